/*
 * Gives typed access to the sixteen child views of an order message row, rooted at a LinearLayout,
 * with a CardView bubble. A caller either calls inflate, which builds the tree from the layout and
 * hands it to bind, or calls bind directly on a tree it already has. bind resolves each id in
 * alphabetical field order and constructs the binding only if none is missing. Otherwise it throws
 * naming the first gap. Bindings share no state, and their references are fixed once built.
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

public final class MessageItemSendOrderBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root to that type. getRoot exposes it.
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
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private so that only bind creates instances, after every one of the sixteen views has been
   * found.
   */
  private MessageItemSendOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView bubble,
      @NonNull TextView goodsName, @NonNull EaseImageView image, @NonNull EaseImageView ivUserhead,
      @NonNull LinearLayout llLoading, @NonNull ImageView msgStatus, @NonNull TextView nickname,
      @NonNull TextView percentage, @NonNull TextView price, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvCreatedTime,
      @NonNull TextView tvDelivered, @NonNull TextView tvOrderNo, @NonNull TextView tvUserid) {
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
    this.tvCreatedTime = tvCreatedTime;
    this.tvDelivered = tvDelivered;
    this.tvOrderNo = tvOrderNo;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The returned root has no layout params
   * taken from a container until the caller adds it somewhere.
   */
  @NonNull
  public static MessageItemSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root, not the parent, and bind
    // receives the right view. A non-null parent still supplies layout params. A true
    // attachToParent with a null parent fails at addView, so callers must pass a parent whenever
    // they ask to attach.
    View root = inflater.inflate(R.layout.message_item_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. If an id appears more than once in the
   * tree, the first match found is bound. A tree missing any id throws NullPointerException, and a
   * complete tree whose root is not a LinearLayout throws ClassCastException at construction.
   */
  @NonNull
  public static MessageItemSendOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with bubble through tv_ack present but tv_created_time absent, id is
    // R.id.tv_created_time when control breaks out, and tv_delivered, tv_order_no and tv_userid
    // are never looked up.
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

      id = R.id.tv_created_time;
      TextView tvCreatedTime = rootView.findViewById(id);
      if (tvCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the fields, so adding a view means
      // changing the lookup, this call and the constructor together.
      return new MessageItemSendOrderBinding((LinearLayout) rootView, bubble, goodsName, image,
          ivUserhead, llLoading, msgStatus, nickname, percentage, price, progressBar, timestamp,
          tvAck, tvCreatedTime, tvDelivered, tvOrderNo, tvUserid);
    }
    // Converts the failing id into a name such as one ending in ":id/tv_order_no", so the message
    // identifies which layout element was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
