/*
 * Binds stock ranking rows with a description, a rank, the exchangeable amount and an exchange
 * button whose state comes from can_exchange. The button is registered as a child click view.
 */
package com.talravik.timevessel.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.WaitExchangeInfo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StockRankAdapter extends BaseQuickAdapter<WaitExchangeInfo.RankItem, BaseViewHolder> {
    public StockRankAdapter(List<WaitExchangeInfo.RankItem> data) {
        super(R.layout.item_stock_rank, data);
        addChildClickViewIds(R.id.exchange);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WaitExchangeInfo.RankItem item) {
        holder.setText(R.id.textView107, item.item_desc);
        holder.setText(R.id.ranking, item.value_rank);
        // exchange_num must parse as an int. Amounts from 100000 are shown in units of ten
        // thousand and amounts from 100000000 in units of a hundred million, truncated by integer
        // division: 250000 gives 25 and 123456 gives 12 in the first unit, 300000000 gives 3 in
        // the second, and 99999 stays as is.
        int num = Integer.parseInt(item.exchange_num);
        String numStr = "" + num;
        if (num >= 100000) {
            numStr = num / 10000 + "万股";
        }
        if (num >= 100000000) {
            numStr = num / 100000000 + "亿股";
        }
        holder.setText(R.id.canExchange, numStr);
        if (item.is_open_exchange == 0){
            holder.setGone(R.id.group11,true);
        }else {
            holder.setVisible(R.id.group11,true);
        }
        TextView exchange = holder.getView(R.id.exchange);
        // 0 gives a disabled button with the exchange label and 1 an enabled one. Any other value
        // gives a disabled button with the exchanged label.
        if (item.can_exchange == 0) {
            exchange.setEnabled(false);
            exchange.setText("兑换");
        } else if (item.can_exchange == 1) {
            exchange.setEnabled(true);
            exchange.setText("兑换");
        } else {
            exchange.setEnabled(false);
            exchange.setText("已兑换");
        }
        // The divider is hidden only on the last row.
        holder.setVisible(R.id.itemLine, getItemPosition(item) != getItemCount() - 1);
    }
}
