/*
 * Binds the item_search_comm layout, whose CardView root holds one ImageView and five TextViews.
 * inflate builds the tree and passes it to bind, which finds each child by id in order, throws on
 * the first one missing, and otherwise constructs the binding. The root is exposed twice, through
 * getRoot and through the itemCl field, and both refer to the same CardView.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemSearchCommBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgComm;

  /**
   * The same object as rootView, not a separate child. Changes made through itemCl or getRoot
   * affect one and the same card.
   */
  @NonNull
  public final CardView itemCl;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textPriceInt;

  @NonNull
  public final TextView textRecommendNum;

  @NonNull
  public final TextView textSaleNum;

  @NonNull
  public final TextView textView6;

  private ItemSearchCommBinding(@NonNull CardView rootView, @NonNull ImageView imgComm,
      @NonNull CardView itemCl, @NonNull TextView textContent, @NonNull TextView textPriceInt,
      @NonNull TextView textRecommendNum, @NonNull TextView textSaleNum,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imgComm = imgComm;
    this.itemCl = itemCl;
    this.textContent = textContent;
    this.textPriceInt = textPriceInt;
    this.textRecommendNum = textRecommendNum;
    this.textSaleNum = textSaleNum;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the inflated card, not the parent, comes back for bind. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_search_comm, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCommBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it names the first missing view; for example, a
    // missing img_comm stops the search before any TextView is looked up.
    int id;
    missingId: {
      id = R.id.img_comm;
      ImageView imgComm = ViewBindings.findChildViewById(rootView, id);
      if (imgComm == null) {
        break missingId;
      }

      // The root card itself is the item_cl view.
      CardView itemCl = (CardView) rootView;

      // Runs only after the root has been cast to CardView for itemCl. A non-CardView root fails
      // that cast with ClassCastException before any TextView is looked up.
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_price_int;
      TextView textPriceInt = ViewBindings.findChildViewById(rootView, id);
      if (textPriceInt == null) {
        break missingId;
      }

      id = R.id.text_recommend_num;
      TextView textRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (textRecommendNum == null) {
        break missingId;
      }

      id = R.id.text_sale_num;
      TextView textSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (textSaleNum == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView field and itemCl end up holding the same
      // reference.
      return new ItemSearchCommBinding((CardView) rootView, imgComm, itemCl, textContent,
          textPriceInt, textRecommendNum, textSaleNum, textView6);
    }
    // Builds the message from the resource name of whichever id was being searched when the break
    // fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
