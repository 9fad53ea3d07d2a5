/*
 * Holds the seller-info layout and exposes its nine required child views as final fields. The two
 * inflate overloads inflate the layout unattached and, if asked, add it to a parent afterwards;
 * both then hand the root to bind. bind resolves each id in order, either returns a fully filled
 * object or throws with the name of the first missing id, and the fields never change after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class FragmentSellerInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerSeller;

  /**
   * This refresh container is the androidx SwipeRefreshLayout, unlike the SmartRefreshLayout used
   * by the search-result and goods-list bindings.
   */
  @NonNull
  public final SwipeRefreshLayout refreshSeller;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView textFollow;

  @NonNull
  public final View view85;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after all nine lookups succeeded, so every argument is non-null.
   */
  private FragmentSellerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageLogo, @NonNull ImageView imgSearch,
      @NonNull RecyclerView recyclerSeller, @NonNull SwipeRefreshLayout refreshSeller,
      @NonNull TextView sellerName, @NonNull TextView textFollow, @NonNull View view85,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.imgSearch = imgSearch;
    this.recyclerSeller = recyclerSeller;
    this.refreshSeller = refreshSeller;
    this.sellerName = sellerName;
    this.textFollow = textFollow;
    this.view85 = view85;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params; the returned root is detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; the
   * inflater itself always gets attachToRoot false, so it returns the layout root.
   */
  @NonNull
  public static FragmentSellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if the root is
   * not a ConstraintLayout.
   */
  @NonNull
  public static FragmentSellerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if imageBack and imageLogo are found but imgSearch is absent, the block exits with
    // id equal to R.id.imgSearch, and the later ids are never looked up.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recyclerSeller;
      RecyclerView recyclerSeller = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSeller == null) {
        break missingId;
      }

      id = R.id.refreshSeller;
      SwipeRefreshLayout refreshSeller = ViewBindings.findChildViewById(rootView, id);
      if (refreshSeller == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.textFollow;
      TextView textFollow = ViewBindings.findChildViewById(rootView, id);
      if (textFollow == null) {
        break missingId;
      }

      id = R.id.view85;
      View view85 = ViewBindings.findChildViewById(rootView, id);
      if (view85 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a root of the wrong class is
      // detected last.
      return new FragmentSellerInfoBinding((ConstraintLayout) rootView, imageBack, imageLogo,
          imgSearch, recyclerSeller, refreshSeller, sellerName, textFollow, view85, viewTop);
    }
    // The resource name makes the exception message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
