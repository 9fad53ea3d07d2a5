/*
 * Address list screen for setting a default, deleting one address after a confirm dialog, batch
 * deleting in a manage mode toggled by the title's right text, editing, and picking an address for
 * the caller. The "from" extra chooses picker mode: with 1 the screen is started for result with
 * request code 100, and tapping a card returns that address under "result" with result code 100.
 * Successful delete and set-default both reload the list through the presenter, and
 * getAddressSucces refills the shared list in place and leaves manage mode. An AddressInfo event
 * from EventBus marks the list stale, so it reloads at the next onStart.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.ui_libs.dialog.HintDialog;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.AddressAdapter;
import com.talravik.timevessel.databinding.ActivityAddressManagerBinding;
import com.talravik.timevessel.model.AddressInfo;
import com.talravik.timevessel.mvp.contract.addressManagerConstract;
import com.talravik.timevessel.mvp.presenter.AddressManagerPersenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManagerActivity extends baseActivity<addressManagerConstract.IAddressManagerPersenter> implements addressManagerConstract.IAddressManagerView {

    private ActivityAddressManagerBinding binding;
    private AddressAdapter addressAdapter;
    /**
     * Same list instance the adapter was built with; it is cleared and refilled in place so the
     * adapter sees new data after notifyDataSetChanged.
     */
    private List<AddressInfo> infos;
    private HintDialog hintDialog, batchDeleteHintDialog;
    /**
     * Set by the EventBus handler and cleared by each list load; onStart reloads only while it is
     * true.
     */
    private boolean isChange = false;
    /**
     * 1 means picker mode, where a card tap returns the address to the caller.
     */
    private int from = 0;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityAddressManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected addressManagerConstract.IAddressManagerPersenter initPresenter() {
        return new AddressManagerPersenter();
    }

    @Override
    public void getAddressSucces(List<AddressInfo> list) {
        isChange = false;
        infos.clear();
        infos.addAll(list);
        // Each reload leaves manage mode and restores the add-button text.
        addressAdapter.setGuanLi(false);
        binding.btnAdd.setText("添加新地址");
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteSucces() {
        presenter.handlertAddresssList();
        toastInfo("删除成功");
    }

    @Override
    public void setDefaultSucces() {
        presenter.handlertAddresssList();
        toastInfo("设为默认成功");
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.include, "收货地址", true, "管理");
        binding.include.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.bg_f2f2f6));
        // Toggles manage mode; the bottom button then switches between deleting the selection and
        // adding an address.
        binding.include.textRight.setOnClickListener(v -> {
            addressAdapter.setGuanLi(!addressAdapter.isGuanLi());
            addressAdapter.notifyDataSetChanged();
            if (addressAdapter.isGuanLi())
                binding.btnAdd.setText("删除");
            else
                binding.btnAdd.setText("添加新地址");
        });
        from = getIntent().getIntExtra("from", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerAddr.setLayoutManager(manager);
        infos = new ArrayList<>();
        addressAdapter = new AddressAdapter(infos);
        addressAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, null));
        addressAdapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
            @Override
            public void onMultiItemCjildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_default:
                        // Only addresses whose is_default is not "1" send a set-default request.
                        if (!infos.get(position).is_default.equals("1"))
                            presenter.setDefault(infos.get(position).address_id);
                        break;
                    case R.id.tv_delete:
                        // The row position travels as a string tag on the one shared dialog and is
                        // parsed back in its confirm handler.
                        hintDialog.setTag("" + position);
                        hintDialog.show();
                        break;
                    case R.id.img_edit:
                        AddressAddActivity.toAddAddress(AddressManagerActivity.this, infos.get(position));
                        break;
                    case R.id.check_address:
                        guanliSelect(position);
                        break;
                    // In manage mode a card tap toggles selection, in picker mode it returns the
                    // address, and otherwise it opens the edit form.
                    case R.id.card_address:
                        if (addressAdapter.isGuanLi())
                            guanliSelect(position);
                        else if (from == 1) {
                            Intent intent = new Intent();
                            intent.putExtra("result", (Serializable) infos.get(position));
                            // Result code 100 with the address under "result" is what the caller
                            // reads back.
                            setResult(100, intent);
                            finish();
                        } else
                            AddressAddActivity.toAddAddress(AddressManagerActivity.this, infos.get(position));
                        break;
                }
            }
        });
        hintDialog = new HintDialog(this);
        hintDialog.setHintText("是否确认删除该地址？");
        hintDialog.setOnConfirmClick(v -> {
            hintDialog.dismiss();
            // The index refers to infos as it was when the delete icon was tapped.
            int index = Integer.parseInt(hintDialog.getTag());
            presenter.deleteAddress(infos.get(index).address_id);
        });

        batchDeleteHintDialog = new HintDialog(this);
        batchDeleteHintDialog.setHintText("确认删除选中的地址？");

        binding.recyclerAddr.setAdapter(addressAdapter);
        presenter.handlertAddresssList();
        binding.btnAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                if (addressAdapter.isGuanLi()) {
                    if (addressAdapter.getSelectedAddress().size() == 0) {
                        toastInfo("请选择要删除的地址");
                    } else {
                        // The confirm handler is set again on each press and reads the selection
                        // only when confirmed.
                        batchDeleteHintDialog.setOnConfirmClick(v -> {
                            batchDeleteHintDialog.dismiss();
                            presenter.batchDeleteAddress(addressAdapter.getSelectedAddress());
                        });
                        batchDeleteHintDialog.show();
                    }
                } else {
                    AddressAddActivity.toAddAddress(AddressManagerActivity.this, null);
                }
            }
        });
    }

    /**
     * Toggles the address in the adapter's selected list, found through contains and so through
     * AddressInfo equality, then redraws only that row.
     */
    private void guanliSelect(int position) {
        List<AddressInfo> items = addressAdapter.getSelectedAddress();
        if (items.contains(infos.get(position)))
            items.remove(infos.get(position));
        else
            items.add(infos.get(position));
        addressAdapter.notifyItemChanged(position);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads only after an AddressInfo event, e.g. returning from the add or edit form after
        // a save.
        if (isChange)
            presenter.handlertAddresssList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressUpdata(AddressInfo info) {
        isChange = true;
    }

    public static void toAddressManager(Activity mActivity,int from) {
        Intent intent = new Intent(mActivity, AddressManagerActivity.class);
        // With 1 the screen is started for result with request code 100; any other value starts it
        // plainly.
        intent.putExtra("from", from);
        if (from == 1)
            mActivity.startActivityForResult(intent, 100);
        else
            mActivity.startActivity(intent);
    }
}
