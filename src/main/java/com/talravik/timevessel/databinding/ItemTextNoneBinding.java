/*
 * Wraps an inflated item_text_none layout, a ConstraintLayout root with one required TextView
 * under the ID text_spec. inflate builds the tree and passes its root to bind, which finds that
 * TextView before building the object.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemTextNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSpec;

  private ItemTextNoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textSpec) {
    this.rootView = rootView;
    this.textSpec = textSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes the LayoutParams, and the
    // addView below does the attaching, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_text_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextNoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If no view with ID text_spec sits below rootView, the break skips the return, and the lines
    // after the block throw NullPointerException naming text_spec.
    missingId: {
      id = R.id.text_spec;
      TextView textSpec = ViewBindings.findChildViewById(rootView, id);
      if (textSpec == null) {
        break missingId;
      }

      // Passing bind a root that is not a ConstraintLayout fails at this cast with
      // ClassCastException.
      return new ItemTextNoneBinding((ConstraintLayout) rootView, textSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
