/*
 * Gives typed access to the views of the fragment_my_recommend layout: an included error layout,
 * two text views, a RecyclerView and a SmartRefreshLayout. Callers get an instance through
 * inflate, which builds the tree from the layout resource and delegates to bind, or by calling
 * bind on an existing tree. bind resolves the five required children in a fixed order. It stops at
 * the first child that is absent and throws with that child's resource name, and builds the
 * instance only when all five are found.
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

public final class FragmentMyRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included error layout rather than the raw view, so its own children are
   * reached through this object.
   */
  @NonNull
  public final ErrorLayoutBinding inError;

  @NonNull
  public final TextView recommendSuccessNum;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final SmartRefreshLayout refreshRecommend;

  @NonNull
  public final TextView tvRecommendNum;

  private FragmentMyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorLayoutBinding inError, @NonNull TextView recommendSuccessNum,
      @NonNull RecyclerView recyclerRecommend, @NonNull SmartRefreshLayout refreshRecommend,
      @NonNull TextView tvRecommendNum) {
    this.rootView = rootView;
    this.inError = inError;
    this.recommendSuccessNum = recommendSuccessNum;
    this.recyclerRecommend = recyclerRecommend;
    this.refreshRecommend = refreshRecommend;
    this.tvRecommendNum = tvRecommendNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root rather than the parent. Attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_my_recommend, parent, false);
    // parent is used without a check, so true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, leaving id set to the missing view's ID
    // for the message below.
    missingId: {
      id = R.id.in_error;
      View inError = ViewBindings.findChildViewById(rootView, id);
      if (inError == null) {
        break missingId;
      }
      // The error include is wrapped before the remaining lookups, so its binding is built even if
      // a later view is missing and bind then throws.
      ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);

      id = R.id.recommend_success_num;
      TextView recommendSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (recommendSuccessNum == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.refresh_recommend;
      SmartRefreshLayout refreshRecommend = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_num;
      TextView tvRecommendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five children were found.
      return new FragmentMyRecommendBinding((ConstraintLayout) rootView, binding_inError,
          recommendSuccessNum, recyclerRecommend, refreshRecommend, tvRecommendNum);
    }
    // getResourceName gives the full package:type/name string for the missing ID, e.g. one ending
    // in id/tv_recommend_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
