/*
 * Holds typed references to the views of the item_add_recommender layout: a CardView, seven text
 * views and a plain View under a ConstraintLayout root. Both inflate overloads produce a tree and
 * hand it to bind. bind looks up the nine children in a fixed order and calls the private
 * constructor only when every one is present, otherwise throwing with the first missing id.
 * Several ids here, such as cardRecommender, recommenderNo, stockNum and textView78, are also
 * looked up by ItemAddConsumptionBinding and resolve to the same R.id values.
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

public final class ItemAddRecommenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is generic, so a view with id cardRecommender that is not a CardView fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CardView cardRecommender;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView recommenderNo;

  @NonNull
  public final TextView stockNum;

  /**
   * Looked up by id textState in camel case; IncludeOrderGoodsBinding finds its field of the same
   * name under a different id, text_state.
   */
  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView80;

  /**
   * Declared as plain View, so any widget with id view81 satisfies the lookup.
   */
  @NonNull
  public final View view81;

  private ItemAddRecommenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecommender, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull TextView recommenderNo, @NonNull TextView stockNum, @NonNull TextView textState,
      @NonNull TextView textView78, @NonNull TextView textView80, @NonNull View view81) {
    this.rootView = rootView;
    this.cardRecommender = cardRecommender;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.recommenderNo = recommenderNo;
    this.stockNum = stockNum;
    this.textState = textState;
    this.textView78 = textView78;
    this.textView80 = textView80;
    this.view81 = view81;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_recommender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddRecommenderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor; id then still names the lookup that
    // returned null.
    missingId: {
      id = R.id.cardRecommender;
      CardView cardRecommender = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommender == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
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

      id = R.id.textState;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.view81;
      View view81 = ViewBindings.findChildViewById(rootView, id);
      if (view81 == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAddRecommenderBinding((ConstraintLayout) rootView, cardRecommender, itemName,
          itemTime, recommenderNo, stockNum, textState, textView78, textView80, view81);
    }
    // For example, if textView80 is missing, the seven earlier lookups succeed, id is
    // R.id.textView80, the message carries its resource name, and view81 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
