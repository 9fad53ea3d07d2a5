/*
 * Wraps one inflated item_stock_rank layout in an object with a typed field for each of its nine
 * child views. inflate builds the view tree, adds it to a parent if asked, and hands the root to
 * bind. bind looks up every child by ID and calls the private constructor only when all of them
 * are found, so each field of an existing object refers to a real view.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemStockRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canExchange;

  @NonNull
  public final TextView exchange;

  /**
   * A ConstraintLayout Group: setting its visibility sets that of every view listed in its
   * referenced IDs in the layout XML, so it acts on other views rather than showing content of its
   * own.
   */
  @NonNull
  public final Group group11;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final View view78;

  /**
   * Private, so bind is the only way to get an instance, and it passes the views in the order it
   * finds them.
   */
  private ItemStockRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView canExchange,
      @NonNull TextView exchange, @NonNull Group group11, @NonNull View itemLine,
      @NonNull TextView ranking, @NonNull TextView textView107, @NonNull TextView textView108,
      @NonNull TextView textView110, @NonNull View view78) {
    this.rootView = rootView;
    this.canExchange = canExchange;
    this.exchange = exchange;
    this.group11 = group11;
    this.itemLine = itemLine;
    this.ranking = ranking;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView110 = textView110;
    this.view78 = view78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. A non-null
    // parent still lets it build LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.item_stock_rank, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so passing a null parent with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before the lookup, and a missing view breaks out of this block.
    // Afterwards id therefore holds the first missing ID in this order.
    missingId: {
      id = R.id.canExchange;
      TextView canExchange = ViewBindings.findChildViewById(rootView, id);
      if (canExchange == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.group11;
      Group group11 = ViewBindings.findChildViewById(rootView, id);
      if (group11 == null) {
        break missingId;
      }

      id = R.id.itemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = ViewBindings.findChildViewById(rootView, id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.view78;
      View view78 = ViewBindings.findChildViewById(rootView, id);
      if (view78 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view passed to bind
      // throws ClassCastException.
      return new ItemStockRankBinding((ConstraintLayout) rootView, canExchange, exchange, group11,
          itemLine, ranking, textView107, textView108, textView110, view78);
    }
    // For example, if canExchange is found but exchange is not, id is R.id.exchange and the
    // message names it in the package:id/exchange form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
