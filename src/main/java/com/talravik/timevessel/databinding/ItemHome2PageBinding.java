/*
 * Binds the item_home2_page layout: a ConstraintLayout root holding an image, a LinearLayout and a
 * SurfaceView. inflate creates the tree and passes it to bind. bind returns a binding only when
 * all three children are found and otherwise throws naming the missing id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ItemHome2PageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Private; only bind calls it, after all three views were found.
   */
  private ItemHome2PageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgShop,
      @NonNull LinearLayout llVideo, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.imgShop = imgShop;
    this.llVideo = llVideo;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome2PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome2PageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attachToParent with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.item_home2_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome2PageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks img_shop, then ll_video, then surface_view. If ll_video is missing the break reports
    // it even when surface_view is also absent.
    missingId: {
      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemHome2PageBinding((ConstraintLayout) rootView, imgShop, llVideo, surfaceView);
    }
    // The missing id becomes its resource name, such as one ending in id/surface_view, in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
