/*
 * Binds the withdrawal-success screen, a LinearLayout holding an amount text and a submit button.
 * bind finds both views in that order and builds an immutable object, or throws an exception
 * naming the first missing id.
 */
package com.talravik.timevessel.databinding;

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
import com.talravik.timevessel.R;

/**
 * Binds the activity_withdrawal_succes layout.
 */
public final class ActivityWithdrawalSuccesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final Button btnSubmit;

  /**
   * Private; bind is the only caller and passes views that are already known to be non-null.
   */
  private ActivityWithdrawalSuccesBinding(@NonNull LinearLayout rootView, @NonNull TextView textAmount, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so root is this layout's own top view.
    View root = inflater.inflate(R.layout.activity_withdrawal_succes, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalSuccesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      // btn_submit is also an id in activity_comment, but the search is confined to this root, so
      // the two never collide.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new ActivityWithdrawalSuccesBinding((LinearLayout) rootView, textAmount, btnSubmit);
    }
    // If text_amount is missing, btn_submit is never searched and the message names text_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
