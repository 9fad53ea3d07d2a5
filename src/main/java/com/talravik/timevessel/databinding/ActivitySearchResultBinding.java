/*
 * Binds the thirteen child views of the activity_search_result layout, plus its ConstraintLayout
 * root, to final fields. Several ids such as edit_search, img_back, text_search, view4, view5 and
 * view_top are also bound by ActivitySearchBinding. Each binding searches only under the root it
 * was given, so the same R.id constant resolves to a different view per layout. inflate always
 * routes through bind, which returns a full instance or throws naming the first missing id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout19;

  /**
   * A FrameLayout looked up by search_frame; bind requires it to be that class or a subclass.
   */
  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textShop;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view54;

  @NonNull
  public final View viewTop;

  /**
   * Private so every instance passes through bind's null checks first.
   */
  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout19,
      @NonNull FrameLayout searchFrame, @NonNull TextView textAll, @NonNull TextView textSearch,
      @NonNull TextView textShop, @NonNull View view4, @NonNull View view5, @NonNull View view54,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.linearLayout19 = linearLayout19;
    this.searchFrame = searchFrame;
    this.textAll = textAll;
    this.textSearch = textSearch;
    this.textShop = textShop;
    this.view4 = view4;
    this.view5 = view5;
    this.view54 = view54;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which is what bind must
    // receive; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // With attachToParent true, parent must not be null; the root is added to it before bind runs,
    // so a later bind failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out it identifies exactly the
    // view that was not found.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout19;
      // Each lookup's target type must match the element's class; a mismatch throws
      // ClassCastException at the assignment instead of breaking out.
      LinearLayout linearLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout19 == null) {
        break missingId;
      }

      id = R.id.search_frame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.text_all;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = ViewBindings.findChildViewById(rootView, id);
      if (textShop == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view54;
      View view54 = ViewBindings.findChildViewById(rootView, id);
      if (view54 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the ConstraintLayout cast of the root
      // is the last check.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, editSearch, imageView,
          imageView3, imgBack, linearLayout19, searchFrame, textAll, textSearch, textShop, view4,
          view5, view54, viewTop);
    }
    // For example a layout without text_shop ends here with id equal to R.id.text_shop, and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
