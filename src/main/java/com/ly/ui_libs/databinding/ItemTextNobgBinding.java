/*
 * Binds the item_text_nobg layout: a ConstraintLayout root with one TextView. It looks that
 * TextView up by the same id, text_spec, that the item_text binding uses, so the same field name
 * points at a different view depending on which layout was inflated. inflate and bind follow the
 * same path as the other bindings.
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

/**
 * 无背景text
 */
public final class ItemTextNobgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textSpec;

  private ItemTextNobgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textSpec) {
    this.rootView = rootView;
    this.textSpec = textSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextNobgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is only added to parent when attachToParent is true. That path requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_text_nobg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextNobgBinding bind(@NonNull View rootView) {
    // If text_spec is absent, the resource name of the id goes into the exception message, so no
    // binding with a null textSpec is ever returned.
    int id = R.id.text_spec;
    TextView textSpec = ViewBindings.findChildViewById(rootView, id);
    if (textSpec == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemTextNobgBinding((ConstraintLayout) rootView, textSpec);
  }
}
