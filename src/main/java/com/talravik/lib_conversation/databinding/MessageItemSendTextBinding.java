/*
 * Maps a text message row onto typed fields: twelve child views under a LinearLayout root, with a
 * RelativeLayout bubble and a LinearLayout sub-bubble. inflate builds the tree and delegates to
 * bind. bind walks the ids one by one and either constructs the binding from the found views or
 * throws with the name of the first missing id. Each binding refers to a single view tree and
 * changes nothing after construction.
 */
package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.talravik.lib_conversation.R;

public final class MessageItemSendTextBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the incoming view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout subBubble;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final EaseImageView translationStatus;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Private, so every instance comes from bind with all twelve references already checked as
   * non-null.
   */
  private MessageItemSendTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull TextView nickname,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout subBubble,
      @NonNull TextView timestamp, @NonNull EaseImageView translationStatus,
      @NonNull TextView tvAck, @NonNull TextView tvChatcontent, @NonNull TextView tvDelivered,
      @NonNull TextView tvSubContent) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.nickname = nickname;
    this.progressBar = progressBar;
    this.subBubble = subBubble;
    this.timestamp = timestamp;
    this.translationStatus = translationStatus;
    this.tvAck = tvAck;
    this.tvChatcontent = tvChatcontent;
    this.tvDelivered = tvDelivered;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container contributes layout params and the view is left
   * unattached.
   */
  @NonNull
  public static MessageItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the row's root instead of the parent.
    // The manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.message_item_send_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twelve ids. A missing id throws
   * NullPointerException, and a complete subtree whose root is not a LinearLayout throws
   * ClassCastException at the cast. The lookup order is alphabetical by field name, not layout
   * order, so with several ids missing only the first in this order is named.
   */
  @NonNull
  public static MessageItemSendTextBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: a tree that lacks both translation_status and tv_chatcontent stops at
    // translation_status, because it is checked first. The message then names that id and never
    // tv_chatcontent.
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

      id = R.id.msg_status;
      ImageView msgStatus = rootView.findViewById(id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subBubble;
      LinearLayout subBubble = rootView.findViewById(id);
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

      id = R.id.tv_ack;
      TextView tvAck = rootView.findViewById(id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = rootView.findViewById(id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = rootView.findViewById(id);
      if (tvSubContent == null) {
        break missingId;
      }

      // Reached only once every lookup above has succeeded, which is what lets the fields be
      // declared @NonNull.
      return new MessageItemSendTextBinding((LinearLayout) rootView, bubble, ivUserhead, msgStatus,
          nickname, progressBar, subBubble, timestamp, translationStatus, tvAck, tvChatcontent,
          tvDelivered, tvSubContent);
    }
    // The int id is resolved into its "package:type/entry" resource name, so the exception text
    // points at the exact layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
