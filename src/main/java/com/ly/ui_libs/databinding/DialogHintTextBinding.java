/*
 * Binds the dialog_hint_text layout, whose three TextView children textCancel, textSub and
 * textHint sit under a LinearLayout root. The inflate overloads build the tree and pass it to
 * bind. bind resolves the children in order and constructs the binding only when none is missing.
 * Every child field here is a TextView; none is a Button.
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
 * Binds the dialog_hint_text layout.
 */
public final class DialogHintTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textSub;

  @NonNull
  public final TextView textHint;

  /**
   * Stores references only. No listener or text is set here.
   */
  private DialogHintTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel, @NonNull TextView textSub, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textSub = textSub;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the inflater can still use parent for layout params. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hint_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintTextBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out, skipping construction and leaving id on the
    // missing ID. For example, id is R.id.text_sub if only text_cancel is found.
    missingId: {
      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_sub;
      TextView textSub = ViewBindings.findChildViewById(rootView, id);
      if (textSub == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      return new DialogHintTextBinding((LinearLayout) rootView, textCancel, textSub, textHint);
    }
    // Builds the message from the resource name of that ID before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
