/*
 * Binds the received-image message layout to typed fields for its nine required child views. The
 * inflate overloads create the layout and pass its root to bind; bind also works on a view
 * inflated elsewhere. Lookups run in a fixed order, and the first one that comes back empty aborts
 * with a NullPointerException carrying that ID's resource name. Unlike the goods layout, bubble
 * here is a RelativeLayout, and the layout also exposes llLoading, percentage and progressBar.
 */
package com.talravik.lib_conversation.databinding;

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

import com.hyphenate.easeui.widget.EaseImageView;
import com.talravik.lib_conversation.R;

public final class MessageItemReceivedImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView image;

  @NonNull
  public final EaseImageView ivUserhead;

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

  private MessageItemReceivedImgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull EaseImageView image,
      @NonNull EaseImageView ivUserhead, @NonNull LinearLayout llLoading,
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
    // Inflated detached on purpose; the view is added to parent below, so bind receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.message_item_received_img, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedImgBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path after the block can report the exact ID that
    // failed.
    int id;
    // Every null check breaks here, which skips the constructor call and falls through to the
    // exception code.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.image;
      EaseImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = rootView.findViewById(id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; a different root type throws
      // ClassCastException even after all nine lookups pass.
      return new MessageItemReceivedImgBinding((LinearLayout) rootView, bubble, image, ivUserhead,
          llLoading, nickname, percentage, progressBar, timestamp, tvUserid);
    }
    // Turns the numeric ID into its "package:id/name" string; e.g. a missing ll_loading yields a
    // name ending in ":id/ll_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
