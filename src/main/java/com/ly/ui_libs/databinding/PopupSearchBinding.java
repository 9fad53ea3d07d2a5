/*
 * Binds the popup_search layout, whose root is a LinearLayout, to two TextView fields. inflate
 * builds the tree and passes it to bind, which finds both children by id and builds the instance
 * only when both exist.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class PopupSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textComm;

  @NonNull
  public final TextView textShop;

  private PopupSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView textComm,
      @NonNull TextView textShop) {
    this.rootView = rootView;
    this.textComm = textComm;
    this.textShop = textShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // text_comm is checked before text_shop, so if both are missing only text_comm appears in the
    // message.
    missingId: {
      id = R.id.text_comm;
      TextView textComm = ViewBindings.findChildViewById(rootView, id);
      if (textComm == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = ViewBindings.findChildViewById(rootView, id);
      if (textShop == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; a root of another type fails with
      // ClassCastException.
      return new PopupSearchBinding((LinearLayout) rootView, textComm, textShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
