/*
 * Typed holder for the refund-completion layout: three action buttons, a StepView progress
 * indicator, amount, remark and state labels, an included title bar, a guideline and divider
 * views. The inflate overloads inflate R.layout.activity_refund_complete and pass its root to
 * bind. bind checks thirteen children in declaration order, wraps the include through
 * IncludeTitleBinding.bind between guideline7 and step_state, and throws an exception naming the
 * first absent id. All fields are final and set once by the private constructor, so a partly
 * filled binding is never returned.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.StepView;
import com.talravik.timevessel.R;

public final class ActivityRefundCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccountDetailed;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReapply;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * The layout must declare step_state as a StepView, because the assignment in bind casts to this
   * type.
   */
  @NonNull
  public final StepView stepState;

  @NonNull
  public final TextView textRefundAmount;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final TextView textSaleState;

  @NonNull
  public final TextView textState;

  @NonNull
  public final View view38;

  @NonNull
  public final View view39;

  @NonNull
  public final View view44;

  /**
   * The argument order matches bind's return statement; swapping two parameters of the same type,
   * such as two of the four TextViews, would exchange fields without a compile error.
   */
  private ActivityRefundCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccountDetailed, @NonNull Button btnCancel, @NonNull Button btnReapply,
      @NonNull Guideline guideline7, @NonNull IncludeTitleBinding inTop,
      @NonNull StepView stepState, @NonNull TextView textRefundAmount,
      @NonNull TextView textRemark, @NonNull TextView textSaleState, @NonNull TextView textState,
      @NonNull View view38, @NonNull View view39, @NonNull View view44) {
    this.rootView = rootView;
    this.btnAccountDetailed = btnAccountDetailed;
    this.btnCancel = btnCancel;
    this.btnReapply = btnReapply;
    this.guideline7 = guideline7;
    this.inTop = inTop;
    this.stepState = stepState;
    this.textRefundAmount = textRefundAmount;
    this.textRemark = textRemark;
    this.textSaleState = textSaleState;
    this.textState = textState;
    this.view38 = view38;
    this.view39 = view39;
    this.view44 = view44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root are dropped; the three-argument
    // overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_refund_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundCompleteBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.btn_account_detailed;
      Button btnAccountDetailed = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountDetailed == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reapply;
      Button btnReapply = ViewBindings.findChildViewById(rootView, id);
      if (btnReapply == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.in_top;
      // Looked up as a View and then wrapped, so the inTop field exposes the title layout's inner
      // views through a binding instead of a bare root.
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.step_state;
      // findChildViewById is generic, so the cast to StepView happens on this assignment; a
      // different widget under step_state throws ClassCastException here rather than breaking to
      // missingId.
      StepView stepState = ViewBindings.findChildViewById(rootView, id);
      if (stepState == null) {
        break missingId;
      }

      id = R.id.text_refund_amount;
      TextView textRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (textRefundAmount == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.text_sale_state;
      TextView textSaleState = ViewBindings.findChildViewById(rootView, id);
      if (textSaleState == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.view38;
      View view38 = ViewBindings.findChildViewById(rootView, id);
      if (view38 == null) {
        break missingId;
      }

      id = R.id.view39;
      View view39 = ViewBindings.findChildViewById(rootView, id);
      if (view39 == null) {
        break missingId;
      }

      id = R.id.view44;
      View view44 = ViewBindings.findChildViewById(rootView, id);
      if (view44 == null) {
        break missingId;
      }

      // Passes binding_inTop, the nested binding, in the inTop slot; this line runs only when all
      // thirteen lookups returned non-null.
      return new ActivityRefundCompleteBinding((ConstraintLayout) rootView, btnAccountDetailed,
          btnCancel, btnReapply, guideline7, binding_inTop, stepState, textRefundAmount, textRemark,
          textSaleState, textState, view38, view39, view44);
    }
    // For example, if view39 is the first absent id, id holds R.id.view39 and the message ends
    // with its full resource name, even if view44 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
