/*
 * Binds the pop_address layout: a ConstraintLayout root holding a RecyclerView, an ImageView, four
 * TextViews and four plain Views. inflate creates the tree and calls bind. bind resolves all ten
 * children by id in a fixed order and returns a binding only when every one is found. If any is
 * missing, it throws a NullPointerException naming the first missing id. getRoot exposes the root
 * for the caller to show or attach.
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

public final class PopAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only exposes this list view. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView addressPopRecycler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textProvince;

  @NonNull
  public final TextView textTitle;

  /**
   * view3, viewArea, viewCity and viewProvince are typed as plain View, so any view class carrying
   * their ids satisfies the lookup.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewArea;

  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewProvince;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * found. This is why all ten fields are non-null.
   */
  private PopAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressPopRecycler, @NonNull ImageView imgClose,
      @NonNull TextView textArea, @NonNull TextView textCity, @NonNull TextView textProvince,
      @NonNull TextView textTitle, @NonNull View view3, @NonNull View viewArea,
      @NonNull View viewCity, @NonNull View viewProvince) {
    this.rootView = rootView;
    this.addressPopRecycler = addressPopRecycler;
    this.imgClose = imgClose;
    this.textArea = textArea;
    this.textCity = textCity;
    this.textProvince = textProvince;
    this.textTitle = textTitle;
    this.view3 = view3;
    this.viewArea = viewArea;
    this.viewCity = viewCity;
    this.viewProvince = viewProvince;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses parent only for layout parameters. The manual addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the field order shown, and the first failure ends the block with id still set
    // to the failed id. For example, if text_city and view_city are both missing, the message
    // names text_city, because it is checked earlier and view_city is never reached.
    missingId: {
      id = R.id.address_pop_recycler;
      // Assigning to a RecyclerView variable means a view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      RecyclerView addressPopRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressPopRecycler == null) {
        break missingId;
      }

      // img_close, text_title and view3 are ids that the pop_ensure binding also looks up. Each
      // binding resolves them only within its own inflated tree.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_city;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_province;
      TextView textProvince = ViewBindings.findChildViewById(rootView, id);
      if (textProvince == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_area;
      View viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.view_city;
      View viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.view_province;
      View viewProvince = ViewBindings.findChildViewById(rootView, id);
      if (viewProvince == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopAddressBinding((ConstraintLayout) rootView, addressPopRecycler, imgClose,
          textArea, textCity, textProvince, textTitle, view3, viewArea, viewCity, viewProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
