/*
 * Binds the withdrawal screen, a LinearLayout root with two ConstraintLayout sections. Each
 * section carries its own bind button and CheckBox, and the screen also has an amount field, a
 * submit button and several text views. inflate builds the tree and bind resolves fourteen direct
 * lookups plus the title include in a fixed order. It throws on the first missing id, so a
 * returned binding has every field set and none of them ever changes. The caller must wire all
 * input handling and state between the views, because this class only locates them.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.timevessel.R;

/**
 * Binds the activity_withdrawal layout.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout for getRoot; bind casts the inflated root to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBindWx;

  /**
   * cbWx and cbZfb are two independent CheckBox views. Nothing in this class links their checked
   * states.
   */
  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final TextView textBindWxname;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final Button btnBindZfb;

  /**
   * clWx and clZfb are nested ConstraintLayout containers found by id. They are separate from the
   * LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clZfb;

  /**
   * Typed binding for the title include, produced by IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final TextView textCanTx;

  /**
   * Plain EditText; its content arrives as text and any conversion to an amount is the caller's
   * task.
   */
  @NonNull
  public final EditText editTxMoney;

  @NonNull
  public final Button btnTx;

  @NonNull
  public final TextView textAllMoney;

  @NonNull
  public final CheckBox cbZfb;

  /**
   * Private and called only from bind, after all fifteen values have been checked as non-null.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull Button btnBindWx, @NonNull CheckBox cbWx, @NonNull TextView textBindWxname, @NonNull ImageView imgArrow, @NonNull TextView textView34, @NonNull Button btnBindZfb, @NonNull ConstraintLayout clWx, @NonNull ConstraintLayout clZfb, @NonNull IncludeTitleBinding inTop, @NonNull TextView textCanTx, @NonNull EditText editTxMoney, @NonNull Button btnTx, @NonNull TextView textAllMoney, @NonNull CheckBox cbZfb) {
    this.rootView = rootView;
    this.btnBindWx = btnBindWx;
    this.cbWx = cbWx;
    this.textBindWxname = textBindWxname;
    this.imgArrow = imgArrow;
    this.textView34 = textView34;
    this.btnBindZfb = btnBindZfb;
    this.clWx = clWx;
    this.clZfb = clZfb;
    this.inTop = inTop;
    this.textCanTx = textCanTx;
    this.editTxMoney = editTxMoney;
    this.btnTx = btnTx;
    this.textAllMoney = textAllMoney;
    this.cbZfb = cbZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own top element.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left on the first null result. Only a complete set of views reaches
    // the return at its end.
    missingId: {
      id = R.id.btn_bind_wx;
      Button btnBindWx = ViewBindings.findChildViewById(rootView, id);
      if (btnBindWx == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.text_bind_wxname;
      TextView textBindWxname = ViewBindings.findChildViewById(rootView, id);
      if (textBindWxname == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.text_view34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.btn_bind_zfb;
      Button btnBindZfb = ViewBindings.findChildViewById(rootView, id);
      if (btnBindZfb == null) {
        break missingId;
      }

      id = R.id.cl_wx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.cl_zfb;
      ConstraintLayout clZfb = ViewBindings.findChildViewById(rootView, id);
      if (clZfb == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The include's own children are validated here, before text_can_tx is searched. A fault
      // inside the include is therefore reported ahead of any later view in this layout.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.text_can_tx;
      TextView textCanTx = ViewBindings.findChildViewById(rootView, id);
      if (textCanTx == null) {
        break missingId;
      }

      id = R.id.edit_tx_money;
      EditText editTxMoney = ViewBindings.findChildViewById(rootView, id);
      if (editTxMoney == null) {
        break missingId;
      }

      id = R.id.btn_tx;
      Button btnTx = ViewBindings.findChildViewById(rootView, id);
      if (btnTx == null) {
        break missingId;
      }

      id = R.id.text_all_money;
      TextView textAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (textAllMoney == null) {
        break missingId;
      }

      id = R.id.cb_zfb;
      CheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's top element is not a LinearLayout.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, btnBindWx, cbWx, textBindWxname, imgArrow, textView34, btnBindZfb, clWx, clZfb, binding_inTop, textCanTx, editTxMoney, btnTx, textAllMoney, cbZfb);
    }
    // Worked example: with cl_zfb missing, the seven lookups before it succeed and id holds
    // R.id.cl_zfb. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
