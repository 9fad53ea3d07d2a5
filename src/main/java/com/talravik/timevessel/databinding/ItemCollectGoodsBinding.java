/*
 * Binds the item_collect_goods layout to typed fields for its nine child views under a
 * SwipeListLayout root. The inflate overloads inflate the layout and attach it to the parent on
 * request, then pass it to bind. bind resolves the children one by one in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws a NullPointerException that
 * names the first missing id.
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

import com.ly.ui_libs.views.SwipeListLayout;
import com.talravik.timevessel.R;

public final class ItemCollectGoodsBinding implements ViewBinding {
  /**
   * This is the row's outer view, returned by getRoot. bind requires the inflated top element to
   * be a SwipeListLayout.
   */
  @NonNull
  private final SwipeListLayout rootView;

  /**
   * This child is a ConstraintLayout in its own right, separate from the root.
   */
  @NonNull
  public final ConstraintLayout constraintGoods;

  @NonNull
  public final ImageView imageAddCar;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView textCollectNum;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textGoodsPrice;

  @NonNull
  public final TextView textInvalid;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView tvDelete;

  /**
   * The constructor is private, so instances exist only after bind has found every child.
   */
  private ItemCollectGoodsBinding(@NonNull SwipeListLayout rootView,
      @NonNull ConstraintLayout constraintGoods, @NonNull ImageView imageAddCar,
      @NonNull ImageView imageGoods, @NonNull TextView textCollectNum,
      @NonNull TextView textGoodsName, @NonNull TextView textGoodsPrice,
      @NonNull TextView textInvalid, @NonNull TextView textview, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.constraintGoods = constraintGoods;
    this.imageAddCar = imageAddCar;
    this.imageGoods = imageGoods;
    this.textCollectNum = textCollectNum;
    this.textGoodsName = textGoodsName;
    this.textGoodsPrice = textGoodsPrice;
    this.textInvalid = textInvalid;
    this.textview = textview;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public SwipeListLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root is therefore created
    // without any container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent generate layout params from
    // the root's layout attributes. The explicit addView then attaches the root only when asked.
    // Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_collect_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If both image_goods and tv_delete are absent,
      // only image_goods is reported, because the block exits at the first failure.
      id = R.id.constraint_goods;
      ConstraintLayout constraintGoods = ViewBindings.findChildViewById(rootView, id);
      if (constraintGoods == null) {
        break missingId;
      }

      id = R.id.image_add_car;
      ImageView imageAddCar = ViewBindings.findChildViewById(rootView, id);
      if (imageAddCar == null) {
        break missingId;
      }

      id = R.id.image_goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.text_collect_num;
      TextView textCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (textCollectNum == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_goods_price;
      TextView textGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsPrice == null) {
        break missingId;
      }

      id = R.id.text_invalid;
      TextView textInvalid = ViewBindings.findChildViewById(rootView, id);
      if (textInvalid == null) {
        break missingId;
      }

      // The id and the field are both spelled textview, exactly as written here.
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast to SwipeListLayout happens only after all nine lookups have succeeded.
      return new ItemCollectGoodsBinding((SwipeListLayout) rootView, constraintGoods, imageAddCar,
          imageGoods, textCollectNum, textGoodsName, textGoodsPrice, textInvalid, textview,
          tvDelete);
    }
    // The failing id becomes a name such as com.talravik.timevessel:id/text_invalid for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
