/*
 * Lets the user file a refund-only or return-and-refund after-sale request for one order, or
 * resubmit one when a return id is passed in. initView wires the form and asks the presenter for
 * the order's goods, and getDataSucces stores them, which unlocks submission and caps the quantity
 * stepper. The reason popup is built lazily from presenter data, and picked images are compressed
 * with Luban into imgPath, a grid list that also holds an empty-string add tile. Submitting either
 * sends the form straight to the presenter or first uploads the images, and saveImageSucces sends
 * the form once the server URLs come back.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ly.ui_libs.PopupWindow.RefundReasonPopWindow;
import com.ly.ui_libs.dialog.HintDialog;
import com.ly.ui_libs.entity.Entity;
import com.mx.imgpicker.builder.MXPickerBuilder;
import com.talravik.baselibs.baseActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.PhotoActivity;
import com.talravik.timevessel.adapter.addImageAdapter;
import com.talravik.timevessel.databinding.ActivityRefundsBinding;
import com.talravik.timevessel.model.AfterSalesResult;
import com.talravik.timevessel.model.GoodsSpecInfo;
import com.talravik.timevessel.model.applyAfterSaleEvent;
import com.talravik.timevessel.model.btnReapplyEvent;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.AfterSalesConstact;
import com.talravik.timevessel.mvp.presenter.AfterSalesPersenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请退款or退货退款
 */
public class RefundsActivity extends baseActivity<AfterSalesConstact.IAfterSalesPersenter> implements AfterSalesConstact.IAfterSalesView {
    private ActivityRefundsBinding binding;
    /**
     * Null until the first reason list arrives through getReasonSucces; submission treats null as
     * no reason chosen.
     */
    private RefundReasonPopWindow reasonPopWindow;
    private addImageAdapter imageAdapter;
    /**
     * Image paths backing the grid; an empty string is the add tile, kept at most once and dropped
     * when four real images are present.
     */
    private List<String> imgPath;
    private AfterSalesResult.GoodsInfo goodsInfo;
    /**
     * Id of an earlier request; when non-null and non-empty, submission goes to updateApplyInfo
     * instead of a new application.
     */
    private String returnId = "";
    //商品数量
    private int goodsNum;

    /**
     * Starts this screen; refundType 1 means return and refund, any other value refund only, and a
     * non-empty returnId switches the form to resubmission.
     */
    public static void toRefunds(Activity activity, String orderId, String returnId, int refundType, String fromTitle) {
        final Intent intent = new Intent(activity, RefundsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("return_id", returnId);
        intent.putExtra("refundType", refundType);
        intent.putExtra("fromTitle", fromTitle);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityRefundsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IAfterSalesPersenter initPresenter() {
        return new AfterSalesPersenter();
    }

    @Override
    public void initView() {
        // A missing refundType defaults to 1, the return-and-refund form with the voucher section
        // shown; llVoucher visibility later decides the submitted type.
        int refundType = getIntent().getIntExtra("refundType", 1);
        String order_id = getIntent().getStringExtra("orderId");
        String fromTitle = getIntent().getStringExtra("fromTitle");
        returnId = getIntent().getStringExtra("return_id");
        if (refundType == 1) {
            TitleUtil.setTitleBlue(this, binding.inTop, "申请退货退款", fromTitle);
        } else {
            //仅退款，不显示凭证
            TitleUtil.setTitleBlue(this, binding.inTop, "申请退款", fromTitle);
            binding.llVoucher.setVisibility(View.GONE);
        }
        // Restricts the refund amount to one decimal point and at most two digits after it; see
        // lendFilter.
        binding.edtRefundMoney.setFilters(new InputFilter[]{lendFilter});
        binding.edtMark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvMarkNum.setText(s.length() + "/" + 300);
            }
        });

