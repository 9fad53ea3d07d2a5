/*
 * Shows the signed-in user's shopping cart in an expandable list grouped by seller, and turns taps
 * into presenter calls. initView builds the shared Items list and cartAdapter, and must run before
 * onResume's loadData, which either asks the presenter for data or shows a login prompt. The
 * presenter reports back through succes, goodsNumberSucces, getCartInvalidSucces,
 * managerStateChanged and showError, which rewrite Items and the views. The adapter owns the
 * selection, and priceCalculate reads it to refresh the total, the checkout count and the button
 * states. Groups with seller_id "-1" are built here to hold goods that cannot be bought, and they
 * are left out of the select-all check.
 */
package com.talravik.timevessel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.jaeger.library.StatusBarUtil;
import com.ly.ui_libs.dialog.HintBottonDialog;
import com.talravik.baselibs.baseFragment;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.CartConfirmActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.LoginActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SellerInfoActivity;
import com.talravik.timevessel.adapter.CartExpandAdapter;
import com.talravik.timevessel.databinding.FragmentCartBinding;
import com.talravik.timevessel.model.CartChildInfo;
import com.talravik.timevessel.model.CartInfo;
import com.talravik.timevessel.model.CartInvalidInfo;
import com.talravik.timevessel.mvp.contract.cartContract;
import com.talravik.timevessel.mvp.presenter.cartPersenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @class describe : 购物车
 */
public class CartFragment extends baseFragment<cartContract.ICartPersenter> implements cartContract.ICartView {

    private FragmentCartBinding binding;
    /**
     * Owns the selection of children; priceCalculate, checkout and delete all read
     * getSelectedChilds from it.
     */
    private CartExpandAdapter cartAdapter;
    /**
     * Created once in initView and reused by every subtract-at-one prompt.
     */
    private HintBottonDialog hintDialog;

    /**
     * Groups handed to cartAdapter in initView and null until then, so every other method assumes
     * the view has been created; each change here is followed by notifyDataSetChanged.
     */
    private List<CartInfo.CartGroup> Items;


