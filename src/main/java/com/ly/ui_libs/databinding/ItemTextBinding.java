/*
 * Binds the item_text layout, a ConstraintLayout root with a single TextView found by the id
 * text_spec. Inflating works as in the other bindings. With only one child, bind checks it
 * directly and throws a NullPointerException carrying the resource name when it is absent.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSpec;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textSpec) {
    this.rootView = rootView;
    this.textSpec = textSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps parent's layout parameters
    // whether or not the view is added.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id = R.id.text_spec;
    TextView textSpec = ViewBindings.findChildViewById(rootView, id);
    if (textSpec == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
    return new ItemTextBinding((ConstraintLayout) rootView, textSpec);
  }
}
