/*
 * Lists every comment for one goods item, with pull-to-refresh and manual load-more paged through
 * the presenter. commentItems is the list the adapter displays. The page callback, the rating
 * callbacks and the click handlers all read or change it by position, then notify the adapter. Row
 * children open the rating popup or PhotoActivity on a tapped image, a row tap opens
 * CommentDetailActivity, and errors show a retry panel when nothing has loaded yet.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ly.ui_libs.PopupWindow.CommentPopupWindow;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.CommentListAdapter;
import com.talravik.timevessel.databinding.ActivityCommentListBinding;
import com.talravik.timevessel.model.CommentDetail;
import com.talravik.timevessel.model.CommentListResult;
import com.talravik.timevessel.mvp.contract.commentInfoContract;
import com.talravik.timevessel.mvp.presenter.CommentInfoPersenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情-全部评论
 */
public class CommentListActivity extends baseActivity<commentInfoContract.IcommentInfoPersenter> implements commentInfoContract.IcommentInfoView {
    private ActivityCommentListBinding binding;

    private CommentPopupWindow popupWindow;

    /**
     * The same list instance is handed to the adapter; it is changed in place and never replaced,
     * so the adapter always sees the updates.
     */
    private List<CommentListResult.CommentItem> commentItems;

    private CommentListAdapter adapter;

    public static void toCommentList(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, CommentListActivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityCommentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected commentInfoContract.IcommentInfoPersenter initPresenter() {
        return new CommentInfoPersenter();
    }

    @Override
    public void commentListSucces(CommentListResult.CommentList commentList, int page, int count) {
        binding.inError.getRoot().setVisibility(View.GONE);
        // page == count marks the last page and stops load-more. Page 1 replaces the list, and
        // later pages append to it.
        binding.commentRefresh.setNoMoreData(page == count);
        if (page == 1) {
            commentItems.clear();
        }
        commentItems.addAll(commentList.data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commentDetailSucces(CommentDetail.CommentDetailRes commentDetailRes) {

    }

    /**
     * Updates only the rating flag of the row at position, then redraws that row.
     */
    @Override
    public void handleBeCommentSucces(int position, int is_comment) {
        commentItems.get(position).is_comment = is_comment;
        adapter.notifyItemChanged(position);
    }

    /**
     * Stops the refresh indicator, the load-more indicator and the loading dialog, whichever is
     * active.
     */
    @Override
    public void finishLoad() {
        binding.commentRefresh.finishRefresh();
        binding.commentRefresh.finishLoadMore();
        dissLoad();
    }

    /**
     * After a rating, the row hides its trigger, stores the chosen value and adds it to the
     * running total; a comment_value of 10 with evaluate_value 1 becomes 11.
     */
    @Override
    public void beCommentSucces(int position, int evaluate_value) {
        commentItems.get(position).is_comment = 0;
        commentItems.get(position).evaluate_value = evaluate_value;
        commentItems.get(position).comment_value += evaluate_value;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "全部评价", true, "");

        //评论窗口
        popupWindow = new CommentPopupWindow(this);
        popupWindow.setItemClickListener((view, position, id) -> {
            // The position comes back from popup.setData in the child-click handler, so it indexes
            // the row that was tapped.
            presenter.beComment(position, commentItems.get(position).id + "", id + "");
            popupWindow.dismiss();
        });

        // Created before the adapter, which is built on this same list.
        commentItems = new ArrayList<>();
        // One reused buffer, refilled with the tapped row's image URLs before each child click is
        // handled.
        ArrayList<String> imgUrl = new ArrayList<>();
        adapter = new CommentListAdapter(commentItems);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, null));
        adapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
            @Override
            public void onMultiItemCjildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                imgUrl.clear();
                imgUrl.addAll(commentItems.get(position).images);
                switch (view.getId()) {
                    case R.id.text_comment_fen:                                             //点击评分
                        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                        popupWindow.setData(position);
                        break;
                    case R.id.img_comment_1:       //第一张图片
                        PhotoActivity.toPhotoActivity(getActivity(), imgUrl, 0, view);
                        break;
                    // Images 2–4 open only when the row has that many URLs; the index passed
                    // selects the starting photo.
                    case R.id.img_comment_2:       //第二张图片
                        if (imgUrl.size() > 1)
                            PhotoActivity.toPhotoActivity(getActivity(), imgUrl, 1, view);
                        break;
                    case R.id.img_comment_3:       //第三张图片
                        if (imgUrl.size() > 2)
                            PhotoActivity.toPhotoActivity(getActivity(), imgUrl, 2, view);
                        break;
                    case R.id.img_comment_4:      //第四张图片
                        if (imgUrl.size() > 3)
                            PhotoActivity.toPhotoActivity(getActivity(), imgUrl, 3, view);
                        break;

                }
            }
        });
        binding.commentRec.setAdapter(adapter);

        // Auto load-more is off, so the next page loads only when the user pulls up.
        binding.commentRefresh.setEnableAutoLoadMore(false);
        binding.commentRefresh.setOnRefreshListener(refreshLayout -> {
            presenter.listRefresh();
        });
        binding.commentRefresh.setOnLoadMoreListener(refreshLayout -> {
            presenter.listLoadMore();
        });

        adapter.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CommentDetailActivity.toCommentDetail(CommentListActivity.this, commentItems.get(position).id + "");
            }
        });

        String goodsId = getIntent().getStringExtra("goodsId");
        // The loading dialog stays up until finishLoad dismisses it.
        showLoad("", true);
        presenter.handlerCommentList(goodsId);
    }

    @Override
    public void showError() {
        super.showError();
        finishLoad();
        // The error panel appears only when nothing is listed; with data already shown, the list
        // stays and only the indicators stop.
        if (adapter.getData().size() == 0) {
            binding.inError.getRoot().setVisibility(View.VISIBLE);
        }
        // Retry hides the panel and reloads from page one through listRefresh.
        binding.inError.btnLoad.setOnClickListener(view -> {
            binding.inError.getRoot().setVisibility(View.GONE);
            presenter.listRefresh();
        });
    }
}
