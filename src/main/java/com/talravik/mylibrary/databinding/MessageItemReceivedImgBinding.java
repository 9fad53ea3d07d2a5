/*
 * Wraps one inflated message_item_received_img view tree and keeps typed references to nine of its
 * child views, so callers skip repeated id searches. Both inflate overloads inflate that layout
 * and hand its root to bind. bind looks each view up by id and stops at the first one it cannot
 * find, throwing NullPointerException with that view's name. If every view is found, it builds the
 * binding through the private constructor. The root must be a LinearLayout, and every field is
 * final and non-null, so a binding stays tied to the one tree it was made from.
 */
package com.talravik.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatImageView;

public final class MessageItemReceivedImgBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the view given to bind, not a view found by id, so the
   * layout root needs no id of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ChatImageView image;

  @NonNull
  public final ChatImageView ivUserhead;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so bind is the only way in, and every binding is built only after all nine lookups
   * have succeeded.
   */
  private MessageItemReceivedImgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ChatImageView image,
      @NonNull ChatImageView ivUserhead, @NonNull LinearLayout llLoading,
      @NonNull TextView nickname, @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.image = image;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.nickname = nickname;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemReceivedImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemReceivedImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that LayoutInflater returns the inflated root rather than the
    // parent, which is what bind needs. The parent, when given, still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.message_item_received_img, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead, so a caller passing true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id on exactly the view that was
    // not found. If bubble is found but image is not, the block exits with id equal to R.id.image,
    // and the later views are never searched.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      ChatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only after all nine views are found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MessageItemReceivedImgBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, nickname, percentage, progressBar, timestamp, tvUserid);
    }
    // getResourceName returns the package:type/entry form, so in the case above the message ends
    // in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
