/*
 * Binds the fragment_ranking layout, rooted in a LinearLayout, to its RecyclerView and a
 * PreloadSmartLayout. inflate builds the tree and passes the root to bind. bind looks up both
 * children by ID and throws, naming the first missing one, before creating the instance.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.PreloadSmartLayout;
import com.talravik.timevessel.R;

public final class FragmentRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rankingRecycler;

  @NonNull
  public final PreloadSmartLayout rankingRefresh;

  private FragmentRankingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rankingRecycler, @NonNull PreloadSmartLayout rankingRefresh) {
    this.rootView = rootView;
    this.rankingRecycler = rankingRecycler;
    this.rankingRefresh = rankingRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which bind needs; any
    // attach is done by addView below.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    // parent is used unchecked here, so true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id naming the missing child; a full match returns
    // from inside it.
    missingId: {
      id = R.id.ranking_recycler;
      RecyclerView rankingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecycler == null) {
        break missingId;
      }

      id = R.id.ranking_refresh;
      PreloadSmartLayout rankingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rankingRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children were found, so a wrong root type is
      // reported last.
      return new FragmentRankingBinding((LinearLayout) rootView, rankingRecycler, rankingRefresh);
    }
    // getResourceName gives the full name of the missing ID, e.g. one ending in
    // id/ranking_refresh, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
