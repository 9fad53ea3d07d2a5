/*
 * Binds the converted-details layout to typed fields: a title include, a RecyclerView, a
 * SmartRefreshLayout and a TextView. inflate builds the tree from
 * R.layout.activity_converted_details and gives the root to bind. bind looks the views up one by
 * one in that order, binding the title include as soon as it is found. The first missing view
 * stops the process with a NullPointerException naming it; only a complete set yields a binding
 * object.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

public final class ActivityConvertedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final RecyclerView recyclerDetails;

  @NonNull
  public final SmartRefreshLayout refreshDetails;

  @NonNull
  public final TextView textGetNum;

  /**
   * Private and called only from bind, so all four view fields are set together or not at all.
   */
  private ActivityConvertedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding inTitle, @NonNull RecyclerView recyclerDetails,
      @NonNull SmartRefreshLayout refreshDetails, @NonNull TextView textGetNum) {
    this.rootView = rootView;
    this.inTitle = inTitle;
    this.recyclerDetails = recyclerDetails;
    this.refreshDetails = refreshDetails;
    this.textGetNum = textGetNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView afterwards so this method always receives the layout root
    // itself. attachToParent true with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.activity_converted_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertedDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // id is overwritten before each lookup; a break leaves it at the value of the view that was
    // not found. Example: if recyclerDetails is missing, id holds R.id.recyclerDetails and
    // refreshDetails is never searched.
    missingId: {
      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The title include is bound before the remaining lookups, so its binding work is done even
      // if a later view turns out to be missing and bind throws.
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

      id = R.id.textGetNum;
      TextView textGetNum = ViewBindings.findChildViewById(rootView, id);
      if (textGetNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityConvertedDetailsBinding((ConstraintLayout) rootView, binding_inTitle,
          recyclerDetails, refreshDetails, textGetNum);
    }
    // The resource name gives a readable package:type/name identifier for the view that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
