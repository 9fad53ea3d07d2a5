/*
 * Binds the message_item_send_goods layout, keeping fourteen of its child views in public final
 * fields. Both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass the root to bind. bind finds each view by id in a fixed order and breaks out at the first
 * id with no matching view, throwing NullPointerException that names it. Only when all fourteen
 * are found does it cast the root to LinearLayout and build the binding through the private
 * constructor.
 */
package com.talravik.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatImageView;

public final class MessageItemSendGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardView, so the view with id bubble in this layout must be a CardView, or bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final CardView bubble;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ChatImageView image;

  @NonNull
  public final ChatImageView ivUserhead;

  /**
   * A LinearLayout nested under the root and found by its own id. It is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final LinearLayout llLoading;

  /**
   * An ImageView, unlike image and ivUserhead, which are ChatImageView. Each declared type must
   * match the layout.
   */
  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Only bind calls this, after checking every view argument for null, which is what backs the
   * NonNull annotations on the fields.
   */
  private MessageItemSendGoodsBinding(@NonNull LinearLayout rootView, @NonNull CardView bubble,
      @NonNull TextView goodsName, @NonNull ChatImageView image, @NonNull ChatImageView ivUserhead,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus, @NonNull TextView nickname,
      @NonNull TextView percentage, @NonNull TextView price, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.goodsName = goodsName;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.nickname = nickname;
    this.percentage = percentage;
    this.price = price;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so LayoutInflater returns the inflated root. With true it would return
    // the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.message_item_send_goods, parent, false);
    if (attachToParent) {
      // The manual attach needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemSendGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With fourteen lookups, the one reported is the first missing view in this order. If
    // msg_status and tv_ack are both absent, the break at msg_status leaves id equal to
    // R.id.msg_status, and the search stops before price, progress_bar and the rest.
    missingId: {
      id = R.id.bubble;
      CardView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.image;
      ChatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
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

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // All fourteen locals are non-null here. The root cast is the last check and throws
      // ClassCastException for a root that is not a LinearLayout.
      return new MessageItemSendGoodsBinding((LinearLayout) rootView, bubble, goodsName, image,
          ivUserhead, llLoading, msgStatus, nickname, percentage, price, progressBar, timestamp,
          tvAck, tvDelivered, tvUserid);
    }
    // The stored int id becomes a package:type/entry string, so in the case above the message ends
    // in id/msg_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
