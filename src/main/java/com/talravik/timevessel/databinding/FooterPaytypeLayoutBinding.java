/*
 * Binds the views of the footer_paytype_layout resource into one object. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up the two required children by id
 * and either wraps them, together with the root, in a new instance or throws an exception that
 * names the first id it did not find. The fields are fixed at construction, so code that holds an
 * instance can use them without null checks.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

/**
 * View binding for R.layout.footer_paytype_layout.
 */
public final class FooterPaytypeLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final TextView textPayType;

  private FooterPaytypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPayType, @NonNull TextView textPayType) {
    this.rootView = rootView;
    this.llPayType = llPayType;
    this.textPayType = textPayType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Attaching, when asked, is done by addView right after, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_paytype_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPaytypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPaytypeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.text_pay_type;
      TextView textPayType = ViewBindings.findChildViewById(rootView, id);
      if (textPayType == null) {
        break missingId;
      }

      return new FooterPaytypeLayoutBinding((ConstraintLayout) rootView, llPayType, textPayType);
    }
    // At this point id still holds the lookup that failed. For example, if ll_pay_type is found
    // but text_pay_type is not, the message names text_pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
