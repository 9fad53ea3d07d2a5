/*
 * Gives typed access to the views of the activity_address_add layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds every required child by ID, wraps the included title layout in its own binding
 * and hands everything to the private constructor. An instance exists only when every listed view
 * was found; otherwise bind throws before any object is made. The fields are final and set once,
 * so a binding keeps pointing at the same views for its whole lifetime.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cardView2;

  /**
   * Declared as a TextView while the other edt fields are EditText, so EditText-specific calls on
   * it need a cast.
   */
  @NonNull
  public final TextView edtAddrCity;

  @NonNull
  public final EditText edtAddrDetail;

  @NonNull
  public final EditText edtPhoneNum;

  @NonNull
  public final EditText edtUserName;

  /**
   * A nested binding for the included title layout rather than a raw view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked for
   * null before it arrives here.
   */
  private ActivityAddressAddBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull CardView cardView2, @NonNull TextView edtAddrCity, @NonNull EditText edtAddrDetail,
      @NonNull EditText edtPhoneNum, @NonNull EditText edtUserName,
      @NonNull IncludeTitleBinding inTop, @NonNull LinearLayout linearLayout6,
      @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull Switch switchDefault, @NonNull View viewLine1,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardView2 = cardView2;
    this.edtAddrCity = edtAddrCity;
    this.edtAddrDetail = edtAddrDetail;
    this.edtPhoneNum = edtPhoneNum;
    this.edtUserName = edtUserName;
    this.inTop = inTop;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.switchDefault = switchDefault;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the root passed to
    // bind is the layout's own root and not the parent. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "MissingPermission"})
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID whose view was missing.
    int id;
    // Lookups run in a fixed order and the first null jumps out of this block. For example, if
    // both btn_save and viewLine2 are absent, the exception names only btn_save.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.edt_addr_city;
      TextView edtAddrCity = ViewBindings.findChildViewById(rootView, id);
      if (edtAddrCity == null) {
        break missingId;
      }

      id = R.id.edt_addr_detail;
      EditText edtAddrDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtAddrDetail == null) {
        break missingId;
      }

      id = R.id.edt_phone_num;
      EditText edtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNum == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      EditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop1 = ViewBindings.findChildViewById(rootView, id);
      if (inTop1 == null) {
        break missingId;
      }
      // Wraps the included layout's root in its nested binding type before the remaining lookups
      // continue.
      IncludeTitleBinding inTop = IncludeTitleBinding.bind(inTop1);

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.switch_default;
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Every local here is non-null, since any null would have left the block earlier.
      return new ActivityAddressAddBinding((ConstraintLayout) rootView, btnSave, cardView2,
          edtAddrCity, edtAddrDetail, edtPhoneNum, edtUserName, inTop, linearLayout6, linearLayout7,
          linearLayout8, linearLayout9, switchDefault, viewLine1, viewLine2);
    }
    // Turns the numeric ID into its resource name, such as
    // "com.talravik.timevessel:id/btn_save", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
