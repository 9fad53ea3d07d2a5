/*
 * Collects the twelve child views of the message_item_send_text layout into final fields behind a
 * LinearLayout root. inflate turns the layout into views and hands the root to bind; bind can also
 * be called alone on a root inflated elsewhere. bind resolves every child by id in order. It then
 * either builds the binding with all of them or throws naming the first id it could not find.
 */
package com.talravik.mylibrary.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatImageView;

public final class MessageItemSendTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ChatImageView ivUserhead;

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

  /**
   * Shares the ChatImageView type with ivUserhead, so both ids must sit on ChatImageView elements
   * in the layout or bind throws ClassCastException.
   */
  @NonNull
  public final ChatImageView translationStatus;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvSubContent;

  /**
   * Private; bind is the sole caller and passes only non-null views.
   */
  private MessageItemSendTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull ChatImageView ivUserhead, @NonNull ImageView msgStatus, @NonNull TextView nickname,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout subBubble,
      @NonNull TextView timestamp, @NonNull ChatImageView translationStatus,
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

  /**
   * Returns the same root passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated view unattached and without parent layout params; add getRoot() to a
   * container afterwards.
   */
  @NonNull
  public static MessageItemSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root instead of parent,
    // which bind requires; parent still shapes the layout params.
    View root = inflater.inflate(R.layout.message_item_send_text, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants hold all twelve ids; a ClassCastException
   * from the final cast or a NullPointerException from the missing-id path signals a mismatched
   * layout.
   */
  @NonNull
  public static MessageItemSendTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, which names its id.
    int id;
    // Since id is reassigned before each lookup, a root lacking only tv_subContent fails after
    // eleven successful lookups and reports tv_subContent.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subBubble;
      LinearLayout subBubble = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_subContent;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; most are TextView, so a swap would
      // compile yet bind the wrong views.
      return new MessageItemSendTextBinding((LinearLayout) rootView, bubble, ivUserhead, msgStatus,
          nickname, progressBar, subBubble, timestamp, translationStatus, tvAck, tvChatcontent,
          tvDelivered, tvSubContent);
    }
    // getResourceName yields package:type/entry, so the message ends with id/ and the missing
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
