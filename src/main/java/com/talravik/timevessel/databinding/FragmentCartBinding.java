/*
 * Holds typed references to the views of the fragment_cart layout: an ExpandableListView, a
 * SmartRefreshLayout, a CheckBox, ImageViews, TextViews, layouts, plain Views and a nested
 * ErrorLayoutBinding for the in_error child. inflate builds the tree from the layout and passes
 * its root to bind. bind finds all twenty-five children by id in a fixed order and builds the
 * instance only if each one is found. Otherwise it throws, naming the first id that was missing,
 * and later ids are never searched.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

/**
 * Instances come only from bind, through the private constructor, so every public field holds a
 * view that was found under the root.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to ConstraintLayout, so
   * the layout's top element must be of that type or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ExpandableListView cartExlist;

  @NonNull
  public final SmartRefreshLayout cartRefresh;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMe;

  @NonNull
  public final LinearLayout inEmpty;

  /**
   * Holds a binding, not a view: it is built from the in_error child by ErrorLayoutBinding.bind
   * during bind, and the included layout's views are reached through it.
   */
  @NonNull
  public final ErrorLayoutBinding inError;

  /**
   * Typed as ConstraintLayout, so the view with id linearLayout4 must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final TextView textCartNum;

  @NonNull
  public final TextView textGoStroll;

  @NonNull
  public final TextView textManage;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceFlote;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final View viewTop;

  /**
   * Stores the arguments exactly as given and checks none of them; it relies on bind to pass only
   * views that were found.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnNext, @NonNull ExpandableListView cartExlist,
      @NonNull SmartRefreshLayout cartRefresh, @NonNull CheckBox cbAll, @NonNull ImageView imgBack,
      @NonNull ImageView imgCart, @NonNull ImageView imgGroup, @NonNull ImageView imgHome,
      @NonNull ImageView imgMe, @NonNull LinearLayout inEmpty, @NonNull ErrorLayoutBinding inError,
      @NonNull ConstraintLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayoutBar, @NonNull TextView textCartNum,
      @NonNull TextView textGoStroll, @NonNull TextView textManage, @NonNull TextView textPrice,
      @NonNull TextView textPriceFlote, @NonNull TextView textTip, @NonNull TextView textView66,
      @NonNull TextView tvAll, @NonNull TextView tvDw, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.cartExlist = cartExlist;
    this.cartRefresh = cartRefresh;
    this.cbAll = cbAll;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgGroup = imgGroup;
    this.imgHome = imgHome;
    this.imgMe = imgMe;
    this.inEmpty = inEmpty;
    this.inError = inError;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutBar = linearLayoutBar;
    this.textCartNum = textCartNum;
    this.textGoStroll = textGoStroll;
    this.textManage = textManage;
    this.textPrice = textPrice;
    this.textPriceFlote = textPriceFlote;
    this.textTip = textTip;
    this.textView66 = textView66;
    this.tvAll = tvAll;
    this.tvDw = tvDw;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, because attachToRoot is false. The root
    // becomes its child only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out with id still set to the id it searched for,
    // which skips the return and reaches the throw below. Running off the end of the block cannot
    // happen, because it ends in a return.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById returns its result cast to the declared local type. A view with this id
      // but of another class therefore fails at this assignment with ClassCastException, rather
      // than being reported as missing.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cart_exlist;
      ExpandableListView cartExlist = ViewBindings.findChildViewById(rootView, id);
      if (cartExlist == null) {
        break missingId;
      }

      id = R.id.cart_refresh;
      SmartRefreshLayout cartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cartRefresh == null) {
        break missingId;
      }

      id = R.id.cb_all;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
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

      id = R.id.inEmpty;
      LinearLayout inEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inEmpty == null) {
        break missingId;
      }

      // The included layout's root is looked up as a plain View, because only a view is needed to
      // build the nested binding.
      id = R.id.in_error;
      View inError = ViewBindings.findChildViewById(rootView, id);
      if (inError == null) {
        break missingId;
      }
      // The nested binding is made before the next lookup, so anything this call throws leaves
      // bind before linearLayout4 is checked.
      ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout_bar;
      LinearLayout linearLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBar == null) {
        break missingId;
      }

      id = R.id.text_cart_num;
      TextView textCartNum = ViewBindings.findChildViewById(rootView, id);
      if (textCartNum == null) {
        break missingId;
      }

      id = R.id.textGoStroll;
      TextView textGoStroll = ViewBindings.findChildViewById(rootView, id);
      if (textGoStroll == null) {
        break missingId;
      }

      id = R.id.text_manage;
      TextView textManage = ViewBindings.findChildViewById(rootView, id);
      if (textManage == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_flote;
      TextView textPriceFlote = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFlote == null) {
        break missingId;
      }

      id = R.id.textTip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_dw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      // Last of the lookups. If both viewTop's view_top and textTip were absent, only textTip
      // would be reported, because the first break wins.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The nested error binding, not the raw
      // in_error view, fills the inError slot.
      return new FragmentCartBinding((ConstraintLayout) rootView, btnDelete, btnNext, cartExlist,
          cartRefresh, cbAll, imgBack, imgCart, imgGroup, imgHome, imgMe, inEmpty, binding_inError,
          linearLayout4, linearLayout5, linearLayoutBar, textCartNum, textGoStroll, textManage,
          textPrice, textPriceFlote, textTip, textView66, tvAll, tvDw, viewTop);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
