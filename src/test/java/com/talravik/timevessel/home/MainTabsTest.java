/*
 * Drives MainActivity's tabs from three bars: the main bar, the bar inside Home2Fragment and the
 * bar inside GrupFragment. After each tap it checks that exactly one fragment is shown and
 * resumed. Each test first stores the activity in the main field, which opens and rankingsBar both
 * read. A tab inside a fragment's own bar is tapped only while that fragment is on screen, so the
 * sequence goes back to GrupFragment before each tap on its bar. The second test recreates the
 * activity and checks that the restored fragments are reused.
 */
package com.talravik.timevessel.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.fragment.CartFragment;
import com.talravik.timevessel.fragment.FlagshipFragment;
import com.talravik.timevessel.fragment.GrupFragment;
import com.talravik.timevessel.fragment.Home2Fragment;
import com.talravik.timevessel.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Main tabs: each tab of the main bar, of the home feed's own bar and of the rankings' own bar shows its fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends HomeScreens {

    private MainActivity main;

    /** The user taps the tab; then just that fragment is on screen, and only it is resumed. */
    private void opens(View tab, Class<? extends Fragment> shown) {
        tap(tab);
        // Idling lets the fragment transaction started by the tap run before the fragments are
        // inspected.
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Every fragment held by the manager is checked, not just the expected one;
            // requireView throws if any of them has no view, and the class name labels the one
            // that failed.
            assertEquals(f.getClass().getSimpleName(), f.getClass() == shown, f.requireView().isShown());
            assertEquals(f.getClass().getSimpleName() + " resumed", f.getClass() == shown, f.isResumed());
        }
    }

    private View rankingsBar(int id) {
        // Looks the id up inside GrupFragment's view, because that bar belongs to the fragment
        // rather than to the activity's layout.
        return tab(main, GrupFragment.class).requireView().findViewById(id);
    }

    @Test
    public void everyTabOfEachBarShowsItsFragment() {
        main = main();
        opens(homeBar(main, R.id.ll_flagship), FlagshipFragment.class);
        opens(mainBar(main, R.id.ll_ranking), GrupFragment.class);
        opens(rankingsBar(R.id.img_cart), CartFragment.class);
        opens(mainBar(main, R.id.ll_ranking), GrupFragment.class);
        opens(rankingsBar(R.id.img_me), MeFragment.class);
        opens(mainBar(main, R.id.ll_shopping_cart), CartFragment.class);
        opens(mainBar(main, R.id.ll_flagship), FlagshipFragment.class);
        opens(mainBar(main, R.id.ll_ranking), GrupFragment.class);
        // The img_group tab of the rankings bar leads to FlagshipFragment, not back to
        // GrupFragment.
        opens(rankingsBar(R.id.img_group), FlagshipFragment.class);
        opens(mainBar(main, R.id.ll_me), MeFragment.class);
        opens(mainBar(main, R.id.ll_home), Home2Fragment.class);
        opens(homeBar(main, R.id.ll_ranking), GrupFragment.class);
        opens(rankingsBar(R.id.img_home), Home2Fragment.class);
        opens(homeBar(main, R.id.ll_shopping_cart), CartFragment.class);
        opens(mainBar(main, R.id.ll_home), Home2Fragment.class);
        opens(homeBar(main, R.id.ll_me), MeFragment.class);
        opens(mainBar(main, R.id.ll_home), Home2Fragment.class);
        // Tapping the tab of the fragment already shown must leave that fragment shown and
        // resumed.
        opens(homeBar(main, R.id.ll_home), Home2Fragment.class);
    }

    /** Recreated (rotation): the restored tabs are used again, not a second set on top of them. */
    @Test
    public void aRecreatedMainScreenKeepsOneSetOfTabs() {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class)).setup().recreate().get();
        // Five fragments, one per main-bar tab; a second set added on recreation would double this
        // count to ten.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
        opens(homeBar(main, R.id.ll_me), MeFragment.class);
        opens(mainBar(main, R.id.ll_home), Home2Fragment.class);
    }
}
