/*
 * Binds the item_value_desc layout: a ConstraintLayout root holding a plain View, a LinearLayout
 * and two TextViews. The inflate overloads inflate and then call bind. bind finds all four
 * children by id in a fixed order and builds the binding. If any child is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class ItemValueDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  private ItemValueDescBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLine,
      @NonNull LinearLayout linearLayout3, @NonNull TextView textTitle, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.linearLayout3 = linearLayout3;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValueDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValueDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_value_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValueDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Four lookups run in the order itemLine, linearLayout3, textTitle, textValue, and the first
    // failure leaves the block. For example, if only textValue is missing, the three earlier
    // lookups succeed, id is R.id.textValue at the break, and the message names it.
    missingId: {
      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      // The found view is assigned to a LinearLayout variable, so a different view class under
      // this id throws ClassCastException rather than leaving the block.
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemValueDescBinding((ConstraintLayout) rootView, itemLine, linearLayout3,
          textTitle, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
