/*
 * Gives typed access to the activity_address_manager layout: an add button, an included title
 * layout and a RecyclerView. inflate builds the tree and bind looks up the three children in
 * order. bind wraps the included one in its nested binding and throws if any child is missing, so
 * a returned binding always holds all three.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Named after its layout ID include; it holds the title layout's nested binding, not a raw view.
   */
  @NonNull
  public final IncludeTitleBinding include;

  @NonNull
  public final RecyclerView recyclerAddr;

  private ActivityAddressManagerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull IncludeTitleBinding include, @NonNull RecyclerView recyclerAddr) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.include = include;
    this.recyclerAddr = recyclerAddr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself when asked, so a null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "MissingPermission"})
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the constructor call and falls through to the exception
    // below.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      IncludeTitleBinding include = IncludeTitleBinding.bind(include1);

      id = R.id.recycler_addr;
      RecyclerView recyclerAddr = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddr == null) {
        break missingId;
      }

      return new ActivityAddressManagerBinding((ConstraintLayout) rootView, btnAdd, include,
          recyclerAddr);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
