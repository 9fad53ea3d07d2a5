// Stand-in for kelin BannerView's com.kelin.banner.BannerEntry (JitPack only; not served by any Maven
// registry): one page of a BannerView, which makes its own view.
package com.kelin.banner;

import android.view.View;
import android.view.ViewGroup;

public interface BannerEntry<T> {
    /** A new view for this page, to be added to parent. */
    View onCreateView(ViewGroup parent);

    T getValue();

    CharSequence getTitle();

    CharSequence getSubTitle();

    /** True when newEntry shows the same thing, so the page need not be rebuilt. */
    boolean theSame(BannerEntry<?> newEntry);
}
