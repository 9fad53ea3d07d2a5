/*
 * Wraps the widget_chat_input_menu layout, exposing its ConstraintLayout root and four required
 * children: two AppCompatButton views, a ChatInputEditText and a LinearLayout. inflate produces
 * the views and passes the root to bind. bind looks up each child by id and either builds the
 * binding or throws on the first missing one.
 */
package com.talravik.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatInputEditText;

public final class WidgetChatInputMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ChatInputEditText etSendmessage;

  /**
   * Typed LinearLayout; bind assigns the found view to this type, so another view class under
   * rl_bottom makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  private WidgetChatInputMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMore, @NonNull AppCompatButton btnSend,
      @NonNull ChatInputEditText etSendmessage, @NonNull LinearLayout rlBottom) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.etSendmessage = etSendmessage;
    this.rlBottom = rlBottom;
  }

  /**
   * Typed ConstraintLayout, unlike the message item bindings in this package, matching the cast in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetChatInputMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.widget_chat_input_menu, parent, false);
    // Needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetChatInputMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, which names its id.
    int id;
    // If both btn_send and rl_bottom were absent, the exception would name btn_send, because id
    // keeps the first failing lookup.
    missingId: {
      id = R.id.btn_more;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_sendmessage;
      ChatInputEditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendmessage == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, otherwise this cast throws ClassCastException.
      return new WidgetChatInputMenuBinding((ConstraintLayout) rootView, btnMore, btnSend,
          etSendmessage, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
