/*
 * Lets a user rate an order and submit a written review with up to four photos. initView wires the
 * controls: the add slot opens a picker through the presenter with request code 1000 once camera
 * and storage permissions are held. onActivityResult compresses the chosen images with Luban,
 * appends each result path to imgFile and redraws the slots through showImage. On submit, a
 * non-empty imgFile goes to presenter.saveImage first, and saveImageSucces then sends the comment
 * with the returned URLs; with no photos, the comment is sent directly. commentsucces posts a
 * CommentInfo event on EventBus and closes the screen.
 */
package com.talravik.timevessel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.ly.ui_libs.dialog.HintDialog;
import com.mx.imgpicker.builder.MXPickerBuilder;
import com.orhanobut.logger.Logger;
import com.talravik.baselibs.baseActivity;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.databinding.ActivityCommentBinding;
import com.talravik.timevessel.model.CommentInfo;
import com.talravik.timevessel.model.saveImageResult;
import com.talravik.timevessel.mvp.contract.commentContract;
import com.talravik.timevessel.mvp.presenter.CommentPersenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 添加评论
 */
public class CommentActivity extends baseActivity<commentContract.ICommentPersenter> implements commentContract.ICommentView {

    private ActivityCommentBinding binding;

    /**
     * Order being reviewed, read from the "order_id" extra in initView and sent with both the
     * image upload and the comment.
     */
    private String order_id;

    /**
     * Local paths of compressed photos, in the order they arrived. The add slot stops responding
     * at four, and the picker is asked for only 4 minus the current size. showImage and the delete
     * buttons both index into this order.
     */
    private final List<String> imgFile = new ArrayList<>();

    /**
     * Request code for the runtime permission prompt, distinct from the picker codes 1000–1003 and
     * the settings code 10002.
     */
    private int PERMISSIONS_REQUEST_CODE = 10001;

    private String[] permission = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected commentContract.ICommentPersenter initPresenter() {
        return new CommentPersenter();
    }

    /**
     * Runs after the presenter reports the comment saved: the CommentInfo event goes to any
     * EventBus subscribers, then this screen finishes.
     */
    @Override
    public void commentsucces() {
        EventBus.getDefault().post(new CommentInfo());
        finish();
    }

