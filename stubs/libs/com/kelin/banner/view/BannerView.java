// Stand-in for kelin BannerView's com.kelin.banner.view.BannerView (JitPack only; not served by any Maven
// registry). A ViewPager showing one page per BannerEntry, each page made by the entry's onCreateView.
// With start set it turns to the next page every few seconds, going round; a NumberIndicatorView in the
// same parent shows the current page number.
package com.kelin.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kelin.banner.BannerEntry;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends ViewPager {
    private static final long TURN_INTERVAL_MS = 5000;

    private final List<BannerEntry<?>> entries = new ArrayList<>();
    private boolean playing;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (playing && !entries.isEmpty()) {
                setCurrentItem((getCurrentItem() + 1) % entries.size(), true);
                postDelayed(this, TURN_INTERVAL_MS);
            }
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return entries.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = entries.get(position).onCreateView(container);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator();
            }
        });
    }

    /**
     * Shows these entries. When they show the same things as the current ones (theSame, in order), the
     * pages are kept as they are. start turns the pages automatically.
     */
    public void setEntries(List<? extends BannerEntry<?>> newEntries, boolean start) {
        boolean same = newEntries.size() == entries.size();
        for (int i = 0; same && i < newEntries.size(); i++) {
            same = entries.get(i).theSame(newEntries.get(i));
        }
        if (!same) {
            entries.clear();
            entries.addAll(newEntries);
            adapter.notifyDataSetChanged();
            setCurrentItem(0, false);
        }
        showIndicator();
        removeCallbacks(turnPage);
        playing = start && entries.size() > 1;
        if (playing) {
            postDelayed(turnPage, TURN_INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showIndicator();
        if (playing) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, TURN_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private void showIndicator() {
        ViewParent parent = getParent();
        if (!(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof NumberIndicatorView) {
                ((NumberIndicatorView) child).showPage(getCurrentItem(), entries.size());
            }
        }
    }
}
