package com.talravik.timevessel.goods;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.SearchActivity;
import com.talravik.timevessel.fragment.GrupFragment;
import com.talravik.timevessel.fragment.Home2Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Small helpers of the goods tests (and the cart tests' spec dialog): reaching the screens from the
 * start as a user does, waiting for answers.
 */
public abstract class GoodsTests extends ServerTestBase {

    /** The goods detail from the start: the home feed swiped to the page of this goods and its goods info tapped. */
    public static GoodsInfoActivity goodsFromFeed(String goodsId) {
        return goodsFromFeed(main(), goodsId);
    }

    static GoodsInfoActivity goodsFromFeed(MainActivity main, String goodsId) {
        Home2Fragment home = tab(main, Home2Fragment.class);
        ViewPager2 feed = home.requireView().findViewById(R.id.home_pager2);
        // Waits for the first page of the feed.
        await(() -> feed.getAdapter().getItemCount() > 0);
        // Swipes until the current page holds this goods. If that goods never comes, the wait
        // below fails after 10 s.
        while (!home.getHomePageList().get(feed.getCurrentItem()).goods_id.equals(goodsId)) {
            await(() -> feed.getCurrentItem() < feed.getAdapter().getItemCount() - 1); // the next page of the feed
            swipe(feed);
        }
        // The ViewPager2's first child is its inner RecyclerView, and the current page is that
        // list's row at the current item.
        tap(row((RecyclerView) feed.getChildAt(0), feed.getCurrentItem()).findViewById(R.id.ll_goods_info));
        // Other screens that main started are passed over.
        return opened(main, GoodsInfoActivity.class);
    }

    /** The user swipes the feed up to its next page. */
    static void swipe(ViewPager2 feed) {
        int from = feed.getCurrentItem();
        // Ten steps of a fifteenth of the height drag two thirds of a page upward: a 1500 px feed
        // moves 1000 px. Each step idles 16 ms, like one frame.
        feed.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            feed.fakeDragBy(-feed.getHeight() / 15f);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        feed.endFakeDrag();
        await(() -> feed.getCurrentItem() == from + 1 && feed.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The search from the start: the 榜单 tab (from the feed's bar while the feed shows), then its search icon (signed in). */
    static SearchActivity search(MainActivity main) {
        Home2Fragment home = tab(main, Home2Fragment.class);
        // The ranking tab is tapped only while the feed shows. Otherwise the search icon is tapped
        // directly, so search() can be called again.
        if (home.isVisible()) tap(home.requireView().findViewById(R.id.ll_ranking));
        tap(tab(main, GrupFragment.class).requireView().findViewById(R.id.img_search));
        return opened(main, SearchActivity.class);
    }

    /** Lets the main looper and the stand-in's answers run until done holds (at most 10 s). */
    static void await(BooleanSupplier done) {
        // 200 rounds of 50 ms make the 10 s. The looper runs before each check so that posted work
        // lands first.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /** The screen that the app's own starter opens (called from a plain host activity). */
    static <T extends Activity> T start(Consumer<Activity> starter) {
        // A plain activity, so no app screen runs its own logic as the host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        return next(host);
    }

    /** The screen this one started, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // Robolectric removes the intent it returns. If nothing was started, the intent is null
        // and the call fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen of this type that this one started, created and resumed. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Each intent read is removed, so the ones before the match are dropped.
        for (Intent i; (i = started(from)) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, i).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** What this screen started last (its intent), without opening it. */
    static Intent started(Activity from) {
        // Also removes the intent from the started queue.
        return shadowOf(from).getNextStartedActivity();
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    static String text(Activity a, int id) {
        // Searches from the decor view, so views outside the content frame are found too.
        return text(a.getWindow().getDecorView(), id);
    }

    /** A user's tap on the view with this id (ServerTestBase.tap). */
    static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static PopupWindow popup() {
        // The latest window across the app, not of one screen. A closed window stays the latest
        // until another one shows.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static Object field(Object o, String name) {
        try {
            // Finds only fields declared on the object's own class, so a field from a superclass
            // fails.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static int count(RecyclerView list) {
        // Zero while no adapter is set, so waits can poll before the list is filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

}