    @Override
    public void saveImageSucces(List<saveImageResult.saveImage> saveImages) {
        // Collects the server-side URL of each uploaded image in response order, so two results
        // give a two-element array.
        String[] url = new String[saveImages.size()];
        for (int i = 0; i < saveImages.size(); i++) {
            url[i] = saveImages.get(i).save_url;
        }
        // Second step of submission with photos. It sends the same score and ratings as the
        // no-photo path but passes the trimmed text unchanged, with no placeholder substitution.
        // Ratings become strings such as "4.0" through float concatenation.
        presenter.handlerComment(order_id, binding.textScore.getText().toString(), binding.ratingMs.getRating() + "", binding.ratingService.getRating() + "", binding.ratingLogistics.getRating() + "", "0", binding.editText.getText().toString().trim(), url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 1000 to 1003 is handled; a cancelled picker
        // or any other code is ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1000 || requestCode == 1001 || requestCode == 1002 || requestCode == 1003)) {
            if (data == null)
                return;
            List list = MXPickerBuilder.Companion.getPickerResult(data);
            // Luban leaves files under 100 KB uncompressed. The filter skips empty paths and GIFs;
            // for example, "a.GIF" is excluded because the path is lowercased before the check.
            Luban.with(this)
                    .load(list)
                    .ignoreBy(100)
                    .filter(path -> {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    })
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        // Runs once per compressed file, so a multi-image pick appends and redraws
                        // one image at a time.
                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            imgFile.add(file.getPath());
                            showImage();
                        }

                        // A failed compression is dropped, so that image is simply not added.
                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                        }
                    }).launch();
        }
    }

    @Override
    public void initView() {
        order_id = getIntent().getStringExtra("order_id");
        String reasonsName = getIntent().getStringExtra("reasons_name");
        TitleUtil.setTitle(this, binding.inTop, "发表评论", true, "");
        // Pre-fills four spaces as an indent and puts the cursor after them; submit trims the
        // text, so an untouched box ends up empty.
        binding.editText.setText("    ");
        binding.editText.setSelection(4);
        // The group2 block is shown only when a non-empty "reasons_name" extra was passed.
        if (reasonsName == null || reasonsName.isEmpty()) {
            binding.group2.setVisibility(View.GONE);
        } else {
            binding.group2.setVisibility(View.VISIBLE);
        }
        binding.img1.setOnClickListener(view -> {
            // At four photos the add slot does nothing, because img1 then displays the fourth
            // image instead.
            if (imgFile.size() != 4) {                                                 //不够4张图片可以继续添加图片
                if (EasyPermissions.hasPermissions(this, permission)) {                //查看是否获得相机、存储权限
                    // Asks for exactly the remaining capacity under request code 1000; with one
                    // photo already chosen, the picker is limited to 3.
                    presenter.ImageSelect(4 - imgFile.size(), 1000);
                } else {
                    presenter.requestPermission(permission, PERMISSIONS_REQUEST_CODE);
                }
            }
        });
        // Tapping a displayed photo has no action.
        binding.img2.setOnClickListener(view -> {

        });
        binding.img3.setOnClickListener(view -> {

        });
        binding.img4.setOnClickListener(view -> {

        });

        // The mapping follows showImage: img2–img4 show entries 0–2 and img1 shows entry 3. Each
        // delete button removes the entry its slot shows, later entries shift left, and the redraw
        // moves them up a slot.
        binding.imgDelete1.setOnClickListener(view -> {                              //删除对应图片
            imgFile.remove(3);
            showImage();
        });
        binding.imgDelete2.setOnClickListener(view -> {                              //删除对应图片
            imgFile.remove(0);
            showImage();
        });
        binding.imgDelete3.setOnClickListener(view -> {                              //删除对应图片
            imgFile.remove(1);
            showImage();
        });
        binding.imgDelete4.setOnClickListener(view -> {                              //删除对应图片
            imgFile.remove(2);
            showImage();
        });
        // The score label mirrors the seek bar. Submit reads the label text, so the score sent is
        // the last progress value, or the layout's initial text if the bar was never moved.
        binding.seekbarComment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.textScore.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.btnSubmit.setOnClickListener(view -> {
            // Photos force the two-step path: upload first, then send the comment in
            // saveImageSucces once the URLs are known.
            if (imgFile.size() > 0) {
                presenter.saveImage(order_id, imgFile);
            } else {
                String trim = binding.editText.getText().toString().trim();
                // Empty text after trimming is replaced with a fixed placeholder, and null is sent
                // for the image URLs.
                presenter.handlerComment(order_id, binding.textScore.getText().toString(), binding.ratingMs.getRating() + "", binding.ratingService.getRating() + "", binding.ratingLogistics.getRating() + "", "0", trim.isEmpty() ? "暂无文字评论！" : trim, null);
            }
        });
    }

    /**
     * Redraws all four slots from imgFile by resetting them to the empty state, then filling them
     * cumulatively by count. With two photos, img2 and img3 show entries 0 and 1 with their delete
     * buttons, img4 stays invisible and img1 remains the add icon. With four photos, img1 itself
     * shows entry 3.
     */
    private void showImage() {
        Logger.i("imgFile-------" + imgFile.size());
        binding.img1.setImageResource(R.mipmap.recommend_add_img);
        binding.img2.setVisibility(View.INVISIBLE);
        binding.img3.setVisibility(View.INVISIBLE);
        binding.img4.setVisibility(View.INVISIBLE);
        binding.imgDelete1.setVisibility(View.GONE);
        binding.imgDelete2.setVisibility(View.GONE);
        binding.imgDelete3.setVisibility(View.GONE);
        binding.imgDelete4.setVisibility(View.GONE);

        if (imgFile.size() > 0) {
            ImageLoaderManager.getInstance().displayImageForRadius(binding.img2, imgFile.get(0), 10);                     //显示第一张图片
            binding.imgDelete2.setVisibility(View.VISIBLE);
            binding.img2.setVisibility(View.VISIBLE);
        }
        if (imgFile.size() > 1) {
            ImageLoaderManager.getInstance().displayImageForRadius(binding.img3, imgFile.get(1), 10);                     //显示第二张图片
            binding.imgDelete3.setVisibility(View.VISIBLE);
            binding.img3.setVisibility(View.VISIBLE);
        }
        if (imgFile.size() > 2) {
            ImageLoaderManager.getInstance().displayImageForRadius(binding.img4, imgFile.get(2), 10);                     //显示第三张图片
            binding.imgDelete4.setVisibility(View.VISIBLE);
            binding.img4.setVisibility(View.VISIBLE);
        }
        // img1 is never hidden; only its picture changes, which is why its click handler checks
        // the count.
        if (imgFile.size() > 3) {
            ImageLoaderManager.getInstance().displayImageForRadius(binding.img1, imgFile.get(3), 10);                     //显示第四张图片
            binding.imgDelete1.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // The dialog appears only when a permission is permanently denied, and it offers this
        // app's system details settings page; a plain denial shows nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            HintDialog hintDialog = new HintDialog(this);
            hintDialog.setTitle("权限申请");
            hintDialog.setHintText("没有访问相册、拍照权限，是否打开权限？");
            hintDialog.show();
            hintDialog.setOnConfirmClick(view -> {
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", getPackageName(), null));
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Result code 10002 is not among the codes onActivityResult handles, so returning
                // from settings triggers nothing on this screen.
                startActivityForResult(localIntent, 10002);
            });
        }
    }

    /**
     * Starts the screen with the extras initView reads; a null or empty reasons_name hides group2.
     */
    public static void toCommentActivity(Activity activity, String oder_id, String reasons_name) {
        Intent intent = new Intent(activity, CommentActivity.class);
        intent.putExtra("reasons_name", reasons_name);
        intent.putExtra("order_id", oder_id);
        activity.startActivity(intent);
    }
}
