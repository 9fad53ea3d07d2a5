/*
 * Binds the views of the include_top_login layout, a left image, a nested LinearLayout, three text
 * views and a plain View, to typed fields under a LinearLayout root. The inflate overloads build
 * the tree and pass it to bind. bind finds each child by id in a fixed order and constructs the
 * binding only when all six are present. Its error path reports the first id that could not be
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class IncludeTopLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * A separate child found by id ll_top, not the root returned by getRoot, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final View viewTop;

  private IncludeTopLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull LinearLayout llTop, @NonNull TextView textCenter, @NonNull TextView textLeft,
      @NonNull TextView textRight, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llTop = llTop;
    this.textCenter = textCenter;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no layout params are generated for the
    // root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation rather than by the inflater; attachToParent true therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_top_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // R.id values are app-wide, so view_top here is the same id int that every other layout
      // using view_top resolves to.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException on this cast.
      return new IncludeTopLoginBinding((LinearLayout) rootView, imgLeft, llTop, textCenter,
          textLeft, textRight, viewTop);
    }
    // For example, if text_left is missing, img_left, ll_top and text_center are found first, the
    // message names text_left's resource, and text_right and view_top are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
