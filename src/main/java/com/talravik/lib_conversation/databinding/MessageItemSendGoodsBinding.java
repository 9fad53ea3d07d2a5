/*
 * Holds typed references to the fourteen child views and the LinearLayout root of one inflated
 * message row, so callers read fields instead of repeating findViewById. Control runs from
 * inflate, which builds the view tree, to bind, which looks up every required id in a fixed order
 * and then either builds the binding or throws, naming the first id it could not find. Each
 * instance owns references into exactly one view tree, and its fields never change after
 * construction.
 */
package com.talravik.lib_conversation.databinding;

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

import com.hyphenate.easeui.widget.EaseImageView;
import com.talravik.lib_conversation.R;

public final class MessageItemSendGoodsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that type; getRoot hands back this
   * same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bubble;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final EaseImageView image;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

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

  private MessageItemSendGoodsBinding(@NonNull LinearLayout rootView, @NonNull CardView bubble,
      @NonNull TextView goodsName, @NonNull EaseImageView image, @NonNull EaseImageView ivUserhead,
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

  /**
   * With a null parent the inflater has no container from which to build layout params for the
   * root, so the container the view is later added to decides them.
   */
  @NonNull
  public static MessageItemSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so root is always
    // the layout's own root view, which bind needs, while a non-null parent still supplies layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.message_item_send_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout. If any of the fourteen ids is absent, this
   * throws NullPointerException. If all are present but the root is not a LinearLayout, the cast
   * at construction throws ClassCastException instead.
   */
  @NonNull
  public static MessageItemSendGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if bubble is found but goods_name is not, id holds R.id.goods_name at the break,
    // the return is skipped, and the message becomes "Missing required view with ID: " followed by
    // a resource name ending in ":id/goods_name".
    missingId: {
      id = R.id.bubble;
      CardView bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.image;
      EaseImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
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

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = rootView.findViewById(id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast is reached only after all fourteen lookups have succeeded, so a missing view is
      // always reported before a wrong root type.
      return new MessageItemSendGoodsBinding((LinearLayout) rootView, bubble, goodsName, image,
          ivUserhead, llLoading, msgStatus, nickname, percentage, price, progressBar, timestamp,
          tvAck, tvDelivered, tvUserid);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the exception names
    // the view in readable form rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
