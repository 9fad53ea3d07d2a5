/*
 * Binds the item_refund_reason layout: a ConstraintLayout root with an ImageView, a CheckBox and a
 * TextView. inflate builds the view tree and passes it to bind. bind finds the three children by
 * id and either builds the binding or throws a NullPointerException naming the first missing id.
 * getRoot returns the root for the caller to place in a list or container.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class ItemRefundReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CheckBox itemChecked;

  @NonNull
  public final TextView tvContent;

  private ItemRefundReasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull CheckBox itemChecked, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.itemChecked = itemChecked;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
    // The view is added to parent only here, after inflation with attachToRoot false. A null
    // parent with attachToParent true therefore throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order img_logo, item_checked, tv_content. For example, if
    // img_logo is found but item_checked is not, id equals R.id.item_checked at the break, and
    // tv_content is never looked up.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.item_checked;
      CheckBox itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemRefundReasonBinding((ConstraintLayout) rootView, imgLogo, itemChecked,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
