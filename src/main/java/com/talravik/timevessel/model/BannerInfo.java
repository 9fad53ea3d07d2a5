/*
 * Adapts one image URL to the banner library's BannerEntry, building a full-size ImageView that
 * the shared image loader fills from that URL.
 */
package com.talravik.timevessel.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kelin.banner.BannerEntry;
import com.ly.lib_image_loader.ImageLoaderManager;

public class BannerInfo implements BannerEntry<String> {

    private String img_url;

    public BannerInfo(String img_url) {
        this.img_url = img_url;
    }

    public void setValue(String s) {
        this.img_url = s;
    }

    @Override
    public View onCreateView(ViewGroup viewGroup) {
        ImageView imageView = new ImageView(viewGroup.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageLoaderManager.getInstance().displayImageForView(imageView, getValue());
        return imageView;
    }

    @Override
    public String getValue() {
        return img_url;
    }

    @Override
    public boolean theSame(BannerEntry bannerEntry) {
        return bannerEntry != null && bannerEntry instanceof BannerEntry && bannerEntry.getValue().equals(getValue());
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getSubTitle() {
        return null;
    }
}
