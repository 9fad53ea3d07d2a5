/*
 * Wraps one inflated fragment_me layout and holds a typed, non-null reference to each view that
 * bind looks up, so callers reach those views as fields instead of repeating id lookups. Both
 * inflate overloads build the tree from R.layout.fragment_me and then pass its root to bind. bind
 * looks up each id under that root in a fixed order, then either passes every result to the
 * private constructor or throws with the name of the first id it could not find. An instance holds
 * nothing but these final references, so it stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.ui_libs.views.MyScrollView;
import com.talravik.mylibrary.chatview.ChatImageView;
import com.talravik.timevessel.R;

/**
 * Fields that callers never read would otherwise raise warnings. Every field is still filled,
 * because bind throws before construction if any lookup comes back empty.
 */
@SuppressWarnings("unused")
public final class FragmentMeBinding implements ViewBinding {
/**
 * Root of the inflated tree. It is private, so callers reach it only through getRoot. bind casts
 * whatever view it was given to ConstraintLayout before it is stored here.
 */
@NonNull
private final ConstraintLayout rootView;
/**
 * Field names follow the layout ids: snake_case ids become camelCase (R.id.all_message_num gives
 * allMessageNum, R.id.linearLayout_bar gives linearLayoutBar), while ids already in camelCase or
 * capitalised, such as StockExplain, keep their spelling. Fields are ordered by name in character
 * order, with uppercase first, and the same order is used for the constructor parameters, the
 * assignments and the lookups.
 */
@NonNull
public final TextView StockExplain;
@NonNull
public final TextView StockNum;
/**
 * Typed as AppCompatTextView rather than TextView, matching the type bind requests for
 * all_message_num. A view of an unrelated class under that id fails with ClassCastException
 * instead of binding.
 */
@NonNull
public final AppCompatTextView allMessageNum;
@NonNull
public final AppCompatTextView allOrderNum;
/**
 * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
 * views it references, so changing it affects several other views in the layout at once.
 */
@NonNull
public final Group group10;
/**
 * A Guideline is a non-drawing anchor that other views constrain to. Moving it at runtime, for
 * example with setGuidelinePercent, moves every view constrained to it.
 */
@NonNull
public final Guideline guideline;
@NonNull
public final ImageView imageView13;
@NonNull
public final ImageView imageView2;
@NonNull
public final ImageView imageView212;
@NonNull
public final ImageView imageView28;
@NonNull
public final ImageView imageView29;
@NonNull
public final ImageView imageView30;
@NonNull
public final ImageView imgCart;
@NonNull
public final ImageView imgEmail;
@NonNull
public final ImageView imgGroup;
/**
 * Declared with a type from another library. The layout must use that class, or a subclass of it,
 * under img_head for the lookup in bind to succeed.
 */
@NonNull
public final ChatImageView imgHead;
@NonNull
public final ImageView imgHome;
@NonNull
public final ImageView imgMe;
@NonNull
public final ImageView imgTx;
/**
 * A ConstraintLayout nested inside the root. Views inside it are still found by bind, because each
 * lookup searches whole subtrees and not just the root's direct children.
 */
@NonNull
public final ConstraintLayout layoutUser;
@NonNull
public final LinearLayout linearLayoutBar;
@NonNull
public final LinearLayout llAddrManage;
@NonNull
public final LinearLayout llAfterSales;
@NonNull
public final LinearLayout llAgreement;
@NonNull
public final LinearLayout llAllOrder;
@NonNull
public final LinearLayout llBankCard;
@NonNull
public final LinearLayout llCancellation;
@NonNull
public final LinearLayout llCustomerService;
@NonNull
public final LinearLayout llMessage;
@NonNull
public final LinearLayout llMyAccount;
@NonNull
public final LinearLayout llMyCollect;
@NonNull
public final LinearLayout llMyFollow;
@NonNull
public final LinearLayout llMyRecommend;
@NonNull
public final LinearLayout llPrivacyPolicy;
@NonNull
public final LinearLayout llSetting;
@NonNull
public final LinearLayout llSjz;
@NonNull
public final LinearLayout llTobeDelivered;
@NonNull
public final LinearLayout llTobeEvaluated;
@NonNull
public final LinearLayout llTobePaid;
@NonNull
public final LinearLayout llTobeReceived;
@NonNull
public final LinearLayout llZhi;
/**
 * Known here only as a View subclass with the id me_scroll, since findChildViewById requires that
 * bound.
 */
@NonNull
public final MyScrollView meScroll;
@NonNull
public final TextView myStocks;
@NonNull
public final AppCompatTextView orderPaidNum;
/**
 * Declared as plain View, so callers get only the base View API, such as visibility, size and
 * background, unless they cast. The same applies to the other progress fields and to the view
 * fields.
 */
@NonNull
public final View progressHyz;
@NonNull
public final View progressPjz;
@NonNull
public final View progressSjz;
@NonNull
public final View progressSzz;
@NonNull
public final View progressTjz;
/**
 * Nothing in this class attaches an adapter, so the list shows no items until a caller sets one.
 */
@NonNull
public final RecyclerView recTitle;
/**
 * No OnRefreshListener is registered here. The pull gesture does nothing useful until a caller
 * sets a listener and later calls setRefreshing(false) to stop the spinner.
 */
@NonNull
public final SwipeRefreshLayout refreshMe;
@NonNull
public final TextView textAccountDetail;
@NonNull
public final TextView textCommunityNum;
@NonNull
public final TextView textHyz;
@NonNull
public final TextView textMoney;
@NonNull
public final TextView textMoneyArrival;
@NonNull
public final TextView textMsgNum;
@NonNull
public final TextView textMyStock;
@NonNull
public final TextView textMycommunity;
@NonNull
public final TextView textNinkname;
@NonNull
public final TextView textPjz;
@NonNull
public final TextView textSjz;
@NonNull
public final TextView textSzz;
@NonNull
public final TextView textTjz;
@NonNull
public final TextView textTx;
@NonNull
public final TextView textUserId;
@NonNull
public final TextView textView3;
@NonNull
public final TextView textView4;
@NonNull
public final TextView textView7;
@NonNull
public final TextView tobeReceivedNum;
@NonNull
public final View view;
@NonNull
public final View view2;
@NonNull
public final View view37;
@NonNull
public final View view74;
@NonNull
public final View view75;
@NonNull
public final View view76;
@NonNull
public final View viewTop;
/**
 * Last field in name order. A new view needs a field, a parameter, an assignment, a lookup and an
 * argument, each placed in the same position in its own list.
 */
@NonNull
public final TextView waitExchange;

/**
 * Private, so instances come only from bind, which has already checked that every argument is
 * non-null. Many neighbouring parameters share a type (twelve are ImageView), so a swapped pair
 * would still compile and quietly bind the wrong view.
 */
private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView StockExplain,
    @NonNull TextView StockNum, @NonNull AppCompatTextView allMessageNum,
    @NonNull AppCompatTextView allOrderNum, @NonNull Group group10, @NonNull Guideline guideline,
    @NonNull ImageView imageView13, @NonNull ImageView imageView2, @NonNull ImageView imageView212,
    @NonNull ImageView imageView28, @NonNull ImageView imageView29, @NonNull ImageView imageView30,
    @NonNull ImageView imgCart, @NonNull ImageView imgEmail, @NonNull ImageView imgGroup,
    @NonNull ChatImageView imgHead, @NonNull ImageView imgHome, @NonNull ImageView imgMe,
    @NonNull ImageView imgTx, @NonNull ConstraintLayout layoutUser,
    @NonNull LinearLayout linearLayoutBar, @NonNull LinearLayout llAddrManage,
    @NonNull LinearLayout llAfterSales, @NonNull LinearLayout llAgreement,
    @NonNull LinearLayout llAllOrder, @NonNull LinearLayout llBankCard,
    @NonNull LinearLayout llCancellation, @NonNull LinearLayout llCustomerService,
    @NonNull LinearLayout llMessage, @NonNull LinearLayout llMyAccount,
    @NonNull LinearLayout llMyCollect, @NonNull LinearLayout llMyFollow,
    @NonNull LinearLayout llMyRecommend, @NonNull LinearLayout llPrivacyPolicy,
    @NonNull LinearLayout llSetting, @NonNull LinearLayout llSjz,
    @NonNull LinearLayout llTobeDelivered, @NonNull LinearLayout llTobeEvaluated,
    @NonNull LinearLayout llTobePaid, @NonNull LinearLayout llTobeReceived,
    @NonNull LinearLayout llZhi, @NonNull MyScrollView meScroll, @NonNull TextView myStocks,
    @NonNull AppCompatTextView orderPaidNum, @NonNull View progressHyz,
    @NonNull View progressPjz, @NonNull View progressSjz, @NonNull View progressSzz,
    @NonNull View progressTjz, @NonNull RecyclerView recTitle,
    @NonNull SwipeRefreshLayout refreshMe, @NonNull TextView textAccountDetail,
    @NonNull TextView textCommunityNum, @NonNull TextView textHyz, @NonNull TextView textMoney,
    @NonNull TextView textMoneyArrival, @NonNull TextView textMsgNum,
    @NonNull TextView textMyStock, @NonNull TextView textMycommunity,
    @NonNull TextView textNinkname, @NonNull TextView textPjz, @NonNull TextView textSjz,
    @NonNull TextView textSzz, @NonNull TextView textTjz, @NonNull TextView textTx,
    @NonNull TextView textUserId, @NonNull TextView textView3, @NonNull TextView textView4,
    @NonNull TextView textView7, @NonNull TextView tobeReceivedNum, @NonNull View view,
    @NonNull View view2, @NonNull View view37, @NonNull View view74, @NonNull View view75,
    @NonNull View view76, @NonNull View viewTop, @NonNull TextView waitExchange) {
  // Plain stores with no checks; the non-null guarantee behind the @NonNull fields comes entirely
  // from bind.
  this.rootView = rootView;
  this.StockExplain = StockExplain;
  this.StockNum = StockNum;
  this.allMessageNum = allMessageNum;
  this.allOrderNum = allOrderNum;
  this.group10 = group10;
  this.guideline = guideline;
  this.imageView13 = imageView13;
  this.imageView2 = imageView2;
  this.imageView212 = imageView212;
  this.imageView28 = imageView28;
  this.imageView29 = imageView29;
  this.imageView30 = imageView30;
  this.imgCart = imgCart;
  this.imgEmail = imgEmail;
  this.imgGroup = imgGroup;
  this.imgHead = imgHead;
  this.imgHome = imgHome;
  this.imgMe = imgMe;
  this.imgTx = imgTx;
  this.layoutUser = layoutUser;
  this.linearLayoutBar = linearLayoutBar;
  this.llAddrManage = llAddrManage;
  this.llAfterSales = llAfterSales;
  this.llAgreement = llAgreement;
  this.llAllOrder = llAllOrder;
  this.llBankCard = llBankCard;
  this.llCancellation = llCancellation;
  this.llCustomerService = llCustomerService;
  this.llMessage = llMessage;
  this.llMyAccount = llMyAccount;
  this.llMyCollect = llMyCollect;
  this.llMyFollow = llMyFollow;
  this.llMyRecommend = llMyRecommend;
  this.llPrivacyPolicy = llPrivacyPolicy;
  this.llSetting = llSetting;
  this.llSjz = llSjz;
  this.llTobeDelivered = llTobeDelivered;
  this.llTobeEvaluated = llTobeEvaluated;
  this.llTobePaid = llTobePaid;
  this.llTobeReceived = llTobeReceived;
  this.llZhi = llZhi;
  this.meScroll = meScroll;
  this.myStocks = myStocks;
  this.orderPaidNum = orderPaidNum;
  this.progressHyz = progressHyz;
  this.progressPjz = progressPjz;
  this.progressSjz = progressSjz;
  this.progressSzz = progressSzz;
  this.progressTjz = progressTjz;
  this.recTitle = recTitle;
  this.refreshMe = refreshMe;
  this.textAccountDetail = textAccountDetail;
  this.textCommunityNum = textCommunityNum;
  this.textHyz = textHyz;
  this.textMoney = textMoney;
  this.textMoneyArrival = textMoneyArrival;
  this.textMsgNum = textMsgNum;
  this.textMyStock = textMyStock;
  this.textMycommunity = textMycommunity;
  this.textNinkname = textNinkname;
  this.textPjz = textPjz;
  this.textSjz = textSjz;
  this.textSzz = textSzz;
  this.textTjz = textTjz;
  this.textTx = textTx;
  this.textUserId = textUserId;
  this.textView3 = textView3;
  this.textView4 = textView4;
  this.textView7 = textView7;
  this.tobeReceivedNum = tobeReceivedNum;
  this.view = view;
  this.view2 = view2;
  this.view37 = view37;
  this.view74 = view74;
  this.view75 = view75;
  this.view76 = view76;
  this.viewTop = viewTop;
  this.waitExchange = waitExchange;
}

