/*
 * Binds the activity_my_stock layout, whose root is a LinearLayoutCompat, to fourteen typed
 * children: six text views, three image views, three guidelines, an inner ConstraintLayout and the
 * included title layout. inflate creates the tree and passes it to bind, which resolves each id in
 * the order the fields are declared and throws on the first that is absent. Every listed view must
 * therefore exist in the layout for the screen to bind at all. Guidelines are looked up like any
 * other child, so removing one from the layout also makes bind fail.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.timevessel.R;

public final class ActivityMyStockBinding implements ViewBinding {
  /**
   * The root here is a LinearLayoutCompat rather than a ConstraintLayout, so getRoot returns that
   * type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnOutComplete;

  @NonNull
  public final TextView btnOutShare;

  @NonNull
  public final ConstraintLayout clStock;

  /**
   * Guideline views are layout helpers with no drawing of their own, yet bind still treats each as
   * a required child.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imgDown;

  /**
   * Nested binding for the included title layout, built from the include root found by in_title.
   */
  @NonNull
  public final IncludeTitleBinding inTitle;

  @NonNull
  public final TextView stockNum;

  @NonNull
  public final TextView textIDNumber;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNo;

  /**
   * Private so instances come only from bind, after all fourteen lookups have succeeded.
   */
  private ActivityMyStockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnOutComplete, @NonNull TextView btnOutShare,
      @NonNull ConstraintLayout clStock, @NonNull Guideline guideline10,
      @NonNull Guideline guideline12, @NonNull Guideline guideline13,
      @NonNull ImageView imageView29, @NonNull ImageView imageView30, @NonNull ImageView imgDown,
      @NonNull IncludeTitleBinding inTitle, @NonNull TextView stockNum,
      @NonNull TextView textIDNumber, @NonNull TextView textName, @NonNull TextView textNo) {
    this.rootView = rootView;
    this.btnOutComplete = btnOutComplete;
    this.btnOutShare = btnOutShare;
    this.clStock = clStock;
    this.guideline10 = guideline10;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.imgDown = imgDown;
    this.inTitle = inTitle;
    this.stockNum = stockNum;
    this.textIDNumber = textIDNumber;
    this.textName = textName;
    this.textNo = textNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; adding happens below when
    // requested.
    View root = inflater.inflate(R.layout.activity_my_stock, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStockBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups run in field order; with both btnOutShare and textNo missing, the exception
      // names btnOutShare because its check comes first.
      id = R.id.btnOutComplete;
      TextView btnOutComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnOutComplete == null) {
        break missingId;
      }

      id = R.id.btnOutShare;
      TextView btnOutShare = ViewBindings.findChildViewById(rootView, id);
      if (btnOutShare == null) {
        break missingId;
      }

      id = R.id.clStock;
      ConstraintLayout clStock = ViewBindings.findChildViewById(rootView, id);
      if (clStock == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.in_title;
      View inTitle = ViewBindings.findChildViewById(rootView, id);
      if (inTitle == null) {
        break missingId;
      }
      // Reached only after the null check above, so IncludeTitleBinding.bind never gets null; it
      // runs before stockNum and the later views are checked, so it executes even when bind throws
      // afterwards.
      IncludeTitleBinding binding_inTitle = IncludeTitleBinding.bind(inTitle);

      id = R.id.stockNum;
      TextView stockNum = ViewBindings.findChildViewById(rootView, id);
      if (stockNum == null) {
        break missingId;
      }

      id = R.id.textIDNumber;
      TextView textIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (textIDNumber == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat, or this line throws
      // ClassCastException.
      return new ActivityMyStockBinding((LinearLayoutCompat) rootView, btnOutComplete, btnOutShare,
          clStock, guideline10, guideline12, guideline13, imageView29, imageView30, imgDown,
          binding_inTitle, stockNum, textIDNumber, textName, textNo);
    }
    // Reached only through a break, where id still holds the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
