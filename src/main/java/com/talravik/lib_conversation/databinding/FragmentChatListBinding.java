package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talravik.lib_conversation.R;

/**
 * Binding for the chat-list fragment, holding the refresh container and the conversation list.
 */
public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recylerChat;

  @NonNull
  public final SwipeRefreshLayout refreshChat;

  private FragmentChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recylerChat, @NonNull SwipeRefreshLayout refreshChat) {
    this.rootView = rootView;
    this.recylerChat = recylerChat;
    this.refreshChat = refreshChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link FragmentChatListBinding} for the root layout.
   * <p>
   * This does not add the views to any {@link android.view.ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return the {@code FragmentChatListBinding} for the root layout
   */
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@link FragmentChatListBinding} for the root layout
   * and optionally adds it to the parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return the {@code FragmentChatListBinding} for the root layout
   */
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added by hand afterwards, so an explicit
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the layout describing this binding.
   *
   * @param rootView The root view of the layout.
   * @return the {@code FragmentChatListBinding} for the provided layout
   */
  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Views are checked in field order. The block exits at the first null, and id names the
    // missing view in the exception.
    missingId: {
      id = R.id.recyler_chat;
      RecyclerView recylerChat = (RecyclerView) rootView.findViewById(id);
      if (recylerChat == null) {
        break missingId;
      }

      id = R.id.refresh_chat;
      SwipeRefreshLayout refreshChat = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshChat == null) {
        break missingId;
      }

      // Only reached when both views exist. The root must be a ConstraintLayout or the cast fails.
      return new FragmentChatListBinding((ConstraintLayout) rootView, recylerChat, refreshChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
