/*
 * Shows one month of bill entries with the month's expenditure and income totals. On open,
 * initView labels the current month, builds the list over the shared infos list, and requests data
 * from the presenter for the first day of that month. Picking a month in the popup relabels it and
 * requests that month instead. The presenter's succes callback refills the list in place and
 * writes the totals.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.ui_libs.PopupWindow.TimePickerPopupWindow;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.BillListAdapter;
import com.talravik.timevessel.databinding.ActivityBillBinding;
import com.talravik.timevessel.model.BillResult;
import com.talravik.timevessel.mvp.contract.billContract;
import com.talravik.timevessel.mvp.presenter.BillPersenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BillActivity extends baseActivity<billContract.IBillPersenter> implements billContract.IBillView {

    private ActivityBillBinding billBinding;
    private TimePickerPopupWindow popupWindow;
    private BillListAdapter adapter;
    /**
     * This is the same list instance the adapter was built with, so succes changes it in place
     * instead of creating a new adapter.
     */
    private List<BillResult.BillInfo> infos;

    public static void toBillActivity(Activity activity){
        activity.startActivity(new Intent(activity,BillActivity.class));
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        billBinding = ActivityBillBinding.inflate(getLayoutInflater());
        setContentView(billBinding.getRoot());
    }

    @Override
    protected billContract.IBillPersenter initPresenter() {
        return new BillPersenter();
    }

    @Override
    public void succes(BillResult.BillList result) {
        // Clearing and refilling keeps the adapter's list reference valid. result.data must not be
        // null.
        infos.clear();
        infos.addAll(result.data);
        adapter.notifyDataSetChanged();
        // A missing total is shown as 0 rather than the text null.
        if (result.expenditure==null) {
            result.expenditure="0";
        }

        if (result.income==null) {
            result.income="0";
        }
        billBinding.expendMoney.setText("支出 ¥"+result.expenditure);
        billBinding.textView43.setText("收入 ¥"+result.income);
    }

    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this,billBinding.inTop,"账单详情", "我的账户");
        popupWindow = new TimePickerPopupWindow(this);
        // The picker's year and month are joined as given into a year-month-01 string for the
        // request.
        popupWindow.setOnTimeSelectedListener((year, month) -> {
            billBinding.textMonth.setText(year+"年"+month+"月");
            showLoad("",true);
            presenter.handlerData(year+"-"+month+"-01");
        });
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so March comes back as 2 and becomes 3 here.
        int month = calendar.get(Calendar.MONTH)+1;
        String m;
        billBinding.textMonth.setOnClickListener(v -> popupWindow.showAtLocation(billBinding.getRoot(), Gravity.BOTTOM,0,0));
        // Pads single-digit months, so 3 becomes "03" and the request reads year-03-01.
        if (month<10) {
            m = "0"+month;
        }else {
            m=""+month;
        }
        billBinding.textMonth.setText(year+"年"+m+"月");

        // infos and the adapter are created before the first request below, so succes always finds
        // them in place.
        infos = new ArrayList<>();
        adapter = new BillListAdapter(infos);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        billBinding.billRecycler.setLayoutManager(manager);
        // The empty layout shows whenever the list has no entries.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout,null));
        billBinding.billRecycler.setAdapter(adapter);

        // Loads the current month as soon as the screen opens.
        showLoad("",true);
        presenter.handlerData(year+"-"+m+"-01");
    }
}
