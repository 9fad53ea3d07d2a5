/*
 * ViewPager adapter with one ImageView page per ScreenImage, loaded with Glide over a white
 * placeholder. Entries with screen_type 2 are loaded through a video snapshot URL. Views are
 * created lazily and cached in an array sized from the list at construction, so instantiateItem
 * and destroyItem add and remove the same ImageView for a position, and every page shares one
 * click listener.
 */
package com.talravik.timevessel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talravik.timevessel.model.ScreenImage;

import java.util.List;

public class ImgPagerAdapter extends PagerAdapter {

    private List<ScreenImage> screen_images;
    private Context context;
    /**
     * Indexed by page position; its length is fixed in the constructor, so the list must not grow
     * afterwards.
     */
    private ImageView[] imageViews;
    private View.OnClickListener clickListener;
    private int type = 0;

    public ImgPagerAdapter(Context context, List<ScreenImage> screen_images, int screen_type,View.OnClickListener clickListener) {
        this.context = context;
        this.screen_images = screen_images;
        this.type = screen_type;
        this.clickListener = clickListener;
        imageViews = new ImageView[screen_images.size()];
    }

    @Override
    public int getCount() {
        return screen_images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // Each page's key object is its ImageView, so the object from instantiateItem is matched
        // by identity.
        return arg0 == arg1;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cached view is reloaded on every instantiate, so it always shows the current list
        // entry's URL.
        if (imageViews[position] == null) {
            imageViews[position] = new ImageView(context);
            imageViews[position].setOnClickListener(clickListener);
        }
        String url = screen_images.get(position).source_url;
        if (type == 2)//视频
        {
            url += "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto";
        }
        Glide.with(context)
                .load(url)
                .placeholder(android.R.color.white)
                .into(imageViews[position]);
        container.addView(imageViews[position]);
        return imageViews[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(imageViews[position]);
    }
}
