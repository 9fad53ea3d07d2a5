/*
 * Binds the verification-code screen, a LinearLayout root holding a login-style top include, a
 * phone text, a VerificationCodeEditText and a further text view. bind checks the include first
 * and then the three views in order. It returns an immutable object only when all of them exist
 * and throws an exception naming the first missing id otherwise.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.talravik.timevessel.R;

/**
 * Binds the activity_verifycode layout.
 */
public final class ActivityVerifycodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other screens, in_top here is bound with IncludeTopLoginBinding. The layout
   * included under this id must therefore match that class's expected children.
   */
  @NonNull
  public final IncludeTopLoginBinding inTop;

  @NonNull
  public final TextView textPhone;

  /**
   * Input view class from the com.jkb.vcedittext library. It is found by id like any other view.
   */
  @NonNull
  public final VerificationCodeEditText verifyEdt;

  @NonNull
  public final TextView textNotreceived;

  private ActivityVerifycodeBinding(@NonNull LinearLayout rootView, @NonNull IncludeTopLoginBinding inTop, @NonNull TextView textPhone, @NonNull VerificationCodeEditText verifyEdt, @NonNull TextView textNotreceived) {
    this.rootView = rootView;
    this.inTop = inTop;
    this.textPhone = textPhone;
    this.verifyEdt = verifyEdt;
    this.textNotreceived = textNotreceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifycodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment left off, the returned root is this layout's own top view. Attachment is
    // handled on the next lines.
    View root = inflater.inflate(R.layout.activity_verifycode, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifycodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block leads to the error path. The return inside it runs only
    // after all four checks pass.
    missingId: {
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTopLoginBinding binding_inTop = IncludeTopLoginBinding.bind(inTop);

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.verify_edt;
      VerificationCodeEditText verifyEdt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEdt == null) {
        break missingId;
      }

      id = R.id.text_notreceived;
      TextView textNotreceived = ViewBindings.findChildViewById(rootView, id);
      if (textNotreceived == null) {
        break missingId;
      }

      return new ActivityVerifycodeBinding((LinearLayout) rootView, binding_inTop, textPhone, verifyEdt, textNotreceived);
    }
    // id holds the first id whose lookup returned null; for example, a missing verify_edt is
    // reported by that name after in_top and text_phone have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
