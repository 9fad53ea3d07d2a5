/*
 * Binds the views of the activity_seller_join3_activity layout, whose root is a LinearLayout, to
 * typed public fields. inflate builds the tree from the layout and always goes through bind. bind
 * looks up each id under the root in a fixed order, breaks out at the first missing one, and
 * reports it in a NullPointerException. Only a complete set of views reaches the private
 * constructor. The in_top include is wrapped in an IncludeTitleBinding before it is stored.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivitySellerJoin3ActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; each public field below was found under it by
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * This and the next three fields are ConstraintLayout containers. They are bound as views in
   * their own right, apart from any EditText that sits inside them.
   */
  @NonNull
  public final ConstraintLayout clContactPerson;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clIdentity;

  @NonNull
  public final ConstraintLayout clIntroduce;

  @NonNull
  public final EditText editSellerExplain;

  @NonNull
  public final EditText editSellerName;

  @NonNull
  public final EditText edtContactPerson;

  @NonNull
  public final EditText edtCountry;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtIntroduce;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView identity;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView37;

  /**
   * Holds a nested binding for the in_top include, not the View found at that id, so the included
   * title's children are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * Bound as a LinearLayout, so code that shows or hides it works on the whole container rather
   * than on textError alone.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView textError;

  /**
   * The numbered TextView fields skip textView95 and textView98, so bind looks up only the numbers
   * declared here, and a layout that lacks any of them fails to bind.
   */
  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final View view88;

  @NonNull
  public final View view89;

  @NonNull
  public final View view90;

  /**
   * Private, so the only way to obtain an instance is bind, after every lookup has returned a
   * view. The constructor stores the references without checking them again.
   */
  private ActivitySellerJoin3ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clContactPerson,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clIdentity,
      @NonNull ConstraintLayout clIntroduce, @NonNull EditText editSellerExplain,
      @NonNull EditText editSellerName, @NonNull EditText edtContactPerson,
      @NonNull EditText edtCountry, @NonNull EditText edtEmail, @NonNull EditText edtIntroduce,
      @NonNull EditText edtPhoneNumber, @NonNull TextView identity, @NonNull ImageView imageView36,
      @NonNull ImageView imageView37, @NonNull IncludeTitleBinding inTop,
      @NonNull LinearLayout llError, @NonNull TextView textError, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView88, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull TextView textView91, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull TextView textView94, @NonNull TextView textView96,
      @NonNull TextView textView97, @NonNull TextView textView99, @NonNull View view88,
      @NonNull View view89, @NonNull View view90) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clContactPerson = clContactPerson;
    this.clEmail = clEmail;
    this.clIdentity = clIdentity;
    this.clIntroduce = clIntroduce;
    this.editSellerExplain = editSellerExplain;
    this.editSellerName = editSellerName;
    this.edtContactPerson = edtContactPerson;
    this.edtCountry = edtCountry;
    this.edtEmail = edtEmail;
    this.edtIntroduce = edtIntroduce;
    this.edtPhoneNumber = edtPhoneNumber;
    this.identity = identity;
    this.imageView36 = imageView36;
    this.imageView37 = imageView37;
    this.inTop = inTop;
    this.llError = llError;
    this.textError = textError;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.textView99 = textView99;
    this.view88 = view88;
    this.view89 = view89;
    this.view90 = view90;
  }

  /**
   * Returns the stored root typed as LinearLayout, so callers can use it without a cast, for
   * example as the content view of an activity.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the returned root has no parent, and layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static ActivitySellerJoin3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so it returns the inflated root and
   * not the parent; this lets bind run on the new root. If attachToParent is true, the root is
   * added to parent afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivitySellerJoin3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_join3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and returns a binding holding them all, or
   * throws a NullPointerException that names the first id not found. Because the checks run in the
   * order written, a missing btnSubmit is reported even if later ids are missing too.
   */
  @NonNull
  public static ActivitySellerJoin3ActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. id
    // keeps the value of the last lookup attempted, so the thrown message names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clContactPerson;
      ConstraintLayout clContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (clContactPerson == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clIdentity;
      ConstraintLayout clIdentity = ViewBindings.findChildViewById(rootView, id);
      if (clIdentity == null) {
        break missingId;
      }

      id = R.id.clIntroduce;
      ConstraintLayout clIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduce == null) {
        break missingId;
      }

      id = R.id.editSellerExplain;
      EditText editSellerExplain = ViewBindings.findChildViewById(rootView, id);
      if (editSellerExplain == null) {
        break missingId;
      }

      id = R.id.editSellerName;
      EditText editSellerName = ViewBindings.findChildViewById(rootView, id);
      if (editSellerName == null) {
        break missingId;
      }

      id = R.id.edtContactPerson;
      EditText edtContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (edtContactPerson == null) {
        break missingId;
      }

      id = R.id.edtCountry;
      EditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtIntroduce;
      EditText edtIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (edtIntroduce == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      // Unlike the camelCase ids around it, this include uses the id in_top; the field name inTop
      // comes from the Java side and not from the resource name.
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // Wraps the view found at in_top in its own binding before the lookups continue, so the
      // constructor receives an IncludeTitleBinding in that position and not the raw View.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.textError;
      TextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.view88;
      View view88 = ViewBindings.findChildViewById(rootView, id);
      if (view88 == null) {
        break missingId;
      }

      id = R.id.view89;
      View view89 = ViewBindings.findChildViewById(rootView, id);
      if (view89 == null) {
        break missingId;
      }

      id = R.id.view90;
      View view90 = ViewBindings.findChildViewById(rootView, id);
      if (view90 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast needs the layout root to
      // be a LinearLayout; any other type throws a ClassCastException here, not a
      // NullPointerException.
      return new ActivitySellerJoin3ActivityBinding((LinearLayout) rootView, btnSubmit,
          clContactPerson, clEmail, clIdentity, clIntroduce, editSellerExplain, editSellerName,
          edtContactPerson, edtCountry, edtEmail, edtIntroduce, edtPhoneNumber, identity, imageView36,
          imageView37, binding_inTop, llError, textError, textView86, textView87, textView88,
          textView89, textView90, textView91, textView92, textView93, textView94, textView96,
          textView97, textView99, view88, view89, view90);
    }
    // Worked case: if every lookup up to textView94 succeeds and textView96 returns null, the
    // break leaves id set to R.id.textView96, and the message ends in a name of the form
    // package:id/textView96.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
