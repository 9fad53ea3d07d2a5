/*
 * Holds typed references to the payment-confirmation layout: a pay button, two check boxes and the
 * rows around them, price and time labels, and a nested binding for the included title bar. The
 * inflate overloads create the tree and pass it to bind, which looks up each view once and stops
 * at the first absent id. The include is wrapped by IncludeTitleBinding.bind during that same
 * pass, in declaration order.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityPayConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final CheckBox cbZfb;

  /**
   * A nested binding rather than a View; the included title layout's own views are reached through
   * it, and it is built from the view that carries id in_top.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final LinearLayout llPayZfb;

  @NonNull
  public final TextView textPayPrice;

  @NonNull
  public final TextView textPayTime;

  private ActivityPayConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbWx, @NonNull CheckBox cbZfb, @NonNull IncludeTitleBinding inTop,
      @NonNull LinearLayout linearLayout20, @NonNull LinearLayout llPayWx,
      @NonNull LinearLayout llPayZfb, @NonNull TextView textPayPrice,
      @NonNull TextView textPayTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbWx = cbWx;
    this.cbZfb = cbZfb;
    this.inTop = inTop;
    this.linearLayout20 = linearLayout20;
    this.llPayWx = llPayWx;
    this.llPayZfb = llPayZfb;
    this.textPayPrice = textPayPrice;
    this.textPayTime = textPayTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the returned view as the layout root so bind sees it; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cb_zfb;
      CheckBox cbZfb = ViewBindings.findChildViewById(rootView, id);
      if (cbZfb == null) {
        break missingId;
      }

      id = R.id.in_top;
      // Found as a plain View because its type depends on the included layout; the wrapping that
      // follows happens before any later id here is checked.
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly rather than through
      // the missingId path below.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.ll_pay_zfb;
      LinearLayout llPayZfb = ViewBindings.findChildViewById(rootView, id);
      if (llPayZfb == null) {
        break missingId;
      }

      id = R.id.text_pay_price;
      TextView textPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPayPrice == null) {
        break missingId;
      }

      id = R.id.text_pay_time;
      TextView textPayTime = ViewBindings.findChildViewById(rootView, id);
      if (textPayTime == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw inTop view; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityPayConfirmBinding((ConstraintLayout) rootView, btnPay, cbWx, cbZfb,
          binding_inTop, linearLayout20, llPayWx, llPayZfb, textPayPrice, textPayTime);
    }
    // getResourceName gives a package-qualified name, for example one ending in id/cb_zfb, and the
    // failure is raised as NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
