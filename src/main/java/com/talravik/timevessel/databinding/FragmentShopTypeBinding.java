/*
 * Holds the shop-type layout: a FrameLayout root with one required RecyclerView. inflate builds
 * the tree detached, attaches it through addView only when asked, and hands it to bind, which
 * either returns the binding or throws naming rec_type.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class FragmentShopTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recType;

  private FragmentShopTypeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recType) {
    this.rootView = rootView;
    this.recType = recType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root is returned; attaching to a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shop_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // rec_type is the only lookup, so a failure here always reports that id.
    missingId: {
      id = R.id.rec_type;
      RecyclerView recType = ViewBindings.findChildViewById(rootView, id);
      if (recType == null) {
        break missingId;
      }

      // Runs only after rec_type was found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentShopTypeBinding((FrameLayout) rootView, recType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
