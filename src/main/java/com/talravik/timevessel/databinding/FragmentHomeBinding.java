/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from an inflate overload, which builds the
 * view tree from the layout resource and passes its root to bind, or by calling bind on a tree
 * that already exists. bind looks up each required child by ID in a fixed order. On the first
 * child that is absent, it throws with that ID's resource name. Only when every lookup succeeds
 * does it build the instance, whose fields never change afterwards. The included error layout is
 * reached through its own ErrorLayoutBinding rather than as a raw view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ly.ui_libs.views.PreloadSmartLayout;
import com.talravik.timevessel.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 homePager2;

  @NonNull
  public final ImageView imgFlagship;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final ImageView imgRanking;

  @NonNull
  public final ImageView imgShoppingCart;

  @NonNull
  public final ImageView imgToSearch;

  /**
   * Wraps the view found under in_error, so the included layout's own children are reached through
   * this object.
   */
  @NonNull
  public final ErrorLayoutBinding inError;

  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final LinearLayout llFlagship;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llShoppingCart;

  @NonNull
  public final PreloadSmartLayout refreshLayout;

  @NonNull
  public final TextView textFlagship;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMe;

  @NonNull
  public final TextView textRanking;

  @NonNull
  public final TextView textShoppingCart;

  @NonNull
  public final View view63;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 homePager2,
      @NonNull ImageView imgFlagship, @NonNull ImageView imgHome, @NonNull ImageView imgMe,
      @NonNull ImageView imgRanking, @NonNull ImageView imgShoppingCart,
      @NonNull ImageView imgToSearch, @NonNull ErrorLayoutBinding inError,
      @NonNull LinearLayout linearLayoutBar, @NonNull LinearLayout llFlagship,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMe, @NonNull LinearLayout llRanking,
      @NonNull LinearLayout llShoppingCart, @NonNull PreloadSmartLayout refreshLayout,
      @NonNull TextView textFlagship, @NonNull TextView textHome, @NonNull TextView textMe,
      @NonNull TextView textRanking, @NonNull TextView textShoppingCart, @NonNull View view63) {
    this.rootView = rootView;
    this.homePager2 = homePager2;
    this.imgFlagship = imgFlagship;
    this.imgHome = imgHome;
    this.imgMe = imgMe;
    this.imgRanking = imgRanking;
    this.imgShoppingCart = imgShoppingCart;
    this.imgToSearch = imgToSearch;
    this.inError = inError;
    this.linearLayoutBar = linearLayoutBar;
    this.llFlagship = llFlagship;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llRanking = llRanking;
    this.llShoppingCart = llShoppingCart;
    this.refreshLayout = refreshLayout;
    this.textFlagship = textFlagship;
    this.textHome = textHome;
    this.textMe = textMe;
    this.textRanking = textRanking;
    this.textShoppingCart = textShoppingCart;
    this.view63 = view63;
  }

  /**
   * Returns the same view that was passed to bind; after inflate, this is the inflated layout's
   * own root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // rather than the parent, and bind receives the view it expects. The parent still supplies
    // layout params. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Here parent is used without a null check, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID that was being looked up, so it names exactly the
    // missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block ends in a
    // return, so code after it runs only when some view was absent.
    missingId: {
      id = R.id.home_pager2;
      // findChildViewById searches rootView's descendants for the ID. Its result is cast to the
      // variable's type, so a view with this ID but another class fails with ClassCastException
      // instead of yielding null.
      ViewPager2 homePager2 = ViewBindings.findChildViewById(rootView, id);
      if (homePager2 == null) {
        break missingId;
      }

      id = R.id.img_flagship;
      ImageView imgFlagship = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagship == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_me;
      ImageView imgMe = ViewBindings.findChildViewById(rootView, id);
      if (imgMe == null) {
        break missingId;
      }

      id = R.id.img_ranking;
      ImageView imgRanking = ViewBindings.findChildViewById(rootView, id);
      if (imgRanking == null) {
        break missingId;
      }

      id = R.id.img_shopping_cart;
      ImageView imgShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingCart == null) {
        break missingId;
      }

      id = R.id.img_to_search;
      ImageView imgToSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgToSearch == null) {
        break missingId;
      }

      id = R.id.in_error;
      // Looked up as a plain View because the next step hands it to ErrorLayoutBinding.bind, which
      // resolves the include's own children.
      View inError = ViewBindings.findChildViewById(rootView, id);
      if (inError == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);

      id = R.id.linearLayout_bar;
      LinearLayout linearLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBar == null) {
        break missingId;
      }

      id = R.id.ll_flagship;
      LinearLayout llFlagship = ViewBindings.findChildViewById(rootView, id);
      if (llFlagship == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.ll_shopping_cart;
      LinearLayout llShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingCart == null) {
        break missingId;
      }

      // The ID name has an upper-case L, and R field names are case-sensitive, so it must match
      // the layout exactly.
      id = R.id.refresh_Layout;
      PreloadSmartLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_flagship;
      TextView textFlagship = ViewBindings.findChildViewById(rootView, id);
      if (textFlagship == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_me;
      TextView textMe = ViewBindings.findChildViewById(rootView, id);
      if (textMe == null) {
        break missingId;
      }

      id = R.id.text_ranking;
      TextView textRanking = ViewBindings.findChildViewById(rootView, id);
      if (textRanking == null) {
        break missingId;
      }

      id = R.id.text_shopping_cart;
      TextView textShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingCart == null) {
        break missingId;
      }

      id = R.id.view63;
      View view63 = ViewBindings.findChildViewById(rootView, id);
      if (view63 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The ConstraintLayout cast of rootView happens
      // here, after the lookups, so a wrong root type surfaces only once every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homePager2, imgFlagship, imgHome,
          imgMe, imgRanking, imgShoppingCart, imgToSearch, binding_inError, linearLayoutBar,
          llFlagship, llHome, llMe, llRanking, llShoppingCart, refreshLayout, textFlagship,
          textHome, textMe, textRanking, textShoppingCart, view63);
    }
    // getResourceName turns the numeric ID into its full package:type/name string. For example, a
    // missing pager gives a name ending in id/home_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout out of step with this class is caught before any
    // field could be used as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
