/*
 * Binds the search_sort_radio layout, whose root is a LinearLayout, to an ImageView and a
 * TextView. Both inflate overloads end in bind, which finds the two children by id. It builds the
 * instance through the private constructor only if both are present.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class SearchSortRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvName;

  private SearchSortRadioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSortRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSortRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root by itself. When attachToParent is true, addView adds it
    // afterwards, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.search_sort_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSortRadioBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // img_type is looked up before tv_name, so a root missing both reports img_type. tv_name is
    // only reached once img_type is found.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new SearchSortRadioBinding((LinearLayout) rootView, imgType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
