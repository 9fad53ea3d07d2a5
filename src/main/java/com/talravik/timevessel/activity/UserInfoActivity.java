/*
 * Shows and edits the signed-in user's profile: avatar, nickname, a grid of imprint images,
 * real-name status and recommender. An image change runs picker, then crop, then
 * presenter.fileSaveInfo upload, then uploadImgSucces, which routes by file type to edtHeadImg or
 * updateImprint. Request codes 10002 and 10005 chain the avatar flow, and 10003 and 10006 chain
 * the imprint flow. Both flows share the outImg field for the crop output. Each success callback
 * sets IsChange, so onDestroy posts a UserImprint event on EventBus.
 */
package com.talravik.timevessel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.dialog.EdtDialog;
import com.ly.ui_libs.dialog.HintDialog;
import com.mx.imgpicker.builder.MXPickerBuilder;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseActivity;
import com.talravik.baselibs.model.User;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.ImgUtils;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.ImprintImageAdapter;
import com.talravik.timevessel.databinding.ActivityUserInfoBinding;
import com.talravik.timevessel.event.AuthenticationChangeEvent;
import com.talravik.timevessel.event.BindRecommenderEvent;
import com.talravik.timevessel.model.UserImprint;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.UserInfoContract;
import com.talravik.timevessel.mvp.presenter.UserInfoPersenter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends baseActivity<UserInfoContract.IUserInfoPersenter> implements UserInfoContract.IUserInfoView {
    private ActivityUserInfoBinding binding;
    private List<UserImprint> imprints;
    private ImprintImageAdapter imageAdapter;
    /**
     * Passed to presenter.requestPermission; onPermissionsDenied does not check which request code
     * was denied.
     */
    private int PERMISSIONS_REQUEST_CODE = 10001;
    /**
     * Cache-file target for the crop screen, set when the picker returns (10002/10003) and read
     * again when the crop returns (10005/10006), so only one crop can be in flight at a time.
     */
    private Uri outImg;
    /**
     * Set by each success callback and read only in onDestroy to decide whether to broadcast a
     * change.
     */
    private boolean IsChange = false;
    private EdtDialog dialog;
    private HintDialog hintDialog;
    private HintDialog permissionDialog;

    /**
     * The list travels as the Serializable extra "imprint", so the caller's List must itself be
     * Serializable; initView reads the same key back.
     */
    public static void toUserInfo(Activity activity, List<UserImprint> imprints) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        intent.putExtra("imprint", (Serializable) imprints);
        activity.startActivity(intent);
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    /**
     * EasyPermissions.hasPermissions needs every entry granted, so the picker opens only when both
     * camera and storage are allowed.
     */
    private String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected UserInfoContract.IUserInfoPersenter initPresenter() {
        return new UserInfoPersenter();
    }

    @Override
    public void edtHeadSucces(String imgUrl) {
        // Writes the new URL back through UserManeger so later readers of the stored user see the
        // new avatar.
        User.UserInfo userinfo = UserManeger.getUserinfo();
        userinfo.header_image = imgUrl;
        UserManeger.updateUserInfo(userinfo);
        IsChange = true;
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgHead, imgUrl, 10);
    }

    @Override
    public void edtNinkNameSucces(String NinkNamr) {
        User.UserInfo userinfo = UserManeger.getUserinfo();
        userinfo.nickname = NinkNamr;
        UserManeger.updateUserInfo(userinfo);
        binding.tvNinkname.setText(NinkNamr);
        IsChange = true;
    }

    @Override
    public void uploadImgSucces(String fileType, List<saveImageResult.saveImage> images) {
        // These strings match those passed to fileSaveInfo on 10005 and 10006; only the first
        // result is used because each upload sends a single path.
        if (fileType.equals("user_header_image")) {
            presenter.edtHeadImg(images.get(0));
        } else if (fileType.equals("user_mark_image")) {
            presenter.updateImprint(images.get(0));
        }
    }

    @Override
    public void updateImprintSucces(UserImprint imprint) {
        // After appending, reMoveImprintsNull may drop one empty entry once the list exceeds five.
        imprints.add(imprint);
        reMoveImprintsNull();
        imageAdapter.notifyDataSetChanged();
        IsChange = true;
    }

    @Override
    public void deletImprintSucces(int i) {
        // i is the adapter position stored in hintDialog's tag and passed through
        // presenter.deletImprint.
        imprints.remove(i);
        imageAdapter.notifyDataSetChanged();
        IsChange = true;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Logger.i("head-------" + requestCode);
            // 10002 is the picker result for the avatar.
            if (requestCode == 10002) {
                //打开裁切框
                String path = System.currentTimeMillis() + ".jpg";
                // Crop output goes to a cache file named by the current time in milliseconds, e.g.
                // 1700000000000.jpg.
                outImg = Uri.fromFile(new File(getCacheDir(), path));
                List<String> imageUris = MXPickerBuilder.Companion.getPickerResult(data);
                // The picker result may be empty, so its size is checked before get(0), as
                // request 10003 does.
                if (imageUris.size()>0){
                    CropActivity.toCropImage(this, Uri.fromFile(new File(imageUris.get(0))), outImg, 10005);
                }
            } else if (requestCode == 10005) {
                // Crop finished; the cropped file at outImg is uploaded as the header image.
                List<String> imgpaths = new ArrayList<>();
                imgpaths.add(outImg.getPath());
                presenter.fileSaveInfo("user_header_image", imgpaths);
            } else if (requestCode == 10003) {
                //打开裁切框
                String path = System.currentTimeMillis() + ".jpg";
                outImg = Uri.fromFile(new File(getCacheDir(), path));
                List<String> imageUris = MXPickerBuilder.Companion.getPickerResult(data);
                if (imageUris.size()>0){
                    // The imprint crop returns under 10006 and passes two extra values that the
                    // avatar crop does not.
                    CropActivity.toCropImage(this, Uri.fromFile(new File(imageUris.get(0))), outImg, 10006,50,27);
                }

            } else if (requestCode == 10006) {
                // Crop finished; the cropped file is uploaded as an imprint image.
                List<String> imgpaths = new ArrayList<>();
                imgpaths.add(outImg.getPath());
                presenter.fileSaveInfo("user_mark_image", imgpaths);
            } else if (resultCode == 96) {
                toastInfo("图片裁剪失败");
            }
        } else {
            Logger.i("RESULT_ERROR-------" + requestCode + "----resultCode==" + resultCode);
            // 96 is uCrop's error result; the Throwable is read from uCrop's error extra and
            // printed.
            if (resultCode == 96) {
                toastInfo("图片裁剪错误");
                final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                cropError.printStackTrace();
            }
        }


    }

    @Override
    public void initView() {
        TitleUtil.setTitle(this, binding.inTop, "我的资料", true, "");
        ImageLoaderManager.getInstance().displayImageForRadius(binding.imgHead, UserManeger.getUserinfo().header_image, 10);
        binding.tvNinkname.setText(UserManeger.getUserinfo().nickname);

        // Imprints are laid out five per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        binding.recImg.setLayoutManager(gridLayoutManager);
        imprints = new ArrayList<>();
        // The list sent by toUserInfo, copied into a fresh ArrayList so later adds and removes do
        // not touch the Intent's object.
        List<UserImprint> re_mark = (List<UserImprint>) getIntent().getSerializableExtra("imprint");
        imprints.addAll(re_mark);
        int isRealName = UserManeger.getIsRealName();
        String recommendUser = UserManeger.getRecommendUser();
        // 0 means not verified: gray "未认证" and clickable; any other value shows black "已认证" and
        // disables the row.
        if (isRealName==0){
            binding.tvAuthentication.setText("未认证");
            binding.tvAuthentication.setTextColor(ContextCompat.getColor(UserInfoActivity.this,R.color.text_gray_999999));
        }else {
            binding.tvAuthentication.setText("已认证");
            binding.tvAuthentication.setTextColor(ContextCompat.getColor(UserInfoActivity.this,R.color.black));
        }
        binding.tvAuthentication.setEnabled(isRealName==0);
        // An empty recommender keeps the row clickable for binding; a set one is shown in black
        // and locked.
        if (recommendUser.isEmpty()){
            binding.tvRecommender.setText("未填写");
            binding.tvRecommender.setTextColor(ContextCompat.getColor(UserInfoActivity.this,R.color.text_gray_999999));
        }else {
            binding.tvRecommender.setText(recommendUser);
            binding.tvRecommender.setTextColor(ContextCompat.getColor(UserInfoActivity.this,R.color.black));
        }
        binding.tvRecommender.setEnabled(recommendUser.isEmpty());

        // Trims one empty entry if the incoming list already has more than five.
        reMoveImprintsNull();
        hintDialog = new HintDialog(this);
        hintDialog.setHintText("是否确认删除这张图片？");
        hintDialog.setOnConfirmClick(v -> {
            hintDialog.dismiss();
            // The tag holds the position as a string, set by the child click listener below.
            int i = Integer.parseInt(hintDialog.getTag());
            presenter.deletImprint(imprints.get(i).imprint_id, i);
        });
        imageAdapter = new ImprintImageAdapter(imprints);
        binding.recImg.setAdapter(imageAdapter);
        imageAdapter.setOnChildClickListener((view, position) -> {
            hintDialog.setTag(position + "");
            hintDialog.show();
        });
        permissionDialog = new HintDialog(this);
        permissionDialog.setTitle("权限申请");
        permissionDialog.setHintText("没有访问相册、拍照权限，是否打开权限？");
        // Avatar tap opens a single-image picker under 10002, or asks for permissions first.
        binding.imgHead.setOnClickListener(v -> {
            if (EasyPermissions.hasPermissions(UserInfoActivity.this, permission)) {
                ImgUtils.takeMXPhoto(UserInfoActivity.this, 1, 10002);
            } else {
                presenter.requestPermission(permission, PERMISSIONS_REQUEST_CODE);
            }
        });

        binding.tvNinkname.setOnClickListener(v -> {
            // Created once and reused; the confirm listener is set again on every show and reads
            // the entered text at confirm time.
            if (dialog == null) {
                dialog = new EdtDialog(UserInfoActivity.this);
            }
            dialog.show();
            dialog.setOnConfirmClick(v1 -> {
                presenter.edtNinkName(dialog.getEdtText());
                dialog.dismiss();
            });
        });
        imageAdapter.setOnItemClickListener((view, position) -> {
            // A position at or past the end of imprints is treated as the add slot and opens the
            // picker under 10003.
            if (imprints.size() <= position) {
                if (EasyPermissions.hasPermissions(this, permission)) {
                    ImgUtils.takeMXPhoto(this, 1, 10003);
                } else {
                    presenter.requestPermission(permission, PERMISSIONS_REQUEST_CODE);
                }
            } else {
                // All image URLs are passed so PhotoActivity can page through them, starting at
                // the tapped position.
                ArrayList<String> urls = new ArrayList<>();
                for (UserImprint imprint : imprints) {
                    urls.add(imprint.image);
                }
                PhotoActivity.toPhotoActivity(this, urls, position);
            }

        });
        binding.tvAuthentication.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                AuthenticationActivity.toAuthentication(UserInfoActivity.this);
            }
        });
        binding.tvRecommender.setOnClickListener(view ->BindRecommenderActivity.toBindRecommender(UserInfoActivity.this));
    }

    /**
     * Only when there are more than five entries, removes the first entry whose image is null or
     * empty and returns, so at most one is removed per call; e.g. six entries with one empty leave
     * five.
     */
    private void reMoveImprintsNull() {
        if (imprints.size() > 5) {
            for (int i = 0; i < imprints.size(); i++) {
                UserImprint imprint = imprints.get(i);
                if (imprint.image == null || imprint.image.isEmpty()) {
                    imprints.remove(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // Only a permanent denial shows the dialog that opens the app's system settings page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            permissionDialog.show();
            permissionDialog.setOnConfirmClick(v -> {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 10002);
            });
        }
    }

    @Subscribe
    public void AuthenticationChange(AuthenticationChangeEvent changeEvent){
        // EventBus delivers on the posting thread by default, so the UI update is posted to the
        // view's queue.
        binding.tvAuthentication.post(() ->{
            binding.tvAuthentication.setText("已认证");
            binding.tvAuthentication.setTextColor(ContextCompat.getColor(UserInfoActivity.this,R.color.black));
            binding.tvAuthentication.setEnabled(false);
        });
    }
    @Subscribe
    public void bindRecommender(BindRecommenderEvent recommenderEvent){
        // Uses tvAuthentication's message queue to run on the main thread, though the changes
        // apply to tvRecommender.
        binding.tvAuthentication.post(() ->{
            binding.tvRecommender.setText(recommenderEvent.id);
            binding.tvRecommender.setEnabled(false);
            binding.tvRecommender.setTextColor(ContextCompat.getColor(UserInfoActivity.this,R.color.black));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An empty UserImprint is posted as a change signal for subscribers only when something
        // changed.
        if (IsChange) {
            EventBus.getDefault().post(new UserImprint());
        }
    }
}
