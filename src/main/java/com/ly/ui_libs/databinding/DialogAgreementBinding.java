/*
 * Holds typed references to the dialog_agreement layout's root LinearLayout, its two buttons and
 * its two text views. Callers inflate through inflate, which hands the new view to bind, or call
 * bind on a view they already have. bind fails at once with the first absent id's name, so a
 * layout change shows up here rather than as a null field later.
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
 * Binds the dialog_agreement layout.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button btnOk;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull TextView tvContent, @NonNull TextView dialogTitle, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.dialogTitle = dialogTitle;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get its layout params, and attaches by hand below, so
    // attachToParent alone decides attachment.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before testing, so a break leaves id naming the absent view; the
    // lookups run in field order, so with both tv_content and btn_ok absent the message names
    // tv_content.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAgreementBinding((LinearLayout) rootView, btnCancel, tvContent, dialogTitle, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
