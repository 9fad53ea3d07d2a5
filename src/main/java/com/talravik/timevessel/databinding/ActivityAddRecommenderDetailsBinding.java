/*
 * Holds typed references to the views of the add-recommender-details activity layout: a
 * ConstraintLayout root with TextViews, a constraint Group, an included title bar, a RecyclerView,
 * a SmartRefreshLayout and plain Views. inflate builds the layout and passes its root to bind.
 * bind finds each required child by id, wraps the include in its own binding, and throws naming
 * the first id not found. Otherwise the private constructor stores them all.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class ActivityAddRecommenderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnSubmit is a TextView here, not a Button, so only TextView methods are available through
   * this field.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView exchangedMoney;

  /**
   * A ConstraintLayout Group helper; it is looked up by id like the other views and must be
   * present in the layout.
   */
  @NonNull
  public final Group group9;

  /**
   * Binding of the included title layout, built from the include's root view.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final RecyclerView recyclerDetails;

  /**
   * Typed as SmartRefreshLayout, so the layout must declare that class at this id, or the
   * assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshDetails;

  @NonNull
  public final TextView textAllMoney;

  @NonNull
  public final TextView textGetNum;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final View view80;

  @NonNull
  public final View view82;

  @NonNull
  public final View view83;

  /**
   * Private; instances come from bind only, once every argument has been checked non-null.
   */
  private ActivityAddRecommenderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView exchangedMoney, @NonNull Group group9,
      @NonNull IncludeTitleBinding inTitle, @NonNull RecyclerView recyclerDetails,
      @NonNull SmartRefreshLayout refreshDetails, @NonNull TextView textAllMoney,
      @NonNull TextView textGetNum, @NonNull TextView textView76, @NonNull View view80,
      @NonNull View view82, @NonNull View view83) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.exchangedMoney = exchangedMoney;
    this.group9 = group9;
    this.inTitle = inTitle;
    this.recyclerDetails = recyclerDetails;
    this.refreshDetails = refreshDetails;
    this.textAllMoney = textAllMoney;
    this.textGetNum = textGetNum;
    this.textView76 = textView76;
    this.view80 = view80;
    this.view82 = view82;
    this.view83 = view83;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRecommenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRecommenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_recommender_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRecommenderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On any break, id still holds the id that was not found. For example, if recyclerDetails is
    // missing, btnSubmit through in_title were found and the message names recyclerDetails.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.exchangedMoney;
      TextView exchangedMoney = ViewBindings.findChildViewById(rootView, id);
      if (exchangedMoney == null) {
        break missingId;
      }

      id = R.id.group9;
      Group group9 = ViewBindings.findChildViewById(rootView, id);
      if (group9 == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.recyclerDetails;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      id = R.id.refreshDetails;
      SmartRefreshLayout refreshDetails = ViewBindings.findChildViewById(rootView, id);
      if (refreshDetails == null) {
        break missingId;
      }

      id = R.id.textAllMoney;
      TextView textAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (textAllMoney == null) {
        break missingId;
      }

      id = R.id.textGetNum;
      TextView textGetNum = ViewBindings.findChildViewById(rootView, id);
      if (textGetNum == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.view80;
      View view80 = ViewBindings.findChildViewById(rootView, id);
      if (view80 == null) {
        break missingId;
      }

      id = R.id.view82;
      View view82 = ViewBindings.findChildViewById(rootView, id);
      if (view82 == null) {
        break missingId;
      }

      id = R.id.view83;
      View view83 = ViewBindings.findChildViewById(rootView, id);
      if (view83 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root view must itself be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityAddRecommenderDetailsBinding((ConstraintLayout) rootView, btnSubmit,
          exchangedMoney, group9, binding_inTitle, recyclerDetails, refreshDetails, textAllMoney,
          textGetNum, textView76, view80, view82, view83);
    }
    // The resource name of the missing id, in package:type/name form, is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
