/*
 * Binds the crop screen layout to typed fields: one ImageView, three TextViews and a plain View.
 * inflate builds the tree from R.layout.activity_crop and passes its root to bind. bind checks
 * each id in field order and constructs the binding only once all five views are found. When one
 * is absent, it throws a NullPointerException naming that view's resource.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRotate;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textComplete;

  /**
   * Held with the base View type, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View view71;

  /**
   * Private; bind is the single place that calls it, after all five lookups succeed.
   */
  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgRotate,
      @NonNull TextView reset, @NonNull TextView textCancel, @NonNull TextView textComplete,
      @NonNull View view71) {
    this.rootView = rootView;
    this.imgRotate = imgRotate;
    this.reset = reset;
    this.textCancel = textCancel;
    this.textComplete = textComplete;
    this.view71 = view71;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent, so the root returned to bind is
    // the layout's own root view. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // Every lookup assigns id before searching, so the throw below reports exactly the view that
    // failed. Because checks run in order, with both reset and view71 missing only reset is named.
    missingId: {
      id = R.id.imgRotate;
      ImageView imgRotate = ViewBindings.findChildViewById(rootView, id);
      if (imgRotate == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_complete;
      TextView textComplete = ViewBindings.findChildViewById(rootView, id);
      if (textComplete == null) {
        break missingId;
      }

      id = R.id.view71;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // some other type.
      return new ActivityCropBinding((ConstraintLayout) rootView, imgRotate, reset, textCancel,
          textComplete, view71);
    }
    // getResourceName converts the numeric id into package:type/name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
