/*
 * Wraps an inflated dialog_hint layout and holds typed references to its two buttons and two text
 * views, so callers need not look them up again. A caller can inflate through either inflate
 * overload, and both end in bind, or it can pass an already inflated view straight to bind. bind
 * resolves every required child once, in a fixed order, and then builds an instance whose getRoot
 * returns the LinearLayout root. The first child that cannot be found stops construction with an
 * exception that names its resource.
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
 * Binds the dialog_hint layout.
 */
public final class DialogHintBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the given view to LinearLayout, so any other root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvHimt;

  @NonNull
  public final TextView tvTitle;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull TextView tvHimt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvHimt = tvHimt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the attach itself is left to the next step. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it on the first missing view. For
    // example, if btn_ok is absent, btn_cancel is found, id becomes R.id.btn_ok, and the exception
    // names that resource.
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

      id = R.id.tv_himt;
      TextView tvHimt = ViewBindings.findChildViewById(rootView, id);
      if (tvHimt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHintBinding((LinearLayout) rootView, btnCancel, btnOk, tvHimt, tvTitle);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
