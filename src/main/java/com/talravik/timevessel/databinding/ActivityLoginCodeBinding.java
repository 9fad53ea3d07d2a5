/*
 * Binds the views of the activity_login_code layout, including the username and password EditText
 * fields and the login button, into final fields in one pass. Either inflate overload inflates the
 * layout and hands the root to bind, and bind can also be called on a root inflated elsewhere.
 * Nineteen ids are looked up in field declaration order. The in_top include is wrapped in
 * IncludeTopLoginBinding rather than the IncludeTitleBinding used by ActivityLoginBinding. The
 * first id that cannot be found aborts binding with a NullPointerException naming it.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts it to ConstraintLayout, so the layout
   * must use that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkAgree;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  /**
   * Typed IncludeTopLoginBinding, unlike the inTop field of ActivityLoginBinding, so the layout
   * included under in_top here has its own binding class.
   */
  @NonNull
  public final IncludeTopLoginBinding inTop;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearPwd;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextView textFindPwd;

  @NonNull
  public final TextView textRegister;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textUserAgreement;

  @NonNull
  public final TextView textUserPrivacy;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textYzm;

  /**
   * viewLine1 to viewLine3 are plain Views, so bind checks only that they exist and not what
   * concrete class they are.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox checkAgree, @NonNull EditText edtPassword, @NonNull EditText edtUsername,
      @NonNull IncludeTopLoginBinding inTop, @NonNull LinearLayout linearLayout14,
      @NonNull LinearLayout linearLayout15, @NonNull LinearLayout linearPwd,
      @NonNull TextView textAgreement, @NonNull TextView textFindPwd, @NonNull TextView textRegister,
      @NonNull TextView textTip, @NonNull TextView textUserAgreement,
      @NonNull TextView textUserPrivacy, @NonNull TextView textView, @NonNull TextView textYzm,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.checkAgree = checkAgree;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.inTop = inTop;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearPwd = linearPwd;
    this.textAgreement = textAgreement;
    this.textFindPwd = textFindPwd;
    this.textRegister = textRegister;
    this.textTip = textTip;
    this.textUserAgreement = textUserAgreement;
    this.textUserPrivacy = textUserPrivacy;
    this.textView = textView;
    this.textYzm = textYzm;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: nothing is attached, and the root receives no layout params from a parent.
   */
  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; false keeps the inflater from attaching, since
    // attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains all nineteen ids, whether it was produced by inflate or
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, and the
    // constructor call at the end is skipped.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_agree;
      CheckBox checkAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkAgree == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.in_top;
      // Looked up as a plain View, then wrapped by IncludeTopLoginBinding.bind so the include's
      // inner views are bound relative to its own root.
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTopLoginBinding binding_inTop = IncludeTopLoginBinding.bind(inTop);

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.linear_pwd;
      LinearLayout linearPwd = ViewBindings.findChildViewById(rootView, id);
      if (linearPwd == null) {
        break missingId;
      }

      id = R.id.text_agreement;
      TextView textAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textAgreement == null) {
        break missingId;
      }

      id = R.id.text_find_pwd;
      TextView textFindPwd = ViewBindings.findChildViewById(rootView, id);
      if (textFindPwd == null) {
        break missingId;
      }

      id = R.id.text_register;
      TextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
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

      // The field name comes from the id textView, so it matches the TextView type's name apart
      // from case.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_yzm;
      TextView textYzm = ViewBindings.findChildViewById(rootView, id);
      if (textYzm == null) {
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

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, btnLogin, checkAgree,
          edtPassword, edtUsername, binding_inTop, linearLayout14, linearLayout15, linearPwd,
          textAgreement, textFindPwd, textRegister, textTip, textUserAgreement, textUserPrivacy,
          textView, textYzm, viewLine1, viewLine2, viewLine3);
    }
    // Lookups stop at the first missing id. If edt_password is absent, edt_username is never
    // checked, and id holds R.id.edt_password, whose full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
