/*
 * Gives typed access to the views of the chat order list screen, including a SmartRefreshLayout
 * from the scwang refresh library. inflate builds the tree unattached and passes the root to bind.
 * bind looks up the four required children in declaration order and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.talravik.timevessel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.talravik.timevessel.R;

/**
 * Binds the activity_chat_order_list layout.
 */
public final class ActivityChatOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView recylerOrder;

  /**
   * Looked up by id like the plain views. A layout that lacks it fails at bind time like any other
   * missing view.
   */
  @NonNull
  public final SmartRefreshLayout chatOrderList;

  private ActivityChatOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull TextView textTitle, @NonNull RecyclerView recylerOrder, @NonNull SmartRefreshLayout chatOrderList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.textTitle = textTitle;
    this.recylerOrder = recylerOrder;
    this.chatOrderList = chatOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_chat_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still naming the missing view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.recyler_order;
      RecyclerView recylerOrder = ViewBindings.findChildViewById(rootView, id);
      if (recylerOrder == null) {
        break missingId;
      }

      id = R.id.chat_order_list;
      SmartRefreshLayout chatOrderList = ViewBindings.findChildViewById(rootView, id);
      if (chatOrderList == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. The root must be a LinearLayout, or the
      // cast throws.
      return new ActivityChatOrderListBinding((LinearLayout) rootView, imgBack, textTitle, recylerOrder, chatOrderList);
    }
    // getResourceName gives a form such as "package:id/recyler_order" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
