package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talravik.lib_conversation.R;

/**
 * Binding for one conversation row in the chat list, whose root is a CardView.
 */
public final class ItemChatListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgUnread;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNikeName;

  @NonNull
  public final TextView textTime;

  private ItemChatListBinding(@NonNull CardView rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgUnread, @NonNull TextView textMessage, @NonNull TextView textNikeName,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgUnread = imgUnread;
    this.textMessage = textMessage;
    this.textNikeName = textNikeName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link ItemChatListBinding} for the root layout.
   * <p>
   * This does not add the views to any {@link android.view.ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return the {@code ItemChatListBinding} for the root layout
   */
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@link ItemChatListBinding} for the root layout
   * and optionally adds it to the parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return the {@code ItemChatListBinding} for the root layout
   */
  @NonNull
  public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false so that a RecyclerView row gets layout params
    // from its parent without being attached.
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the layout describing this binding.
   *
   * @param rootView The root view of the layout.
   * @return the {@code ItemChatListBinding} for the provided layout
   */
  @NonNull
  public static ItemChatListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = (ImageView) rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ImageView imgUnread = (ImageView) rootView.findViewById(id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = (TextView) rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_nike_name;
      TextView textNikeName = (TextView) rootView.findViewById(id);
      if (textNikeName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = (TextView) rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      // The root cast requires the row layout's top element to be a CardView.
      return new ItemChatListBinding((CardView) rootView, imgAvatar, imgUnread, textMessage,
          textNikeName, textTime);
    }
    // Reports the missing view by its full resource name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
