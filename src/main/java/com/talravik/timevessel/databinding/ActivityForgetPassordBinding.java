/*
 * Binds the activity_forget_passord layout to typed fields for a phone input, an included login
 * header, two text views and two line views. inflate builds the layout and passes it to bind. bind
 * checks each required id in order and throws with the first one missing; otherwise the
 * constructor stores the references, which never change afterwards.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityForgetPassordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPhone;

  /**
   * Wrapped as IncludeTopLoginBinding, so the header's inner views are reached through this field
   * rather than looked up again.
   */
  @NonNull
  public final IncludeTopLoginBinding inTop;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityForgetPassordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPhone, @NonNull IncludeTopLoginBinding inTop,
      @NonNull TextView textTip, @NonNull TextView textView, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.inTop = inTop;
    this.textTip = textTip;
    this.textView = textView;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root itself below when asked. In that
    // case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_forget_passord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it pointing at the missing view. The
      // checks run in the order edt_phone, in_top, text_tip, textView, view_line1, view_line2.
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTopLoginBinding binding_inTop = IncludeTopLoginBinding.bind(inTop);

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; any other type makes the cast throw a
      // ClassCastException.
      return new ActivityForgetPassordBinding((ConstraintLayout) rootView, edtPhone, binding_inTop,
          textTip, textView, viewLine1, viewLine2);
    }
    // For example, with view_line2 absent and the rest present, id is R.id.view_line2, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
