/*
 * Gives typed access to the seventeen child views of the message_item_send_order layout plus its
 * LinearLayout root. Control runs from either inflate overload into bind, or straight into bind
 * when the caller already holds an inflated root. bind finds each child by id in a fixed order and
 * stops at the first one missing. Otherwise it passes them all to the private constructor, so no
 * public field is ever null.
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

public final class MessageItemSendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView here, where the other send item bindings use a RelativeLayout; because the lookup
   * result is assigned to this type, a layout that puts the bubble id on another view type makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CardView bubble;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ChatImageView image;

  @NonNull
  public final ChatImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView num;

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
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvUserid;

  /**
   * Reachable only from bind, which has already rejected any null child.
   */
  private MessageItemSendOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView bubble,
      @NonNull TextView goodsName, @NonNull ChatImageView image, @NonNull ChatImageView ivUserhead,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus, @NonNull TextView nickname,
      @NonNull TextView num, @NonNull TextView percentage, @NonNull TextView price,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvAck,
      @NonNull TextView tvCreatedTime, @NonNull TextView tvDelivered,
      @NonNull TextView tvOrderNo, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.goodsName = goodsName;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.msgStatus = msgStatus;
    this.nickname = nickname;
    this.num = num;
    this.percentage = percentage;
    this.price = price;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvCreatedTime = tvCreatedTime;
    this.tvDelivered = tvDelivered;
    this.tvOrderNo = tvOrderNo;
    this.tvUserid = tvUserid;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static MessageItemSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params from the root's layout_ attributes; with
    // attachToRoot false the returned view is the layout's own root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.message_item_send_order, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all seventeen ids, typically one returned by
   * inflate; rootView itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static MessageItemSendOrderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, which names its id.
    int id;
    // Because id is overwritten before each lookup, it still holds the failing id when control
    // leaves the block; for example, a layout lacking price but having every earlier view reports
    // price.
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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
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

      id = R.id.tv_created_time;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many share the TextView type, so
      // a swap would still compile but bind the wrong views.
      return new MessageItemSendOrderBinding((LinearLayout) rootView, bubble, goodsName, image,
          ivUserhead, llLoading, msgStatus, nickname, num, percentage, price, progressBar,
          timestamp, tvAck, tvCreatedTime, tvDelivered, tvOrderNo, tvUserid);
    }
    // The resource name has the package:type/entry form, e.g. ending in id/tv_order_no when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
