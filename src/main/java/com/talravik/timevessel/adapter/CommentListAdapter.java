/*
 * Renders comment rows with an avatar, up to four image slots, name, time, text, a star rating,
 * and either a score or a comment button. The row flagged is_first also gets a combined chart
 * built from its histogram. Because rows are recycled, convert hides each optional view and then
 * re-shows only what the item needs. For the chart, initChart applies shared styling, the
 * right-axis step comes from the largest count, and the x-axis labels are installed. Line data
 * (counts, right axis) and bar data (time values, left axis) then go into one CombinedData, and
 * getBarData also pads the x axis by half a slot at each end.
 */
package com.talravik.timevessel.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.CombinedChart;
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
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.R;
import com.talravik.timevessel.model.CommentListResult;
import com.talravik.timevessel.model.Histogram;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentListResult.CommentItem, BaseViewHolder> {

    public CommentListAdapter(List<CommentListResult.CommentItem> data) {
        super(R.layout.item_comment_list, data);
        // Registers the score button and the four image slots, so BaseQuickAdapter sends their
        // taps to the adapter's child-click listener and the caller can tell which view was
        // tapped.
        addChildClickViewIds(R.id.text_comment_fen,R.id.img_comment_1,R.id.img_comment_2,R.id.img_comment_3,R.id.img_comment_4);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListResult.CommentItem item) {
        ImageLoaderManager.getInstance().displayImageForCircle((ImageView) holder.getView(R.id.img_comment_head), item.header_image);
        // This is 5dp converted to pixels, used as the corner radius for all four comment images.
        int dp10 = DisplayUtil.dp2px(getContext(),5);
        // Every slot is hidden first and shown below only when the item has that many images.
        holder.setGone(R.id.ll_img, true).setGone(R.id.img_comment_1, true).setGone(R.id.img_comment_2, true)
                .setGone(R.id.img_comment_3, true).setGone(R.id.img_comment_4, true);
        // Each threshold reveals one more slot, so n images fill slots 1 to n, up to four. The
        // ll_img container appears only when there is at least one image, and any image past the
        // fourth is not shown.
        if (item.images.size() > 0) {
            holder.setVisible(R.id.img_comment_1, true);
            holder.setVisible(R.id.ll_img, true);
            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_comment_1), item.images.get(0), dp10);
        }
        if (item.images.size() > 1) {
            holder.setVisible(R.id.img_comment_2, true);
            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_comment_2), item.images.get(1), dp10);
        }
        if (item.images.size() > 2) {
            holder.setVisible(R.id.img_comment_3, true);
            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_comment_3), item.images.get(2), dp10);
        }
        if (item.images.size() > 3) {
            holder.setVisible(R.id.img_comment_4, true);
            ImageLoaderManager.getInstance().displayImageForRadius((ImageView) holder.getView(R.id.img_comment_4), item.images.get(3), dp10);
        }
        holder.setText(R.id.comment_user_name, item.nickname);
        holder.setText(R.id.text_comment_time, item.created_time);
        holder.setText(R.id.text_comment_content, item.content);
        ((RatingBar) holder.getView(R.id.item_rating)).setRating(Float.parseFloat(item.comment_score));
        //有没有第一条的标识
        if (item.is_first == 1) {
            // The else branch hides these three views again, which matters because a recycled
            // holder may still show them from a first-row binding.
            holder.setVisible(R.id.img_comment_top, true);
            holder.setVisible(R.id.ll_chart, true);
            holder.setVisible(R.id.ll_chrt_top, true);
            CombinedChart combinedChart = holder.getView(R.id.combined_barchart);
            initChart(combinedChart);
            List<Integer> nums = new ArrayList<>();
            for (int i = 0; i < item.histogram.size(); i++) {
                nums.add(item.histogram.get(i).num);
            }
            // Sorting in ascending order puts the largest count last, which the next line reads.
            Collections.sort(nums);
            // The right axis has six labels, so the step is the largest count divided by six,
            // rounded up. A maximum of 20 gives ceil(3.33) = 4, so labels fall every 4. A maximum
            // of 0 gives 0, which the check below raises to 1.
            int numSize = (int) Math.ceil(nums.get(nums.size()-1)/6.0);
            if (numSize < 1){
                combinedChart.getAxisRight().setGranularity(1);
            }else {
                combinedChart.getAxisRight().setGranularity(numSize);
            }
            setAxisXBottom(item.histogram, combinedChart);
            CombinedData combinedData = new CombinedData();//创建组合图表数据
            combinedData.setData(getLineData(item.histogram));
            combinedData.setData(getBarData(item.histogram, combinedChart));
            // These fixed maxima from max_data replace each y axis's own fit to the data, so both
            // scales follow max_data even when the histogram peaks lower.
            combinedChart.getAxisRight().setAxisMaximum(item.max_data.max_num);//动态设置右侧y轴的最大值
            combinedChart.getAxisLeft().setAxisMaximum(item.max_data.max_time_value);//动态设置左侧y轴的最大值
            combinedChart.setData(combinedData);
            combinedChart.invalidate();//刷新控件
            // x轴可见范围固定为 11 个
            combinedChart.setVisibleXRangeMaximum(11);
            // Setting the minimum and maximum to the same value pins the viewport to exactly 11
            // slots. With more histogram points, the rest is reached by dragging, which initChart
            // enables.
            combinedChart.setVisibleXRangeMinimum(11);
        } else {
            holder.setGone(R.id.img_comment_top, true);
            holder.setGone(R.id.ll_chart, true);
            holder.setGone(R.id.ll_chrt_top, true);
        }
        TextView comment = holder.getView(R.id.text_comment_fen);
        // When is_comment is 1, the comment button shows and the score is blank. Otherwise the
        // button is gone and the score text shows comment_value, unless evaluate_value is 0, which
        // leaves it blank.
        if (item.is_comment==1){
            holder.setText(R.id.text_score, "");
            comment.setVisibility(View.VISIBLE);
        }else {
            if (item.evaluate_value == 0) {
                holder.setText(R.id.text_score, "");
            } else {
                holder.setText(R.id.text_score, item.comment_value + "");
            }
            comment.setVisibility(View.GONE);
        }
    }
    /**
     * 设置一些ChartView公共属性
     */
    public void initChart(CombinedChart mChart) {
        mChart.getDescription().setEnabled(false);                          //设置不显示描述
        mChart.setDrawGridBackground(false);                                //不绘制网格背景
        mChart.setDrawBarShadow(false);
        mChart.setHighlightFullBarEnabled(false);
        mChart.setGridBackgroundColor(Color.parseColor("#f5f5f5"));            //表内的网格颜色
        mChart.setDrawBorders(false);                                       //表的 4 边框
        mChart.setPinchZoom(false);
        mChart.setDragEnabled(true);                                        //设置可拖动
        // With pinch zoom and scaling off but drag on, the user can pan the chart but not zoom it.
        mChart.setScaleEnabled(false);                                      //设置 x 与 y 轴让图表不能进行自由的缩放
        //设置 mChart属性显示
        mChart.getLegend().setEnabled(false);                                //设置不显示图例
        //右侧 y轴
        mChart.getAxisRight().setAxisMinimum(0f);
        // Six labels matches the divisor of 6.0 that convert uses to derive this axis's
        // granularity.
        mChart.getAxisRight().setLabelCount(6);
        mChart.getAxisRight().setDrawZeroLine(false);                       //不绘制 0 线
        mChart.getAxisRight().setSpaceMin(1f);                      //设置 y 轴的居底距离
        mChart.getAxisRight().setValueFormatter(new ValueFormatter() {           //由于数值是自增的数值，所以显示为整数
            @Override
            public String getFormattedValue(float value) {
                // The label is derived from the float's string form. 4.0f becomes "4.0", the
                // digits after the dot parse to 0, and "4" is returned. 2.5f gives 5 after the dot
                // and an empty label, so only whole counts are labeled.
                String data = value + "";
                int decimal = Integer.parseInt(data.substring(data.indexOf(".") + 1, data.length()));
                String floatData = "";
                if (decimal == 0) {
                    floatData = data.substring(0, data.indexOf("."));
                }
                return floatData;
            }
        });
        //左侧 y轴
        mChart.getAxisLeft().setLabelCount(6, true);
        mChart.getAxisLeft().setAxisMinimum(0);
        mChart.getAxisLeft().setDrawZeroLine(false);
        //x轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);                      //设置 X 轴显示下边
        // A granularity of 1 keeps x labels on whole values, which are the histogram indices used
        // as entry x positions.
        xAxis.setGranularity(1f);                                           // x轴坐标之间的最小间隔
        xAxis.setDrawGridLines(false);                                      //不绘制该轴的网格线
        //默认 左侧 y轴添加网格线
        mChart.getAxisLeft().setDrawGridLines(true);
        mChart.getAxisRight().setDrawGridLines(false);
    }

    /**
     * XAxis设置
     */
    private void setAxisXBottom(List<Histogram> dataPoints, CombinedChart combinedChart) {
        XAxis xAxisBottom = combinedChart.getXAxis();
        //设置X轴的值（信息）
        xAxisBottom.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Chart x values are histogram indices, and the label is that entry's key. An
                // index outside the list throws, the exception is printed, and the label stays
                // empty.
                String mXValue = "";
                try {
                    mXValue = "" + dataPoints.get((int) value).key;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return mXValue;
            }
        });
        // Requests one label fewer than there are points, without forcing. For example, 11 points
        // ask for 10 labels, and the chart places them subject to granularity 1.
        xAxisBottom.setLabelCount(dataPoints.size()-1, false);
    }

    /**
     * 获取折线数据
     */
    public LineData getLineData(List<Histogram> dataPoints) {
        int greenColor = ContextCompat.getColor(getContext(), R.color.bg_65C466);        //获取颜色
        LineData lineData = new LineData();
        //折线图中 点 数据的集合
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataPoints.size(); i++) {
            // Entry x is the list index, so the line's points sit on the same x positions as the
            // bars from getBarData.
            entries.add(new Entry(i, dataPoints.get(i).num));
        }
        LineDataSet lineDataSet = new LineDataSet(entries, "人数");
        // The line is bound to the right axis, whose step and maximum convert sets from the
        // counts.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setColor(greenColor);
        lineDataSet.setLineWidth(2f);                                                //设置折线图线条的宽度
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setValueTextColor(greenColor);
        lineData.addDataSet(lineDataSet);
        //设置绘制点的样式
        lineDataSet.setDrawCircles(false);                                           //不绘制点
        // LineData.setDrawValues applies to data sets already added, so it comes after addDataSet.
        // Together with setDrawCircles(false), only the line itself is drawn.
        lineData.setDrawValues(false);
        return lineData;
    }

    /**
     * 获取柱形图数据
     */
    public BarData getBarData(List<Histogram> dataPoints, CombinedChart mChart) {
        int greenColor = ContextCompat.getColor(getContext(), R.color.text_blue_3478f6);             //获取颜色
        BarData barData = new BarData();
        //柱形图中 点 数据的集合
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < dataPoints.size(); i++) {
            // Bars plot time_value at the same indices as the line's counts and are bound to the
            // left axis.
            entries.add(new BarEntry(i, dataPoints.get(i).time_value));
        }
        BarDataSet barDataSet = new BarDataSet(entries, "十间值");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);;
        barDataSet.setColor(greenColor);
        barDataSet.setValueTextSize(10f);
        barData.addDataSet(barDataSet);
        // Each bar fills 0.4 of its one-unit slot, leaving a gap between neighbouring bars.
        barData.setBarWidth(0.4f);
        barData.setDrawValues(false);
        // Half-slot padding keeps the first and last bars, centred on 0 and size-1, fully inside
        // the axis. For example, 11 entries give -0.5 to 10.5, which matches the 11-slot viewport
        // set in convert. This also changes the chart passed in, not just the returned data.
        mChart.getXAxis().setAxisMinimum(-0.5f);
        mChart.getXAxis().setAxisMaximum((float) (entries.size() - 0.5));
        return barData;
    }

    public interface ProgressChangeListener {
        void progressChange(int progress, int position);
    }

}
