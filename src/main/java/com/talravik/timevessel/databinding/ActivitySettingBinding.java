/*
 * Binds the activity_setting layout so callers get typed access to its views. These include eight
 * ConstraintLayout rows, a logout button, a switch, a version text, an image, two
 * LinearLayoutCompat containers and an included title section held as a nested binding. Both
 * inflate overloads create the view tree and pass its root to bind. bind resolves the fifteen
 * children in field order and stops at the first missing one, throwing with its id name. On
 * success the constructor stores every reference. The object does no further lookups, so callers
 * attach listeners and set text on these fields directly.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rows are typed as ConstraintLayout. If a layout edit moves one of these ids onto another
   * view class, bind fails at that assignment with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final ConstraintLayout aboutMe;

  @NonNull
  public final ConstraintLayout addressManager;

  @NonNull
  public final ConstraintLayout agreementPrivacy;

  @NonNull
  public final ConstraintLayout agreementUser;

  /**
   * Typed as the AppCompat button, so the layout element under R.id.btn_login_out must be an
   * AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final ConstraintLayout cancellationAccount;

  @NonNull
  public final ConstraintLayout checkVersion;

  @NonNull
  public final ImageView imageView23;

  /**
   * Holds the binding of the included title layout, created inside bind from the view found under
   * R.id.in_title.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final ConstraintLayout shopSettled;

  @NonNull
  public final ConstraintLayout switchAccount;

  /**
   * Uses the platform android.widget.Switch, so the view under R.id.switch_default must be that
   * class or a subclass.
   */
  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView textVersion;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutMe, @NonNull ConstraintLayout addressManager,
      @NonNull ConstraintLayout agreementPrivacy, @NonNull ConstraintLayout agreementUser,
      @NonNull AppCompatButton btnLoginOut, @NonNull ConstraintLayout cancellationAccount,
      @NonNull ConstraintLayout checkVersion, @NonNull ImageView imageView23,
      @NonNull IncludeTitleBinding inTitle, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat linearLayoutCompat3, @NonNull ConstraintLayout shopSettled,
      @NonNull ConstraintLayout switchAccount, @NonNull Switch switchDefault,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.addressManager = addressManager;
    this.agreementPrivacy = agreementPrivacy;
    this.agreementUser = agreementUser;
    this.btnLoginOut = btnLoginOut;
    this.cancellationAccount = cancellationAccount;
    this.checkVersion = checkVersion;
    this.imageView23 = imageView23;
    this.inTitle = inTitle;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.shopSettled = shopSettled;
    this.switchAccount = switchAccount;
    this.switchDefault = switchDefault;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Field names are camelCase while ids keep the layout's underscores: aboutMe comes from
      // R.id.about_me, and likewise for the other underscored ids.
      id = R.id.about_me;
      ConstraintLayout aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.address_manager;
      ConstraintLayout addressManager = ViewBindings.findChildViewById(rootView, id);
      if (addressManager == null) {
        break missingId;
      }

      id = R.id.agreement_privacy;
      ConstraintLayout agreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreementPrivacy == null) {
        break missingId;
      }

      id = R.id.agreement_user;
      ConstraintLayout agreementUser = ViewBindings.findChildViewById(rootView, id);
      if (agreementUser == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      AppCompatButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.cancellation_account;
      ConstraintLayout cancellationAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAccount == null) {
        break missingId;
      }

      id = R.id.check_version;
      ConstraintLayout checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.in_title;
      // The include root is found as a plain View first, so a missing include goes through
      // missingId like any other child.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Any exception raised while binding the include's inner views is not caught by this block
      // and reaches the caller directly.
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.shop_settled;
      ConstraintLayout shopSettled = ViewBindings.findChildViewById(rootView, id);
      if (shopSettled == null) {
        break missingId;
      }

      id = R.id.switch_account;
      ConstraintLayout switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // Reached only after fourteen earlier lookups succeeded; a null here skips just the final
      // text_version check.
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups return non-null views. The argument order must match
      // the constructor's parameter order, since several parameters share the ConstraintLayout
      // type and a swap would still compile.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutMe, addressManager,
          agreementPrivacy, agreementUser, btnLoginOut, cancellationAccount, checkVersion,
          imageView23, binding_inTitle, linearLayoutCompat2, linearLayoutCompat3, shopSettled,
          switchAccount, switchDefault, textVersion);
    }
    // id still holds the failing lookup. For example, if check_version is absent, the seven
    // earlier ids were found and id was set to R.id.check_version, so the message names
    // check_version and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
