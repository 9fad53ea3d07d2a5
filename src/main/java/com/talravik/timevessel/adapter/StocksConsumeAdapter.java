/*
 * Binds consumption order rows with the order number, paid amount and time, plus a notice of how
 * much of the order is still unexchanged.
 */
package com.talravik.timevessel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.StocksConsumeItem;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StocksConsumeAdapter extends BaseQuickAdapter<StocksConsumeItem, BaseViewHolder> {
    public StocksConsumeAdapter(List<StocksConsumeItem> data) {
        super(R.layout.item_add_consumption, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StocksConsumeItem item) {
        holder.setText(R.id.recommenderNo, item.order_no);
        holder.setText(R.id.stockNum, "+" + item.pay_price);
        holder.setText(R.id.orderTime, item.created_time);

        // A null or empty remainder is written back into the item as "0", so binding changes the
        // model itself.
        if (item.residue_settlement_price == null || item.residue_settlement_price.isEmpty()) {
            item.residue_settlement_price = "0";
        }
        double residue_settlement_price = Double.parseDouble(item.residue_settlement_price);

        holder.setText(R.id.orderStayExchange, "此订单剩余" + residue_settlement_price + "元尚未兑换");
        // pay_price must parse as a double. With a pay of 100 and a remainder of 40, the notice
        // shows 40.0 and is visible. With a remainder of 100 or more, the notice is gone and
        // view96 is hidden.
        if (residue_settlement_price < Double.parseDouble(item.pay_price)) {
            holder.setVisible(R.id.orderStayExchange, true);
            holder.setVisible(R.id.view96, true);
        }else {
            holder.setGone(R.id.orderStayExchange,true);
            holder.setVisible(R.id.view96, false);
        }
    }
}
