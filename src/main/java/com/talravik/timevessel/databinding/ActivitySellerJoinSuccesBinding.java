/*
 * Wraps the activity_seller_join_succes layout so callers reach its button, image, two texts and
 * plain view through typed fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind either returns a filled binding or throws, naming the
 * first id it could not find. After construction the instance only holds references and never
 * searches the tree again.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivitySellerJoinSuccesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to ConstraintLayout, so
   * a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final View view87;

  private ActivitySellerJoinSuccesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imageView33, @NonNull TextView textView83,
      @NonNull TextView textView84, @NonNull View view87) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageView33 = imageView33;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.view87 = view87;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerJoinSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerJoinSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params come from it. Attaching stays false
    // here and is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_seller_join_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerJoinSuccesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.view87;
      View view87 = ViewBindings.findChildViewById(rootView, id);
      if (view87 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ActivitySellerJoinSuccesBinding((ConstraintLayout) rootView, btnSubmit, imageView33,
          textView83, textView84, view87);
    }
    // id still holds the lookup that failed. For example, if imageView33 is absent, btnSubmit was
    // found, id was then set to R.id.imageView33 and that lookup returned null, so the message
    // names imageView33 in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
