/*
 * Shows a seller home page in a WebView with JavaScript on and a bridge object exposed to the page
 * as "injectedObject". The URL can be set before or after the view exists: it is kept in url and
 * loaded at once when the binding is present, otherwise in onViewCreated. The one bridge method
 * only writes a log line.
 */
package com.talravik.timevessel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.talravik.timevessel.databinding.FragmentShopHomeBinding;

public class ShopHomeFragment extends Fragment {

    private FragmentShopHomeBinding binding;
    /**
     * Empty means no URL has been set yet, so onViewCreated skips loading.
     */
    private String url = "";

    public ShopHomeFragment() {
    }

    public static ShopHomeFragment newInstance() {
        return new ShopHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShopHomeBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.shopHomeWeb.getSettings().setJavaScriptEnabled(true);
        // The bridge is added before any load because an injected object only becomes visible to
        // scripts on the next page load.
        binding.shopHomeWeb.addJavascriptInterface(new MyJavascriptInterface(getActivity()), "injectedObject");
        if (!url.isEmpty()) {
            binding.shopHomeWeb.loadUrl(url);
        }
    }

    /**
     * Loads the URL at once if the view exists; called earlier, the URL is stored and loaded in
     * onViewCreated.
     */
    public void setUrl(String url) {
        this.url = url;
        if (binding != null) {
            binding.shopHomeWeb.loadUrl(url);
        }
    }

    public class MyJavascriptInterface {
        private Context context;

        public MyJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The annotation makes this method callable from page scripts; it only logs.
         */
        @JavascriptInterface
        public void startFunction() {
            Logger.e("startFunction", "----无参");
        }

    }
}
