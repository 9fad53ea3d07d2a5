/*
 * Binds the popup_comment_layout layout: its ConstraintLayout root plus a Button, an ImageView, a
 * SeekBar, two TextViews and two plain Views go into final public fields. inflate builds the tree
 * and hands it to bind. bind resolves the seven children by id and then calls the private
 * constructor, so every field of a returned instance is non-null.
 */
package com.ly.ui_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.R;

public final class PopupCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecommend;

  @NonNull
  public final ImageView imgtClose;

  @NonNull
  public final SeekBar seekbarRecommend;

  @NonNull
  public final TextView textIntensity;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view;

  /**
   * view and view1 are typed as plain View, so callers must cast them to reach any subclass
   * methods.
   */
  @NonNull
  public final View view1;

  private PopupCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecommend, @NonNull ImageView imgtClose, @NonNull SeekBar seekbarRecommend,
      @NonNull TextView textIntensity, @NonNull TextView textTitle, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnRecommend = btnRecommend;
    this.imgtClose = imgtClose;
    this.seekbarRecommend = seekbarRecommend;
    this.textIntensity = textIntensity;
    this.textTitle = textTitle;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true the root is added with
    // addView after inflation, which throws if parent is null.
    View root = inflater.inflate(R.layout.popup_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Checks run from btn_recommend to view1 and stop at the first null. For example, if only
    // seekbar_recommend is absent, btn_recommend and imgt_close pass, and id holds
    // R.id.seekbar_recommend when the block breaks.
    missingId: {
      id = R.id.btn_recommend;
      Button btnRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.imgt_close;
      ImageView imgtClose = ViewBindings.findChildViewById(rootView, id);
      if (imgtClose == null) {
        break missingId;
      }

      id = R.id.seekbar_recommend;
      SeekBar seekbarRecommend = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRecommend == null) {
        break missingId;
      }

      id = R.id.text_intensity;
      TextView textIntensity = ViewBindings.findChildViewById(rootView, id);
      if (textIntensity == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The argument order must follow the constructor. view and view1 are both View, so swapping
      // them would compile yet bind the wrong children.
      return new PopupCommentLayoutBinding((ConstraintLayout) rootView, btnRecommend, imgtClose,
          seekbarRecommend, textIntensity, textTitle, view, view1);
    }
    // Reached only via a break. The resource name of the saved id lets the NullPointerException
    // message name the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
