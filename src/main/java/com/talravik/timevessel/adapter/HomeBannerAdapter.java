/*
 * Feeds a banner's image holders from ScreenImage entries by turning each source_url into the URL
 * to load. When screen_type is 2 the entries are videos, so the URL gets a video snapshot query
 * and a still frame is shown instead.
 */
package com.talravik.timevessel.adapter;

import com.ly.lib_image_loader.ImageLoaderManager;
import com.talravik.timevessel.model.ScreenImage;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class HomeBannerAdapter extends BannerImageAdapter<ScreenImage> {
    private int screen_type;

    public HomeBannerAdapter(List<ScreenImage> screen_images, int screen_type) {
        super(screen_images);
        this.screen_type = screen_type;
    }

    @Override
    public void onBindView(BannerImageHolder holder, ScreenImage data, int position, int size) {
        String url = data.source_url;
        // Any screen_type other than 2 loads source_url unchanged.
        if (screen_type == 2)//视频
        {
            url+= "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto";
        }

        ImageLoaderManager.getInstance().displayImageForViewWidth(holder.imageView, url);
    }
}
