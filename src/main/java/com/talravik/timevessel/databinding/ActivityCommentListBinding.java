/*
 * Binds the comment-list screen: a LinearLayout root holding an error include, a
 * SmartRefreshLayout pull-to-refresh container, a title include and a RecyclerView. bind checks
 * them in that order and turns both includes into their own typed bindings as it goes. A missing
 * view ends the process with a NullPointerException naming its id. Otherwise the private
 * constructor stores all four in final fields.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

/**
 * Binds the activity_comment_list layout.
 */
public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ErrorLayoutBinding.bind, so btn_load must also be present inside the included error
   * layout.
   */
  @NonNull
  public final ErrorLayoutBinding inError;

  @NonNull
  public final SmartRefreshLayout commentRefresh;

  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final RecyclerView commentRec;

  private ActivityCommentListBinding(@NonNull LinearLayout rootView, @NonNull ErrorLayoutBinding inError, @NonNull SmartRefreshLayout commentRefresh, @NonNull IncludeTitleBinding inTop, @NonNull RecyclerView commentRec) {
    this.rootView = rootView;
    this.inError = inError;
    this.commentRefresh = commentRefresh;
    this.inTop = inTop;
    this.commentRec = commentRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attaching only happens below when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.in_error;
      View inError = ViewBindings.findChildViewById(rootView, id);
      if (inError == null) {
        break missingId;
      }
      // ErrorLayoutBinding.bind throws on its own if btn_load is missing. Worked example: a layout
      // lacking both btn_load and comment_refresh reports btn_load, because this nested check runs
      // before comment_refresh is searched.
      ErrorLayoutBinding binding_inError = ErrorLayoutBinding.bind(inError);

      id = R.id.comment_refresh;
      SmartRefreshLayout commentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commentRefresh == null) {
        break missingId;
      }

      id = R.id.in_top;
      View inTop = ViewBindings.findChildViewById(rootView, id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.comment_rec;
      RecyclerView commentRec = ViewBindings.findChildViewById(rootView, id);
      if (commentRec == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityCommentListBinding((LinearLayout) rootView, binding_inError, commentRefresh, binding_inTop, commentRec);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
