/*
 * Binds a ConstraintLayout-rooted bill list item to a divider view and four required TextViews.
 * Both inflate overloads finish in bind, which checks the five ids in declaration order. It
 * returns the binding only when every id resolves, and a missing one ends in a
 * NullPointerException naming that id.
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

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for itemLine without a
   * ClassCastException in bind.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView textBillAmount;

  @NonNull
  public final TextView textBillName;

  @NonNull
  public final TextView textBillTime;

  @NonNull
  public final TextView textBillType;

  private ItemBillListBinding(@NonNull ConstraintLayout rootView, @NonNull View itemLine,
      @NonNull TextView textBillAmount, @NonNull TextView textBillName,
      @NonNull TextView textBillTime, @NonNull TextView textBillType) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.textBillAmount = textBillAmount;
    this.textBillName = textBillName;
    this.textBillTime = textBillTime;
    this.textBillType = textBillType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching afterwards keeps the item itself as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itemLine;
      // The checks run in this order, so when several ids are missing only the first is reported,
      // with itemLine checked before the text views.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.text_bill_amount;
      TextView textBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (textBillAmount == null) {
        break missingId;
      }

      id = R.id.text_bill_name;
      TextView textBillName = ViewBindings.findChildViewById(rootView, id);
      if (textBillName == null) {
        break missingId;
      }

      id = R.id.text_bill_time;
      TextView textBillTime = ViewBindings.findChildViewById(rootView, id);
      if (textBillTime == null) {
        break missingId;
      }

      id = R.id.text_bill_type;
      TextView textBillType = ViewBindings.findChildViewById(rootView, id);
      if (textBillType == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, which is what guarantees that every public
      // field is non-null.
      return new ItemBillListBinding((ConstraintLayout) rootView, itemLine, textBillAmount,
          textBillName, textBillTime, textBillType);
    }
    // Example: with itemLine and text_bill_amount present but text_bill_name absent, the block
    // exits with id equal to R.id.text_bill_name, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
