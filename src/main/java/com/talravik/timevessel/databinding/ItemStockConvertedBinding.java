/*
 * Binds the item_stock_converted layout, a ConstraintLayout root holding a CardView and two
 * TextViews. inflate builds the tree, and bind resolves cardConverted, textNum and textTime by id.
 * bind throws with the first missing id's name or else returns the binding.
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

public final class ItemStockConvertedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child card found by id. Unlike the root, it is a separate view from the one getRoot returns.
   */
  @NonNull
  public final CardView cardConverted;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTime;

  private ItemStockConvertedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardConverted, @NonNull TextView textNum, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.cardConverted = cardConverted;
    this.textNum = textNum;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockConvertedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockConvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root comes back for bind. When attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_converted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockConvertedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with id cardConverted that is not a CardView fails with ClassCastException at this
      // assignment, not with the missing-id message.
      id = R.id.cardConverted;
      CardView cardConverted = ViewBindings.findChildViewById(rootView, id);
      if (cardConverted == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. The card found above is a child, not the root.
      return new ItemStockConvertedBinding((ConstraintLayout) rootView, cardConverted, textNum,
          textTime);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
