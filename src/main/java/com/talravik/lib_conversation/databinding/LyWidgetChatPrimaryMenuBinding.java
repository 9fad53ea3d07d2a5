package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.modules.chat.EaseInputEditText;
import com.talravik.lib_conversation.R;

/**
 * Binding for the chat primary menu: voice and keyboard mode toggles, text input, emoji face area,
 * send and more buttons.
 */
public final class LyWidgetChatPrimaryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox btnMore;

  @NonNull
  public final FrameLayout btnPressToSpeak;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView btnSetModeKeyboard;

  @NonNull
  public final ImageView btnSetModeVoice;

  @NonNull
  public final FrameLayout edittextLayout;

  @NonNull
  public final EaseInputEditText etSendmessage;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFace;

  private LyWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnMore,
      @NonNull FrameLayout btnPressToSpeak, @NonNull Button btnSend,
      @NonNull ImageView btnSetModeKeyboard, @NonNull ImageView btnSetModeVoice,
      @NonNull FrameLayout edittextLayout, @NonNull EaseInputEditText etSendmessage,
      @NonNull ImageView ivFaceNormal, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlFace) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPressToSpeak = btnPressToSpeak;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.btnSetModeVoice = btnSetModeVoice;
    this.edittextLayout = edittextLayout;
    this.etSendmessage = etSendmessage;
    this.ivFaceNormal = ivFaceNormal;
    this.rlBottom = rlBottom;
    this.rlFace = rlFace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link LyWidgetChatPrimaryMenuBinding} for the root layout.
   * <p>
   * This does not add the views to any {@link android.view.ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return the {@code LyWidgetChatPrimaryMenuBinding} for the root layout
   */
  @NonNull
  public static LyWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@link LyWidgetChatPrimaryMenuBinding} for the root layout
   * and optionally adds it to the parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return the {@code LyWidgetChatPrimaryMenuBinding} for the root layout
   */
  @NonNull
  public static LyWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent-derived layout params apply, then attached only when asked.
    View root = inflater.inflate(R.layout.ly_widget_chat_primary_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the layout describing this binding.
   *
   * @param rootView The root view of the layout.
   * @return the {@code LyWidgetChatPrimaryMenuBinding} for the provided layout
   */
  @NonNull
  public static LyWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Ten views are checked in declaration order. A missing one exits the block with id set to it,
    // for the exception below.
    missingId: {
      id = R.id.btn_more;
      // This is cast to CheckBox, so the layout's btn_more must be a CheckBox or a subclass of it.
      CheckBox btnMore = (CheckBox) rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_press_to_speak;
      FrameLayout btnPressToSpeak = (FrameLayout) rootView.findViewById(id);
      if (btnPressToSpeak == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_keyboard;
      ImageView btnSetModeKeyboard = (ImageView) rootView.findViewById(id);
      if (btnSetModeKeyboard == null) {
        break missingId;
      }

      id = R.id.btn_set_mode_voice;
      ImageView btnSetModeVoice = (ImageView) rootView.findViewById(id);
      if (btnSetModeVoice == null) {
        break missingId;
      }

      id = R.id.edittext_layout;
      FrameLayout edittextLayout = (FrameLayout) rootView.findViewById(id);
      if (edittextLayout == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      EaseInputEditText etSendmessage = (EaseInputEditText) rootView.findViewById(id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.iv_face_normal;
      ImageView ivFaceNormal = (ImageView) rootView.findViewById(id);
      if (ivFaceNormal == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = (LinearLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_face;
      RelativeLayout rlFace = (RelativeLayout) rootView.findViewById(id);
      if (rlFace == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must be a LinearLayout for the cast.
      return new LyWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnMore, btnPressToSpeak,
          btnSend, btnSetModeKeyboard, btnSetModeVoice, edittextLayout, etSendmessage, ivFaceNormal,
          rlBottom, rlFace);
    }
    // Only the first missing view is named, even when more than one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
