/*
 * Binds the user-info screen, with a LinearLayout root, to one immutable object. The flow is
 * inflate, which inflates and may attach the layout, then bind, which looks up six children in a
 * fixed order and builds the object. The in_top include is wrapped in an IncludeTitleBinding
 * rather than stored as a plain View. Because bind throws on the first missing id, every field of
 * a returned binding is non-null.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.timevessel.R;

/**
 * Binds the activity_user_info layout.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvNinkname;

  /**
   * Holds the include's own binding, built by IncludeTitleBinding.bind after in_top is found.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  /**
   * Only located here; it needs a layout manager and an adapter from the caller before it displays
   * anything.
   */
  @NonNull
  public final RecyclerView recImg;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvRecommender;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead, @NonNull TextView tvNinkname, @NonNull IncludeTitleBinding inTop, @NonNull RecyclerView recImg, @NonNull TextView tvAuthentication, @NonNull TextView tvRecommender) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvNinkname = tvNinkname;
    this.inTop = inTop;
    this.recImg = recImg;
    this.tvAuthentication = tvAuthentication;
    this.tvRecommender = tvRecommender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value returned is always this layout's root. Any
    // attachment happens on the next lines.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block. Only when all six lookups succeed does
    // control reach the return inside it.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_ninkname;
      TextView tvNinkname = ViewBindings.findChildViewById(rootView, id);
      if (tvNinkname == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // Runs the include's own checks right after in_top is found, so a missing child there is
      // reported before rec_img is searched.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.rec_img;
      RecyclerView recImg = ViewBindings.findChildViewById(rootView, id);
      if (recImg == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_recommender;
      TextView tvRecommender = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommender == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, imgHead, tvNinkname, binding_inTop, recImg, tvAuthentication, tvRecommender);
    }
    // Worked example: if tv_recommender is absent, the first five lookups succeed and id ends as
    // R.id.tv_recommender. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
