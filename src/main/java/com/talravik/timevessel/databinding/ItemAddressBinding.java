/*
 * Binds the views of the item_address layout, a CardView, three images, six text views and a plain
 * View, to typed final fields under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind searches for the eleven children in a fixed order and constructs the binding only
 * when all are found, so no public field is ever null. When a view is missing, bind throws with
 * the resource name of the first id that failed, and later lookups are skipped.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAddress;

  /**
   * Typed as ImageView, so this binding offers no checked-state API for it; the same holds for
   * checkMoren.
   */
  @NonNull
  public final ImageView checkAddress;

  @NonNull
  public final ImageView checkMoren;

  @NonNull
  public final ImageView imgEdit;

  /**
   * text_address and text_moren are also the ids IncludeAddressBinding looks up, so both bindings
   * resolve them to the same R.id values.
   */
  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textMoren;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textUname;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvDelete;

  /**
   * Plain View type, so any widget carrying id view17 satisfies the lookup.
   */
  @NonNull
  public final View view17;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAddress,
      @NonNull ImageView checkAddress, @NonNull ImageView checkMoren, @NonNull ImageView imgEdit,
      @NonNull TextView textAddress, @NonNull TextView textMoren, @NonNull TextView textPhone,
      @NonNull TextView textUname, @NonNull TextView tvDefault, @NonNull TextView tvDelete,
      @NonNull View view17) {
    this.rootView = rootView;
    this.cardAddress = cardAddress;
    this.checkAddress = checkAddress;
    this.checkMoren = checkMoren;
    this.imgEdit = imgEdit;
    this.textAddress = textAddress;
    this.textMoren = textMoren;
    this.textPhone = textPhone;
    this.textUname = textUname;
    this.tvDefault = tvDefault;
    this.tvDelete = tvDelete;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so no layout params are generated for the root
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done here by hand, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return at its end or in a break, which skips the
    // constructor and reaches the exception with id still set to the failed lookup.
    missingId: {
      id = R.id.card_address;
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.check_address;
      ImageView checkAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkAddress == null) {
        break missingId;
      }

      id = R.id.check_moren;
      ImageView checkMoren = ViewBindings.findChildViewById(rootView, id);
      if (checkMoren == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_moren;
      TextView textMoren = ViewBindings.findChildViewById(rootView, id);
      if (textMoren == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_uname;
      TextView textUname = ViewBindings.findChildViewById(rootView, id);
      if (textUname == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding a tree with another root type throws
      // ClassCastException here.
      return new ItemAddressBinding((LinearLayout) rootView, cardAddress, checkAddress, checkMoren,
          imgEdit, textAddress, textMoren, textPhone, textUname, tvDefault, tvDelete, view17);
    }
    // For example, if tv_default is missing, the eight earlier lookups succeed, id stays
    // R.id.tv_default, the message ends with that resource name, and tv_delete and view17 are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
