/*
 * Gives typed access to the nine views of the dialog_botton_stock_confirm layout under its root
 * LinearLayout: a button, an image, a plain View, five text views and a check box. Callers either
 * inflate the layout, which passes the new root to bind, or hand bind a view they already hold.
 * bind checks every id in field order and throws on the first one not found, so each public field
 * is non-null once an instance exists.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the dialog_botton_stock_confirm layout.
 */
public final class DialogBottonStockConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgClose;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCansel;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView exchangeNum;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Private: instances come only from bind, which has already checked each argument.
   */
  private DialogBottonStockConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk, @NonNull ImageView imgClose, @NonNull View viewCansel, @NonNull TextView textView21, @NonNull TextView stockCode, @NonNull TextView stockName, @NonNull TextView idNumber, @NonNull TextView exchangeNum, @NonNull CheckBox cbAgreement) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.viewCansel = viewCansel;
    this.textView21 = textView21;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.idNumber = idNumber;
    this.exchangeNum = exchangeNum;
    this.cbAgreement = cbAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottonStockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottonStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied below by addView, so the root gets the
    // parent's layout params either way and is attached only when asked.
    View root = inflater.inflate(R.layout.dialog_botton_stock_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottonStockConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its constant; e.g. if stock_name is absent
    // after the first five lookups succeed, id holds the stock_name id and the message ends in its
    // resource name.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_cansel;
      View viewCansel = ViewBindings.findChildViewById(rootView, id);
      if (viewCansel == null) {
        break missingId;
      }

      id = R.id.text_view21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.stock_code;
      TextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stock_name;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.exchange_num;
      TextView exchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (exchangeNum == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      return new DialogBottonStockConfirmBinding((LinearLayout) rootView, btnOk, imgClose, viewCansel, textView21, stockCode, stockName, idNumber, exchangeNum, cbAgreement);
    }
    // getResourceName gives the package:type/entry form, so the message spells out the absent id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
