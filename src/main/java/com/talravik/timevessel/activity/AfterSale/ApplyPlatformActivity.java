/*
 * Collects a platform-intervention request for one order: a text reason plus up to four pictures
 * chosen through an image picker, compressed and shown in a four-column grid. The grid's list
 * imgPath holds picture paths plus one empty string that acts as the add tile, and the tap,
 * delete, pick and submit handlers all work around that tile. Submitting with pictures first
 * uploads them through saveImage, and saveImageSucces then sends the request with the returned
 * image records; with no pictures the request is sent at once. On success it opens the detail
 * screen, posts ApplyPlatformEvent and closes.
 */
package com.talravik.timevessel.activity.AfterSale;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.dialog.HintDialog;
import com.ly.ui_libs.entity.Entity;
import com.mx.imgpicker.builder.MXPickerBuilder;
import com.talravik.baselibs.baseActivity;
import com.talravik.mylibrary.chatManager;
import com.talravik.mylibrary.entity.ChatOrderInfo;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.activity.PhotoActivity;
import com.talravik.timevessel.adapter.addImageAdapter;
import com.talravik.timevessel.databinding.ActivityApplyPlatform1Binding;
import com.talravik.timevessel.model.AfterSalesResult;
import com.talravik.timevessel.model.ApplyPlatformEvent;
import com.talravik.timevessel.model.GoodsSpecInfo;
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
 * 平台干预
 */
public class ApplyPlatformActivity extends baseActivity<AfterSalesConstact.IAfterSalesPersenter> implements AfterSalesConstact.IAfterSalesView {

    private ActivityApplyPlatform1Binding binding;
    /**
     * Both permissions must be held before the picker opens; otherwise the tile tap asks for them
     * instead.
     */
    private String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Request code passed with the permission request from the tile tap.
     */
    private int PERMISSIONS_REQUEST_CODE = 10001;

    /**
     * Read from the "order_id" extra in initView and used for loading, uploading and submitting.
     */
    private String order_id;

    private addImageAdapter imageAdapter;
    /**
     * The adapter is built from this list, and every change to it here is followed by
     * notifyDataSetChanged so the grid redraws.
     */
    private ArrayList<String> imgPath;

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityApplyPlatform1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected AfterSalesConstact.IAfterSalesPersenter initPresenter() {
        return new AfterSalesPersenter();
    }

    @Override
    public void ApplyAfterSaleSucces(String key) {

    }

    @Override
    public void getReasonSucces(ArrayList<Entity> res_entity) {

    }

    /**
     * Besides connecting the seller chat, fills the goods header; the chat card here uses
     * goods_price as the price and receiving_time as the time.
     */
    @Override
    public void getDataSucces(AfterSalesResult.GoodsInfo goodsInfo) {
        //联系卖家
        binding.textServer.setOnClickListener(v -> {
            String user_code = goodsInfo.seller_chat_no;
            String userName = "";
            if (goodsInfo.seller_name != null) {
                userName = goodsInfo.seller_name;
            }
            // No chat opens when the seller chat number is missing or empty; a null seller name
            // becomes an empty string.
            if (user_code != null && !user_code.isEmpty()) {
                ChatOrderInfo chatOrderInfo = new ChatOrderInfo();
                chatOrderInfo.orderId = goodsInfo.order_id;
                chatOrderInfo.orderNo = goodsInfo.order_no;
                chatOrderInfo.goodsNum = goodsInfo.goods_num+"";
                chatOrderInfo.goodsPrice = goodsInfo.goods_price;
                chatOrderInfo.createdTime = goodsInfo.receiving_time;
                chatOrderInfo.goodsName = goodsInfo.goods_name;
                chatOrderInfo.goodsTmg = goodsInfo.thumb_image;
                chatOrderInfo.chatUseerName = userName;
                chatManager manager = chatManager.getInstance();
                manager.toChatDetail(ApplyPlatformActivity.this,user_code,0, chatOrderInfo);
            }
        });

        binding.textOrderNo.setText(goodsInfo.order_no);

        ImageLoaderManager manager = ImageLoaderManager.getInstance();
        // Loads the thumbnail with corners rounded by a radius of 10.
        manager.displayImageForRadius(binding.imgGoodsThumb,goodsInfo.thumb_image,10.0F);
        binding.textGoodsName.setText(goodsInfo.goods_name);
        binding.textGoodsParam.setText(goodsInfo.goods_spec);
        // Quantity is shown with an "x" prefix, e.g. "x2" for two items.
        binding.textGoodsNum.setText("x"+goodsInfo.goods_num);
    }

    @Override
    public void goodsSpecSucces(GoodsSpecInfo.HomeGoodsSpec entity) {

    }

    @Override
    public void saveImageSucces(List<saveImageResult.saveImage> images) {
        // Second step of submitting: the reason text is read when the upload returns, not when the
        // button was pressed.
        presenter.applyPlatform(order_id,binding.editPlatform.getText().toString(),images);
    }

    @Override
    public void updateApplyInfoSucces(String key) {

    }

