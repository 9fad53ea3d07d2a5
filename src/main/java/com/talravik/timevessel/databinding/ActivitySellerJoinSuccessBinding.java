/*
 * Binds the activity_seller_join_success layout: a button, an image, three texts, a plain view and
 * an included title section. The included section gets its own nested binding object. Both inflate
 * overloads produce the view tree and hand its root to bind. bind checks every required child in
 * field order and either constructs this binding or throws, naming the first absent id. Callers
 * then reach each view through the final fields.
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

public final class ActivitySellerJoinSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imageView26;

  /**
   * Not a view but the binding of the included layout. It is created during bind from the
   * include's root view found under R.id.in_title.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final View view70;

  private ActivitySellerJoinSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imageView26,
      @NonNull IncludeTitleBinding inTitle, @NonNull TextView textView68,
      @NonNull TextView textView69, @NonNull TextView textView70, @NonNull View view70) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageView26 = imageView26;
    this.inTitle = inTitle;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.view70 = view70;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerJoinSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerJoinSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens by hand below, so attachToParent
    // true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_seller_join_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerJoinSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The field btnSubmit is filled from R.id.btn_submit. The id keeps the layout's underscored
      // spelling, while the field uses camelCase.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.in_title;
      // The include's root is located first as a plain View, so a missing include is reported
      // through missingId like any other child.
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Any exception thrown while binding the include's inner views is not caught here; it goes
      // straight to the caller instead of reaching the missingId handler.
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.view70;
      View view70 = ViewBindings.findChildViewById(rootView, id);
      if (view70 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The nested binding is passed in place of the
      // raw include view.
      return new ActivitySellerJoinSuccessBinding((ConstraintLayout) rootView, btnSubmit,
          imageView26, binding_inTitle, textView68, textView69, textView70, view70);
    }
    // For example, if textView69 is absent, id was set to R.id.textView69 just before the null
    // result, and the earlier ids were all found, so the message names textView69.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
