/*
 * Binds the item_complaint_reason layout to typed fields for a ConstraintLayout root, a check
 * image, a text view and a divider view. Each inflate path funnels into bind. bind checks the
 * three ids in order and throws a NullPointerException that names the first one it cannot find.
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

public final class ItemComplaintReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textContent;

  /**
   * This field is typed as plain View, so any view type in the layout with the viewLine id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemComplaintReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull TextView textContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textContent = textContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still gives the root layout params from the
    // parent. When attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_complaint_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // The id names are camel-cased (imageCheck, textContent, viewLine). The lookups use them
      // exactly as they appear in this layout.
      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children have been found. Any
      // other top element type throws ClassCastException here.
      return new ItemComplaintReasonBinding((ConstraintLayout) rootView, imageCheck, textContent,
          viewLine);
    }
    // The id at the failing step becomes text such as com.talravik.timevessel:id/textContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
