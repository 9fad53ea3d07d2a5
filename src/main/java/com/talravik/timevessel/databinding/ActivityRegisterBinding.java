/*
 * Binds the six views of the activity_register layout to final fields, one of them an included
 * section wrapped in IncludeTopLoginBinding. inflate delegates to bind, which checks each id in
 * turn and either returns a complete instance or throws naming the first id it could not find.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final IncludeTopLoginBinding inTop;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textView;

  /**
   * Kept as plain View, so only View methods are available on it; the lookup succeeds for an
   * element of any view class.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtPhone,
      @NonNull IncludeTopLoginBinding inTop, @NonNull TextView textTip, @NonNull TextView textView,
      @NonNull View viewLine1, @NonNull View viewLine2) {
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
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root gets no layout params from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent when true; the root is added by hand so that bind still receives
    // the inflated root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failed lookup, skipping every
    // later one.
    missingId: {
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
      // The included view's own lookups run inside IncludeTopLoginBinding.bind before text_tip is
      // checked here.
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

      return new ActivityRegisterBinding((ConstraintLayout) rootView, edtPhone, binding_inTop,
          textTip, textView, viewLine1, viewLine2);
    }
    // For a missing text_tip the message carries the resource name of R.id.text_tip, not its int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
