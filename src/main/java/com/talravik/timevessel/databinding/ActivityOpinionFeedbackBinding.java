/*
 * Binds the activity_opinion_feedback layout to a submit button, a text input and the included
 * title bar, each found by id under a ConstraintLayout root. inflate and bind follow the same path
 * as the other bindings: build the tree, optionally add it to a parent, then resolve every id or
 * throw with the name of the first missing one.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityOpinionFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtOpinion;

  /**
   * Nested binding for the included title layout rather than its root view.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  private ActivityOpinionFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtOpinion, @NonNull IncludeTitleBinding inTop) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtOpinion = edtOpinion;
    this.inTop = inTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the next line throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_opinion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionFeedbackBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtOpinion;
      EditText edtOpinion = ViewBindings.findChildViewById(rootView, id);
      if (edtOpinion == null) {
        break missingId;
      }

      // in_top is checked last, so a layout lacking both edtOpinion and in_top reports edtOpinion.
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // Only reached with a non-null include root, which the check above guarantees.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      return new ActivityOpinionFeedbackBinding((ConstraintLayout) rootView, btnSubmit, edtOpinion,
          binding_inTop);
    }
    // The failure is raised as a NullPointerException even though nothing was dereferenced, so
    // code that catches missing-view failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
