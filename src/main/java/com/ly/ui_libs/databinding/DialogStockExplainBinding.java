/*
 * Binds the dialog_stock_explain layout: a LinearLayout root holding viewCancel, typed as plain
 * View, and the TextViews textTitle and textContent. inflate creates the tree and forwards it to
 * bind, and bind may also be given a tree created elsewhere. All three children must be present,
 * or bind throws before any instance exists.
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
 * Binds the dialog_stock_explain layout.
 */
public final class DialogStockExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the layout may use any view type under view_cancel.
   */
  @NonNull
  public final View viewCancel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textContent;

  private DialogStockExplainBinding(@NonNull LinearLayout rootView, @NonNull View viewCancel, @NonNull TextView textTitle, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.viewCancel = viewCancel;
    this.textTitle = textTitle;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call. An explicit addView covers the attach case, which
    // throws on a null parent.
    View root = inflater.inflate(R.layout.dialog_stock_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockExplainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed view_cancel, text_title, text_content. A missing text_title, for example,
    // breaks out with id set to R.id.text_title.
    missingId: {
      id = R.id.view_cancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new DialogStockExplainBinding((LinearLayout) rootView, viewCancel, textTitle, textContent);
    }
    // Name of the missing ID, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
