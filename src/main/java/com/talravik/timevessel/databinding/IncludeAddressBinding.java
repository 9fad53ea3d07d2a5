/*
 * Exposes the views of the include_address layout as typed final fields: a line image and four
 * text views under a ConstraintLayout root. Both inflate overloads build the view tree and pass it
 * to bind, which is the only caller of the private constructor. A caller that already holds an
 * inflated tree can call bind directly. An instance exists only after every lookup has found its
 * view, so no public field is ever null.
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

public final class IncludeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textMoren;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhine;

  private IncludeAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLine,
      @NonNull TextView textAddress, @NonNull TextView textMoren, @NonNull TextView textName,
      @NonNull TextView textPhine) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.textAddress = textAddress;
    this.textMoren = textMoren;
    this.textName = textName;
    this.textPhine = textPhine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes; attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that came back null, so the code after the block reports
    // the first missing view and the later lookups never run.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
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

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phine;
      TextView textPhine = ViewBindings.findChildViewById(rootView, id);
      if (textPhine == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new IncludeAddressBinding((ConstraintLayout) rootView, imgLine, textAddress,
          textMoren, textName, textPhine);
    }
    // For example, if text_name is absent, img_line, text_address and text_moren are found first,
    // id stays R.id.text_name, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
