/*
 * Shows one comment in full: author, rating, text, images, the reviewed goods with a two-size
 * price, and optionally a combined bar-and-line chart. initView reads the "commentId" extra,
 * prepares the rating popup and asks the presenter for the details. commentDetailSucces fills the
 * views, and when is_first is 1 it builds the chart through setAxisXBottom, getLineData and
 * getBarData, which all index histogram entries by list position. A rating goes from the popup to
 * presenter.beComment, and beCommentSucces or finishLoad then hide the rating trigger. The
 * contract is shared with the list screen, so the list-only callbacks are empty here.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.PopupWindow.CommentPopupWindow;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.CommentImgAdapter;
import com.talravik.timevessel.databinding.ActivityCommentDetailBinding;
import com.talravik.timevessel.model.CommentDetail;
import com.talravik.timevessel.model.CommentListResult;
import com.talravik.timevessel.model.Histogram;
import com.talravik.timevessel.mvp.contract.commentInfoContract;
import com.talravik.timevessel.mvp.presenter.CommentInfoPersenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 评论详情
 */
public class CommentDetailActivity extends baseActivity<commentInfoContract.IcommentInfoPersenter> implements commentInfoContract.IcommentInfoView {

    private ActivityCommentDetailBinding binding;

    /**
     * A single popup, created in initView and reused for every rating attempt.
     */
    private CommentPopupWindow popupWindow;

    public static void toCommentDetail(Activity activity, String commentId) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        intent.putExtra("commentId", commentId);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityCommentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected commentInfoContract.IcommentInfoPersenter initPresenter() {
        return new CommentInfoPersenter();
    }

    /**
     * List callback of the shared contract; it does nothing on this screen.
     */
    @Override
    public void commentListSucces(CommentListResult.CommentList commentList, int page, int count) {

    }

    @Override
    public void commentDetailSucces(CommentDetail.CommentDetailRes commentDetailRes) {
        ImageLoaderManager.getInstance().displayImageForCircle(binding.imgUserHead, commentDetailRes.info.header_image);             //用户头像
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoods, commentDetailRes.goods_info.thumb_image, 5);           //产品图像
        binding.tvUserName.setText(commentDetailRes.info.nickname);                               //用户昵称
        binding.tvCommentTime.setText(commentDetailRes.info.created_time);                        //评论时间
        // comment_score arrives as a string and must parse as a float, so "4.5" gives four and a
        // half stars; a non-numeric value throws NumberFormatException.
        binding.ratingBar2.setRating(Float.parseFloat(commentDetailRes.info.comment_score));                    //评论分数
        // A zero recommend_value is shown as an empty label rather than "0".
        if (commentDetailRes.info.recommend_value == 0) {
            binding.tvScore.setText("");
        } else {
            binding.tvScore.setText(commentDetailRes.info.recommend_value + "");
        }
        binding.tvConetnt.setText(commentDetailRes.info.content);
        binding.recCommentImgs.setAdapter(new CommentImgAdapter(commentDetailRes.info.images));        //图片
        binding.tvSpec.setText(commentDetailRes.goods_info.goods_spec);
        binding.textGoodsName.setText(commentDetailRes.goods_info.goods_name);

        // The rating trigger is offered only when is_comment is 1; any other value hides it.
        if (commentDetailRes.info.is_comment == 1) {
            binding.textCommentFen.setVisibility(View.VISIBLE);
        } else {
            binding.textCommentFen.setVisibility(View.GONE);
        }

