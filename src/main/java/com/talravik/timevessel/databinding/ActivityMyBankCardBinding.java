/*
 * Binds the four views of the activity_my_bank_card layout, including the included title as a
 * nested binding. Inflating passes the root to bind. bind looks up in_top, ll_add_card,
 * rec_recommend_goods and view27 in that order and builds the binding only if all four exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final RecyclerView recRecommendGoods;

  @NonNull
  public final View view27;

  private ActivityMyBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding inTop, @NonNull LinearLayout llAddCard,
      @NonNull RecyclerView recRecommendGoods, @NonNull View view27) {
    this.rootView = rootView;
    this.inTop = inTop;
    this.llAddCard = llAddCard;
    this.recRecommendGoods = recRecommendGoods;
    this.view27 = view27;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the inflater never attaches it, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On a break, id holds the id that failed, because each step assigns id before searching.
    missingId: {
      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      // The title include is found first. If it is missing, no other lookup runs and in_top is the
      // id reported.
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.ll_add_card;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.rec_recommend_goods;
      RecyclerView recRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (recRecommendGoods == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = ViewBindings.findChildViewById(rootView, id);
      if (view27 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityMyBankCardBinding((ConstraintLayout) rootView, binding_inTop, llAddCard,
          recRecommendGoods, view27);
    }
    // For example, if only view27 is absent, the first three lookups pass and the message ends
    // with com.talravik.timevessel:id/view27.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
