/*
 * Shows one shipment's tracking details from intent extras: the goods image, the carrier logo,
 * name and tracking number, the list of tracking entries, and an optional map page in a WebView.
 * The first tracking entry's status code is rewritten into display wording and shown as the
 * headline status. The app bar's scroll offset switches between the floating back button and the
 * normal title bar. onDestroy stops and tears down the WebView.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.baselibs.utils.CopyLinkTextHelper;
import com.talravik.baselibs.utils.DisplayUtil;
import com.talravik.baselibs.utils.OnMultiClickListener;
import com.talravik.timevessel.R;
import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.LogisticDetailAdapter;
import com.talravik.timevessel.databinding.ActivityLogisticDetailBinding;
import com.talravik.timevessel.model.LogisticsResult;

/**
 * 物流详情
 */
public class LogisticDetailActivity extends AppCompatActivity {

    private ActivityLogisticDetailBinding binding;

    /**
     * Deserialized from the "logisticsInfo" extra in onCreate and null when that extra is absent;
     * the copy button still reads it.
     */
    private LogisticsResult.logisticsInfo logisticsInfo;
    private String goods_img;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogisticDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 沉浸式相关设置
        StatusBarUtil.setTranslucentForImageView(this, 1, null);
        // The spacer view is sized to the status bar height so content clears the translucent
        // status bar.
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) binding.view57
                .getLayoutParams();
        linearParams.height = DisplayUtil.getStatusBarHeight(this);
        binding.view57.setLayoutParams(linearParams);

        binding.imgBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LogisticDetailActivity.this.finish();
            }
        });

        TitleUtil.setTitle(this, binding.inTop, "物流信息", true, "");
        // The title bar starts hidden and is shown by the offset listener only once the header has
        // scrolled away.
        binding.inTop.getRoot().setVisibility(View.GONE);
        // 上滑显示导航标题栏
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, i) -> {
            // i is zero when fully expanded and grows negative as the bar collapses; with a 600 px
            // app bar and a 150 px title bar, the title appears once i reaches -450 or lower.
            if (appBarLayout.getHeight() - binding.inTop.getRoot().getHeight() <= -i) {
                binding.inTop.getRoot().setVisibility(View.VISIBLE);
                binding.imgBack.setVisibility(View.GONE);
            } else {
                binding.inTop.getRoot().setVisibility(View.GONE);
                binding.imgBack.setVisibility(View.VISIBLE);

            }
        });
        logisticsInfo = (LogisticsResult.logisticsInfo) getIntent().getSerializableExtra("logisticsInfo");
        goods_img = getIntent().getStringExtra("goods_img");

        if (goods_img != null) {
            ImageLoaderManager.getInstance().displayImageForView(binding.imgGoods, goods_img);
        }

        if (logisticsInfo != null) {
            // Once logisticsInfo is present, cp_info and logistics_info are dereferenced without
            // null checks.
            ImageLoaderManager.getInstance().displayImageForView(binding.imgLogisticLogo, logisticsInfo.cp_info.cp_logo);

            binding.textLogistic.setText(logisticsInfo.cp_info.cp_name + "  " + logisticsInfo.cp_info.logistics_no);
            binding.recLogistics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            binding.recLogistics.setAdapter(new LogisticDetailAdapter(logisticsInfo.logistics_info));

            // 加载物流地图地址
            initWebViewConfig(binding.logisticWeb);

            // A null or empty map_url leaves the WebView configured but blank.
            if (logisticsInfo.map_url != null && !logisticsInfo.map_url.isEmpty()) {
                binding.logisticWeb.loadUrl(logisticsInfo.map_url);
            }
            // The status is only shown when logistics_info has at least one entry.
            if (!logisticsInfo.logistics_info.isEmpty()) {
            // Entry 0 supplies the headline status, and its status field is overwritten in place
            // with the display wording.
            LogisticsResult.LogisticInfo info = logisticsInfo.logistics_info.get(0);

            // 状态信息 status  “已揽收”，“已派件”，“已签收”
            if (logisticsInfo.logistics_info.get(0).status == null) {
                info.status = "";
            } else if (info.status.equals("在途")) {
                info.status = "运输中";
            } else if (info.status.equals("揽收")) {
                info.status = "已揽收";
            } else if (info.status.equals("派件")) {
                info.status = "已派件";
            } else if (info.status.equals("签收")) {
                info.status = "已签收";
            }
            binding.textStats.setText(info.status);
            }


        }


        // Copies only the carrier tracking number, not the carrier name shown beside it.
        binding.textCapy.setOnClickListener(v -> {

            // 复制物流单号
            CopyLinkTextHelper.getInstance(this).CopyText(logisticsInfo.cp_info.logistics_no);
            toastInfo("复制成功");

        });

    }

    /**
     * Holds the most recently created toast; each toastInfo call replaces it.
     */
    private Toast toast;

    /**
     * Static so it can configure any WebView. The later setUseWideViewPort(false) call overrides
     * the earlier true, so wide viewport ends up off.
     */
    public static void initWebViewConfig(WebView webView) {
        //支持插件
        WebSettings settings = webView.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        //设置自适应屏幕，两者合用
        settings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true); // 和setUseWideViewPort(true)一起解决网页自适应问题
        webView.getSettings().setUseWideViewPort(false);
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Delegates to the default behaviour; the override changes nothing about alerts.
                return super.onJsAlert(view, url, message, result);
            }
        });
        // 开启缓存机制
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // File access plus JavaScript window opening apply to every page this WebView loads,
        // including map_url.
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
    }

    /**
     * WebView销毁
     */
    public static void destroy(WebView mWebView) {
        // step1
        mWebView.stopLoading();
        // step2
        ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        // step3
        mWebView.removeAllViews();
        // step4
        mWebView.clearCache(true);
        // Removing the view from its parent must come before destroy(); the parent cast requires
        // the WebView to still be attached, since a null parent throws NullPointerException.
        mWebView.clearHistory();
        // step5
        mWebView.destroy();
    }

    public void toastInfo(String msg) {
        // Null or empty messages are ignored rather than showing an empty toast.
        if (msg == null || msg.isEmpty()) {
            return;
        }
        // The custom TextView replaces the default toast view: centred 16sp white text, 80 px
        // horizontal and 20 px vertical padding, on a rounded drawable.
        toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16.0f);
        view.setText(msg);
        view.setTextColor(getResources().getColor(R.color.white));
        view.setPadding(80, 20, 80, 20);
        view.setBackground(getResources().getDrawable(R.drawable.shape_blank_trans_radius_8));
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the WebView after the activity's own destroy callback has run.
        destroy(binding.logisticWeb);

    }

    /**
     * Stores both values under the keys that onCreate reads back; a null goods_img simply skips
     * the image load.
     */
    public static void toLogisticDetailActivity(Activity activity, LogisticsResult.logisticsInfo logisticsInfo, String goods_img) {
        Intent intent = new Intent(activity, LogisticDetailActivity.class);
        intent.putExtra("logisticsInfo", logisticsInfo);
        intent.putExtra("goods_img", goods_img);
        activity.startActivity(intent);
    }
}
