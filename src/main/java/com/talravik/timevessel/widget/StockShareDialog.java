/*
 * Builds a bottom sheet entirely in code: a card of five text lines, a row of two equal-width
 * share targets and a cancel line. setData stores the EquityInfo and showData copies it into the
 * card only once onCreate has made the views, so either call order fills the card. A target tap
 * turns the card into a bitmap for the listener.
 */
package com.talravik.timevessel.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.ViewToImgUtils;
import com.talravik.timevessel.model.EquityInfo;

/**
 * Share sheet for the stock certificate: a card with the holder's equity number, name, ID number
 * and share count, and two targets below it. Tapping a target draws the card into a bitmap and
 * hands it to the listener with the target's position (0 WeChat friends, 1 Moments).
 * It has no layout file; the views are put together in onCreate. setData may come before or
 * after the dialog is first shown.
 */
public class StockShareDialog extends Dialog {

    /**
     * Last value passed to setData; while it is null showData leaves the four data lines empty.
     */
    private EquityInfo equityInfo;
    private OnItemClickListener itemClickListener;

    /**
     * Created in onCreate; while it is null, showData knows the text views do not exist yet.
     */
    private LinearLayout card;
    private TextView textNo;
    private TextView textName;
    private TextView textIdNumber;
    private TextView textNum;

    public StockShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 20dp converted to pixels for this screen, used on all four sides of the card.
        int padding = DisplayUtil.dp2px(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(padding, padding, padding, padding);
        // The title gets the shared style from line and is then enlarged from 14 to 18 and
        // centred.
        TextView title = line(context, "股权证书");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        card.addView(title);
        textNo = line(context, "");
        textName = line(context, "");
        textIdNumber = line(context, "");
        textNum = line(context, "");
        card.addView(textNo);
        card.addView(textName);
        card.addView(textIdNumber);
        card.addView(textNum);
        root.addView(card, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout targets = new LinearLayout(context);
        targets.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 splits the row evenly between the two targets, each 48dp high.
        targets.addView(target(context, "微信好友", 0), new LinearLayout.LayoutParams(0, DisplayUtil.dp2px(context, 48), 1f));
        targets.addView(target(context, "朋友圈", 1), new LinearLayout.LayoutParams(0, DisplayUtil.dp2px(context, 48), 1f));
        root.addView(targets);

        TextView cancel = line(context, "取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 48)));

        setContentView(root);
        // Window settings come after setContentView: transparent background, full width, content
        // height, anchored to the bottom.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        // Fills in data that setData stored before the dialog was first created.
        showData();
    }

    public void setData(EquityInfo equityInfo) {
        this.equityInfo = equityInfo;
        // Before onCreate this only stores the data; afterwards it also updates the lines at once.
        showData();
    }

    /**
     * With no listener set, target taps do nothing and no bitmap is drawn.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void showData() {
        if (card == null || equityInfo == null) {
            return;
        }
        textNo.setText("股权编号：" + equityInfo.equity_no);
        textName.setText("持有人：" + equityInfo.id_card_real_name);
        textIdNumber.setText("身份证号：" + equityInfo.id_card_no);
        textNum.setText("持有股数：" + equityInfo.equity_num);
    }

    /**
     * Shared style for every text line: dark grey text at 14sp with 6dp above and below; callers
     * change size or gravity afterwards.
     */
    private TextView line(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#111111"));
        textView.setTextSize(14);
        textView.setPadding(0, DisplayUtil.dp2px(context, 6), 0, DisplayUtil.dp2px(context, 6));
        return textView;
    }

    private TextView target(Context context, String text, int position) {
        TextView textView = line(context, text);
        textView.setGravity(Gravity.CENTER);
        // position is captured by the lambda, so each target always reports its own fixed index, 0
        // or 1.
        textView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The card is drawn as it is on screen, so it must have been laid out.
                Bitmap bitmap = ViewToImgUtils.view2Bitmap(card);
                itemClickListener.onItemClick(position, bitmap);
            }
        });
        return textView;
    }

    /**
     * Called with the tapped target's index and the card drawn as a bitmap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Bitmap bitmap);
    }
}
