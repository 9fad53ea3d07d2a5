/*
 * Holds typed, final references to the ConstraintLayout root of the pop_share layout and six of
 * its child views. Both inflate overloads build the view tree and pass it to bind. bind looks each
 * child up by id and fills the private constructor. bind can also be called on a tree inflated
 * elsewhere. Each instance stays tied to the single tree it was built from.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView imgtClose;

  @NonNull
  public final TextView textPopTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View view2;

  private PopShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPoster,
      @NonNull ImageView imgWechat, @NonNull ImageView imgtClose,
      @NonNull TextView textPopTitle, @NonNull TextView textView2, @NonNull View view2) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.imgWechat = imgWechat;
    this.imgtClose = imgtClose;
    this.textPopTitle = textPopTitle;
    this.textView2 = textView2;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind sees the root before it is added anywhere. parent
    // is still passed so it can supply the root's layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if img_poster is found
    // but img_wechat is not, id still holds R.id.img_wechat when the block exits, and the message
    // names that resource.
    missingId: {
      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.imgt_close;
      ImageView imgtClose = ViewBindings.findChildViewById(rootView, id);
      if (imgtClose == null) {
        break missingId;
      }

      id = R.id.text_pop_title;
      TextView textPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPopTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new PopShareBinding((ConstraintLayout) rootView, imgPoster, imgWechat, imgtClose,
          textPopTitle, textView2, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
