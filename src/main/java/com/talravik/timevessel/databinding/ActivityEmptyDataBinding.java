/*
 * Binds the empty-data screen layout to typed fields: a back button, a title include and two
 * TextViews. inflate builds the tree from R.layout.activity_empty_data and hands the root to bind.
 * bind looks up each view in field order, binding the title include through IncludeTitleBinding as
 * soon as it is found. Any missing view ends bind with a NullPointerException instead of a partial
 * binding.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textTip;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ActivityEmptyDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull IncludeTitleBinding inTitle, @NonNull TextView textNoData,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.inTitle = inTitle;
    this.textNoData = textNoData;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root after inflation keeps the returned view equal to the layout root rather than
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the lookup that failed.
    int id;
    // A break from this block skips the constructor and leaves id at the failing lookup. If
    // btnBack is missing, none of the later views are searched.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // The include's View is passed to IncludeTitleBinding.bind, which does its own lookups
      // inside the included layout.
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.text_no_data;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ActivityEmptyDataBinding((ConstraintLayout) rootView, btnBack, binding_inTitle,
          textNoData, textTip);
    }
    // The resource name in package:type/name form identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
