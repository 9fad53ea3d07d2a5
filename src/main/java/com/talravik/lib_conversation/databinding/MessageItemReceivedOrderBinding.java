/*
 * Maps the received-order message layout onto twelve typed view fields. It has the same ten IDs as
 * the goods layout plus tv_created_time and tv_order_no, which are checked after
 * translation_status and before tv_userid. Callers inflate through the overloads or bind a view
 * they already have; either way bind must find all twelve views before an instance exists. If any
 * is missing, bind throws a NullPointerException whose message holds that view's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.talravik.lib_conversation.R;

public final class MessageItemReceivedOrderBinding implements ViewBinding {
  /**
   * The bound view, narrowed to LinearLayout; callers reach it through getRoot.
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
  public final TextView nickname;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout subBubble;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final EaseImageView translationStatus;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvUserid;

  /**
   * Seven of these parameters are TextView (goodsName, nickname, price, timestamp, tvCreatedTime,
   * tvOrderNo, tvUserid), so passing two of them in swapped positions still compiles but links the
   * fields to the wrong views.
   */
  private MessageItemReceivedOrderBinding(@NonNull LinearLayout rootView, @NonNull CardView bubble,
      @NonNull TextView goodsName, @NonNull EaseImageView image, @NonNull EaseImageView ivUserhead,
      @NonNull TextView nickname, @NonNull TextView price, @NonNull RelativeLayout subBubble,
      @NonNull TextView timestamp, @NonNull EaseImageView translationStatus,
      @NonNull TextView tvCreatedTime, @NonNull TextView tvOrderNo, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.goodsName = goodsName;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.nickname = nickname;
    this.price = price;
    this.subBubble = subBubble;
    this.timestamp = timestamp;
    this.translationStatus = translationStatus;
    this.tvCreatedTime = tvCreatedTime;
    this.tvOrderNo = tvOrderNo;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemReceivedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes have no parent to resolve against
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemReceivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose, because inflating with true would return parent and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.message_item_received_order, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedOrderBinding bind(@NonNull View rootView) {
    // Updated before every lookup; the code after the block reads it to name the ID that failed.
    int id;
    // The first missing view in check order ends the block, so later IDs are never looked up. If
    // tv_order_no is absent but bubble through tv_created_time are present, the error names
    // tv_order_no.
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

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.tv_created_time;
      TextView tvCreatedTime = rootView.findViewById(id);
      if (tvCreatedTime == null) {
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

      // Argument order must match the constructor's parameter order. Reaching this point means all
      // twelve views were found, but a root that is not a LinearLayout still throws
      // ClassCastException here.
      return new MessageItemReceivedOrderBinding((LinearLayout) rootView, bubble, goodsName, image,
          ivUserhead, nickname, price, subBubble, timestamp, translationStatus, tvCreatedTime,
          tvOrderNo, tvUserid);
    }
    // Gives the "package:id/entry" name, so a missing tv_created_time produces a message ending in
    // ":id/tv_created_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
