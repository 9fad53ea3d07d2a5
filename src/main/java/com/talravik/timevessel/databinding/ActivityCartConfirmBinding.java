/*
 * Gives typed access to the views of the cart-confirm screen. inflate builds the view tree without
 * attaching it, adds it to the parent if asked, and passes the root to bind. bind looks up each
 * required child by id in declaration order and stops at the first one that is absent. The id of
 * that view is turned into its resource name for a NullPointerException, so a layout that lacks
 * any of these views fails when it is bound, not later when the view is used.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.timevessel.R;

/**
 * Binds the activity_cart_confirm layout.
 */
public final class ActivityCartConfirmBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included title bar. It is bound from the child whose id is include.
   */
  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final View view11;

  @NonNull
  public final ExpandableListView expandList;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textAllNum;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView textAddAddress;

  @NonNull
  public final TextView textIsMoren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView textPhoneNum;

  @NonNull
  public final TextView textAddress;

  private ActivityCartConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeTitleBinding include, @NonNull View view11, @NonNull ExpandableListView expandList, @NonNull TextView textSubmit, @NonNull TextView textPrice, @NonNull TextView textAllNum, @NonNull Group group, @NonNull TextView textAddAddress, @NonNull TextView textIsMoren, @NonNull TextView tvName, @NonNull TextView textPhoneNum, @NonNull TextView textAddress) {
    this.rootView = rootView;
    this.include = include;
    this.view11 = view11;
    this.expandList = expandList;
    this.textSubmit = textSubmit;
    this.textPrice = textPrice;
    this.textAllNum = textAllNum;
    this.group = group;
    this.textAddAddress = textAddAddress;
    this.textIsMoren = textIsMoren;
    this.tvName = tvName;
    this.textPhoneNum = textPhoneNum;
    this.textAddress = textAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cart_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id of the
    // missing view, and that id is then reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeTitleBinding binding_include = IncludeTitleBinding.bind(include);

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.expand_list;
      ExpandableListView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_all_num;
      TextView textAllNum = ViewBindings.findChildViewById(rootView, id);
      if (textAllNum == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.text_add_address;
      TextView textAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddAddress == null) {
        break missingId;
      }

      id = R.id.text_is_moren;
      TextView textIsMoren = ViewBindings.findChildViewById(rootView, id);
      if (textIsMoren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.text_phone_num;
      TextView textPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNum == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have found their views.
      return new ActivityCartConfirmBinding((ConstraintLayout) rootView, binding_include, view11, expandList, textSubmit, textPrice, textAllNum, group, textAddAddress, textIsMoren, tvName, textPhoneNum, textAddress);
    }
    // getResourceName returns the "package:type/entry" form; for the price text the name ends in
    // "id/text_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
