package com.talravik.lib_conversation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.talravik.lib_conversation.R;
import com.talravik.lib_conversation.view.MyChatPrimaryMenu;

/**
 * Binding for the chat screen: message list, input menu, voice recorder, order card and more-menu
 * entries.
 */
public final class FragmentMyEasechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyChatPrimaryMenu ChatInput;

  @NonNull
  public final RecyclerView MessageRecycler;

  @NonNull
  public final SwipeRefreshLayout MessageRefresh;

  @NonNull
  public final CardView cardOrderInfo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGoods;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llMoreMenu;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView textGoodsName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSendOrder;

  @NonNull
  public final EaseVoiceRecorderView voiceRecorder;

  private FragmentMyEasechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyChatPrimaryMenu ChatInput, @NonNull RecyclerView MessageRecycler,
      @NonNull SwipeRefreshLayout MessageRefresh, @NonNull CardView cardOrderInfo,
      @NonNull ImageView imgClose, @NonNull AppCompatImageView imgGoods,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llMoreMenu, @NonNull LinearLayout llPhoto,
      @NonNull TextView textGoodsName, @NonNull TextView textPrice, @NonNull TextView textSendOrder,
      @NonNull EaseVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.ChatInput = ChatInput;
    this.MessageRecycler = MessageRecycler;
    this.MessageRefresh = MessageRefresh;
    this.cardOrderInfo = cardOrderInfo;
    this.imgClose = imgClose;
    this.imgGoods = imgGoods;
    this.llCamera = llCamera;
    this.llMoreMenu = llMoreMenu;
    this.llPhoto = llPhoto;
    this.textGoodsName = textGoodsName;
    this.textPrice = textPrice;
    this.textSendOrder = textSendOrder;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the {@link FragmentMyEasechatBinding} for the root layout.
   * <p>
   * This does not add the views to any {@link android.view.ViewGroup}.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @return the {@code FragmentMyEasechatBinding} for the root layout
   */
  @NonNull
  public static FragmentMyEasechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the {@link FragmentMyEasechatBinding} for the root layout
   * and optionally adds it to the parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent
   * @return the {@code FragmentMyEasechatBinding} for the root layout
   */
  @NonNull
  public static FragmentMyEasechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params still come from the parent. Adding to the parent happens
    // only on request.
    View root = inflater.inflate(R.layout.fragment_my_easechat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to the layout describing this binding.
   *
   * @param rootView The root view of the layout.
   * @return the {@code FragmentMyEasechatBinding} for the provided layout
   */
  @NonNull
  public static FragmentMyEasechatBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its resource name.
    int id;
    // Thirteen required views are resolved in the order of the fields. On the first one missing,
    // id is left pointing at it and the label exits to the error path.
    missingId: {
      id = R.id.ChatInput;
      // The casts throw ClassCastException if the layout declares a different view type under the
      // same ID.
      MyChatPrimaryMenu ChatInput = (MyChatPrimaryMenu) rootView.findViewById(id);
      if (ChatInput == null) {
        break missingId;
      }

      id = R.id.MessageRecycler;
      RecyclerView MessageRecycler = (RecyclerView) rootView.findViewById(id);
      if (MessageRecycler == null) {
        break missingId;
      }

      id = R.id.MessageRefresh;
      SwipeRefreshLayout MessageRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (MessageRefresh == null) {
        break missingId;
      }

      id = R.id.card_order_info;
      CardView cardOrderInfo = (CardView) rootView.findViewById(id);
      if (cardOrderInfo == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_goods;
      AppCompatImageView imgGoods = (AppCompatImageView) rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = (LinearLayout) rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_more_menu;
      LinearLayout llMoreMenu = (LinearLayout) rootView.findViewById(id);
      if (llMoreMenu == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = (LinearLayout) rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.text_goods_name;
      TextView textGoodsName = (TextView) rootView.findViewById(id);
      if (textGoodsName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_send_order;
      TextView textSendOrder = (TextView) rootView.findViewById(id);
      if (textSendOrder == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      EaseVoiceRecorderView voiceRecorder = (EaseVoiceRecorderView) rootView.findViewById(id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeed. Argument order must match the constructor.
      return new FragmentMyEasechatBinding((ConstraintLayout) rootView, ChatInput, MessageRecycler,
          MessageRefresh, cardOrderInfo, imgClose, imgGoods, llCamera, llMoreMenu, llPhoto,
          textGoodsName, textPrice, textSendOrder, voiceRecorder);
    }
    // getResourceName gives the full "package:id/name" form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
