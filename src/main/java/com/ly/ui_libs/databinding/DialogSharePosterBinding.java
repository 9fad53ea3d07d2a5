/*
 * Binds the dialog_share_poster layout, gathering three ImageViews and seven TextViews under a
 * LinearLayout root into final fields. The inflate overloads create the tree and call bind, and
 * bind also works on a tree inflated elsewhere. bind resolves ten children one after another, and
 * the constructor runs only after the last lookup succeeds, so no instance exists with fields
 * unset. A failed lookup stops the sequence at once and raises an exception that names the missing
 * resource.
 */
package com.ly.ui_libs.databinding;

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
import com.ly.ui_libs.R;

/**
 * Binds the dialog_share_poster layout.
 */
public final class DialogSharePosterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its LinearLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textSave;

  /**
   * bind assigns imgUserHead and imgGoods by ID, not by position in the layout. Reordering
   * children in the XML therefore leaves the binding intact.
   */
  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textRemmendNum;

  @NonNull
  public final TextView textRemmendReason;

  @NonNull
  public final TextView textSj;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textGoodsName;

  /**
   * Parameter order matches the lookup order in bind. Several parameters share the TextView type,
   * so swapping two arguments would still compile but bind the wrong views.
   */
  private DialogSharePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull TextView textSave, @NonNull ImageView imgUserHead, @NonNull ImageView imgGoods, @NonNull TextView textUserName, @NonNull TextView textRemmendNum, @NonNull TextView textRemmendReason, @NonNull TextView textSj, @NonNull TextView textPrice, @NonNull TextView textGoodsName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textSave = textSave;
    this.imgUserHead = imgUserHead;
    this.imgGoods = imgGoods;
    this.textUserName = textUserName;
    this.textRemmendNum = textRemmendNum;
    this.textRemmendReason = textRemmendReason;
    this.textSj = textSj;
    this.textPrice = textPrice;
    this.textGoodsName = textGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent without
    // adding it. addView below attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    int id;
    // With ten lookups, a missing text_price, for instance, means eight succeed and id is left at
    // R.id.text_price. The break then fires and text_goods_name is never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_save;
      TextView textSave = ViewBindings.findChildViewById(rootView, id);
      if (textSave == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.text_remmend_num;
      TextView textRemmendNum = ViewBindings.findChildViewById(rootView, id);
      if (textRemmendNum == null) {
        break missingId;
      }

      id = R.id.text_remmend_reason;
      TextView textRemmendReason = ViewBindings.findChildViewById(rootView, id);
      if (textRemmendReason == null) {
        break missingId;
      }

      id = R.id.text_sj;
      TextView textSj = ViewBindings.findChildViewById(rootView, id);
      if (textSj == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      // Reached only if all ten lookups returned non-null. The cast fails if the root is not a
      // LinearLayout.
      return new DialogSharePosterBinding((LinearLayout) rootView, imgClose, textSave, imgUserHead, imgGoods, textUserName, textRemmendNum, textRemmendReason, textSj, textPrice, textGoodsName);
    }
    // Turns the stored ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
