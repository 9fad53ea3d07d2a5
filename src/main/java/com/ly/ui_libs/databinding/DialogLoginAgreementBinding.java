/*
 * Binds the dialog_login_agreement layout: a LinearLayout root with the TextViews textCancel,
 * textXy and textZc and the Button btnSub. bind is the single point where views are resolved. Both
 * inflate overloads call it after inflating, and it returns an instance only when all four
 * children exist. The binding keeps plain references and registers no listeners, so wiring the
 * views is done by whatever holds the binding.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the dialog_login_agreement layout.
 */
public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCancel;

  /**
   * btnSub is the only Button here; the other three children are TextViews. Because the generic
   * lookup result is cast on assignment, a different widget type under btn_sub would throw a
   * ClassCastException.
   */
  @NonNull
  public final Button btnSub;

  @NonNull
  public final TextView textXy;

  @NonNull
  public final TextView textZc;

  private DialogLoginAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel, @NonNull Button btnSub, @NonNull TextView textXy, @NonNull TextView textZc) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.btnSub = btnSub;
    this.textXy = textXy;
    this.textZc = textZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, and addView then attaches only on request.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order text_cancel, btn_sub, text_xy, text_zc. The first null triggers the
    // break, with id still pointing at that view.
    missingId: {
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.text_xy;
      TextView textXy = ViewBindings.findChildViewById(rootView, id);
      if (textXy == null) {
        break missingId;
      }

      id = R.id.text_zc;
      TextView textZc = ViewBindings.findChildViewById(rootView, id);
      if (textZc == null) {
        break missingId;
      }

      return new DialogLoginAgreementBinding((LinearLayout) rootView, textCancel, btnSub, textXy, textZc);
    }
    // Resource name of the ID that failed, used for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
