/*
 * Binds the item_sjz layout, a ConstraintLayout root with one ImageView and two TextViews. inflate
 * builds the view tree and passes it to bind, which resolves image_icon, text_name and text_value
 * in that order. bind throws naming the first absent id; otherwise it wraps the three views
 * together with the root.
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

public final class ItemSjzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textValue;

  private ItemSjzBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull TextView textName, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textName = textName;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSjzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSjzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflated root comes back for bind. Attaching is done by the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sjz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSjzBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. For example, if text_name is missing, id still equals
    // R.id.text_name when the break fires, and text_value is never searched.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Reached only after all three views are found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSjzBinding((ConstraintLayout) rootView, imageIcon, textName, textValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
