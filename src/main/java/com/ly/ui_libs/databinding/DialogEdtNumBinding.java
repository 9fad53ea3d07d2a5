/*
 * Binds the dialog_edt_num layout's root LinearLayout together with its edit text, two buttons and
 * two image views. The object is made only through bind, reached directly or from inflate, and
 * bind throws before construction when any of the five ids is absent, so a caller holding an
 * instance can use every field without a null check.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the dialog_edt_num layout.
 */
public final class DialogEdtNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogEdt;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgSubtract;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private DialogEdtNumBinding(@NonNull LinearLayout rootView, @NonNull EditText dialogEdt, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull ImageView imgSubtract, @NonNull ImageView imgAdd) {
    this.rootView = rootView;
    this.dialogEdt = dialogEdt;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgSubtract = imgSubtract;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdtNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root is inflated with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdtNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edt_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdtNumBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set right before each lookup, the break leaves it on the absent view: with
    // img_subtract missing, the three lookups before it pass and the thrown message names
    // img_subtract, while img_add is never looked up.
    missingId: {
      id = R.id.dialog_edt;
      EditText dialogEdt = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdt == null) {
        break missingId;
      }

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

      id = R.id.img_subtract;
      ImageView imgSubtract = ViewBindings.findChildViewById(rootView, id);
      if (imgSubtract == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      return new DialogEdtNumBinding((LinearLayout) rootView, dialogEdt, btnCancel, btnOk, imgSubtract, imgAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the id, rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
