/*
 * Lets the buyer ask the platform to step in on an after-sale dispute, add evidence after a
 * refusal, or cancel a pending request. initView lays out the step bar and buttons from
 * return_status (20 waiting, 10 refused, anything else a new request). It also sets up a grid of
 * up to four evidence images with an add tile and loads the order detail. Picked images come back
 * in onActivityResult, are compressed and added to imgPath, the list the grid adapter shares. On
 * submit, images are uploaded first, and saveImageSucces then sends the apply or complement
 * request with the upload result.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.dialog.HintDialog;
import com.mx.imgpicker.builder.MXPickerBuilder;
import com.talravik.baselibs.baseActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.addImageAdapter;
import com.talravik.timevessel.databinding.ActivityApplyPlatformBinding;
import com.talravik.timevessel.model.ApplyHistoryResult;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.ApplyPlatformPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PlatformDetailActivity extends baseActivity<AfterSalesConstact.IPlatformPersenter> implements AfterSalesConstact.IPlatformView {

    private ActivityApplyPlatformBinding binding;
    /**
     * Backing list of the image grid, also read on submit. It holds the picked file paths plus at
     * most one "" placeholder tile.
     */
    private List<String> imgPath;
    private addImageAdapter imageAdapter;
    private String retrun_id;
    /**
     * Read in initView, getApplyDetailDataSucces and saveImageSucces, so the layout, the remark
     * text and the request that gets sent all follow the same launch value.
     */
    private int return_status;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityApplyPlatformBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IPlatformPersenter initPresenter() {
        return new ApplyPlatformPresenter();
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "申请平台介入", true, "");
        retrun_id = getIntent().getStringExtra("retrun_id");
        return_status = getIntent().getIntExtra("return_status", 0);
        String[] steps = {"已拒绝", "等待", "审核", "完成"};
        binding.stepState.setSteps(Arrays.asList(steps));
        // Waiting on the platform: group3 is hidden and only the cancel button stays in the button
        // row.
        if (return_status == 20) {
            binding.stepState.selectedStep(2);
            binding.textSaleState.setText("等待平台处理");
            binding.textSaleState.setTextColor(getResources().getColor(R.color.text_blank_111111));
            binding.group3.setVisibility(View.GONE);
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnReapply.setVisibility(View.GONE);
            binding.btnAlpply.setVisibility(View.GONE);
        } else if (return_status == 10) {
            binding.stepState.selectedStep(2);
            binding.stepState.setIsrefuse(true);
            binding.textSaleState.setText("理由不充分");
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.btnAlpply.setVisibility(View.GONE);
        } else {
            binding.llBtn.setVisibility(View.GONE);
            binding.btnAlpply.setVisibility(View.VISIBLE);
        }
        imgPath = new ArrayList<>();
        // The empty string is the "add image" slot at the front of the list; clicking it opens the
        // picker.
        imgPath.add("");
        imageAdapter = new addImageAdapter(imgPath);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        binding.recImg.setLayoutManager(mLayoutManager);
        binding.recImg.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the placeholder tile opens the picker; tapping an image does nothing.
            if (imgPath.get(position).isEmpty()) {
                // Room left is 5 minus the list size, placeholder included. With only the
                // placeholder that is 4; with two images it is 2. The request code must match the
                // one checked in onActivityResult.
                presenter.ImageSelect(5 - imgPath.size(), 10008);
            }
        });
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps on any child other than the delete icon are forwarded to the item click
            // handler.
            if (view.getId() != R.id.img_delete) {
                adapter.getOnItemClickListener().onItemClick(adapter, view, position);
                return;
            }
            imgPath.remove(position);
            // Deleting from a full grid, which has no placeholder, puts the add tile back at the
            // front so more images can be picked.
            if (!imgPath.contains("")) {
                imgPath.add(0, "");
            }
            imageAdapter.notifyDataSetChanged();
        });

        //输入文本内容
        binding.editPlatform.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 300, e.g. "12/300".
                binding.textInputNum.setText(s.length() + "/300");
            }
        });

        binding.btnAlpply.setOnClickListener(v -> {
            // Only the placeholder is left, so the request goes straight out with null images and
            // no upload.
            if (imgPath.size() == 1 && imgPath.get(0).isEmpty()) {
                //提交
                presenter.applyPlatform(retrun_id, binding.editPlatform.getText().toString(), null);
            } else {
                // The placeholder is left out of a copy so it is never sent as a path; the grid
                // keeps its own list, so the tile stays if the upload fails.
                List<String> images = new ArrayList<>(imgPath);
                images.remove("");
                //上传图片,提交
                presenter.saveImage(images);
            }
        });

        binding.btnCancel.setOnClickListener(v -> {
            HintDialog mDialog = new HintDialog(this);
            mDialog.setTitle("是否撤销申请？");
            mDialog.setHintText("撤销申请之后，订单售后状态也将一并撤销。");
            // The cancel request is sent only after the user confirms; cancelSucces then closes
            // the screen.
            mDialog.setOnConfirmClick(v1 -> {
                presenter.cancelPlatform(retrun_id);
            });
            mDialog.show();
        });

        // Works like apply, except that with no images it sends complementReason. With images,
        // saveImageSucces picks the request from return_status.
        binding.btnReapply.setOnClickListener(v -> {
            if (imgPath.size() == 1 && imgPath.get(0).isEmpty()) {
                //提交
                presenter.complementReason(retrun_id, binding.editPlatform.getText().toString(), null);
            } else {
                List<String> images = new ArrayList<>(imgPath);
                images.remove("");
                //上传图片,提交
                presenter.saveImage(images);
            }
        });

        // The return id from the intent drives the detail request as well as every submit and
        // cancel call.
        presenter.getApplyDetailData(retrun_id);
    }

    @Override
    public void getApplyDetailDataSucces(ApplyHistoryResult.HistoryResult data) {
        // Chat opens only when the seller has a chat number; a null seller name is sent as "".
        binding.textServer.setOnClickListener(v -> {
            String seller_chat_no = data.order_info.seller_chat_no;
            String userAlias = data.order_info.seller_name == null ? "" : data.order_info.seller_name;
            if (seller_chat_no != null && !seller_chat_no.isEmpty()) {
                ChatOrderInfo info = new ChatOrderInfo();
                info.orderId = data.order_info.order_id;
                info.orderNo = data.order_info.order_no;
                info.goodsNum = data.order_info.goods_num + "";
                info.goodsPrice = data.order_info.goods_price;
                info.createdTime = data.order_info.created_time;
                info.goodsName = data.order_info.goods_name;
                info.goodsTmg = data.order_info.thumb_image;
                info.chatUseerName = userAlias;
                chatManager.getInstance().toChatDetail(this, seller_chat_no, 0, info);
            }
        });
        binding.textOrderNo.setText(data.order_info.order_no);
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgGoodsThumb, data.order_info.thumb_image, 10);
        binding.textGoodsName.setText(data.order_info.goods_name);
        binding.textGoodsParam.setText(data.order_info.goods_spec);
        binding.textGoodsNum.setText("x" + data.order_info.goods_num);
        // The merchant's refusal text is shown first and then replaced by a fixed message for
        // status 20 or 10, so it stays only for a new request.
        binding.textRemark.setText(data.return_info.refuse_desc);
        if (return_status == 20) {
            binding.textRemark.setText("请耐心等待平台处理意见，我们将尽快分析您遇到的问题并给出结论");
        }
        if (return_status == 10) {
            binding.textRemark.setText("请提供进一步证据");
        }
    }

    @Override
    public void complementReasonSucces() {
        // Reopens this screen with status 20 so the waiting layout and remark show, then closes
        // this one.
        toPlatformDetail(this, retrun_id, 20);
        finish();
    }

    @Override
    public void cancelSucces() {
        finish();
    }

    @Override
    public void applyPlatformSucces() {

    }

    @Override
    public void saveImageSucces(List<saveImageResult.saveImage> data) {
        // Status 10 means evidence for a refused request, so the upload result goes with
        // complementReason; any other status sends a new apply.
        if (return_status == 10) {
            presenter.complementReason(retrun_id, binding.editPlatform.getText().toString(), data);
        } else {
            presenter.applyPlatform(retrun_id, binding.editPlatform.getText().toString(), data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a cancelled picker and results for other request codes.
        if (resultCode == Activity.RESULT_OK && requestCode == 10008) {
            List<String> imgPaths1 = MXPickerBuilder.Companion.getPickerResult(data);
            // Files of 100 KB or less (Luban measures the threshold in KB), empty paths and GIFs
            // are not compressed.
            Luban.with(this)
                    .load(imgPaths1)                                      // 传入要压缩的图片列表
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .filter(path -> {
                        // 设置压缩规则，返回true即要压缩，否则不压缩
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功，回调返回压缩后的图片文件
                            imgPath.add(file.getPath());
                            // Runs once per compressed file. When the list passes four entries the
                            // placeholder is dropped: placeholder plus three images plus a new one
                            // is five, leaving four images and no add tile.
                            if (imgPath.size() > 4) {
                                imgPath.remove("");
                            }
                            imageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过去出现问题时调用
                            imgPath.addAll(imgPaths1);
                            if (imgPath.size() > 4) {
                                imgPath.remove("");
                            }
                            imageAdapter.notifyDataSetChanged();
                        }
                    }).launch();    //启动压缩
        }
    }

    /**
     * The "retrun_id" key spelling must match the one initView reads.
     */
    public static void toPlatformDetail(Activity mActivity, String id, int return_status) {
        Intent mIntent = new Intent(mActivity, PlatformDetailActivity.class);
        mIntent.putExtra("retrun_id", id);
        mIntent.putExtra("return_status", return_status);
        mActivity.startActivity(mIntent);

    }
}
