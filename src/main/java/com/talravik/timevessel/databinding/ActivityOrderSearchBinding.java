/*
 * Binds the order-search screen's layout to typed fields, so callers reach its search box, back
 * image, refreshable order list and divider views without repeated id lookups. Either inflate
 * overload builds the view tree from R.layout.activity_order_search and hands its root to bind.
 * bind finds every required child once and builds the immutable holder, and it can also be called
 * directly on a tree inflated elsewhere. The instance only holds references, so the fields stay
 * valid for as long as the tree lives.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class ActivityOrderSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; each public field below refers to a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView orderRec;

  /**
   * The layout must declare refresh_order as a SmartRefreshLayout, because bind's assignment casts
   * the looked-up view to that type and a different widget would throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imageView, @NonNull ImageView imageView3,
      @NonNull ImageView imgBack, @NonNull RecyclerView orderRec,
      @NonNull SmartRefreshLayout refreshOrder, @NonNull TextView textSearch, @NonNull View view4,
      @NonNull View view5, @NonNull View viewTop) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.orderRec = orderRec;
    this.refreshOrder = refreshOrder;
    this.textSearch = textSearch;
    this.view4 = view4;
    this.view5 = view5;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams, so the layout_ attributes on the
    // layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root instead of
    // parent, which bind needs, while parent is still used for LayoutParams. Attachment is done by
    // hand afterwards, so passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view is reported by name.
    int id;
    // Any missing view breaks straight to the error path after this block and skips construction;
    // reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.order_rec;
      RecyclerView orderRec = ViewBindings.findChildViewById(rootView, id);
      if (orderRec == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, for
      // example when bind is given a view from a different layout.
      return new ActivityOrderSearchBinding((ConstraintLayout) rootView, editSearch, imageView,
          imageView3, imgBack, orderRec, refreshOrder, textSearch, view4, view5, viewTop);
    }
    // Turns the int id into its resource name, so a missing order list is reported by a full name
    // ending in id/order_rec rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
