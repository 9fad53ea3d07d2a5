/*
 * Binds the dialog_update layout, collecting the TextViews textHint, textCancel and textConfirm
 * and two nested LinearLayouts, llBtn and llProgress, under a LinearLayout root. Both inflate
 * overloads produce the tree and hand it to bind. bind looks up all five children in order before
 * constructing the binding. The two containers are exposed whole, and the class itself sets no
 * state on any view.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the dialog_update layout.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  /**
   * Nested containers are found by ID like any other child. Their own children are not bound here
   * and need separate lookups.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llProgress;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView textHint, @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull LinearLayout llBtn, @NonNull LinearLayout llProgress) {
    this.rootView = rootView;
    this.textHint = textHint;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.llBtn = llBtn;
    this.llProgress = llProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only shapes layout params.
    // addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order. If ll_progress alone is missing, four succeed and id ends at
    // R.id.ll_progress when the break fires.
    missingId: {
      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; the child lookups do not check the
      // root's type.
      return new DialogUpdateBinding((LinearLayout) rootView, textHint, textCancel, textConfirm, llBtn, llProgress);
    }
    // Resolves that ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
