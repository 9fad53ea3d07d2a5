/*
 * Shows four explanation headings from the presenter and opens a details screen for the one
 * tapped. succes stores the list and writes the titles of entries 0 to 3 into four views, so it
 * needs at least four entries. Each tap passes the whole list plus the tapped index. If no data
 * has arrived yet, a tap only asks the presenter again, and the user must tap once more after the
 * reply.
 */
package com.talravik.timevessel.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.ValueDescInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityStockExplainBinding;
import com.talravik.timevessel.mvp.contract.MyStockConstract;
import com.talravik.timevessel.mvp.presenter.StockExplainPersente;

import java.io.Serializable;
import java.util.List;

public class StockExplainActivity extends baseActivity<MyStockConstract.IStockExplainPersenter> implements MyStockConstract.IStockExplainView {

    private ActivityStockExplainBinding binding;

    public static void toStockExplain(Activity activity) {
        Intent intent = new Intent(activity, StockExplainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Null until succes runs; the click handlers treat null as the sign that data must be
     * requested again.
     */
    private List<ValueDescInfo> value_descv;

    @Override
    public void succes(List<ValueDescInfo> value_descv) {
        // Kept for the click handlers, which pass the whole list on to the details screen.
        this.value_descv = value_descv;
        binding.partnerIntroduce.setText(value_descv.get(0).title);
        binding.stockStatement.setText(value_descv.get(1).title);
        binding.partnerStatement.setText(value_descv.get(2).title);
        binding.partnerRule.setText(value_descv.get(3).title);
    }


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityStockExplainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected MyStockConstract.IStockExplainPersenter initPresenter() {
        return new StockExplainPersente();
    }

    @Override
    public void initView() {
        TitleUtil.setTitleBlue(this, binding.inTop, "卓越合伙人计划说明", "我的股权");
        binding.partnerIntroduce.setOnClickListener(v -> {
            if (value_descv == null) {
                presenter.handlerData();
                return;
            }
            Bundle bundle = new Bundle();
            // The list is cast to Serializable to fit in the bundle, and position 0 tells the
            // details screen which entry to show.
            bundle.putSerializable("value_descv", (Serializable) value_descv);
            bundle.putInt("position", 0);
            StockExplainDetailsActivity.toStockExplainDetails(this, bundle);
        });
        binding.stockStatement.setOnClickListener(v -> {
            if (value_descv == null) {
                presenter.handlerData();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("value_descv", (Serializable) value_descv);
            bundle.putInt("position", 1);
            StockExplainDetailsActivity.toStockExplainDetails(this, bundle);
        });
        binding.partnerStatement.setOnClickListener(v -> {
            if (value_descv == null) {
                presenter.handlerData();
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("value_descv", (Serializable) value_descv);
            bundle.putInt("position", 2);
            StockExplainDetailsActivity.toStockExplainDetails(this, bundle);
        });
        binding.partnerRule.setOnClickListener(v -> {
            if (value_descv == null) {
                presenter.handlerData();
                return;
            }
            // Only this handler checks the size, so it opens nothing unless the list has more than
            // three entries.
            if (value_descv.size() > 3) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("value_descv", (Serializable) value_descv);
                bundle.putInt("position", 3);
                StockExplainDetailsActivity.toStockExplainDetails(this, bundle);
            }

        });
        // Initial request; its reply arrives in succes and fills the four headings.
        presenter.handlerData();
    }
}
