/*
 * Holds the views of the item_img_lmprint layout: a LinearLayout root with an image and a delete
 * icon. Both inflate overloads end in bind, which looks up each required child by its ID and
 * builds the binding only when every one is found.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.timevessel.R;

/**
 * Binds the item_img_lmprint layout.
 */
public final class ItemImgLmprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView imgDelete;

  private ItemImgLmprintBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg, @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgLmprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgLmprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and the root is added by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_img_lmprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgLmprintBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing,
    // and its resource name goes into the exception message.
    int id;
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout.
      return new ItemImgLmprintBinding((LinearLayout) rootView, itemImg, imgDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
