/*
 * Binds the received-text message layout to typed fields for nine required views, among them two
 * RelativeLayouts (bubble and subBubble) and two content TextViews (tvChatcontent and
 * tvSubContent). inflate builds the layout and passes its root to bind, while bind alone suits a
 * view built elsewhere. bind checks each ID in turn and stops at the first absent one with a
 * NullPointerException naming it. Fields are final, so each instance always points at the views it
 * was built with.
 */
package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.talravik.lib_conversation.R;

public final class MessageItemReceivedTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout subBubble;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final EaseImageView translationStatus;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvUserid;

  private MessageItemReceivedTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView ivUserhead,
      @NonNull TextView nickname, @NonNull RelativeLayout subBubble, @NonNull TextView timestamp,
      @NonNull EaseImageView translationStatus, @NonNull TextView tvChatcontent,
      @NonNull TextView tvSubContent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.nickname = nickname;
    this.subBubble = subBubble;
    this.timestamp = timestamp;
    this.translationStatus = translationStatus;
    this.tvChatcontent = tvChatcontent;
    this.tvSubContent = tvSubContent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemReceivedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemReceivedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so root is the layout's own root; attaching happens
    // in the next step, when asked.
    View root = inflater.inflate(R.layout.message_item_received_text, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedTextBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up right now, so it still names the failed ID once control leaves
    // the block.
    int id;
    // A break from any null check lands after this block, and the exception there is the only way
    // out. The order matters for reporting: with both nickname and tv_chatcontent absent, the
    // message names nickname.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.subBubble;
      RelativeLayout subBubble = rootView.findViewById(id);
      if (subBubble == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.translation_status;
      EaseImageView translationStatus = rootView.findViewById(id);
      if (translationStatus == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the view passed in, not a looked-up child; a view of
      // another type throws ClassCastException even though all nine children were found.
      return new MessageItemReceivedTextBinding((LinearLayout) rootView, bubble, ivUserhead,
          nickname, subBubble, timestamp, translationStatus, tvChatcontent, tvSubContent, tvUserid);
    }
    // Produces the full resource name, e.g. one ending in ":id/tv_subContent" when that TextView
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