    @Override
    public void applyPlatformSucces(String key) {
        // The returned key and the value 20 go to the detail screen; the event is posted before
        // this screen finishes.
        PlatformDetailActivity.toPlatformDetail(this,key,20);
        EventBus.getDefault().post(new ApplyPlatformEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started with code 10008 is handled; a cancelled
        // pick adds nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == 10008)) {//选择图片返回
            List<String> imgPaths = MXPickerBuilder.Companion.getPickerResult(data); //imgPaths为返回的图片数组
            //压缩
            Luban.with(this)
                    .load(imgPaths)
                    .ignoreBy(100)
                    .filter(path ->{
                        // Empty paths and GIF files are kept out of compression.
                        return !TextUtils.isEmpty(path)&&!(path.toLowerCase().endsWith(".gif"));
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }
                        @Override
                        public void onSuccess(File file) {
                            //将图片加载到控件上
                            imgPath.add(file.getPath());
                            // The tile plus four pictures makes five entries, and dropping the
                            // tile then caps the grid at four pictures. For example, tile plus
                            // three pictures plus the new one is 5 entries, leaving 4 pictures and
                            // no tile.
                            if (imgPath.size() > 4) {
                                imgPath.remove("");
                            }
                            imageAdapter.notifyDataSetChanged();
                        }
                        @Override
                        public void onError(Throwable e) {
                            // When compression reports an error, all of the picker's original,
                            // uncompressed paths are added instead.
                            imgPath.addAll(imgPaths);
                            if (imgPath.size() > 4) {
                                imgPath.remove("");
                            }
                            imageAdapter.notifyDataSetChanged();
                        }
                    }).launch();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // The settings dialog appears only for a permanent denial; an ordinary denial ends here
        // with no further prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            HintDialog dialog = new HintDialog(this);
            dialog.setTitle("权限申请");
            dialog.setHintText("没有访问相册、拍照权限，是否打开权限？");
            dialog.show();
            dialog.setOnConfirmClick(view -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Opens this app's system settings page; this class's onActivityResult reacts only
                // to 10008, so coming back from settings changes nothing here.
                startActivityForResult(intent, 10002);
            });
        }
    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this,binding.inTop ,"申请平台介入",true,"");
        order_id = getIntent().getStringExtra("order_id");
        imgPath = new ArrayList<>();
        // The tile goes in first, so it sits at index 0 and the pictures follow it.
        imgPath.add("");
        imageAdapter = new addImageAdapter(imgPath);
        GridLayoutManager manager = new GridLayoutManager(this,4);
        binding.recImg.setLayoutManager(manager);
        binding.recImg.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (imgPath.get(position).isEmpty()) {//添加图片
                if (EasyPermissions.hasPermissions(this, permission)) {//有权限选择文件
                    // The picker limit is 5 minus the list size, which includes the tile. The tile
                    // alone (size 1) allows 4 picks, and the tile plus two pictures (size 3)
                    // allows 2.
                    presenter.ImageSelect(5 - imgPath.size(), 10008);
                } else {
                    presenter.requestPermission(permission, PERMISSIONS_REQUEST_CODE);
                }
            } else {
                // The viewer gets a copy without the tile so its indices count only pictures.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.addAll(imgPath);
                if (arrayList.contains("")) {
                    arrayList.remove("");
                }
                // When the tile was in the list it sits at index 0, so the tapped position is
                // shifted down one. For example, tile plus two pictures with position 2 tapped
                // opens picture 1 of the copy.
                PhotoActivity.toPhotoActivity(this,arrayList, imgPath.size()>arrayList.size()? position-1: position,view);
            }
        });

        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter reports taps on the picture (item_img) here too: those act as a tap on the cell.
            if (view.getId() != com.talravik.timevessel.R.id.img_delete) {
                adapter.getOnItemClickListener().onItemClick(adapter, view, position);
                return;
            }
            // Removing the last image leaves the tile. If the tile was dropped at four images, it
            // is added back at the front here.
            imgPath.remove(position);
            if (!imgPath.contains("")) {
                imgPath.add(0, "");
            }
            imageAdapter.notifyDataSetChanged();
        });

        binding.editPlatform.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 300, e.g. "12/300"; this only displays the
                // count and does not stop longer input.
                binding.textInputNum.setText(s.length()+"/"+300);
            }
        });

        binding.btnAlpply.setOnClickListener(v ->{
            // Only the tile is present, so the request goes straight out with null images and no
            // upload.
            if (imgPath.size() == 1 && imgPath.get(0).isEmpty()) {//只有默认的添加项，没有图片
                presenter.applyPlatform(order_id,binding.editPlatform.getText().toString(),null);
            } else {
                // The tile is left out of a copy so the empty path is not sent; the grid keeps
                // its own list.
                ArrayList<String> images = new ArrayList<>(imgPath);
                images.remove("");//去掉imgpath空字符串
                // Uploads the remaining paths; the request itself is sent from saveImageSucces
                // once the upload returns.
                presenter.saveImage("platform_intervene_image",order_id,images);
            }
        });

        // Loads the goods that getDataSucces uses to fill the header and connect the chat.
        presenter.handlerData(order_id);
    }

    /**
     * Stores the id under "order_id", the key initView reads.
     */
    public static void toPlatformDetail(Activity activity, String order_id){
        Intent intent = new Intent(activity,ApplyPlatformActivity.class);
        intent.putExtra("order_id",order_id);
        activity.startActivity(intent);
    }
}