/**
 * Meets the ViewBinding contract by returning the same ConstraintLayout that bind received. This
 * is the view to return from onCreateView or to pass to setContentView.
 */
@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

/**
 * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
 * build LayoutParams from, so the root's layout_ attributes are not applied until the view is
 * added to a container.
 */
@NonNull
public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Giving a parent while not attaching lets LayoutInflater build LayoutParams suited to that
 * parent, so the root keeps its layout_width and layout_height even before it is added.
 */
@NonNull
public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
  // Inflation always passes false for attaching, because inflate with true returns the parent
  // instead of the new root, and bind needs the fragment_me root itself.
  View root = inflater.inflate(R.layout.fragment_me, parent, false);
  // Attaching by hand afterwards keeps root pointing at the new tree. When attachToParent is true,
  // parent must be non-null, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  // Every binding goes through bind, so both inflate paths and callers that inflate the layout
  // themselves get the same checks.
  return bind(root);
}

/**
 * Takes any View, but it must be the root of a fragment_me tree. The cast to ConstraintLayout
 * happens only after all lookups succeed, so a root of another class passes every lookup and then
 * fails with ClassCastException when the binding is built.
 */
@NonNull
public static FragmentMeBinding bind(@NonNull View rootView) {
  // The first view that is not found breaks out with its id left in "id".
  int id;
  // The success path returns from inside this block, so the code after it runs only when a break
  // has fired. A single break skips all remaining lookups and the constructor call.
  missingId: {
    // Lookups run in the listed order, and only the first miss is reported. For example, if
    // ll_setting and text_money were both absent, the message would name ll_setting because it is
    // checked first. Assigning id before each call keeps that report accurate.
    id = R.id.StockExplain;
    // findChildViewById asks each direct child of rootView to search its own subtree. Nested
    // views, such as those inside layout_user, are therefore found, but rootView itself is never
    // matched.
    TextView StockExplain = ViewBindings.findChildViewById(rootView, id);
    if (StockExplain == null) {
      break missingId;
    }

    id = R.id.StockNum;
    TextView StockNum = ViewBindings.findChildViewById(rootView, id);
    if (StockNum == null) {
      break missingId;
    }

    id = R.id.all_message_num;
    // The lookup's generic return type makes the cast to AppCompatTextView happen at this
    // assignment. A view of an unrelated class under this id throws ClassCastException here rather
    // than taking the missing-id path.
    AppCompatTextView allMessageNum = ViewBindings.findChildViewById(rootView, id);
    if (allMessageNum == null) {
      break missingId;
    }

    id = R.id.all_order_num;
    AppCompatTextView allOrderNum = ViewBindings.findChildViewById(rootView, id);
    if (allOrderNum == null) {
      break missingId;
    }

    id = R.id.group10;
    // Helper views such as Group and Guideline sit in the hierarchy and are found by id like any
    // other view. Removing one from the layout breaks bind just as removing a visible view would.
    Group group10 = ViewBindings.findChildViewById(rootView, id);
    if (group10 == null) {
      break missingId;
    }

    id = R.id.guideline;
    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
    if (guideline == null) {
      break missingId;
    }

    id = R.id.imageView13;
    ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
    if (imageView13 == null) {
      break missingId;
    }

    id = R.id.imageView2;
    ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
    if (imageView2 == null) {
      break missingId;
    }

    id = R.id.imageView212;
    ImageView imageView212 = ViewBindings.findChildViewById(rootView, id);
    if (imageView212 == null) {
      break missingId;
    }

    id = R.id.imageView28;
    ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
    if (imageView28 == null) {
      break missingId;
    }

    id = R.id.imageView29;
    ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
    if (imageView29 == null) {
      break missingId;
    }

    id = R.id.imageView30;
    ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
    if (imageView30 == null) {
      break missingId;
    }

    id = R.id.img_cart;
    ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
    if (imgCart == null) {
      break missingId;
    }

    id = R.id.img_email;
    ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
    if (imgEmail == null) {
      break missingId;
    }

    id = R.id.img_group;
    ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
    if (imgGroup == null) {
      break missingId;
    }

    id = R.id.img_head;
    // The layout must place a ChatImageView, or a subclass of it, under img_head, otherwise this
    // assignment throws ClassCastException.
    ChatImageView imgHead = ViewBindings.findChildViewById(rootView, id);
    if (imgHead == null) {
      break missingId;
    }

    id = R.id.img_home;
    ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
    if (imgHome == null) {
      break missingId;
    }

    id = R.id.img_me;
    ImageView imgMe = ViewBindings.findChildViewById(rootView, id);
    if (imgMe == null) {
      break missingId;
    }

    id = R.id.img_tx;
    ImageView imgTx = ViewBindings.findChildViewById(rootView, id);
    if (imgTx == null) {
      break missingId;
    }

    id = R.id.layout_user;
    ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
    if (layoutUser == null) {
      break missingId;
    }

    id = R.id.linearLayout_bar;
    LinearLayout linearLayoutBar = ViewBindings.findChildViewById(rootView, id);
    if (linearLayoutBar == null) {
      break missingId;
    }

    id = R.id.ll_addr_manage;
    LinearLayout llAddrManage = ViewBindings.findChildViewById(rootView, id);
    if (llAddrManage == null) {
      break missingId;
    }

    id = R.id.ll_after_sales;
    LinearLayout llAfterSales = ViewBindings.findChildViewById(rootView, id);
    if (llAfterSales == null) {
      break missingId;
    }

    id = R.id.ll_agreement;
    LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
    if (llAgreement == null) {
      break missingId;
    }

    id = R.id.ll_all_order;
    LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
    if (llAllOrder == null) {
      break missingId;
    }

    id = R.id.ll_bank_card;
    LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
    if (llBankCard == null) {
      break missingId;
    }

    id = R.id.ll_cancellation;
    LinearLayout llCancellation = ViewBindings.findChildViewById(rootView, id);
    if (llCancellation == null) {
      break missingId;
    }

    id = R.id.ll_customer_service;
    LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
    if (llCustomerService == null) {
      break missingId;
    }

    id = R.id.ll_message;
    LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
    if (llMessage == null) {
      break missingId;
    }

    id = R.id.llMyAccount;
    LinearLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
    if (llMyAccount == null) {
      break missingId;
    }

    id = R.id.ll_my_collect;
    LinearLayout llMyCollect = ViewBindings.findChildViewById(rootView, id);
    if (llMyCollect == null) {
      break missingId;
    }

    id = R.id.ll_my_follow;
    LinearLayout llMyFollow = ViewBindings.findChildViewById(rootView, id);
    if (llMyFollow == null) {
      break missingId;
    }

    id = R.id.ll_my_recommend;
    LinearLayout llMyRecommend = ViewBindings.findChildViewById(rootView, id);
    if (llMyRecommend == null) {
      break missingId;
    }

    id = R.id.ll_privacy_policy;
    LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
    if (llPrivacyPolicy == null) {
      break missingId;
    }

    id = R.id.ll_setting;
    LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
    if (llSetting == null) {
      break missingId;
    }

    id = R.id.llSjz;
    LinearLayout llSjz = ViewBindings.findChildViewById(rootView, id);
    if (llSjz == null) {
      break missingId;
    }

    id = R.id.ll_tobe_delivered;
    LinearLayout llTobeDelivered = ViewBindings.findChildViewById(rootView, id);
    if (llTobeDelivered == null) {
      break missingId;
    }

    id = R.id.ll_tobe_evaluated;
    LinearLayout llTobeEvaluated = ViewBindings.findChildViewById(rootView, id);
    if (llTobeEvaluated == null) {
      break missingId;
    }

    id = R.id.ll_tobe_paid;
    LinearLayout llTobePaid = ViewBindings.findChildViewById(rootView, id);
    if (llTobePaid == null) {
      break missingId;
    }

    id = R.id.ll_tobe_received;
    LinearLayout llTobeReceived = ViewBindings.findChildViewById(rootView, id);
    if (llTobeReceived == null) {
      break missingId;
    }

    id = R.id.llZhi;
    LinearLayout llZhi = ViewBindings.findChildViewById(rootView, id);
    if (llZhi == null) {
      break missingId;
    }

    id = R.id.me_scroll;
    // Only the View bound of the generic lookup is known here for this type; the assignment fails
    // unless the layout's view under me_scroll is a MyScrollView.
    MyScrollView meScroll = ViewBindings.findChildViewById(rootView, id);
    if (meScroll == null) {
      break missingId;
    }

    id = R.id.myStocks;
    TextView myStocks = ViewBindings.findChildViewById(rootView, id);
    if (myStocks == null) {
      break missingId;
    }

    id = R.id.orderPaidNum;
    AppCompatTextView orderPaidNum = ViewBindings.findChildViewById(rootView, id);
    if (orderPaidNum == null) {
      break missingId;
    }

    id = R.id.progress_hyz;
    // Looked up as plain View, so any view class in the layout satisfies this id; no type check
    // beyond View applies to the progress or view ids.
    View progressHyz = ViewBindings.findChildViewById(rootView, id);
    if (progressHyz == null) {
      break missingId;
    }

    id = R.id.progress_pjz;
    View progressPjz = ViewBindings.findChildViewById(rootView, id);
    if (progressPjz == null) {
      break missingId;
    }

    id = R.id.progress_sjz;
    View progressSjz = ViewBindings.findChildViewById(rootView, id);
    if (progressSjz == null) {
      break missingId;
    }

    id = R.id.progress_szz;
    View progressSzz = ViewBindings.findChildViewById(rootView, id);
    if (progressSzz == null) {
      break missingId;
    }

    id = R.id.progress_tjz;
    View progressTjz = ViewBindings.findChildViewById(rootView, id);
    if (progressTjz == null) {
      break missingId;
    }

    id = R.id.rec_title;
    RecyclerView recTitle = ViewBindings.findChildViewById(rootView, id);
    if (recTitle == null) {
      break missingId;
    }

    id = R.id.refresh_me;
    SwipeRefreshLayout refreshMe = ViewBindings.findChildViewById(rootView, id);
    if (refreshMe == null) {
      break missingId;
    }

    id = R.id.text_account_detail;
    TextView textAccountDetail = ViewBindings.findChildViewById(rootView, id);
    if (textAccountDetail == null) {
      break missingId;
    }

    id = R.id.text_community_num;
    TextView textCommunityNum = ViewBindings.findChildViewById(rootView, id);
    if (textCommunityNum == null) {
      break missingId;
    }

    id = R.id.text_hyz;
    TextView textHyz = ViewBindings.findChildViewById(rootView, id);
    if (textHyz == null) {
      break missingId;
    }

    id = R.id.text_money;
    TextView textMoney = ViewBindings.findChildViewById(rootView, id);
    if (textMoney == null) {
      break missingId;
    }

    id = R.id.text_money_arrival;
    TextView textMoneyArrival = ViewBindings.findChildViewById(rootView, id);
    if (textMoneyArrival == null) {
      break missingId;
    }

    id = R.id.text_msg_num;
    TextView textMsgNum = ViewBindings.findChildViewById(rootView, id);
    if (textMsgNum == null) {
      break missingId;
    }

    id = R.id.textMyStock;
    TextView textMyStock = ViewBindings.findChildViewById(rootView, id);
    if (textMyStock == null) {
      break missingId;
    }

    id = R.id.text_mycommunity;
    TextView textMycommunity = ViewBindings.findChildViewById(rootView, id);
    if (textMycommunity == null) {
      break missingId;
    }

    id = R.id.text_ninkname;
    // The id spelling text_ninkname must match the layout exactly, and the field keeps the same
    // spelling.
    TextView textNinkname = ViewBindings.findChildViewById(rootView, id);
    if (textNinkname == null) {
      break missingId;
    }

    id = R.id.text_pjz;
    TextView textPjz = ViewBindings.findChildViewById(rootView, id);
    if (textPjz == null) {
      break missingId;
    }

    id = R.id.text_sjz;
    TextView textSjz = ViewBindings.findChildViewById(rootView, id);
    if (textSjz == null) {
      break missingId;
    }

    id = R.id.text_szz;
    TextView textSzz = ViewBindings.findChildViewById(rootView, id);
    if (textSzz == null) {
      break missingId;
    }

    id = R.id.text_tjz;
    TextView textTjz = ViewBindings.findChildViewById(rootView, id);
    if (textTjz == null) {
      break missingId;
    }

    id = R.id.text_tx;
    TextView textTx = ViewBindings.findChildViewById(rootView, id);
    if (textTx == null) {
      break missingId;
    }

    id = R.id.text_user_id;
    TextView textUserId = ViewBindings.findChildViewById(rootView, id);
    if (textUserId == null) {
      break missingId;
    }

    id = R.id.textView3;
    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
    if (textView3 == null) {
      break missingId;
    }

    id = R.id.textView4;
    TextView textView4 = ViewBindings.findChildViewById(rootView, id);
    if (textView4 == null) {
      break missingId;
    }

    id = R.id.textView7;
    TextView textView7 = ViewBindings.findChildViewById(rootView, id);
    if (textView7 == null) {
      break missingId;
    }

    id = R.id.tobe_received_num;
    TextView tobeReceivedNum = ViewBindings.findChildViewById(rootView, id);
    if (tobeReceivedNum == null) {
      break missingId;
    }

    // If the layout held two views with this id, the first direct child whose subtree contains one
    // would supply the match, and the other could not be reached through this binding.
    id = R.id.view;
    View view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      break missingId;
    }

    id = R.id.view2;
    View view2 = ViewBindings.findChildViewById(rootView, id);
    if (view2 == null) {
      break missingId;
    }

    id = R.id.view37;
    View view37 = ViewBindings.findChildViewById(rootView, id);
    if (view37 == null) {
      break missingId;
    }

    id = R.id.view74;
    View view74 = ViewBindings.findChildViewById(rootView, id);
    if (view74 == null) {
      break missingId;
    }

    id = R.id.view75;
    View view75 = ViewBindings.findChildViewById(rootView, id);
    if (view75 == null) {
      break missingId;
    }

    id = R.id.view76;
    View view76 = ViewBindings.findChildViewById(rootView, id);
    if (view76 == null) {
      break missingId;
    }

    id = R.id.view_top;
    View viewTop = ViewBindings.findChildViewById(rootView, id);
    if (viewTop == null) {
      break missingId;
    }

    // Last lookup in the block; getting past it means every required view was found.
    id = R.id.waitExchange;
    TextView waitExchange = ViewBindings.findChildViewById(rootView, id);
    if (waitExchange == null) {
      break missingId;
    }

    // The root cast and the constructor call come after all lookups, so no half-built binding is
    // ever created. Arguments are positional and must keep constructor order exactly.
    return new FragmentMeBinding((ConstraintLayout) rootView, StockExplain, StockNum, allMessageNum,
        allOrderNum, group10, guideline, imageView13, imageView2, imageView212, imageView28, imageView29,
        imageView30, imgCart, imgEmail, imgGroup, imgHead, imgHome, imgMe, imgTx, layoutUser, linearLayoutBar,
        llAddrManage, llAfterSales, llAgreement, llAllOrder, llBankCard, llCancellation, llCustomerService,
        llMessage, llMyAccount, llMyCollect, llMyFollow, llMyRecommend, llPrivacyPolicy, llSetting, llSjz,
        llTobeDelivered, llTobeEvaluated, llTobePaid, llTobeReceived, llZhi, meScroll, myStocks, orderPaidNum,
        progressHyz, progressPjz, progressSjz, progressSzz, progressTjz, recTitle, refreshMe, textAccountDetail,
        textCommunityNum, textHyz, textMoney, textMoneyArrival, textMsgNum, textMyStock, textMycommunity,
        textNinkname, textPjz, textSjz, textSzz, textTjz, textTx, textUserId, textView3, textView4, textView7,
        tobeReceivedNum, view, view2, view37, view74, view75, view76, viewTop, waitExchange);
  }
  // Reached only through a break. getResourceName turns the numeric id into a name of the form
  // package:type/entry, ending for example in id/ll_setting. It throws Resources.NotFoundException
  // if the id is not present in these resources.
  String missingId = rootView.getResources().getResourceName(id);
  // Throwing instead of returning null means callers never get a binding with missing fields, so
  // the @NonNull return of bind holds on every normal exit.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
