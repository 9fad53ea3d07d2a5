/*
 * Gives typed access to the eighteen views of the activity_main layout below its LinearLayout
 * root. The inflate overloads create the view tree and hand its root to bind. bind searches for
 * each required id in turn and builds an instance only when every lookup succeeds. A missing view
 * ends the search and throws a NullPointerException naming that id. The fields are final and are
 * only assigned in the private constructor, which only bind calls, so holders of an instance can
 * use any field without a null check.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the interface's View return type to
   * LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout linearLayout;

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
  public final FrameLayout mainFrame;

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
  public final View view8;

  /**
   * Arguments are positional, and five are ImageView, six are LinearLayout and five are TextView.
   * Swapping two arguments of the same type still compiles but silently binds the wrong views, so
   * this order must match the call in bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlagship,
      @NonNull ImageView imgHome, @NonNull ImageView imgMe, @NonNull ImageView imgRanking,
      @NonNull ImageView imgShoppingCart, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llFlagship, @NonNull LinearLayout llHome, @NonNull LinearLayout llMe,
      @NonNull LinearLayout llRanking, @NonNull LinearLayout llShoppingCart,
      @NonNull FrameLayout mainFrame, @NonNull TextView textFlagship, @NonNull TextView textHome,
      @NonNull TextView textMe, @NonNull TextView textRanking, @NonNull TextView textShoppingCart,
      @NonNull View view8) {
    this.rootView = rootView;
    this.imgFlagship = imgFlagship;
    this.imgHome = imgHome;
    this.imgMe = imgMe;
    this.imgRanking = imgRanking;
    this.imgShoppingCart = imgShoppingCart;
    this.linearLayout = linearLayout;
    this.llFlagship = llFlagship;
    this.llHome = llHome;
    this.llMe = llMe;
    this.llRanking = llRanking;
    this.llShoppingCart = llShoppingCart;
    this.mainFrame = mainFrame;
    this.textFlagship = textFlagship;
    this.textHome = textHome;
    this.textMe = textMe;
    this.textRanking = textRanking;
    this.textShoppingCart = textShoppingCart;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; the inflater is
    // told not to attach, and attaching happens on the next line. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label marks the failure exit: every break jumps past the return to the error code below,
    // with id left at the last value assigned.
    missingId: {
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

      // This id is camelCase while the others use underscores; the field keeps the same spelling,
      // linearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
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

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null, so no field of the new instance
      // is ever null. The root is cast to LinearLayout, which fails with ClassCastException if the
      // layout's top view has another type.
      return new ActivityMainBinding((LinearLayout) rootView, imgFlagship, imgHome, imgMe,
          imgRanking, imgShoppingCart, linearLayout, llFlagship, llHome, llMe, llRanking,
          llShoppingCart, mainFrame, textFlagship, textHome, textMe, textRanking, textShoppingCart,
          view8);
    }
    // Only the first gap is reported. For example, if both ll_me and text_me are absent, the break
    // happens at ll_me, because it is searched earlier, and the message names the ll_me id
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
