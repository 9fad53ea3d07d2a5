/*
 * Binds the item_chat_goods layout, a CardView holding one image and three text views, to typed
 * fields. Both inflate overloads end in bind, and bind also accepts a view that is already
 * inflated. bind looks up each child by id and throws a NullPointerException that names the first
 * child it cannot find.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemChatGoodsBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts the incoming view to CardView, so a layout
   * whose top element has another type fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSend;

  private ItemChatGoodsBinding(@NonNull CardView rootView, @NonNull ImageView imgGoods,
      @NonNull TextView textGoodsName, @NonNull TextView textPrice, @NonNull TextView textSend) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.textGoodsName = textGoodsName;
    this.textPrice = textPrice;
    this.textSend = textSend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies layout params
    // for the root's layout attributes, and the add happens separately below. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_send;
      TextView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned a view.
      return new ItemChatGoodsBinding((CardView) rootView, imgGoods, textGoodsName, textPrice,
          textSend);
    }
    // getResourceName builds the message text in package:type/entry form, for example
    // com.talravik.timevessel:id/text_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
