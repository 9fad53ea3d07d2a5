/*
 * Holds typed references to the close image and the two payment-choice text views of pop_pay_type,
 * whose root must be a LinearLayout. Both inflate methods inflate that layout and hand the result
 * to bind, which can also wrap a view inflated elsewhere; bind looks up each required child by id
 * and either builds the binding or throws with the name of the first missing one.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the pop_pay_type layout.
 */
public final class PopPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textWxpay;

  @NonNull
  public final TextView textAlipay;

  private PopPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView textWxpay, @NonNull TextView textAlipay) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textWxpay = textWxpay;
    this.textAlipay = textAlipay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; the inflater never
    // attaches, so with attachToParent true the next step adds the root and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.pop_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and the first null breaks out of this labelled block, so later
    // ids are skipped and id still names the missing view; if img_close is absent, text_wxpay and
    // text_alipay are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_wxpay;
      TextView textWxpay = ViewBindings.findChildViewById(rootView, id);
      if (textWxpay == null) {
        break missingId;
      }

      id = R.id.text_alipay;
      TextView textAlipay = ViewBindings.findChildViewById(rootView, id);
      if (textAlipay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, the type getRoot
      // returns.
      return new PopPayTypeBinding((LinearLayout) rootView, imgClose, textWxpay, textAlipay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
