/*
 * Binds an inflated bank-card item layout to typed references for its seven required child views.
 * Both inflate overloads end in bind, and callers may also pass an already inflated root to bind
 * directly. bind looks up each child by id in a fixed order and builds the immutable binding only
 * when all of them are present. Otherwise it throws, naming the first absent id. The root must be
 * a ConstraintLayout, because bind casts it.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankCardBg;

  @NonNull
  public final TextView bankCardNum;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imgBankLogo;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textCardName;

  @NonNull
  public final TextView textDelete;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bankCardBg,
      @NonNull TextView bankCardNum, @NonNull ImageView imageView17,
      @NonNull ImageView imgBankLogo, @NonNull TextView textBankName,
      @NonNull TextView textCardName, @NonNull TextView textDelete) {
    this.rootView = rootView;
    this.bankCardBg = bankCardBg;
    this.bankCardNum = bankCardNum;
    this.imageView17 = imageView17;
    this.imgBankLogo = imgBankLogo;
    this.textBankName = textBankName;
    this.textCardName = textCardName;
    this.textDelete = textDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes produce no layout params, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, not the parent, and bind
    // searches the right tree; parent only supplies layout params. Attaching happens by hand on
    // the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bank_card_bg;
      // The generic result is cast to ImageView on assignment, so a child with this id but another
      // view type throws ClassCastException instead of reaching the null check.
      ImageView bankCardBg = ViewBindings.findChildViewById(rootView, id);
      if (bankCardBg == null) {
        break missingId;
      }

      id = R.id.bank_card_num;
      TextView bankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNum == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.img_bank_logo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBankLogo == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_card_name;
      TextView textCardName = ViewBindings.findChildViewById(rootView, id);
      if (textCardName == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      return new ItemBankCardBinding((ConstraintLayout) rootView, bankCardBg, bankCardNum,
          imageView17, imgBankLogo, textBankName, textCardName, textDelete);
    }
    // Example: if bank_card_bg is found but bank_card_num is not, id still holds
    // R.id.bank_card_num, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
