/*
 * Gives typed access to the child views of the received-goods message layout, so callers avoid
 * their own findViewById calls. A caller either hands an existing view to bind, or calls an
 * inflate overload, which builds the layout and passes its root to bind. bind looks up ten
 * required IDs one by one and builds an instance only when every lookup succeeds. The first ID not
 * found stops the lookups and throws a NullPointerException that names it. All view references sit
 * in final fields, so they stay fixed for the life of the instance.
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

public final class MessageItemReceivedGoodsBinding implements ViewBinding {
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
  public final TextView tvUserid;

  /**
   * Private, so bind is the only way to get an instance, and it runs only after every lookup has
   * returned a view.
   */
  private MessageItemReceivedGoodsBinding(@NonNull LinearLayout rootView, @NonNull CardView bubble,
      @NonNull TextView goodsName, @NonNull EaseImageView image, @NonNull EaseImageView ivUserhead,
      @NonNull TextView nickname, @NonNull TextView price, @NonNull RelativeLayout subBubble,
      @NonNull TextView timestamp, @NonNull EaseImageView translationStatus,
      @NonNull TextView tvUserid) {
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
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemReceivedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since inflating with true returns the parent
    // rather than the new layout; adding the view by hand keeps root on the layout itself while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.message_item_received_goods, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedGoodsBinding bind(@NonNull View rootView) {
    // Always holds the ID looked up most recently, so after a break it names the view that was
    // missing.
    int id;
    // A failed lookup breaks to the code after this block, skipping the return. If both bubble and
    // price were absent, the error names bubble, since it is checked first.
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

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Runs only once all ten views are found; the cast still throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new MessageItemReceivedGoodsBinding((LinearLayout) rootView, bubble, goodsName, image,
          ivUserhead, nickname, price, subBubble, timestamp, translationStatus, tvUserid);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing goods_name yields a
    // message ending in ":id/goods_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
