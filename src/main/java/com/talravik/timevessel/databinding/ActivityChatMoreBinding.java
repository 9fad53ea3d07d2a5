/*
 * Gives typed access to the views of the chat "more" screen, under a LinearLayout root. inflate
 * builds the tree unattached, adds it to the parent only on request, and passes the root to bind.
 * bind finds the six required children one by one, in declaration order, and builds the binding
 * only if all six are present. The first absent view stops the search, and its resource name is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.timevessel.R;

/**
 * Binds the activity_chat_more layout.
 */
public final class ActivityChatMoreBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout clComplaint;

  @NonNull
  public final ConstraintLayout clGoShop;

  @NonNull
  public final TextView textComplaint;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  private ActivityChatMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ConstraintLayout clComplaint, @NonNull ConstraintLayout clGoShop, @NonNull TextView textComplaint, @NonNull ImageView imageView, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.clComplaint = clComplaint;
    this.clGoShop = clGoShop;
    this.textComplaint = textComplaint;
    this.imageView = imageView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.cl_complaint;
      ConstraintLayout clComplaint = ViewBindings.findChildViewById(rootView, id);
      if (clComplaint == null) {
        break missingId;
      }

      id = R.id.cl_go_shop;
      ConstraintLayout clGoShop = ViewBindings.findChildViewById(rootView, id);
      if (clGoShop == null) {
        break missingId;
      }

      id = R.id.text_complaint;
      TextView textComplaint = ViewBindings.findChildViewById(rootView, id);
      if (textComplaint == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ActivityChatMoreBinding((LinearLayout) rootView, imgBack, clComplaint, clGoShop, textComplaint, imageView, textName);
    }
    // Turns the missing id into a readable name such as "package:id/text_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
