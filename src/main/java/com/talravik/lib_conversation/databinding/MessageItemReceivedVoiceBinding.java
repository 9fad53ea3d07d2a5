/*
 * Binds the received-voice message layout to typed fields for nine required views. Among them are
 * two plain ImageViews, ivUnreadVoice and ivVoice, next to the ivUserhead avatar, plus progressBar
 * and the tvLength text. Callers inflate through the overloads or bind an existing view; bind
 * looks up each ID in turn and builds the instance only if none is missing. A missing view ends
 * the lookups with a NullPointerException that names its ID, and the constructed instance never
 * changes its references afterwards.
 */
package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.talravik.lib_conversation.R;

public final class MessageItemReceivedVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivUnreadVoice;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvUserid;

  /**
   * Positional parameters of repeated types (three ImageView-compatible, four TextView), so
   * argument order must follow the declaration exactly.
   */
  private MessageItemReceivedVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivUnreadVoice,
      @NonNull EaseImageView ivUserhead, @NonNull ImageView ivVoice, @NonNull TextView nickname,
      @NonNull ProgressBar progressBar, @NonNull TextView timestamp, @NonNull TextView tvLength,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivUnreadVoice = ivUnreadVoice;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.nickname = nickname;
    this.progressBar = progressBar;
    this.timestamp = timestamp;
    this.tvLength = tvLength;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, because attaching during inflate would return parent and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.message_item_received_voice, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or addView throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemReceivedVoiceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the failure path reports the last ID tried, which is the
    // one that was missing.
    int id;
    // Any null check breaks past the constructor call to the exception code. Checks run in the
    // order shown, so with iv_voice and tv_length both absent the error names iv_voice.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_unread_voice;
      ImageView ivUnreadVoice = rootView.findViewById(id);
      if (ivUnreadVoice == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = rootView.findViewById(id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = rootView.findViewById(id);
      if (nickname == null) {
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

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = rootView.findViewById(id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the LinearLayout cast on the bound view can
      // still throw ClassCastException.
      return new MessageItemReceivedVoiceBinding((LinearLayout) rootView, bubble, ivUnreadVoice,
          ivUserhead, ivVoice, nickname, progressBar, timestamp, tvLength, tvUserid);
    }
    // Resolves the failed ID to a "package:id/entry" string, e.g. one ending in ":id/tv_length"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
