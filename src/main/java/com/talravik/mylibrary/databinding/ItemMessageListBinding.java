/*
 * Holds typed references to the views of one item_message_list row: a ConstraintLayout container,
 * avatar, name, time, unread image and message text. inflate builds the row and passes its root to
 * bind, which finds the six views by id in that order and throws on the first one missing.
 */
package com.talravik.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.mylibrary.R;

/**
 * Binds the item_message_list layout.
 */
public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChatItem;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * Found by id text_nike_name; the field follows the id's spelling.
   */
  @NonNull
  public final TextView textNikeName;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final ImageView imgUnread;

  @NonNull
  public final TextView textMessage;

  private ItemMessageListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clChatItem, @NonNull ImageView imgAvatar, @NonNull TextView textNikeName, @NonNull TextView textTime, @NonNull ImageView imgUnread, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.clChatItem = clChatItem;
    this.imgAvatar = imgAvatar;
    this.textNikeName = textNikeName;
    this.textTime = textTime;
    this.imgUnread = imgUnread;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML go unused; a list row usually
    // comes through the three-argument form with its parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row's root, not the parent, is returned; a RecyclerView adapter
    // passes false and lets the list attach the row.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.cl_chat_item;
      // Searched among the views below rootView; rootView itself is never matched.
      ConstraintLayout clChatItem = ViewBindings.findChildViewById(rootView, id);
      if (clChatItem == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_nike_name;
      TextView textNikeName = ViewBindings.findChildViewById(rootView, id);
      if (textNikeName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only when all six views are found; the root must be a LinearLayout for the cast.
      return new ItemMessageListBinding((LinearLayout) rootView, clChatItem, imgAvatar, textNikeName, textTime, imgUnread, textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's resource name, e.g. one ending id/img_unread, goes into the message so
    // the failing layout can be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
