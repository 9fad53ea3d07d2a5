/*
 * Binds the item_doorstep_time layout, a LinearLayout root with one required text view, to typed
 * fields. Both inflate overloads end in bind. bind needs only a single lookup, so it throws at
 * once if text_time is absent.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemDoorstepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field points to the same object as rootView, so getRoot and llItem return one and the
   * same view.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textTime;

  private ItemDoorstepTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorstepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorstepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params without attaching, and the optional addView
    // attaches afterward. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doorstep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorstepTimeBinding bind(@NonNull View rootView) {
    // The root layout itself is the llItem view.
    LinearLayout llItem = (LinearLayout) rootView;

    // With only one child to check, there is no labelled block. The missing-view error is raised
    // inline below.
    int id;

    id = R.id.text_time;
    TextView textTime = ViewBindings.findChildViewById(rootView, id);
    if (textTime == null) {
      // This produces text such as com.talravik.timevessel:id/text_time for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again here for the root field. It is the same view already stored as
    // llItem.
    return new ItemDoorstepTimeBinding((LinearLayout) rootView, llItem, textTime);
  }
}
