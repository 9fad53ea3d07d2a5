/*
 * Holds typed references to the views of the activity_stock_explain_details layout, one of them a
 * nested IncludeTitleBinding for the included title section. inflate creates the layout and passes
 * its root to bind, which resolves the required views by id in order and throws a
 * NullPointerException naming the first id it cannot find. Fields are final and set once.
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

public final class ActivityStockExplainDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding of the included layout, through which that section's own views are reached.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDeclaration;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final TextView textTitle;

  private ActivityStockExplainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding inTop, @NonNull TextView textContent,
      @NonNull TextView textDeclaration, @NonNull TextView textRule, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.inTop = inTop;
    this.textContent = textContent;
    this.textDeclaration = textDeclaration;
    this.textRule = textRule;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockExplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockExplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root itself; attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_stock_explain_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_stock_explain_details layout; a root that is not a
   * ConstraintLayout fails the cast at the return with a ClassCastException.
   */
  @NonNull
  public static ActivityStockExplainDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // Bound as soon as the include is found, so errors from the include's inner views appear
      // before textContent is looked up.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textDeclaration;
      TextView textDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (textDeclaration == null) {
        break missingId;
      }

      id = R.id.textRule;
      TextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ActivityStockExplainDetailsBinding((ConstraintLayout) rootView, binding_inTop,
          textContent, textDeclaration, textRule, textTitle);
    }
    // id names the first lookup that returned null, for example textRule if the earlier three were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
