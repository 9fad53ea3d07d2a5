/*
 * Binds the views of the activity_seller_join2 layout to typed fields so callers can reach them
 * without repeated lookups. A caller either uses inflate, which builds the view tree and passes
 * its root to bind, or calls bind on a root it already holds. bind looks up each required child by
 * id in a fixed order and stops at the first one that is absent. Only when all are found does it
 * call the private constructor, so every field of a returned instance refers to a found view. The
 * title area is held as a nested IncludeTitleBinding, not as a raw View.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivitySellerJoin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final EditText edtAccountNumber;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * A constraint-layout Group, so setting its visibility affects every view it references, not a
   * single widget.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final ImageView imageView25;

  /**
   * Holds a nested binding built from the view found at in_title, so that part of the layout is
   * reached through this object rather than directly.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextView textSendCode;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final View view66;

  @NonNull
  public final View view67;

  @NonNull
  public final View view68;

  @NonNull
  public final View view69;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private ActivitySellerJoin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull EditText edtAccountNumber,
      @NonNull EditText edtCode, @NonNull EditText edtPassword, @NonNull EditText edtPhoneNumber,
      @NonNull Group groupError, @NonNull ImageView imageView25,
      @NonNull IncludeTitleBinding inTitle, @NonNull TextView textError,
      @NonNull TextView textSendCode, @NonNull TextView textView67, @NonNull View view66,
      @NonNull View view67, @NonNull View view68, @NonNull View view69) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtAccountNumber = edtAccountNumber;
    this.edtCode = edtCode;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.groupError = groupError;
    this.imageView25 = imageView25;
    this.inTitle = inTitle;
    this.textError = textError;
    this.textSendCode = textSendCode;
    this.textView67 = textView67;
    this.view66 = view66;
    this.view67 = view67;
    this.view68 = view68;
    this.view69 = view69;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the layout's root have no parent to apply to and
   * the new tree is left unattached.
   */
  @NonNull
  public static ActivitySellerJoin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the new root and not the parent; the
   * root is then added by hand. attachToParent true needs a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivitySellerJoin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_join2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerJoin2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the lookup that failed.
    // The order of the steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_account_number;
      EditText edtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.text_error;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.text_send_code;
      TextView textSendCode = ViewBindings.findChildViewById(rootView, id);
      if (textSendCode == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.view66;
      View view66 = ViewBindings.findChildViewById(rootView, id);
      if (view66 == null) {
        break missingId;
      }

      id = R.id.view67;
      View view67 = ViewBindings.findChildViewById(rootView, id);
      if (view67 == null) {
        break missingId;
      }

      id = R.id.view68;
      View view68 = ViewBindings.findChildViewById(rootView, id);
      if (view68 == null) {
        break missingId;
      }

      id = R.id.view69;
      View view69 = ViewBindings.findChildViewById(rootView, id);
      if (view69 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, and any other root type fails here with a ClassCastException.
      return new ActivitySellerJoin2Binding((ConstraintLayout) rootView, btnRegister,
          edtAccountNumber, edtCode, edtPassword, edtPhoneNumber, groupError, imageView25,
          binding_inTitle, textError, textSendCode, textView67, view66, view67, view68, view69);
    }
    // Turns the numeric id left by the break into its resource name, for example a name of the
    // form package:id/edt_code when edt_code was not found, so the message names the view and not
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
