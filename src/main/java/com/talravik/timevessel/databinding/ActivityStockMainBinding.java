/*
 * Holds typed references to the views of the activity_stock_main layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. inflate creates the layout and hands its root to
 * bind, which resolves each required view by id in a fixed order, binds the included title section
 * through IncludeTitleBinding, and only then builds the binding. The first id it cannot find
 * raises a NullPointerException that names it, so callers either get every field filled or no
 * binding at all. Fields are final and set once by the private constructor.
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

public final class ActivityStockMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts its argument to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.StockNum, a separate view from textStockNum; both are required.
   */
  @NonNull
  public final TextView StockNum;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView44;

  /**
   * Binding of the included layout; its inner views are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final TextView textDetails;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textMyStock;

  @NonNull
  public final TextView textStockNum;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final View view98;

  @NonNull
  public final View view99;

  /**
   * Only bind calls this, after each view has been found.
   */
  private ActivityStockMainBinding(@NonNull LinearLayout rootView, @NonNull TextView StockNum,
      @NonNull ImageView imageView42, @NonNull ImageView imageView43,
      @NonNull ImageView imageView44, @NonNull IncludeTitleBinding inTop,
      @NonNull TextView textDetails, @NonNull TextView textExplain, @NonNull TextView textMyStock,
      @NonNull TextView textStockNum, @NonNull TextView textTip, @NonNull View view98,
      @NonNull View view99) {
    this.rootView = rootView;
    this.StockNum = StockNum;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView44 = imageView44;
    this.inTop = inTop;
    this.textDetails = textDetails;
    this.textExplain = textExplain;
    this.textMyStock = textMyStock;
    this.textStockNum = textStockNum;
    this.textTip = textTip;
    this.view98 = view98;
    this.view99 = view99;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's own root and not the parent;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_stock_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_stock_main layout; a root of another class fails the
   * LinearLayout cast at the return with a ClassCastException.
   */
  @NonNull
  public static ActivityStockMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the error after the block names the lookup
      // that failed.
      id = R.id.StockNum;
      TextView StockNum = ViewBindings.findChildViewById(rootView, id);
      if (StockNum == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      // Only the include's root is found here; the views inside it are resolved by
      // IncludeTitleBinding.bind just below.
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // Runs before textDetails and the later ids are checked, so a failure inside the include
      // surfaces first.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.textDetails;
      TextView textDetails = ViewBindings.findChildViewById(rootView, id);
      if (textDetails == null) {
        break missingId;
      }

      id = R.id.textExplain;
      TextView textExplain = ViewBindings.findChildViewById(rootView, id);
      if (textExplain == null) {
        break missingId;
      }

      id = R.id.textMyStock;
      TextView textMyStock = ViewBindings.findChildViewById(rootView, id);
      if (textMyStock == null) {
        break missingId;
      }

      id = R.id.textStockNum;
      TextView textStockNum = ViewBindings.findChildViewById(rootView, id);
      if (textStockNum == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.view98;
      View view98 = ViewBindings.findChildViewById(rootView, id);
      if (view98 == null) {
        break missingId;
      }

      id = R.id.view99;
      View view99 = ViewBindings.findChildViewById(rootView, id);
      if (view99 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have returned a view.
      return new ActivityStockMainBinding((LinearLayout) rootView, StockNum, imageView42,
          imageView43, imageView44, binding_inTop, textDetails, textExplain, textMyStock,
          textStockNum, textTip, view98, view99);
    }
    // Runs only after a break; for example, if view98 is missing, id holds R.id.view98 and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
