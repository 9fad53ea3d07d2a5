/*
 * Holds typed references to the views of the activity_chat_list layout: a back image, a
 * RecyclerView, a SwipeRefreshLayout and an included empty layout kept as its own binding. bind
 * finds each by id and throws on the first one missing.
 */
package com.talravik.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.lib_conversation.databinding.MessageItemEmptyBinding;
import com.talravik.mylibrary.R;

/**
 * Binds the activity_chat_list layout.
 */
public final class ActivityChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerviewChat;

  @NonNull
  public final SwipeRefreshLayout refreshChat;

  /**
   * A nested binding rather than a view: it gives access to the included empty layout's own views.
   */
  @NonNull
  public final MessageItemEmptyBinding inEmpty;

  private ActivityChatListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull RecyclerView recyclerviewChat, @NonNull SwipeRefreshLayout refreshChat, @NonNull MessageItemEmptyBinding inEmpty) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerviewChat = recyclerviewChat;
    this.refreshChat = refreshChat;
    this.inEmpty = inEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned; the root is added by
    // hand when asked.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the throw, and only when all four are found is
    // the return reached.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerview_chat;
      RecyclerView recyclerviewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChat == null) {
        break missingId;
      }

      id = R.id.refresh_chat;
      SwipeRefreshLayout refreshChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshChat == null) {
        break missingId;
      }

      id = R.id.in_empty;
      // Found as a plain View, taken as the root of the included layout, whose children are bound
      // next.
      View inEmpty = ViewBindings.findChildViewById(rootView, id);
      if (inEmpty == null) {
        break missingId;
      }
      // Hands the included layout to its own binding class for the lookup of its views.
      MessageItemEmptyBinding binding_inEmpty = MessageItemEmptyBinding.bind(inEmpty);

      return new ActivityChatListBinding((LinearLayout) rootView, imgBack, recyclerviewChat, refreshChat, binding_inEmpty);
    }
    // id still holds the id that was not found, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
