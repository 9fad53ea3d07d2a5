/*
 * Holds typed references to the five child views of the item_flagship_goods layout and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each view by id and returns a binding only when all five exist; otherwise it throws.
 * Callers with an already inflated view call bind directly.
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

import com.ly.ui_libs.views.RoundCircleImageView;
import com.talravik.timevessel.R;

public final class ItemFlagshipGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView recommendNum;

  @NonNull
  public final RoundCircleImageView roundCircleImageView;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textPrice;

  /**
   * Private, so a binding only comes from bind, after every view has been found; each field is
   * final and set once here.
   */
  private ItemFlagshipGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView recommendNum,
      @NonNull RoundCircleImageView roundCircleImageView, @NonNull TextView textGoodsName,
      @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.recommendNum = recommendNum;
    this.roundCircleImageView = roundCircleImageView;
    this.textGoodsName = textGoodsName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlagshipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlagshipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which is what bind
    // needs. The parent only supplies layout parameters. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_flagship_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlagshipGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the first view that is not found breaks out with id still
    // holding its value. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.recommend_num;
      TextView recommendNum = ViewBindings.findChildViewById(rootView, id);
      if (recommendNum == null) {
        break missingId;
      }

      id = R.id.roundCircleImageView;
      RoundCircleImageView roundCircleImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundCircleImageView == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException unless
      // the passed view is itself a ConstraintLayout.
      return new ItemFlagshipGoodsBinding((ConstraintLayout) rootView, clItem, recommendNum,
          roundCircleImageView, textGoodsName, textPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing price
    // view gives a message ending in id/text_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
