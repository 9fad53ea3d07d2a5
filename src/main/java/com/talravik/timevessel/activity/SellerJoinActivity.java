/*
 * Runs the seller application form: the user fills in brand, contact and SMS code fields, picks a
 * product category and a shop level from bottom popups, and may attach images through a two-row
 * horizontal grid. The category or level list is fetched from the presenter whenever its popup
 * does not exist yet. The view callback then builds that popup, and later taps reuse it.
 * Submitting either saves at once when no image was picked, or uploads the images first and saves
 * from updateImgSucces with the returned URLs. A 60-second countdown locks the send-code button
 * after each successful send.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mx.imgpicker.builder.MXPickerBuilder;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.timevessel.Utils.ImgUtils;
import com.talravik.timevessel.Utils.OnMultiItemChildClickListener;
import com.talravik.timevessel.Utils.OnMultiItemClickListener;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.addImageAdapter;
import com.talravik.timevessel.databinding.ActivitySellerJoinBinding;
import com.talravik.timevessel.model.PlatformCategoryResult;
import com.talravik.timevessel.model.SellerLevelResult;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.SellerJoinContract;
import com.talravik.timevessel.mvp.presenter.SellerJoinPersenter;
import com.talravik.timevessel.popupWindow.ClassfyPopWindow;
import com.talravik.timevessel.popupWindow.SellerLevePopWindow;

import java.util.ArrayList;
import java.util.List;

public class SellerJoinActivity extends baseActivity<SellerJoinContract.ISellerJoinPersenter> implements SellerJoinContract.ISellerJoinView{
    /**
     * Assigned in initLayout; the callbacks and listeners below all read views through it.
     */
    private ActivitySellerJoinBinding binding;
    private ClassfyPopWindow popWindow;
    private SellerLevePopWindow levePopWindow;
    private CountDownTimer downTimer;
    private addImageAdapter adapter;

    /**
     * Backing list of the image grid. An empty string marks the add slot, which is kept while
     * fewer than two images are held. The list is changed in place and the adapter is refreshed
     * with notifyDataSetChanged.
     */
    private List<String> imgPaths;

    public static void toSellerJoinActivity(Activity activity){
        activity.startActivity(new Intent(activity, SellerJoinActivity.class));
    }


    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding= ActivitySellerJoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected SellerJoinContract.ISellerJoinPersenter initPresenter() {
        return new SellerJoinPersenter();
    }

    /**
     * Called once presenter.getClassfyList delivers; it creates the popup, and a non-null field is
     * what makes later taps reuse it instead of fetching again. The dismiss listener copies the
     * chosen category name into the field only when something was selected, and leaves any earlier
     * text otherwise.
     */
    @Override
    public void getClassfySucces(List<PlatformCategoryResult.Category> list) {
        popWindow=new ClassfyPopWindow(this);
        popWindow.setTitle("商品类别");
        popWindow.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0);
        popWindow.setData(list);
        popWindow.setOnDismissListener(() -> {
            if(popWindow.getSelect_entity()!=null) binding.textClassfy.setText(popWindow.getSelect_entity().category_name);
        });
    }

    /**
     * Same pattern as the category popup, for shop levels fetched by getSellerLevelList.
     */
    @Override
    public void getSellerLeveSucces(List<SellerLevelResult.SellerLevel> list) {
        levePopWindow=new SellerLevePopWindow(this);
        levePopWindow.setTitle("商铺级别");
        levePopWindow.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0);
        levePopWindow.setData(list);
        levePopWindow.setOnDismissListener(() -> {
            if(levePopWindow.getSelect_entity()!=null) binding.textSelleLevel.setText(levePopWindow.getSelect_entity().seller_level_name);
        });
    }

    /**
     * The button stays disabled for the whole countdown, so no second timer can be started from
     * it. Ticks fire each second with the remaining milliseconds, e.g. 59000 shows "59 s";
     * onFinish re-enables the button with a resend label. The timer is held so onDestroy can
     * cancel it.
     */
    @Override
    public void sendCodeSucces() {
        toastInfo("发送成功");
        binding.btnSendCode.setEnabled(false);
        downTimer=new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long l) {
                binding.btnSendCode.setText(l/1000+" s");
            }

            @Override
            public void onFinish() {
                binding.btnSendCode.setEnabled(true);
                binding.btnSendCode.setText("重新发送");
            }
        }.start();
    }

    @Override
    public void saveSucces(String seller_url) {
        toastInfo("保存成功");
        finish();
    }

    /**
     * 图片上传成功
     * @param result
     */
    @Override
    public void updateImgSucces(List<saveImageResult.saveImage> result) {

        // The form is read again here rather than passed along, so edits made while the upload ran
        // are what gets saved. Each check repeats the submit handler's and stops with a toast at
        // the first empty field.
        String brand_name=binding.edtBrand.getText().toString();
        String seller_name=binding.edtName.getText().toString();
        String seller_phone=binding.edtPhoneNum.getText().toString();
        String remark=binding.edtMessage.getText().toString();
        String smscode = binding.edtNumber.getText().toString();

        if(brand_name.isEmpty()){
            toastInfo("请输入品牌名称");
            return;
        }
        if(seller_name.isEmpty()){
            toastInfo("请输入联系人姓名");
            return;
        }

        if(seller_phone.isEmpty()){
            toastInfo("请输入联系人电话");
            return;
        }

        if(smscode.isEmpty()){
            toastInfo("请输入验证码");
            return;
        }


        if(popWindow.getSelect_entity()==null){
            toastInfo("请选择商品类别");
            return;
        }

        if(levePopWindow.getSelect_entity()==null){
            toastInfo("请选择店铺级别");
            return;
        }

        // Ids become strings by concatenation with an empty string, matching the String parameters
        // of saveData.
        String classfy = popWindow.getSelect_entity().category_id+"";
        String select_level = levePopWindow.getSelect_entity().seller_level_id+"";

        // Only each uploaded image's save_url is sent, in the order the upload result lists them.
        List<String> img_urls=new ArrayList<>();
        for(saveImageResult.saveImage saveImage:result){
            img_urls.add(saveImage.save_url);
        }

        presenter.saveData(brand_name,classfy,select_level,seller_name,seller_phone,remark,img_urls,smscode);

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initView() {

        TitleUtil.setTitle(this, binding.inTitle, "", true, "");

        //选择商品类别
        binding.textClassfy.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A null popup means the list was never delivered; the fetch ends in
                // getClassfySucces, which creates and shows the popup.
                if(popWindow==null){
                    presenter.getClassfyList();
                }else{
                    popWindow.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0);
                }
            }
        });

        //选择商铺级别
        binding.textSelleLevel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if(levePopWindow==null){
                    presenter.getSellerLevelList();
                }else{
                    levePopWindow.showAtLocation(binding.getRoot(),Gravity.BOTTOM,0,0);
                }
            }
        });

        //图片选择
        imgPaths=new ArrayList<>();
        // Seeds the grid with the add slot, so it shows a single picker cell before any image
        // exists.
        imgPaths.add("");
        // Horizontal orientation with a span of 2 gives two rows that fill column by column and
        // scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false);
        binding.recImg.setLayoutManager(gridLayoutManager);
        adapter=new addImageAdapter(imgPaths);
        binding.recImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                String item = imgPaths.get(position);
                // Only the add slot opens the picker; taps on picked images do nothing. The
                // request code must match the one checked in onActivityResult.
                if(item.isEmpty()){
                    ImgUtils.takeMXPhoto(SellerJoinActivity.this,1,10003);
                }
            }
        });
        
        adapter.setOnItemChildClickListener(new OnMultiItemChildClickListener() {
            @Override
            public void onMultiItemCjildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Removes the tapped entry, then puts the add slot back at the front when it is
                // missing and fewer than two entries remain. For example, [a, b] with b removed
                // becomes ["", a], while ["", a] with a removed stays [""].
                imgPaths.remove(position);
                if(imgPaths.size()<2&&!imgPaths.contains("")){
                    imgPaths.add(0,"");
                }

                adapter.notifyDataSetChanged();
            }
        });

        //信息提交
        binding.btnSubmit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                String brand_name=binding.edtBrand.getText().toString();
                String seller_name=binding.edtName.getText().toString();
                String seller_phone=binding.edtPhoneNum.getText().toString();
                String remark=binding.edtMessage.getText().toString();
                String smscode = binding.edtNumber.getText().toString();

                if(brand_name.isEmpty()){
                    toastInfo("请输入品牌名称");
                    return;
                }
                if(seller_name.isEmpty()){
                    toastInfo("请输入联系人姓名");
                    return;
                }

                if(seller_phone.isEmpty()){
                    toastInfo("请输入联系人电话");
                    return;
                }

                if(smscode.isEmpty()){
                    toastInfo("请输入验证码");
                    return;
                }


                // A null popup means the user never opened that picker, which counts as no
                // selection.
                if(popWindow==null||popWindow.getSelect_entity()==null){
                    toastInfo("请选择商品类别");
                    return;
                }

                if(levePopWindow==null||levePopWindow.getSelect_entity()==null){
                    toastInfo("请选择店铺级别");
                    return;
                }

                String classfy = popWindow.getSelect_entity().category_id+"";
                String select_level = levePopWindow.getSelect_entity().seller_level_id+"";

                // Only the lone add slot means no image was picked, so the save goes out directly
                // with an empty URL list and no upload.
                if(imgPaths.size()==1&&imgPaths.get(0).isEmpty()){
                    presenter.saveData(brand_name,classfy,select_level,seller_name,seller_phone,remark,new ArrayList<>(),smscode);
                }else{
                    // A copy without the "add" slot is uploaded; the grid keeps its own list, so
                    // the slot stays if the upload fails.
                    List<String> list=new ArrayList<>(imgPaths);list.remove("");
                    // The save then happens in updateImgSucces once the presenter reports the
                    // upload.
                    presenter.updateImg(list);
                }


            }
        });

        //发送验证码
        binding.btnSendCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only emptiness is checked; the number goes to the presenter as typed, and a
                // successful send starts the countdown through sendCodeSucces.
                String phone=binding.edtPhoneNum.getText().toString();
                if(phone.isEmpty()){
                    toastInfo("请输入联系人电话");
                    return;
                }
                presenter.sendCode(phone);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request, leaves the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10003) {
                List<String> pickerResult = MXPickerBuilder.Companion.getPickerResult(data);
                if(pickerResult!=null&&pickerResult.size()>0){
                    // Picked paths go after the existing entries, and the add slot is dropped once
                    // more than two entries exist. For example, ["", a] plus b gives three entries
                    // and becomes [a, b]. remove("") drops only the first empty entry.
                    imgPaths.addAll(pickerResult);
                    if(imgPaths.size()>2&&imgPaths.contains("")) imgPaths.remove("");
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to the button after the activity is gone.
        if(downTimer!=null) {
            downTimer.cancel();
            downTimer=null;
        }
    }
}
