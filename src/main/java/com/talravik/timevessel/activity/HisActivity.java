package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.HisCommentAdapter;
import com.talravik.timevessel.adapter.HisRecommentAdapter;
import com.talravik.timevessel.adapter.MeTitleAdapter;
import com.talravik.timevessel.databinding.ActivityHisBinding;
import com.talravik.timevessel.databinding.ItemSjzBinding;
import com.talravik.timevessel.model.GoodsInfo;
import com.talravik.timevessel.model.HisPageResult;
import com.talravik.timevessel.model.UserImprint;
import com.talravik.timevessel.mvp.contract.HisContract;
import com.talravik.timevessel.mvp.presenter.HisPersenter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人主页：头像、昵称、印记图、称号、五项值，以及他推荐的商品和他的首评。
 */
public class HisActivity extends baseActivity<HisContract.IHisPersenter> implements HisContract.IHisView {

    private ActivityHisBinding binding;
    private String user_id;

    private final List<GoodsInfo> recommendList = new ArrayList<>();
    private final List<HisPageResult.FirstCommentInfo> commentList = new ArrayList<>();
    private HisRecommentAdapter recommentAdapter;
    private HisCommentAdapter commentAdapter;

    public static void toHisActivity(Activity activity, String userId) {
        Intent intent = new Intent(activity, HisActivity.class);
        intent.putExtra("user_id", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityHisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected HisContract.IHisPersenter initPresenter() {
        return new HisPersenter();
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "TA的主页", true, "");
        // A missing "user_id" extra gives null here, and that null goes straight to the request
        // below.
        user_id = getIntent().getStringExtra("user_id");

        // The title list gets its adapter only when the page data arrives, and only if the data
        // has titles.
        binding.recTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        binding.hisRecommentRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommentAdapter = new HisRecommentAdapter(this, recommendList);
        // The click reads from the same list object the adapter shows, so a position always points
        // at the item on screen.
        recommentAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsInfo info = recommendList.get(position);
            GoodsInfoActivity.toGoodsInfoActivity(this, info.goods_id, info.recommend_id);
        });
        binding.hisRecommentRec.setAdapter(recommentAdapter);

        binding.hisComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        commentAdapter = new HisCommentAdapter(commentList);
        commentAdapter.setOnItemClickListener((adapter, view, position) ->
                CommentDetailActivity.toCommentDetail(this, commentList.get(position).comment_id));
        binding.hisComment.setAdapter(commentAdapter);

        // The request is sent last, after both adapters are attached, so the result can fill their
        // lists.
        presenter.handlerData(user_id);
    }

    @Override
    public void succes(HisPageResult.HisPageInfo info) {
        ImageLoaderManager.getInstance().displayImageForCircle(binding.imgHead, info.header_image);
        binding.textNinkname.setText(info.nickname);
        binding.textUserId.setText("十间仓ID:" + info.sjc_no);

        setImprints(info.imprint);

        if (info.title != null) {
            binding.recTitle.setAdapter(new MeTitleAdapter(info.title));
        }

        setValues(info.value_list);

        // The list is cleared and refilled in place rather than replaced, because the adapter and
        // the click listener hold this same list object.
        recommendList.clear();
        if (info.recommend_list != null) recommendList.addAll(info.recommend_list);
        recommentAdapter.notifyDataSetChanged();
        // The section title and its list are hidden or shown together.
        int recommendVisibility = recommendList.isEmpty() ? View.GONE : View.VISIBLE;
        binding.rlRecommendGoods.setVisibility(recommendVisibility);
        binding.hisRecommentRec.setVisibility(recommendVisibility);

        commentList.clear();
        if (info.first_comment_list != null) commentList.addAll(info.first_comment_list);
        commentAdapter.notifyDataSetChanged();
        int commentVisibility = commentList.isEmpty() ? View.GONE : View.VISIBLE;
        binding.textHisComment.setVisibility(commentVisibility);
        binding.hisComment.setVisibility(commentVisibility);
    }

    /**
     * The imprint images run in the banner, with "page/count" beside it.
     */
    private void setImprints(List<UserImprint> imprints) {
        if (imprints == null || imprints.isEmpty()) {
            binding.clBanner.setVisibility(View.GONE);
            return;
        }
        binding.clBanner.setVisibility(View.VISIBLE);
        // The count is fixed here for the page listener. With 3 imprints, page index 1 shows
        // "2/3".
        final int size = imprints.size();
        binding.tvBanner.setText("1/" + size);
        binding.goodsBanner.setAdapter(new BannerImageAdapter<UserImprint>(imprints) {
            @Override
            public void onBindView(BannerImageHolder holder, UserImprint data, int position, int count) {
                ImageLoaderManager.getInstance().displayImageForRadius(holder.imageView, data.image, 10);
            }
        });
        binding.goodsBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tvBanner.setText((position + 1) + "/" + size);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * value_list comes in the same order as on "我的": 十间值, 活跃值, 推荐值, 评价值, 成长值.
     * Each row shows its name and current value, and its bar is as long as cur_value/max_value.
     */
    private void setValues(List<HisPageResult.ValueList> valueList) {
        // A null list leaves all five rows as they were.
        if (valueList == null) return;
        ItemSjzBinding[] rows = {binding.inSjz, binding.inHuoyue, binding.inRecommend, binding.inComment, binding.inGrow};
        View[] bars = {binding.progressSjz, binding.progressHyz, binding.progressTjz, binding.progressPjz, binding.progressSzz};
        TextView[] texts = {binding.textSjz, binding.textHyz, binding.textTjz, binding.textPjz, binding.textSzz};
        // The loop stops at the shorter of the five rows and the list. Extra entries are ignored,
        // and rows past the end of a short list keep their old text.
        for (int i = 0; i < rows.length && i < valueList.size(); i++) {
            HisPageResult.ValueList value = valueList.get(i);
            rows[i].textName.setText(value.name);
            rows[i].textValue.setText(value.cur_value);
            texts[i].setText(value.cur_value);
            setProData(bars[i], parse(value.max_value), parse(value.cur_value));
        }
    }

    /**
     * Null or non-numeric text reads as 0, which gives a zero-width bar.
     */
    private float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Same bar rule as on "我的": the window width less 150dp, times value/max.
     */
    private void setProData(View view, float max, float value) {
        // A max of 0 or less becomes 1 so the division below cannot fail. Any value of 1 or more
        // then fills the whole bar.
        if (max <= 0) max = 1;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int width = DisplayUtil.getWindowsWidth(this);
        // The ratio is capped at 1. For example, with a 1080px window, 150dp coming to 450px, cur
        // 30 and max 100, the width is (1080 - 450) * 0.3 = 189px.
        layoutParams.width = (int) ((width - DisplayUtil.dp2px(this, 150)) * Math.min(value / max, 1f));
        view.setLayoutParams(layoutParams);
    }
}
