/*
 * Gives typed access to the views of the activity_login layout, built by bind only after it has
 * found every required id under the root. Both inflate overloads delegate to bind. bind wraps the
 * in_top include in an IncludeTitleBinding, the same type that ActivityHisBinding uses for its
 * title include. A missing view stops binding at the first absent id with a NullPointerException
 * that names it.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final Button loginPhone;

  @NonNull
  public final LinearLayout loginWx;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textUserAgreement;

  @NonNull
  public final TextView textUserPrivacy;

  /**
   * Private, with bind as the only caller; bind passes the found views in field declaration order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkAgree,
      @NonNull Guideline guideline4, @NonNull ImageView imageView12, @NonNull IncludeTitleBinding inTop,
      @NonNull LinearLayout linearLayout14, @NonNull Button loginPhone,
      @NonNull LinearLayout loginWx, @NonNull TextView textAgreement,
      @NonNull TextView textUserAgreement, @NonNull TextView textUserPrivacy) {
    this.rootView = rootView;
    this.checkAgree = checkAgree;
    this.guideline4 = guideline4;
    this.imageView12 = imageView12;
    this.inTop = inTop;
    this.linearLayout14 = linearLayout14;
    this.loginPhone = loginPhone;
    this.loginWx = loginWx;
    this.textAgreement = textAgreement;
    this.textUserAgreement = textUserAgreement;
    this.textUserPrivacy = textUserPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must place getRoot into a hierarchy itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: parent only informs layout params, and
    // attaching happens in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated root, as long as it contains all ten ids this method
   * checks.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Same early-exit pattern as the other bindings: a null lookup breaks out with id set to the
    // view that was missing.
    missingId: {
      id = R.id.check_agree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.in_top;
      // The include is fetched as a plain View and bound with IncludeTitleBinding, so its inner
      // views are reached through binding_inTop.
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.login_phone;
      Button loginPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_wx;
      LinearLayout loginWx = ViewBindings.findChildViewById(rootView, id);
      if (loginWx == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.text_user_agreement;
      TextView textUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textUserAgreement == null) {
        break missingId;
      }

      id = R.id.text_user_privacy;
      TextView textUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textUserPrivacy == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; the cast still requires the layout root to
      // be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, checkAgree, guideline4,
          imageView12, binding_inTop, linearLayout14, loginPhone, loginWx, textAgreement,
          textUserAgreement, textUserPrivacy);
    }
    // For instance, a layout lacking login_wx leaves id at R.id.login_wx, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
