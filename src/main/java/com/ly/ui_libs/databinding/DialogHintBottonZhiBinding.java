/*
 * Binds the dialog_hint_botton_zhi layout, collecting a close ImageView, four plain View children
 * and a RecyclerView under a LinearLayout root. Callers get an instance from inflate, which
 * creates the tree and optionally attaches it before delegating, or from bind on an existing tree.
 * bind performs six lookups in declaration order and returns an instance only if all six succeed.
 * Otherwise it throws, naming the first absent ID. The RecyclerView is handed over without
 * configuration, since this class sets nothing on it.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ly.ui_libs.R;

/**
 * Binds the dialog_hint_botton_zhi layout.
 */
public final class DialogHintBottonZhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * viewTop, viewbotton, viewLeft and viewRight are typed as plain View. Any view type in the
   * layout satisfies them, but callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewbotton;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final RecyclerView recyclerZhi;

  private DialogHintBottonZhiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull View viewTop, @NonNull View viewbotton, @NonNull View viewLeft, @NonNull View viewRight, @NonNull RecyclerView recyclerZhi) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.viewTop = viewTop;
    this.viewbotton = viewbotton;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.recyclerZhi = recyclerZhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBottonZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBottonZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent still supplies layout params. addView below
    // handles attachment, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_hint_botton_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBottonZhiBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order. If, say, view_left is missing, the first three succeed, id
    // ends as R.id.view_left, and view_right and recycler_zhi are never searched.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches only the descendants of rootView, so a view with this ID in
      // another tree does not count.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewbotton;
      View viewbotton = ViewBindings.findChildViewById(rootView, id);
      if (viewbotton == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.recycler_zhi;
      RecyclerView recyclerZhi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZhi == null) {
        break missingId;
      }

      return new DialogHintBottonZhiBinding((LinearLayout) rootView, imgClose, viewTop, viewbotton, viewLeft, viewRight, recyclerZhi);
    }
    // Converts the failing ID to a readable resource name, so the exception identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
