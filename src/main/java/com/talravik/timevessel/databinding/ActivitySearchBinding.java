/*
 * Binds fourteen child views of the activity_search layout, plus its ConstraintLayout root, to
 * final fields, including a FlowLayout from the ui_libs library and a RecyclerView. Each inflate
 * variant inflates activity_search and passes the result to bind. bind checks all fourteen child
 * ids in order and constructs the instance only if every one resolves. A missing id ends the
 * process with an exception naming that id; a root that is not a ConstraintLayout fails at the
 * final cast.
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

import com.ly.ui_libs.views.FlowLayout;
import com.talravik.timevessel.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearch;

  /**
   * Typed to the library's FlowLayout, so the element with id history_flow must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TextView textSearchType;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  /**
   * view4, view5 and viewTop are held as plain View; bind only requires that elements with these
   * ids exist.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewTop;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
      @NonNull FlowLayout historyFlow, @NonNull RecyclerView hotRecycler,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull ImageView imgBack,
      @NonNull ImageView imgDelete, @NonNull TextView textSearch, @NonNull TextView textSearchType,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull View view4,
      @NonNull View view5, @NonNull View viewTop) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.historyFlow = historyFlow;
    this.hotRecycler = hotRecycler;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.textSearch = textSearch;
    this.textSearchType = textSearchType;
    this.textView2 = textView2;
    this.textView5 = textView5;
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not parent, is returned; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups sit in this block; the first null breaks out, so ids after it are never
    // looked up and only one missing view is reported per call.
    missingId: {
      id = R.id.edit_search;
      // Lookup order is fixed by the code below, e.g. if edit_search and img_back were both
      // absent, only edit_search would be named.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.history_flow;
      FlowLayout historyFlow = ViewBindings.findChildViewById(rootView, id);
      if (historyFlow == null) {
        break missingId;
      }

      id = R.id.hot_recycler;
      RecyclerView hotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotRecycler == null) {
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

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_search_type;
      TextView textSearchType = ViewBindings.findChildViewById(rootView, id);
      if (textSearchType == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      // Only reached when all fourteen lookups returned non-null; the root is cast to
      // ConstraintLayout at this point.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editSearch, historyFlow,
          hotRecycler, imageView, imageView3, imgBack, imgDelete, textSearch, textSearchType,
          textView2, textView5, view4, view5, viewTop);
    }
    // id still holds the value from the failed lookup, e.g. R.id.img_delete if that view was
    // missing, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
