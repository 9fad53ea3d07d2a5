/*
 * Binds the activity_seller_search layout: a search text field, back, logo and search images, a
 * RecyclerView, seller name and tip texts, and two plain views. Each child is a direct view, with
 * no included sub-bindings. Both inflate overloads create the tree and pass its root to bind. bind
 * checks the nine children in field order and either builds the binding or throws with the first
 * missing id. The finished object only holds references for callers to configure.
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

import com.talravik.timevessel.R;

public final class ActivitySellerSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's root must be of
   * that type or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Only located here. No adapter or layout manager is set in this class, so both are left to the
   * code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerGoods;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final View view85;

  @NonNull
  public final View viewTop;

  private ActivitySellerSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull ImageView imageBack, @NonNull ImageView imageLogo,
      @NonNull ImageView imgSearch, @NonNull RecyclerView recyclerGoods,
      @NonNull TextView sellerName, @NonNull TextView textTip, @NonNull View view85,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imageBack = imageBack;
    this.imageLogo = imageLogo;
    this.imgSearch = imgSearch;
    this.recyclerGoods = recyclerGoods;
    this.sellerName = sellerName;
    this.textTip = textTip;
    this.view85 = view85;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while still not attaching.
    // Attaching happens below only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_seller_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // The local's declared type fixes the expected widget. If the id sits on a view of another
      // class, the assignment throws ClassCastException rather than going through missingId.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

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

      id = R.id.recyclerGoods;
      // A null result here means no child carries R.id.recyclerGoods, and the first seven lookups
      // have already succeeded.
      RecyclerView recyclerGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoods == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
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

      // Runs only after all nine lookups return non-null views, so every public field is set.
      return new ActivitySellerSearchBinding((ConstraintLayout) rootView, edtSearch, imageBack,
          imageLogo, imgSearch, recyclerGoods, sellerName, textTip, view85, viewTop);
    }
    // id is left at the failing lookup. For example, if only textTip is absent, id was last set to
    // R.id.textTip, so the message names textTip and the later view85 and viewTop lookups are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