        // The first tap fetches the reasons, and getReasonSucces then builds and shows the popup;
        // later taps reuse the popup already built.
        binding.llReason.setOnClickListener(v -> {
            if (reasonPopWindow == null) {
                presenter.handlerReason();
            } else {
                reasonPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        });
        binding.tvNumAdd.setOnClickListener(v -> {
            int num = Integer.parseInt(binding.tvRefundNum.getText().toString());
            // goodsNum stays zero until getDataSucces runs, so the count cannot rise before the
            // goods load.
            if (num < goodsNum) {
                num++;
                binding.tvRefundNum.setText("" + num);
            }
        });
        binding.tvNumSub.setOnClickListener(v -> {
            int num = Integer.parseInt(binding.tvRefundNum.getText().toString());
            // The count never drops below 1.
            if (num > 1) {
                num--;
                binding.tvRefundNum.setText("" + num);
            }
        });

        //图片上传
        imgPath = new ArrayList<>();
        // The grid starts with only the add tile.
        imgPath.add("");
        imageAdapter = new addImageAdapter(imgPath);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        binding.recImg.setLayoutManager(manager);
        binding.recImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.img_delete) {
                // Removing an image frees a slot, so the add tile is put back at the front if the
                // fourth image had removed it.
                imgPath.remove(position);
                if (!imgPath.contains("")) imgPath.add(0, "");
                adapter.notifyDataSetChanged();
            } else {
                if (imgPath.get(position).isEmpty()) {
                    if (EasyPermissions.hasPermissions(this, permission)) {
                        // imgPath.size() counts the add tile, so 5 minus size is the number of
                        // slots left out of four; with two images plus the tile, size is 3 and up
                        // to 2 more can be picked. 10008 is matched in onActivityResult.
                        presenter.ImageSelect(5 - imgPath.size(), 10008);
                    } else {
                        // Without camera and storage permission the picker is not opened; a
                        // permanent denial is handled in onPermissionsDenied.
                        presenter.requestPermission(permission, PERMISSIONS_REQUEST_CODE);
                    }
                } else {
                    //预览
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(imgPath.get(position));
                    PhotoActivity.toPhotoActivity(this, imgList, 0);
                }
            }
        });
        if (returnId != null && !returnId.isEmpty()) binding.btnAlpply.setText("再次申请");
        // The result arrives in getDataSucces, which sets goodsInfo; until then the apply button
        // does nothing.
        presenter.handlerData(order_id);
        binding.btnAlpply.setOnClickListener(v -> {
            if (goodsInfo == null) return;
            // A reason counts as chosen only once the popup exists and holds a selection.
            if (reasonPopWindow == null || reasonPopWindow.getSelect_entity() == null) {
                toastInfo("请选择退款原因");
                return;
            }
            // A list holding only the add tile means no images, so the request is sent at once
            // with an empty image list.
            if (imgPath.size() == 1 && imgPath.get(0).isEmpty()) {
                int refundType1 = 1;
                // The submitted type is 2 when the voucher section is visible, that is when the
                // screen was opened with refundType 1, and 1 otherwise.
                if (binding.llVoucher.getVisibility() == View.VISIBLE) {
                    refundType1 = 2;
                }
                if (returnId != null && !returnId.isEmpty()) {
                    presenter.updateApplyInfo(returnId, refundType1 +
                            "", reasonPopWindow.getSelect_entity().id, binding.edtRefundMoney.getText().toString(), new ArrayList<>(), binding.edtMark.getText().toString(), "", binding.tvRefundNum.getText().toString());
                } else {
                    presenter.handleApplyAfterSale(goodsInfo.order_id + "", refundType1 +
                            "", reasonPopWindow.getSelect_entity().id, binding.edtRefundMoney.getText().toString(), new ArrayList<>(), binding.edtMark.getText().toString(), "", binding.tvRefundNum.getText().toString());
                }
            } else {
                //上传图片--服务器
                // A copy without the add tile is uploaded; the grid keeps its own list.
                List<String> images = new ArrayList<>(imgPath);
                images.remove("");
                // This only uploads; the request itself is sent from saveImageSucces with the
                // returned URLs.
                presenter.saveImage("after_sale_image", order_id, images);
            }
        });
        binding.inGoods.llConsult.setOnClickListener(v -> {
            if (goodsInfo == null) return;
            String chatNo = goodsInfo.seller_chat_no;
            String seller_name = goodsInfo.seller_name == null ? "" : goodsInfo.seller_name;
            // Chat opens only when the seller has a chat number; otherwise the tap does nothing.
            if (chatNo != null && !chatNo.isEmpty()) {
                ChatOrderInfo chatOrderInfo = new ChatOrderInfo();
                chatOrderInfo.orderId = goodsInfo.order_id;
                chatOrderInfo.orderNo = goodsInfo.order_no;
                chatOrderInfo.goodsNum = "" + goodsInfo.goods_num;
                chatOrderInfo.goodsPrice = goodsInfo.pay_price;
                chatOrderInfo.createdTime = goodsInfo.receiving_time;
                chatOrderInfo.goodsName = goodsInfo.goods_name;
                chatOrderInfo.goodsTmg = goodsInfo.thumb_image;
                chatOrderInfo.createdTime = goodsInfo.created_time;
                chatOrderInfo.chatUseerName = seller_name;
                chatManager.getInstance().toChatDetail(this, chatNo, 0, chatOrderInfo);
            }

        });
    }


    @Override
    public void getReasonSucces(ArrayList<Entity> entities) {
        // Built once; the reason click listener reuses this instance afterwards.
        reasonPopWindow = new RefundReasonPopWindow(this);
        reasonPopWindow.setTitle("退货原因");
        reasonPopWindow.setData(entities);
        reasonPopWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        // Dismissing without a selection leaves the reason label unchanged.
        reasonPopWindow.setOnDismissListener(() -> {
            if (reasonPopWindow.getSelect_entity() != null) {
                binding.textReason.setText(reasonPopWindow.getSelect_entity().name);
            }
        });
    }

    private final int PERMISSIONS_REQUEST_CODE = 10001;
    private final String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // The dialog appears only on permanent denial, since the system no longer prompts and
        // access must be granted from the app's settings page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            HintDialog hintDialog = new HintDialog(this);
            hintDialog.setTitle("权限申请");
            hintDialog.setHintText("没有访问相册、拍照权限，是否打开权限？");
            hintDialog.show();
            hintDialog.setOnConfirmClick(view -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 10002);
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 10008, the image picker, is handled; any other result is
        // ignored.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 10008) {
                    //图片选择结果
                    List<String> resultL = MXPickerBuilder.Companion.getPickerResult(data);
                    // ignoreBy(1000) leaves files under about 1000 KB uncompressed, and the filter
                    // keeps empty paths and GIFs out of compression.
                    Luban.with(RefundsActivity.this).load(resultL).ignoreBy(1000).filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"))).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // onSuccess runs once per compressed file, so each picked image is
                            // appended after the existing entries.
                            imgPath.add(file.getPath());
                            // Worked example: three images plus the tile give size 4; the fourth
                            // image makes it 5, so the tile is removed and the grid shows four
                            // images and no add tile.
                            if (imgPath.size() > 4) imgPath.remove("");
                            imageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
                }
                break;
        }
    }

    @Override
    public void getDataSucces(AfterSalesResult.GoodsInfo data) {
        goodsInfo = data;
        // The refund amount is prefilled with the paid price and stays editable.
        binding.edtRefundMoney.setText(goodsInfo.pay_price);
        binding.tvMaxMoney.setText("可修改，最多" + goodsInfo.pay_price);
        binding.textOrderNo.setText("订单号：" + goodsInfo.order_no);
        // Caps the quantity stepper.
        goodsNum = data.goods_num;
        presenter.setGoodsInfo(binding.inGoods, goodsInfo);
    }

    /**
     * Called once a new application is accepted; opens its details with type 2 when the voucher
     * section is visible and 1 otherwise, closes this form, and posts applyAfterSaleEvent on the
     * default EventBus.
     */
    @Override
    public void ApplyAfterSaleSucces(String apply_id) {
        //申请成功之后跳转详情
        AfterSaleDetailsActivity.toAfterSaleDetails(this, apply_id, binding.llVoucher.getVisibility() == View.VISIBLE ? 2 : 1, 20);
        finish();
        EventBus.getDefault().post(new applyAfterSaleEvent());
    }

    /**
     * Same flow for a resubmission, except that it posts btnReapplyEvent.
     */
    @Override
    public void updateApplyInfoSucces(String apply_id) {
        AfterSaleDetailsActivity.toAfterSaleDetails(this, apply_id, binding.llVoucher.getVisibility() == View.VISIBLE ? 2 : 1, 20);
        finish();
        EventBus.getDefault().post(new btnReapplyEvent());
    }

    @Override
    public void saveImageSucces(List<saveImageResult.saveImage> result) {
        List<String> imgList = new ArrayList<>();
        for (saveImageResult.saveImage saveImage : result) {
            imgList.add(saveImage.save_url);
        }
        int refundType1 = 1;
        if (binding.recImg.getVisibility() == View.VISIBLE) {
            refundType1 = 2;
        }
        // reasonPopWindow and goodsInfo are non-null here because the apply button checked both
        // before starting the upload.
        if (returnId != null && !returnId.isEmpty()) {
            presenter.updateApplyInfo(returnId, refundType1 +
                    "", reasonPopWindow.getSelect_entity().id, binding.edtRefundMoney.getText().toString(), imgList, binding.edtMark.getText().toString(), "", binding.tvRefundNum.getText().toString());
        } else {
            presenter.handleApplyAfterSale(goodsInfo.order_id + "", refundType1 +
                    "", reasonPopWindow.getSelect_entity().id, binding.edtRefundMoney.getText().toString(), imgList, binding.edtMark.getText().toString(), "", binding.tvRefundNum.getText().toString());
        }
    }

    /**
     * Spec and platform results need no handling on this screen.
     */
    @Override
    public void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec result) {

    }

    @Override
    public void applyPlatformSucces(String vo_id) {

    }


    /**
     * Returning null accepts the typed text and returning an empty string rejects it. Worked
     * example: with 12.3 in the field, beyond is 1 + 1 - 2 = 0, so a typed 4 is accepted; with
     * 12.34, beyond is 1, so a single typed digit is cut to an empty sequence and longer input is
     * rejected.
     */
    private InputFilter lendFilter = (source, start, end, dest, dstart, dend) -> {
        // Deletions arrive as an empty source and are always accepted.
        if (TextUtils.isEmpty(source.toString())) return null;
        String etStr = dest.toString();
        if ((!TextUtils.isEmpty(etStr)) && etStr.contains(".") && source.toString().contains(".")) {
            //禁止输入两次"."符号
            return "";
        }
        // 小数点位置
        int index = etStr.indexOf(".");
        // With no point, index is -1 and this never matches; with a point, edits ending at or
        // before it change the integer part and are allowed.
        if (dend <= index) {
            //小数点之前，直接返回
            return null;
        }
        // 获取小数点后字符
        String[] parts = etStr.split("\\.");
        // A field ending in a bare point, such as 12., splits into one part, so the first decimal
        // digit is accepted.
        if (parts.length > 1) {
            String pointAfter = parts[1];
            // 小数点后是否超长
            int beyond = pointAfter.length() + 1 - 2;
            if (beyond > 0) {
                if (source.toString().length() > 1) return "";
                return source.subSequence(start, end - beyond);
            }
        }
        return null;
    };
}