    /**
     * Read only in initView, so setBack must be called before the view is created for the back
     * arrow to appear.
     */
    private boolean isBack = false;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated against the container so layout params resolve, but not attached; the root is
        // returned instead.
        binding = FragmentCartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets content draw under the status bar; viewTop is sized to the status bar height in
        // initView to make room.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 1, null);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the cart is fetched again each time the fragment returns to the
        // foreground.
        loadData();
    }

    @Override
    protected cartContract.ICartPersenter initPresenter() {
        return new cartPersenter();
    }

    private void loadData() {

        // Signed in: show a blocking loader and ask the presenter, which reports back through the
        // view callbacks. Signed out: show the empty view with the login label, which
        // textGoStroll's listener checks to open login, and drop any groups shown before.
        if (UserManeger.isLogin()) {
            showLoad("", true);
            presenter.handlerData();
        } else {
            binding.inEmpty.setVisibility(View.VISIBLE);
            binding.textTip.setText("开启你的购物车！");
            binding.textGoStroll.setText("立即登录");
            binding.textManage.setVisibility(View.GONE);
            binding.linearLayout5.setVisibility(View.GONE);
            binding.textCartNum.setVisibility(View.GONE);

            // Items and cartAdapter exist here because onResume runs after onViewCreated, which
            // created them in initView.
            Items.clear();
            cartAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {

        // The arrow finishes the host activity, and it is shown only when setBack(true) was called
        // earlier.
        if (isBack) {
            binding.imgBack.setVisibility(View.VISIBLE);
            binding.imgBack.setOnClickListener(v -> {

                getActivity().finish();
            });
        }

        // The empty view fills the app screen height minus 160 px; the cast requires inEmpty to
        // sit in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.inEmpty.getLayoutParams();
        layoutParams.height = ScreenUtils.getAppScreenHeight() - 160;
        binding.inEmpty.setLayoutParams(layoutParams);

        // viewTop is set to the status bar height, reserving the space that the translucent bar
        // overlaps.
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.viewTop.getLayoutParams();
        layoutParams1.height = DisplayUtil.getStatusBarHeight(getActivity());
        binding.viewTop.setLayoutParams(layoutParams1);

        // Created once per view, and all listeners below index into Items by the group and child
        // positions the adapter reports.
        Items = new ArrayList<>();
        cartAdapter = new CartExpandAdapter(Items);
        binding.cartExlist.setAdapter(cartAdapter);

        // Returning true consumes group header taps, so the ExpandableListView never collapses the
        // groups that succes expands.
        binding.cartExlist.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return true;
        });

        hintDialog = new HintBottonDialog(getActivity());

        cartAdapter.setOnGroupClickListener((group, groupPosition) -> {
            if (group.getId() == R.id.iv_select) {
                // iv_select toggles a whole group: if the group is selected, all its children are
                // deselected, otherwise all of them are selected.
                if (Items.get(groupPosition).selected) {
                    cartAdapter.unSelectedChilds(Items.get(groupPosition).item);
                } else {
                    cartAdapter.addSelectedChilds(Items.get(groupPosition).item);
                }
                priceCalculate();
            } else if (group.getId() == R.id.tv_clear) {
                // Joins the group's child ids with commas, e.g. ids 5, 9, 12 give "5,9,12", and
                // deletes them in one request.
                String ids = "";
                for (int i = 0; i < Items.get(groupPosition).item.size(); i++) {
                    if (ids.isEmpty()) {
                        ids = Items.get(groupPosition).item.get(i).id;
                    } else {
                        ids = ids + "," + Items.get(groupPosition).item.get(i).id;
                    }
                }
                presenter.deletedGoods(ids);
            } else if (group.getId() == R.id.tv_store_name) {
                SellerInfoActivity.start(getActivity(), Items.get(groupPosition).seller_id);
            }
        });

        cartAdapter.setOnChildClickListener((child, groupPosition, childPosition) -> {
            // Current quantity of the tapped child, used by the add and subtract branches.
            int goodsNum = Integer.parseInt("" + Items.get(groupPosition).item.get(childPosition).goods_num);
            switch (child.getId()) {

                case R.id.img_check://选择商品
                    cartAdapter.changeSelectedItem(Items.get(groupPosition).item.get(childPosition));
                    priceCalculate();
                    break;

                case R.id.img_goods://商品详情
                    GoodsInfoActivity.toGoodsInfoActivity(getActivity(), Items.get(groupPosition).item.get(childPosition).goods_id, Items.get(groupPosition).item.get(childPosition).recommend_id);
                    break;

                case R.id.tv_add://增加数量
                    // Asks the presenter for quantity + 1; the list shows the new number only once
                    // goodsNumberSucces applies it.
                    presenter.handlerGoodsNumber(goodsNum + 1, Items.get(groupPosition).item.get(childPosition).id, groupPosition, childPosition);
                    break;

                case R.id.tv_sub://减少数量
                    // This button never takes the quantity below 1: at 1 the user is asked whether
                    // to delete the item instead.
                    if (goodsNum > 1) {
                        presenter.handlerGoodsNumber(goodsNum - 1, Items.get(groupPosition).item.get(childPosition).id, groupPosition, childPosition);
                    } else {
                        hintDialog.setHintText("数量不能再少了，是否删除该商品？");
                        // The confirm handler is replaced on each tap so that it captures the
                        // positions of the child just tapped.
                        hintDialog.setOnConfirmClick(confirm -> {
                            hintDialog.dismiss();
                            presenter.deletedGoods(Items.get(groupPosition).item.get(childPosition).id);
                        });
                        hintDialog.show();
                    }
                    break;

                case R.id.tv_delete://删除商品
                    presenter.deletedGoods(Items.get(groupPosition).item.get(childPosition).id);
                    break;


            }
        });

        // Posted so that the check box updates after the list has handled the change. The
        // select-all box ends up checked only when every group except the "-1" groups is selected,
        // and unchecked when there are no groups.
        cartAdapter.setOnDataChangedListener(() -> binding.cartExlist.post(() -> {
            boolean checked = true;

            for (CartInfo.CartGroup f : Items) {
                if (f.seller_id.equals("-1")) {
                    continue;
                }
                if (!f.selected) {
                    checked = false;
                }
            }
            if (Items.size() == 0) {
                binding.cbAll.setChecked(false);
            } else {
                binding.cbAll.setChecked(checked);
            }
        }));

        // Load-more is turned off, so the list has a single page; pull-down goes through
        // presenter.refresh, and loaded() stops the indicator.
        binding.cartRefresh.setEnableLoadMore(false);
        binding.cartRefresh.setOnRefreshListener(refreshLayout -> {
            presenter.refresh();
        });

        //全选
        binding.cbAll.setOnClickListener(view -> {
            // The box's state after the tap decides: checked selects every child in the adapter,
            // unchecked clears the selection, and then the totals are recomputed.
            if (binding.cbAll.isChecked()) {
                cartAdapter.selectAll();
            } else {
                cartAdapter.clearSelected();
            }
            priceCalculate();
        });

        //删除
        binding.btnDelete.setOnClickListener(view -> {

            // With nothing selected it shows a toast and sends no request; otherwise the selected
            // ids are joined as "a,b,c" and deleted in one call.
            if (cartAdapter.getSelectedChilds().size() == 0) {
                toastInfo("请选择删除的商品");
            } else {
                String ids = "";
                for (CartChildInfo f : cartAdapter.getSelectedChilds()) {
                    if (ids.isEmpty()) {
                        ids = f.id;
                    } else {
                        ids = ids + "," + f.id;
                    }
                }
                presenter.deletedGoods(ids);
            }
        });

        //切换状态
        binding.textManage.setOnClickListener(v -> {
            // The footer is then updated in managerStateChanged, which reads presenter.getState().
            presenter.changeState();
        });


        //去结算
        binding.btnNext.setOnClickListener(view -> {

            // Example: selected ids 3 and 7 reach CartConfirmActivity as cart_ids "3,7"; with no
            // selection only a toast appears.
            if (cartAdapter.getSelectedChilds().size() == 0) {
                toastInfo("请选择要购买的商品");
            } else {
                String ids = "";
                for (int i = 0; i < cartAdapter.getSelectedChilds().size(); i++) {
                    if (ids.isEmpty()) {
                        ids = cartAdapter.getSelectedChilds().get(i).id;
                    } else {
                        ids = ids + "," + cartAdapter.getSelectedChilds().get(i).id;
                    }
                }

                Bundle mbundle = new Bundle();
                mbundle.putInt("order_source", 2);
                mbundle.putString("cart_ids", ids);
                CartConfirmActivity.toCartConfirmActivity(getActivity(), mbundle);
            }
        });

        binding.textGoStroll.setOnClickListener(v -> {
            // The label text chooses the action. The empty-cart label set in succes switches
            // MainActivity to fragment index 1, and any other label, such as the signed-out one
            // from loadData, opens login. Changing either string means changing this comparison
            // too, and the cast requires the host to be MainActivity.
            if (binding.textGoStroll.getText().equals("去逛一逛")) {
                MainActivity activity = (MainActivity) getActivity();
                activity.swicthFragment(1);
            } else {
                LoginActivity.toLogin(getActivity());
            }
        });

    }

    /**
     * Has no effect once the view exists, because isBack is read only in initView.
     */
    public void setBack(boolean isBack) {
        this.isBack = isBack;
    }


    /**
     * Recomputes from the adapter's selected children. An empty selection hides the total and
     * disables both buttons. Otherwise the total is shown only while textManage reads 管理, which
     * managerStateChanged sets for state 0, so manage mode keeps it hidden. Example: "12.50" ×2
     * and "3.00" ×1 give 28.0, shown as 28.00, and the button reads 去结算（2）.
     */
    private void priceCalculate() {

        if (cartAdapter.getSelectedChilds().size() == 0) {
            binding.tvAll.setVisibility(View.GONE);
            binding.tvDw.setVisibility(View.GONE);
            binding.textPrice.setVisibility(View.GONE);
            binding.btnNext.setEnabled(false);
            binding.btnDelete.setEnabled(false);
        } else {
            if (binding.textManage.getText().toString().equals("管理")) {
                binding.tvAll.setVisibility(View.VISIBLE);
                binding.tvDw.setVisibility(View.VISIBLE);
                binding.textPrice.setVisibility(View.VISIBLE);
            }
            binding.btnNext.setEnabled(true);
            binding.btnDelete.setEnabled(true);
        }

        binding.btnNext.setText("去结算（" + cartAdapter.getSelectedChilds().size() + "）");

        double cost = 0;
        for (CartChildInfo c : cartAdapter.getSelectedChilds()) {
            // A non-numeric sale_price throws.
            cost += Double.parseDouble(c.sale_price) * c.goods_num;
        }

        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale is.
        binding.textPrice.setText(String.format(Locale.CHINA, "%.2f", cost));
    }

    /**
     * Rebuilds from scratch. It clears the groups and the selection, resets the checkout label and
     * price, and appends normal_list. If failure_list has items, it adds one synthetic "-1" group
     * holding them. Every group is then expanded, and the empty view, manage toggle, footer and
     * count are switched on whether any group exists.
     */
    @Override
    public void succes(CartInfo.Cart response) {

        // A successful load hides any error view left by showError.
        binding.inError.getRoot().setVisibility(View.GONE);

        Items.clear();
        cartAdapter.clearSelected();
        binding.btnNext.setText("去结算（0）");
        binding.textPrice.setText("0");

        Items.addAll(response.normal_list);

        if (response.failure_list != null && response.failure_list.size() != 0) {
            CartInfo.CartGroup cartGroup = new CartInfo.CartGroup();
            cartGroup.seller_id = "-1";
            cartGroup.seller_name = "以下商品无法购买";
            cartGroup.item = response.failure_list;
            Items.add(cartGroup);
            cartAdapter.notifyDataSetChanged();
            binding.cartExlist.expandGroup(Items.size() - 1);
        }

        cartAdapter.notifyDataSetChanged();

        // Expands every group once the adapter is notified; group taps are consumed, so users
        // cannot expand groups themselves.
        for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
            binding.cartExlist.expandGroup(i);
        }

        binding.textCartNum.setText("共" + response.total_num + "件商品");
        if (Items.size() == 0) {
            binding.inEmpty.setVisibility(View.VISIBLE);
            binding.textManage.setVisibility(View.GONE);
            binding.linearLayout5.setVisibility(View.GONE);
            binding.textCartNum.setVisibility(View.GONE);

            binding.textTip.setText("购物车空空如也！");
            // textGoStroll's click listener compares against this exact label.
            binding.textGoStroll.setText("去逛一逛");
        } else {
            binding.inEmpty.setVisibility(View.INVISIBLE);
            binding.textManage.setVisibility(View.VISIBLE);
            binding.linearLayout5.setVisibility(View.VISIBLE);
            binding.textCartNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ends both the blocking loader and the pull-refresh animation; showError also calls it so
     * that failed loads stop spinning.
     */
    @Override
    public void loaded() {
        dissLoad();
        binding.cartRefresh.finishRefresh();
    }

    /**
     * Writes the new quantity at the positions that were passed to handlerGoodsNumber. The total
     * is recomputed only when that child is selected, since unselected children do not count
     * toward it.
     */
    @Override
    public void goodsNumberSucces(int groupPosition, int childPosition, int goods_num) {

        Items.get(groupPosition).item.get(childPosition).goods_num = goods_num;
        cartAdapter.notifyDataSetChanged();
        if (cartAdapter.getSelectedChilds().contains(Items.get(groupPosition).item.get(childPosition))) {
            priceCalculate();
        }
    }

    @Override
    public void managerStateChanged() {

        // State 0 is view mode: the 管理 label, the checkout button and the totals are shown and
        // delete is hidden. Any other state is manage mode, with the reverse. priceCalculate reads
        // the label text set here.
        if (presenter.getState() == 0) {
            binding.textManage.setText("管理");
            binding.btnNext.setVisibility(View.VISIBLE);
            binding.tvAll.setVisibility(View.VISIBLE);
            binding.tvDw.setVisibility(View.VISIBLE);
            binding.textPrice.setVisibility(View.VISIBLE);

            binding.btnDelete.setVisibility(View.GONE);
        } else {
            binding.textManage.setText("完成");
            binding.btnNext.setVisibility(View.GONE);
            binding.tvAll.setVisibility(View.GONE);
            binding.tvDw.setVisibility(View.GONE);
            binding.textPrice.setVisibility(View.GONE);

            binding.btnDelete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCartInvalidSucces(CartInvalidInfo.CartInvalid data) {

        // Appends a "-1" group of invalid goods titled with data.total and expands it at once,
        // without clearing Items; an empty data list adds nothing.
        if (data.data.size() != 0) {
            CartInfo.CartGroup cartGroup = new CartInfo.CartGroup();
            cartGroup.seller_id = "-1";
            cartGroup.seller_name = "失效商品（" + data.total + "）";
            cartGroup.item = data.data;

            Items.add(cartGroup);
            cartAdapter.notifyDataSetChanged();
            binding.cartExlist.expandGroup(Items.size() - 1);
        }

        if (Items.size() == 0) {
            binding.inEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.inEmpty.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void countDownTimerFinish() {
        // Reveals linearLayoutBar when the presenter reports that its countdown has finished.
        binding.linearLayoutBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Stops the loaders. If nothing is listed, the error view replaces the empty view, while
        // goods already listed stay visible.
        super.showError();

        loaded();

        if (Items.size() == 0) {
            binding.inEmpty.setVisibility(View.GONE);
            binding.inError.getRoot().setVisibility(View.VISIBLE);
        }

        // Rebound on each error; retry hides the error view and repeats the signed-in path of
        // loadData.
        binding.inError.btnLoad.setOnClickListener(v -> {

            binding.inError.getRoot().setVisibility(View.GONE);
            showLoad("", true);
            presenter.handlerData();
        });
    }
}
