/*
 * Holds typed references to the 18 required views of the activity_chat layout. inflate builds the
 * view tree and passes its root to bind, which finds each view by id in a fixed order and throws
 * on the first one missing; only when all are found does it call the private constructor. Fields
 * are final and set once, so a binding refers to one view tree for its lifetime, and getRoot hands
 * back the root LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talravik.mylibrary.R;
import com.talravik.mylibrary.chatview.ChatInputMenu;

/**
 * Binds the activity_chat layout.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleRight;

  /**
   * Found by id MessageRecycler; this field and MessageRefresh keep their ids' capital letters.
   */
  @NonNull
  public final RecyclerView MessageRecycler;

  @NonNull
  public final SwipeRefreshLayout MessageRefresh;

  @NonNull
  public final CardView cardOrderInfo;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textSendOrder;

  /**
   * The chat's own ChatInputMenu view, found by id chat_input.
   */
  @NonNull
  public final ChatInputMenu chatInput;

  @NonNull
  public final LinearLayout llMoreMenu;

  /**
   * Takes views that bind has already found and checked; it looks nothing up itself.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView titleRight, @NonNull RecyclerView MessageRecycler, @NonNull SwipeRefreshLayout MessageRefresh, @NonNull CardView cardOrderInfo, @NonNull TextView textGoodsName, @NonNull TextView textPrice, @NonNull TextView textNum, @NonNull ImageView imgGoods, @NonNull LinearLayout llGoods, @NonNull LinearLayout llOrder, @NonNull ImageView imgBack, @NonNull LinearLayout llPhoto, @NonNull LinearLayout llCamera, @NonNull ImageView imgClose, @NonNull TextView textSendOrder, @NonNull ChatInputMenu chatInput, @NonNull LinearLayout llMoreMenu) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.titleRight = titleRight;
    this.MessageRecycler = MessageRecycler;
    this.MessageRefresh = MessageRefresh;
    this.cardOrderInfo = cardOrderInfo;
    this.textGoodsName = textGoodsName;
    this.textPrice = textPrice;
    this.textNum = textNum;
    this.imgGoods = imgGoods;
    this.llGoods = llGoods;
    this.llOrder = llOrder;
    this.imgBack = imgBack;
    this.llPhoto = llPhoto;
    this.llCamera = llCamera;
    this.imgClose = imgClose;
    this.textSendOrder = textSendOrder;
    this.chatInput = chatInput;
    this.llMoreMenu = llMoreMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching is wanted, so inflate returns the layout's
    // root rather than the parent; the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was not found.
    int id;
    // Any missing view breaks out of this labelled block to the throw below; the return inside it
    // is reached only when all 18 views are found.
    missingId: {
      id = R.id.text_title;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        // The first missing view ends the search; views after it are not checked.
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.MessageRecycler;
      RecyclerView MessageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (MessageRecycler == null) {
        break missingId;
      }

      id = R.id.MessageRefresh;
      SwipeRefreshLayout MessageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (MessageRefresh == null) {
        break missingId;
      }

      id = R.id.card_order_info;
      CardView cardOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderInfo == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_send_order;
      TextView textSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (textSendOrder == null) {
        break missingId;
      }

      id = R.id.chat_input;
      // The result is cast to ChatInputMenu on assignment, so a view of another type with this id
      // throws ClassCastException.
      ChatInputMenu chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.ll_more_menu;
      LinearLayout llMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMenu == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityChatBinding((LinearLayout) rootView, textTitle, titleRight, MessageRecycler, MessageRefresh, cardOrderInfo, textGoodsName, textPrice, textNum, imgGoods, llGoods, llOrder, imgBack, llPhoto, llCamera, imgClose, textSendOrder, chatInput, llMoreMenu);
    }
    // Turns the numeric id into a name of the form package:id/entry, e.g. one ending
    // id/chat_input, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, when bound, instead of at first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
