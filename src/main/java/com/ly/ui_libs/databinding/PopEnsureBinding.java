/*
 * Binds the pop_ensure layout: a ConstraintLayout root with a RecyclerView, an ImageView, a
 * TextView and a plain View. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks the four children by id in a fixed order. It either returns a binding holding all of
 * them or throws a NullPointerException naming the first missing id.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class PopEnsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ensureRecycler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view3;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private PopEnsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ensureRecycler, @NonNull ImageView imgClose,
      @NonNull TextView textTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.ensureRecycler = ensureRecycler;
    this.imgClose = imgClose;
    this.textTitle = textTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only contributes layout parameters. Attaching is a
    // separate step on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_ensure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEnsureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order ensure_recycler, img_close, text_title, view3. For example, if only
    // view3 is missing, the first three succeed and the exception names view3.
    missingId: {
      id = R.id.ensure_recycler;
      RecyclerView ensureRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ensureRecycler == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // view3 is typed as plain View, so any view class with this id is accepted.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new PopEnsureBinding((ConstraintLayout) rootView, ensureRecycler, imgClose, textTitle,
          view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
