/*
 * Wraps the dialog_edt layout: a root LinearLayout holding two buttons, an edit text, a title text
 * view and a plain View. inflate creates the view tree and passes it to bind, which checks each id
 * in turn and only then builds the object, so all fields are set and final from construction on.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the dialog_edt layout.
 */
public final class DialogEdtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText dialogEdt;

  @NonNull
  public final TextView textTitle;

  /**
   * Held as a plain View; only the id check ties it to the layout, not its type.
   */
  @NonNull
  public final View viewLine;

  private DialogEdtBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull EditText dialogEdt, @NonNull TextView textTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogEdt = dialogEdt;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false gives the root the parent's layout params; the
    // addView below then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_cancel, btn_ok, dialog_edt, text_title, view_line; the first that returns
    // null breaks out with id still naming it, and the later ones are not tried.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_edt;
      EditText dialogEdt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdt == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a LinearLayout root.
      return new DialogEdtBinding((LinearLayout) rootView, btnCancel, btnOk, dialogEdt, textTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
