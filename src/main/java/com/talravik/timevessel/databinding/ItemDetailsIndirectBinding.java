/*
 * Binds the item_details_indirect layout, a ConstraintLayout root with one CardView and five text
 * views, to typed fields. The inflate overloads inflate the layout and attach it only on request,
 * then hand the root to bind. bind checks the six ids in a fixed order, builds the binding only
 * when all are present, and otherwise throws a NullPointerException that names the first missing
 * id.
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

public final class ItemDetailsIndirectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested CardView, separate from the ConstraintLayout root that getRoot returns.
   */
  @NonNull
  public final CardView cardRecommender;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView recommenderNo;

  @NonNull
  public final TextView stockNum;

  /**
   * textView78 and textView80 keep their ids' names exactly as written.
   */
  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView80;

  /**
   * The constructor is private, so the only way to get an instance is through bind. Every field is
   * therefore non-null once it is constructed.
   */
  private ItemDetailsIndirectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardRecommender, @NonNull TextView itemTime,
      @NonNull TextView recommenderNo, @NonNull TextView stockNum, @NonNull TextView textView78,
      @NonNull TextView textView80) {
    this.rootView = rootView;
    this.cardRecommender = cardRecommender;
    this.itemTime = itemTime;
    this.recommenderNo = recommenderNo;
    this.stockNum = stockNum;
    this.textView78 = textView78;
    this.textView80 = textView80;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsIndirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root gets no container layout params until it is
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsIndirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it can supply layout params, and the attach happens
    // separately below. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_details_indirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsIndirectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // The lookups follow field order. If both cardRecommender and stockNum are absent, only
      // cardRecommender is reported.
      id = R.id.cardRecommender;
      CardView cardRecommender = ViewBindings.findChildViewById(rootView, id);
      if (cardRecommender == null) {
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

      // This line is reached after all six lookups succeed. The root must be a ConstraintLayout
      // for the cast to pass.
      return new ItemDetailsIndirectBinding((ConstraintLayout) rootView, cardRecommender, itemTime,
          recommenderNo, stockNum, textView78, textView80);
    }
    // A failure at stockNum, for example, produces the message Missing required view with ID:
    // com.talravik.timevessel:id/stockNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
