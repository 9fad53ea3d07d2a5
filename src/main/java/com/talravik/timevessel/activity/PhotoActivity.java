/*
 * Both starters build their intent through photoIntent, so the extras are laid out the same way
 * with or without the opening animation. onCreate reads the list back, falling back to an empty
 * list, and hands it to a ViewPager2 adapter. It keeps the "n/total" counter in step through a
 * page-change callback. It then jumps to the requested start page, clamped to the list's range.
 */
package com.talravik.timevessel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.talravik.timevessel.Utils.TitleUtil;
import com.talravik.timevessel.adapter.PhotoPagerAdapter;
import com.talravik.timevessel.databinding.ActivityPhotoBinding;

import java.util.ArrayList;

/**
 * 查看大图：左右翻页浏览一组图片，顶部显示当前页数。
 * The images come in the extra "bundle" (a Bundle holding the ArrayList "imgs") and the start page
 * in the int extra "current"; the chat screen starts it the same way through the implicit action
 * "com.talravik.timevessel.photo".
 */
public class PhotoActivity extends AppCompatActivity {

    private ActivityPhotoBinding binding;

    public static void toPhotoActivity(Activity activity, ArrayList<String> urls, int current) {
        activity.startActivity(photoIntent(activity, urls, current));
    }

    /**
     * The viewer opens by growing out of the tapped thumbnail.
     */
    public static void toPhotoActivity(Activity activity, ArrayList<String> urls, int current, View sharedView) {
        // The animation starts at the view's own 0,0 corner and uses its full size. A view that
        // has not been measured has a width and height of 0.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(sharedView, 0, 0,
                sharedView.getWidth(), sharedView.getHeight());
        activity.startActivity(photoIntent(activity, urls, current), options.toBundle());
    }

    private static Intent photoIntent(Activity activity, ArrayList<String> urls, int current) {
        Bundle bundle = new Bundle();
        // onCreate reads the list back under the key "imgs".
        bundle.putStringArrayList("imgs", urls);
        Intent intent = new Intent(activity, PhotoActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("current", current);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TitleUtil.setTitle(this, binding.inTop, "", true, "");

        // A missing bundle or a missing list both end up as an empty list, so the adapter never
        // gets null and size is 0.
        ArrayList<String> imgs = null;
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            imgs = bundle.getStringArrayList("imgs");
        }
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        // Captured as final so the callback can use it; the list is not changed afterwards in this
        // method.
        final int size = imgs.size();
        int current = getIntent().getIntExtra("current", 0);

        binding.viewpager.setAdapter(new PhotoPagerAdapter(imgs));
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions start at 0 and the counter starts at 1; for example, position 2 of 5
                // shows "3/5".
                binding.tvNum.setText((position + 1) + "/" + size);
            }
        });
        if (size > 0) {
            // Clamps the start page, so with 5 images a current of 7 becomes 4 ("5/5") and -1
            // becomes 0. Passing false jumps to the page without scrolling.
            binding.viewpager.setCurrentItem(Math.min(Math.max(current, 0), size - 1), false);
            // Sets the label from the item the pager now reports, without waiting for a page
            // change.
            binding.tvNum.setText((binding.viewpager.getCurrentItem() + 1) + "/" + size);
        } else {
            // With no images the label is left blank instead of showing "1/0".
            binding.tvNum.setText("");
        }
    }
}
