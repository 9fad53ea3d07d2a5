/*
 * Gives typed access to nine views inside an inflated message_item_received_text layout. The
 * inflate overloads create the view tree and pass its root to bind, which finds each child by id
 * in a fixed order. Any missing id ends the search and is thrown as a NullPointerException
 * carrying its resource name. On success, the private constructor stores the root, which must be a
 * LinearLayout, alongside the nine views.
 */
package com.talravik.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatImageView;

public final class MessageItemReceivedTextBinding implements ViewBinding {
  /**
   * The root handed to bind, typed as LinearLayout so getRoot can return that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ChatImageView ivUserhead;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RelativeLayout subBubble;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final ChatImageView translationStatus;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private. bind is its sole caller and passes only views it has already found.
   */
  private MessageItemReceivedTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ChatImageView ivUserhead,
      @NonNull TextView nickname, @NonNull RelativeLayout subBubble, @NonNull TextView timestamp,
      @NonNull ChatImageView translationStatus, @NonNull TextView tvChatcontent,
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
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemReceivedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.message_item_received_text, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and calls addView on parent directly, so parent may be
      // null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view breaks out with its id already stored. Suppose bubble through
    // translation_status are all present but tv_chatcontent is absent: the break at that step
    // leaves id as R.id.tv_chatcontent, and tv_subContent and tv_userid are never looked up.
    missingId: {
      id = R.id.bubble;
      // The result is cast to the declared type on assignment. A view with this id that is not a
      // RelativeLayout throws ClassCastException instead of breaking out.
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.subBubble;
      RelativeLayout subBubble = ViewBindings.findChildViewById(rootView, id);
      if (subBubble == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.translation_status;
      ChatImageView translationStatus = ViewBindings.findChildViewById(rootView, id);
      if (translationStatus == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root is cast to LinearLayout, so any other root
      // type fails here.
      return new MessageItemReceivedTextBinding((LinearLayout) rootView, bubble, ivUserhead,
          nickname, subBubble, timestamp, translationStatus, tvChatcontent, tvSubContent, tvUserid);
    }
    // Converts the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
