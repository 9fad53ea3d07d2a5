/*
 * Exposes the views of the item_add_consumption layout, a CardView, five text views and a plain
 * View, as typed fields under a ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind also accepts a tree inflated elsewhere and is the only path to the private
 * constructor. An instance exists only after all seven lookups succeed, so its public fields are
 * never null.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemAddConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id cardRecommender, the same id ItemAddRecommenderBinding looks up; since R.id values
   * are shared by name, both resolve to one int.
   */
  @NonNull
  public final CardView cardRecommender;

  @NonNull
  public final TextView orderStayExchange;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView recommenderNo;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView textView78;

  /**
   * Plain View type, so the lookup accepts whatever widget has id view96.
   */
  @NonNull
  public final View view96;

  private ItemAddConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecommender, @NonNull TextView orderStayExchange,
      @NonNull TextView orderTime, @NonNull TextView recommenderNo, @NonNull TextView stockNum,
      @NonNull TextView textView78, @NonNull View view96) {
    this.rootView = rootView;
    this.cardRecommender = cardRecommender;
    this.orderStayExchange = orderStayExchange;
    this.orderTime = orderTime;
    this.recommenderNo = recommenderNo;
    this.stockNum = stockNum;
    this.textView78 = textView78;
    this.view96 = view96;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets layout params come from the parent while attaching is done
    // explicitly below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_add_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup so that, after a break, it still holds the id whose
    // view came back null.
    missingId: {
      id = R.id.cardRecommender;
      CardView cardRecommender = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommender == null) {
        break missingId;
      }

      id = R.id.orderStayExchange;
      TextView orderStayExchange = ViewBindings.findChildViewById(rootView, id);
      if (orderStayExchange == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.recommenderNo;
      TextView recommenderNo = ViewBindings.findChildViewById(rootView, id);
      if (recommenderNo == null) {
        break missingId;
      }

      id = R.id.stockNum;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.view96;
      View view96 = ViewBindings.findChildViewById(rootView, id);
      if (view96 == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemAddConsumptionBinding((ConstraintLayout) rootView, cardRecommender,
          orderStayExchange, orderTime, recommenderNo, stockNum, textView78, view96);
    }
    // For example, when stockNum is missing, cardRecommender, orderStayExchange, orderTime and
    // recommenderNo are found first, id is R.id.stockNum, the message ends with that resource
    // name, and textView78 and view96 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
