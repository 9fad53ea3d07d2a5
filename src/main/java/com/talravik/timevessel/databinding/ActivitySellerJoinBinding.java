/*
 * Binds the views of the activity_seller_join layout, whose root is a LinearLayout, to typed
 * public fields. inflate builds the tree and hands its root to bind. bind looks up each required
 * id in a fixed order and creates the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The title include is held as a nested
 * IncludeTitleBinding.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivitySellerJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final EditText edtBrand;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final EditText edtPhoneNum;

  /**
   * Holds a nested binding for the in_title include, so the included title's views are reached
   * through this object and not as a plain View.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  /**
   * Bound only as a view; nothing in this binding sets an adapter or layout manager, so the code
   * that uses it must configure the list itself.
   */
  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final TextView textClassfy;

  @NonNull
  public final TextView textSelleLevel;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final View view59;

  /**
   * Private, so instances come only from bind once every lookup has succeeded; the constructor
   * just stores the references it is given.
   */
  private ActivitySellerJoinBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendCode,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout constraintImg,
      @NonNull EditText edtBrand, @NonNull EditText edtMessage, @NonNull EditText edtName,
      @NonNull EditText edtNumber, @NonNull EditText edtPhoneNum,
      @NonNull IncludeTitleBinding inTitle, @NonNull RecyclerView recImg,
      @NonNull TextView textClassfy, @NonNull TextView textSelleLevel, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull View view59) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.constraintImg = constraintImg;
    this.edtBrand = edtBrand;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.edtNumber = edtNumber;
    this.edtPhoneNum = edtPhoneNum;
    this.inTitle = inTitle;
    this.recImg = recImg;
    this.textClassfy = textClassfy;
    this.textSelleLevel = textSelleLevel;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.view59 = view59;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stands alone until the caller
   * places it somewhere.
   */
  @NonNull
  public static ActivitySellerJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed through to the inflater, which therefore returns the new root
   * and not the parent; attachment is done afterwards by addView, which needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ActivitySellerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_seller_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id, stopping at the first one that is missing,
   * and builds the binding only when none are missing.
   */
  @NonNull
  public static ActivitySellerJoinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. For example, a layout lacking rec_img gets through the earlier checks and breaks with
    // id equal to R.id.rec_img.
    missingId: {
      id = R.id.btn_send_code;
      Button btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraint_img;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.edt_brand;
      EditText edtBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtBrand == null) {
        break missingId;
      }

      id = R.id.edt_message;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_number;
      EditText edtNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtNumber == null) {
        break missingId;
      }

      id = R.id.edt_phone_num;
      EditText edtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNum == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Wraps the view found at in_title in its own binding, so the constructor receives an
      // IncludeTitleBinding and not the raw View.
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.text_classfy;
      TextView textClassfy = ViewBindings.findChildViewById(rootView, id);
      if (textClassfy == null) {
        break missingId;
      }

      id = R.id.text_selle_level;
      TextView textSelleLevel = ViewBindings.findChildViewById(rootView, id);
      if (textSelleLevel == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.view59;
      View view59 = ViewBindings.findChildViewById(rootView, id);
      if (view59 == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast requires the layout root to be a
      // LinearLayout, and any other root type throws a ClassCastException here.
      return new ActivitySellerJoinBinding((LinearLayout) rootView, btnSendCode, btnSubmit,
          constraintImg, edtBrand, edtMessage, edtName, edtNumber, edtPhoneNum, binding_inTitle,
          recImg, textClassfy, textSelleLevel, textView56, textView57, textView58, textView59,
          view59);
    }
    // Converts the id left by the break into its resource name, of the form package:id/rec_img in
    // the example above, so the message names the view and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
