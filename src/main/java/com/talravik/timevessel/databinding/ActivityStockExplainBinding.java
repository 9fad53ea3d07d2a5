/*
 * Holds typed references to the views of the activity_stock_explain layout, including a nested
 * IncludeTitleBinding for the included title section. inflate creates the layout and passes its
 * root to bind, which resolves each required view by id in a fixed order and builds the binding
 * only after every one is found. The first missing id ends the lookup with a NullPointerException
 * that carries that id's resource name. Fields are final and set once by the private constructor.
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

public final class ActivityStockExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView imageView35;

  /**
   * Holds a binding object for the included layout, not a plain view; its own views are reached
   * through this field.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final TextView partnerIntroduce;

  @NonNull
  public final TextView partnerRule;

  @NonNull
  public final TextView partnerStatement;

  @NonNull
  public final TextView stockStatement;

  @NonNull
  public final View view100;

  @NonNull
  public final View view101;

  @NonNull
  public final View view102;

  /**
   * Reachable only through bind, after every argument has been found and the include has been
   * bound.
   */
  private ActivityStockExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView34, @NonNull ImageView imageView35,
      @NonNull IncludeTitleBinding inTop, @NonNull TextView partnerIntroduce,
      @NonNull TextView partnerRule, @NonNull TextView partnerStatement,
      @NonNull TextView stockStatement, @NonNull View view100, @NonNull View view101,
      @NonNull View view102) {
    this.rootView = rootView;
    this.imageView34 = imageView34;
    this.imageView35 = imageView35;
    this.inTop = inTop;
    this.partnerIntroduce = partnerIntroduce;
    this.partnerRule = partnerRule;
    this.partnerStatement = partnerStatement;
    this.stockStatement = stockStatement;
    this.view100 = view100;
    this.view101 = view101;
    this.view102 = view102;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_stock_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_stock_explain layout, which bind casts to
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityStockExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      // The include is looked up like any other child; only its root view is found here, and the
      // views inside it are handled by IncludeTitleBinding.
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // Runs right after the include is found, so any failure while binding the include's inner
      // views surfaces before partnerIntroduce and the later ids are checked.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.partnerIntroduce;
      TextView partnerIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (partnerIntroduce == null) {
        break missingId;
      }

      id = R.id.partnerRule;
      TextView partnerRule = ViewBindings.findChildViewById(rootView, id);
      if (partnerRule == null) {
        break missingId;
      }

      id = R.id.partnerStatement;
      TextView partnerStatement = ViewBindings.findChildViewById(rootView, id);
      if (partnerStatement == null) {
        break missingId;
      }

      id = R.id.stockStatement;
      TextView stockStatement = ViewBindings.findChildViewById(rootView, id);
      if (stockStatement == null) {
        break missingId;
      }

      id = R.id.view100;
      View view100 = ViewBindings.findChildViewById(rootView, id);
      if (view100 == null) {
        break missingId;
      }

      id = R.id.view101;
      View view101 = ViewBindings.findChildViewById(rootView, id);
      if (view101 == null) {
        break missingId;
      }

      id = R.id.view102;
      View view102 = ViewBindings.findChildViewById(rootView, id);
      if (view102 == null) {
        break missingId;
      }

      // Reached only after all ten lookups have succeeded, with the nested binding passed in place
      // of the raw include view.
      return new ActivityStockExplainBinding((ConstraintLayout) rootView, imageView34, imageView35,
          binding_inTop, partnerIntroduce, partnerRule, partnerStatement, stockStatement, view100,
          view101, view102);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // partnerRule produces a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
