/*
 * Binds the activity_set_password layout: a password field, two texts, two line views and an
 * included top section held as its own nested binding. Both inflate overloads create the tree and
 * pass the root to bind. bind resolves each child in field order, wraps the include, and either
 * constructs the binding or throws with the first absent id.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout root has to be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPassword;

  /**
   * Holds the binding for the included section, built in bind from the view found under
   * R.id.in_top, not the raw view itself.
   */
  @NonNull
  public final IncludeTopLoginBinding inTop;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  private ActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPassword, @NonNull IncludeTopLoginBinding inTop,
      @NonNull TextView textTip, @NonNull TextView textView, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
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
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params. Attachment is done by hand afterwards, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Field names are camelCase while the ids keep the layout's underscores, so edtPassword
      // comes from R.id.edt_password.
      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.in_top;
      // The include must be present as a view first. A missing include is reported through
      // missingId, but an exception inside IncludeTopLoginBinding.bind below propagates uncaught
      // to the caller.
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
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

      // Reached only after all six lookups succeed, with the nested binding in place of the
      // include's raw view.
      return new ActivitySetPasswordBinding((ConstraintLayout) rootView, edtPassword, binding_inTop,
          textTip, textView, viewLine1, viewLine2);
    }
    // For example, if view_line2 alone is absent, id ends as R.id.view_line2, so the message names
    // it after the five earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
