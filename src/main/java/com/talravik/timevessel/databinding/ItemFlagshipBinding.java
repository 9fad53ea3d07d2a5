/*
 * Binds the item_flagship layout, a ConstraintLayout root with an image, a nested LinearLayout, a
 * RecyclerView and a name text view, to typed fields. The inflate overloads call bind on the new
 * root. bind checks the four ids in order and throws a NullPointerException that names the first
 * one missing.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemFlagshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDian;

  @NonNull
  public final LinearLayout llFlagship;

  /**
   * The binding only exposes the nested list. Setting its adapter or layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerFlagshipItem;

  @NonNull
  public final TextView textFlagshipName;

  /**
   * The constructor is private, so instances come only from bind after every child has been found.
   */
  private ItemFlagshipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDian,
      @NonNull LinearLayout llFlagship, @NonNull RecyclerView recyclerFlagshipItem,
      @NonNull TextView textFlagshipName) {
    this.rootView = rootView;
    this.imgDian = imgDian;
    this.llFlagship = llFlagship;
    this.recyclerFlagshipItem = recyclerFlagshipItem;
    this.textFlagshipName = textFlagshipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagshipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens separately
    // below. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flagship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagshipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // The order of the checks fixes what is reported. If both img_dian and text_flagship_name
      // are absent, only img_dian appears in the error.
      id = R.id.img_dian;
      ImageView imgDian = ViewBindings.findChildViewById(rootView, id);
      if (imgDian == null) {
        break missingId;
      }

      id = R.id.ll_flagship;
      LinearLayout llFlagship = ViewBindings.findChildViewById(rootView, id);
      if (llFlagship == null) {
        break missingId;
      }

      id = R.id.recycler_flagship_item;
      RecyclerView recyclerFlagshipItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlagshipItem == null) {
        break missingId;
      }

      id = R.id.text_flagship_name;
      TextView textFlagshipName = ViewBindings.findChildViewById(rootView, id);
      if (textFlagshipName == null) {
        break missingId;
      }

      // This line is reached after all four lookups succeed. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new ItemFlagshipBinding((ConstraintLayout) rootView, imgDian, llFlagship,
          recyclerFlagshipItem, textFlagshipName);
    }
    // A missing recycler_flagship_item, for example, gives the name
    // com.talravik.timevessel:id/recycler_flagship_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
