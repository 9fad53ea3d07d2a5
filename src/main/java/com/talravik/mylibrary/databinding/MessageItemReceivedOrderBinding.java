/*
 * Binds the message_item_received_order layout. Both inflate overloads inflate it and pass the
 * root to bind, which searches for thirteen child views by id and keeps them in public final
 * fields. The searches run in a fixed order and stop at the first id that finds nothing; that id
 * is then reported by name in a NullPointerException. Callers read the fields to fill in the item
 * and use getRoot to get the LinearLayout at the top of the tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatImageView;

public final class MessageItemReceivedOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView here. bind assigns the lookup result straight to this type, so the layout's view
   * with this id must be a CardView or a subclass of it.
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
  public final TextView nickname;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout subBubble;

  @NonNull
  public final TextView timestamp;

  /**
   * Declared as ChatImageView, like image and ivUserhead, so all three ids must resolve to that
   * class in the layout.
   */
  @NonNull
  public final ChatImageView translationStatus;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvUserid;

  /**
   * Only bind calls this, and only with thirteen non-null views plus the root.
   */
  private MessageItemReceivedOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bubble, @NonNull TextView goodsName, @NonNull ChatImageView image,
      @NonNull ChatImageView ivUserhead, @NonNull TextView nickname, @NonNull TextView num,
      @NonNull TextView price, @NonNull RelativeLayout subBubble, @NonNull TextView timestamp,
      @NonNull ChatImageView translationStatus, @NonNull TextView tvCreatedTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.goodsName = goodsName;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.nickname = nickname;
    this.num = num;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemReceivedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets false so it hands back the new root instead of the parent. The parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.message_item_received_order, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a set order, so when several views are missing only the first in that order
    // is reported. For example, with both num and price absent, the error names num.
    missingId: {
      id = R.id.bubble;
      // findChildViewById is generic, so the view it finds is cast to CardView on assignment. A
      // view of a mismatched class throws ClassCastException here instead of giving null.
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.tv_created_time;
      TextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedTime == null) {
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

      // Only reached when no break happened, so all thirteen locals are non-null here. The root
      // cast requires a LinearLayout.
      return new MessageItemReceivedOrderBinding((LinearLayout) rootView, bubble, goodsName, image,
          ivUserhead, nickname, num, price, subBubble, timestamp, translationStatus, tvCreatedTime,
          tvOrderNo, tvUserid);
    }
    // The numeric id is turned back into a readable name for the message. With num missing, it
    // reads "Missing required view with ID: " followed by a name ending in id/num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