        if (commentDetailRes.info.is_first == 1) {
            binding.llChart.setVisibility(View.VISIBLE);
            presenter.initChart(binding.combinedBarchart);
            List<Integer> score1 = new ArrayList<>();
            for (int i = 0; i < commentDetailRes.histogram.size(); i++) {
                score1.add(commentDetailRes.histogram.get(i).num);
            }
            // Sorting ascending puts the largest count last, so topNumber is the histogram's
            // maximum num. The histogram must have at least one entry, or get(size - 1) throws.
            Collections.sort(score1);
            int topNumber = 0;
            topNumber = score1.get(score1.size() - 1);

            // The right-axis step aims at about six intervals: a top of 20 gives ceil(3.33) = 4. A
            // top of 0 gives 0, which falls back to a step of 1 below.
            int line_count = (int) Math.ceil(topNumber / 6.0);
            if (line_count < 1) {
                binding.combinedBarchart.getAxisRight().setGranularity(1);
            } else {
                binding.combinedBarchart.getAxisRight().setGranularity(line_count);
            }
            //设置X轴
            setAxisXBottom(commentDetailRes.histogram);

            //设置组合数据
            CombinedData combinedData = new CombinedData();
            // The line plots counts (num) against the right axis and the bars plot time_value
            // against the left, matching the two maxima set next.
            combinedData.setData(getLineData(commentDetailRes.histogram));// 折线图
            combinedData.setData(getBarData(commentDetailRes.histogram));//柱状图

            // Both axis tops come from the server's max_data, not from the plotted values.
            binding.combinedBarchart.getAxisRight().setAxisMaximum(commentDetailRes.max_data.max_num);
            binding.combinedBarchart.getAxisLeft().setAxisMaximum(commentDetailRes.max_data.max_time_value);

            binding.combinedBarchart.setData(combinedData);
            binding.combinedBarchart.invalidate();
            // Equal minimum and maximum fix the viewport at 11 x-slots, so longer histograms
            // scroll horizontally.
            binding.combinedBarchart.setVisibleXRangeMaximum(11);//设置最多的柱形图
            binding.combinedBarchart.setVisibleXRangeMinimum(11);//设置最少的柱形图
            binding.combinedBarchart.setBackgroundColor(Color.parseColor("#f5f5f5"));

        } else {
            binding.llChart.setVisibility(View.GONE);
        }
        // The price is reformatted through Double.toString, so "129.50" becomes "129.5". The
        // digits before the '.' are drawn at 16dp, and the '.' with the decimals at 9dp.
        Double price = Double.parseDouble(commentDetailRes.goods_info.goods_price);
        SpannableString spannableString = new SpannableString(price.toString());
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, price.toString().indexOf('.'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(9, true), price.toString().indexOf('.'), price.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrice.setText(spannableString);
    }

    @Override
    public void beCommentSucces(int position, int evaluate_value) {
        binding.textCommentFen.setVisibility(View.GONE);
    }

    @Override
    public void handleBeCommentSucces(int position, int is_comment) {

    }

    /**
     * Loading ending also hides the trigger.
     */
    @Override
    public void finishLoad() {
        binding.textCommentFen.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "评价详情", true, "");
        String commentId = getIntent().getStringExtra("commentId");

        // The popup hands back the position it was given and the chosen id; the comment id is
        // captured here from the intent extra.
        popupWindow = new CommentPopupWindow(this);
        popupWindow.setItemClickListener((view, position, id) -> {
            presenter.beComment(position, commentId + "", id + "");            //给评论打分
            popupWindow.dismiss();
        });

        binding.textCommentFen.setOnClickListener(view -> {                    //点击评分
            popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            // -1 is passed as the position because this screen has no list row, and
            // beCommentSucces ignores it.
            popupWindow.setData(-1);
        });
        presenter.handlerCommentDetail(commentId);
    }

    /**
     * Labels each x index with the matching histogram key. Values past the end of the list throw
     * inside get and fall back to an empty label.
     */
    private void setAxisXBottom(List<Histogram> histogram) {
        XAxis xAxis = binding.combinedBarchart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    return histogram.get((int) value).key + "";
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
        // The label count is one less than the number of entries, with force off so the chart may
        // adjust it.
        xAxis.setLabelCount(histogram.size() - 1, false);
    }

    //曲线（折线）数据
    public LineData getLineData(List<Histogram> histogram) {
        int cc = ContextCompat.getColor(this, R.color.bg_65C466);
        LineData d = new LineData();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < histogram.size(); i++) {
            entries.add(new Entry(i, histogram.get(i).num));

        }
        LineDataSet set = new LineDataSet(entries, "人数");
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setColor(cc);
        set.setCircleColor(cc);
        set.setCircleRadius(3f);
        set.setLineWidth(2f);
        set.setValueTextSize(12f);
        set.setValueTextColor(cc);

        d.addDataSet(set);
        d.setDrawValues(false);//不显示线形图数据
        set.setDrawCircles(false);//不绘制圆点
        return d;
    }

    //柱状图数据，并设置X轴范围以显示所有的柱状图
    public BarData getBarData(List<Histogram> histogram) {
        int cc = ContextCompat.getColor(this, R.color.text_blue_3478f6);
        BarData d = new BarData();
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < histogram.size(); i++) {
            entries.add(new BarEntry(i, histogram.get(i).time_value));
        }

        BarDataSet set = new BarDataSet(entries, "十间值");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(cc);
        set.setValueTextSize(10f);

        d.addDataSet(set);
        float barWidth = 0.4f;
        d.setBarWidth(barWidth);
        d.setDrawValues(false);//不显示柱状图数据

        // Also widens the shared x-axis by half a slot on each side so the edge bars are not cut
        // off; 5 entries give a range of -0.5 to 4.5. This runs before setData in
        // commentDetailSucces.
        binding.combinedBarchart.getXAxis().setAxisMinimum(-0.5f);
        binding.combinedBarchart.getXAxis().setAxisMaximum((float) (entries.size() - 0.5));
        return d;
    }

}
