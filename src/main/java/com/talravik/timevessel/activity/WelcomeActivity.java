/*
 * Splash screen that shows a consent dialog on first launch and otherwise plays a bundled video
 * straight away. A SharedPreferences int "isfirst" chooses the path: 0 shows the dialog, and
 * confirming it stores 1 and then starts the video. Once the video starts, a delayed message on a
 * main-looper Handler sets up logging and toasts, opens MainActivity with a fade and finishes this
 * screen. The lifecycle overrides pause, resume and release the video and drop the pending
 * message.
 */
package com.talravik.timevessel.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.ly.ui_libs.dialog.agreementDialog;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.databinding.ActivityWelcomeBinding;

import xyz.doikki.videoplayer.player.VideoView;

public class WelcomeActivity extends AppCompatActivity {
    private ActivityWelcomeBinding binding;
    private VideoView videoView;
    private Message message;
    private String content = "请你务必审慎阅读、充分理解服务协议和隐私政策各条款，包括但不限于为了向你提供更好的服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读《用户协议》与《隐私政策》了解详细信息。如你同意，请点击”同意开始接受我们的服务。";
    private String RSA="YOUR_RSA_PRIVATE_KEY";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        StatusBarUtil.setTranslucentForImageView(WelcomeActivity.this, null);
        getWindow().setNavigationBarColor(Color.parseColor("#161616"));
        // The default 0 means the key was never written. Cancelling the dialog never writes it, so
        // the dialog appears again on the next launch.
        if (SPUtils.getInstance().getInt("isfirst",0)==0){
            isFirst();
        }else {
            starVideo();
        }


    }

    private void starVideo() {
        String url = "android.resource://" + getPackageName() + "/" + R.raw.splash_video_2;
        // Height is the app screen height times 2532/1170 rather than a fit to the screen, so a
        // 2340 px screen gives a 5064 px tall view; MATCH_PARENT keeps the width.
        ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getAppScreenHeight() / 1170f * 2532));
        videoView = new VideoView(this);
        videoView.setLayoutParams(lp);
        videoView.setUrl(url);
        binding.getRoot().addView(videoView);
        // The 4500 ms timer fixes the splash length whatever the video length. The message it
        // sends reaches handleMessage below, which leaves this screen.
        handler.postDelayed(()->{
            message = handler.obtainMessage();
            handler.sendMessage(message);
        },4500);
        videoView.start();
    }


    public void isFirst(){

        // Stored before the dialog appears, so it is written even when the user then cancels.
        SPUtils.getInstance().put("switchDefault",true);


        agreementDialog dialog = new agreementDialog(this);
        dialog.setTitle("用户协议与隐私政策");
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        strBuilder.append(content);
        ClickableSpan clickableSpanA = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.Companion.toAgreementActivity(WelcomeActivity.this,1);
            }
        };
        ClickableSpan clickableSpanB = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementActivity.Companion.toAgreementActivity(WelcomeActivity.this,2);
            }
        };
        // The offsets are fixed character positions in content, so any change to the text needs
        // them moved, and setSpan throws IndexOutOfBoundsException if an end passes the text
        // length. Span A opens AgreementActivity with 1 and span B with 2, and the same ranges are
        // coloured blue.
        strBuilder.setSpan(clickableSpanA, 100, 106, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(clickableSpanB, 107, 113, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")),100, 106, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), 107, 113, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setContentSpannableString(strBuilder);
        dialog.show();

        // Order on confirm is dismiss, persist the flag, then start the video, so the timer and
        // navigation begin only after consent. Cancel closes the screen without storing anything.
        dialog.setOnConfirmClick(v->{
            dialog.dismiss();
            SPUtils.getInstance().put("isfirst",1);
           starVideo();
        });
        dialog.setOnCancelClick(v->{
            finish();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, where starting an activity
     * and finish are allowed. Any message, whatever its content, triggers the navigation.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Logger and toast setup run here, just before MainActivity opens, so they are ready
            // when it starts.
            init();
            MainActivity.toMainActivity(WelcomeActivity.this);
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            finish();
        }
    };

    private void init() {
        Logger.addLogAdapter(new AndroidLogAdapter());
        ToastUtils.init(this.getApplication());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until starVideo runs, for example while the consent dialog is showing.
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the delayed runnable and any queued message, so navigation cannot fire after
        // destroy, for example when the user backs out during the splash.
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release();
        }

    }
}
