/*
 * Ticks one CountDownTimer for a whole order list: each tick lowers the remaining pay count at
 * every position the adapter reports and rebinds only the payment view.
 */
package com.talravik.timevessel.Utils;

import android.os.CountDownTimer;

import com.talravik.timevessel.R;
import com.talravik.timevessel.adapter.OrderListAdapter;
import com.talravik.timevessel.model.OrderInfo;

import java.util.List;

/**
 * 订单列表项倒计时类
 */
public class OrderListCountDownTimer extends CountDownTimer {

    // 订单列表适配器
    private OrderListAdapter adapter;
    /**
     * Optional; when set it must be indexed like the adapter, because adapter positions are used
     * directly as list indexes.
     */
    private List<OrderInfo> data;

    public OrderListCountDownTimer(long millisInFuture, long countDownInterval, OrderListAdapter adapter) {
        super(millisInFuture, countDownInterval);
        this.adapter =adapter;
    }

    // 同步刷新所有需要刷新的item
    @Override
    public void onTick(long millisUntilFinished) {
        for (Integer position : adapter.getDownTimerPositions()) {
            if(data != null){
                // Decrements by 1 per tick, whatever countDownInterval is.
                data.get(position).pay_count_down -= 1;
            }
            adapter.notifyItemChanged(position,R.id.tv_payment);
        }
    }

    // 倒计时结束时触发
    @Override
    public void onFinish() {
        adapter.DownTimerFinish();
    }

    public void setData(List<OrderInfo> data) {
        this.data = data;
    }
}
