/*
 * Binds the item_search_hot layout: a LinearLayout root holding two TextViews, textIndex and
 * textName. inflate creates the tree, and bind looks up both views, throwing with the resource
 * name of whichever one is missing first.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textIndex;

  @NonNull
  public final TextView textName;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull TextView textIndex,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textIndex = textIndex;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout root is returned for bind. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If text_index is missing, the message names it and text_name is
    // never searched.
    int id;
    missingId: {
      id = R.id.text_index;
      TextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Both views were found. The cast requires the layout root to be a LinearLayout.
      return new ItemSearchHotBinding((LinearLayout) rootView, textIndex, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
