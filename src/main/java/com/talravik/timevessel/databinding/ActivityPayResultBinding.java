/*
 * Wraps the payment-result layout, giving callers typed access to its two navigation labels, the
 * result text, a recommendation list and decorative views. The inflate overloads create the tree
 * and defer to bind. bind checks all eight child views in declaration order and either returns a
 * fully populated holder or throws an exception naming the first absent id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so btn_go_home in the layout need only be a TextView or a subclass such
   * as Button.
   */
  @NonNull
  public final TextView btnGoHome;

  @NonNull
  public final TextView btnGoOrder;

  /**
   * Kept only as a reference; a Guideline positions its siblings inside the ConstraintLayout and
   * draws nothing itself.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final TextView payResult;

  @NonNull
  public final RecyclerView recRecommend;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final View view97;

  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoHome, @NonNull TextView btnGoOrder, @NonNull Guideline guideline3,
      @NonNull ImageView imageView41, @NonNull TextView payResult,
      @NonNull RecyclerView recRecommend, @NonNull TextView textView14, @NonNull View view97) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.btnGoOrder = btnGoOrder;
    this.guideline3 = guideline3;
    this.imageView41 = imageView41;
    this.payResult = payResult;
    this.recRecommend = recRecommend;
    this.textView14 = textView14;
    this.view97 = view97;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent, such as an activity that passes getRoot to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only if asked, so bind always receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so the first missing view is reported by name.
    int id;
    // Lookups run in a fixed order, so when several ids are absent, only the first of btn_go_home
    // through view97 is reported.
    missingId: {
      id = R.id.btn_go_home;
      TextView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btn_go_order;
      TextView btnGoOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOrder == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // A Guideline absent from the layout fails binding just like a visible view, since every
      // field here is required.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.pay_result;
      TextView payResult = ViewBindings.findChildViewById(rootView, id);
      if (payResult == null) {
        break missingId;
      }

      id = R.id.rec_recommend;
      RecyclerView recRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recRecommend == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.view97;
      View view97 = ViewBindings.findChildViewById(rootView, id);
      if (view97 == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, btnGoHome, btnGoOrder,
          guideline3, imageView41, payResult, recRecommend, textView14, view97);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
