/*
 * Starts the app through a shared link, the version check, the consent dialog and the agreement
 * screen, and checks which screen, dialog or toast follows. Tests that rewrite the held "version"
 * entry put the seeded value back in a finally block, because other tests start MainActivity
 * against it. The forced-update test follows the dialog from its shown state through the download
 * request and the completion broadcast to the installer intent.
 */
package com.talravik.timevessel.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AgreementActivity;
import com.talravik.timevessel.activity.GoodsInfoActivity;
import com.talravik.timevessel.activity.MainActivity;
import com.talravik.timevessel.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Deep link, version check, agreement texts. */
@RunWith(RobolectricTestRunner.class)
public class StartLinksTest extends HomeScreens {

    /**
     * Read once when the class loads, before any test rewrites the entry, so each test can restore
     * it.
     */
    private static final String SEEDED_VERSION = held("version");

    private static Intent link(String query) {
        // A VIEW intent on the share link carrying the given query string, as a browser would hand
        // it to the app.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://share.example/open_app.php?" + query));
    }

    @Test
    public void sharedLinkOpensTheGoods() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class,
                link("goods_id=201&recommend_user_id=2")).setup();
        Intent goods = startedOf(app.get(), GoodsInfoActivity.class);
        assertEquals("201", goods.getStringExtra("goods_id"));
        // The link's recommend_user_id reaches GoodsInfoActivity under the extra name
        // recommend_id.
        assertEquals("2", goods.getStringExtra("recommend_id"));

        // the app already open (singleTask): the link arrives as a new intent
        app.newIntent(link("goods_id=302&recommend_user_id=1"));
        assertEquals("302", startedOf(app.get(), GoodsInfoActivity.class).getStringExtra("goods_id"));

        app.newIntent(link("recommend_user_id=1"));
        // A link without goods_id starts no activity.
        assertNull(started(app.get()));
    }

    @Test
    public void newerForcedVersionCanOnlyBeInstalled() {
        hold("version", "{\"platform\":\"android\",\"version_code\":\"140\",\"version_name\":\"1.4.0\",\"forced_update\":1,"
                + "\"source_url\":\"/download/timevessel-1.4.0.apk\"}");
        try {
            MainActivity main = main();
            // Requiring text_hint as well tells the update dialog apart from any other dialog
            // shown at start-up.
            await("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.text_hint) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, update.findViewById(com.ly.ui_libs.R.id.text_cancel).getVisibility());
            assertTrue(((TextView) update.findViewById(com.ly.ui_libs.R.id.text_hint)).getText().toString().contains("需要更新后使用"));
            // Besides the hidden cancel button, the dialog is not cancelable, so it cannot be
            // dismissed without installing.
            assertFalse(Shadows.shadowOf(update).isCancelable());

            tap(update.findViewById(com.ly.ui_libs.R.id.text_confirm));
            // Confirming shows the progress row and queues one download request, read back below
            // as request 0.
            assertEquals(View.VISIBLE, update.findViewById(com.ly.ui_libs.R.id.ll_progress).getVisibility());
            DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
            // The relative source_url is resolved against SERVER, so
            // "/download/timevessel-1.4.0.apk" becomes SERVER followed by that path.
            assertEquals(SERVER + "/download/timevessel-1.4.0.apk",
                    Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0)).getUri().toString());

            // the download completes: the apk is handed to the installer and the old version closes
            Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
            // The status is set before the broadcast, so it already reads as successful when the
            // broadcast is handled.
            main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            ShadowLooper.idleMainLooper();
            Intent install = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The local file name is checked here, and it differs from the file name in
            // source_url.
            assertTrue(install.getData().toString().endsWith("timevessel.apk"));
            assertFalse(update.isShowing());
            assertTrue(main.isFinishing());
        } finally {
            hold("version", SEEDED_VERSION);
        }
    }

    @Test
    public void optionalUpdateMayBeDeclinedAndTheCurrentVersionAsksNothing() {
        try {
            // the seeded version entry, as 1.3.3 (app: 1.3.2), not forced
            hold("version", SEEDED_VERSION.replace("\"100\"", "\"133\""));
            MainActivity main = main();
            await("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog update = ShadowDialog.getLatestDialog();
            View cancel = update.findViewById(com.ly.ui_libs.R.id.text_cancel);
            assertEquals(View.VISIBLE, cancel.getVisibility());
            tap(cancel);
            assertFalse(update.isShowing());
            // Declining closes the dialog and keeps the app running.
            assertFalse(main.isFinishing());
        } finally {
            hold("version", SEEDED_VERSION);
        }
        // Clears the dialogs recorded so far, so the update dialog from the first part cannot
        // satisfy the checks below.
        ShadowDialog.reset();
        MainActivity current = main();
        // The first feed page marks a point well into start-up before the check that no update
        // dialog appeared.
        await("the first feed page", () -> ((androidx.viewpager2.widget.ViewPager2) current.findViewById(R.id.home_pager2))
                .getAdapter().getItemCount() > 0);
        Dialog shown = ShadowDialog.getLatestDialog();
        // Either no dialog at all, or one without text_hint, which is not the update dialog.
        assertTrue(shown == null || shown.findViewById(com.ly.ui_libs.R.id.text_hint) == null);
    }

    @Test
    public void consentLinkShowsThePrivacyPolicy() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        TextView consent = ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.tv_content);
        Spanned text = (Spanned) consent.getText();
        // Takes the clickable span covering character 108 of the consent text; the next line
        // confirms it is the privacy-policy link, so this offset must follow any change to the
        // text.
        ClickableSpan privacy = text.getSpans(108, 109, ClickableSpan.class)[0];
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(privacy), text.getSpanEnd(privacy)).toString());
        // the user's finger on the link
        Layout lines = consent.getLayout();
        // Three characters into the link, so the touch lands inside it rather than on its edge.
        int at = text.getSpanStart(privacy) + 3;
        // Layout positions are relative to the text, so the view's padding is added to get view
        // coordinates.
        float x = lines.getPrimaryHorizontal(at) + consent.getTotalPaddingLeft();
        // Two pixels above the baseline keeps the point inside the line's glyphs.
        float y = lines.getLineBaseline(lines.getLineForOffset(at)) + consent.getTotalPaddingTop() - 2;
        long now = SystemClock.uptimeMillis();
        consent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point within 80 ms act as a tap on the link, which starts
        // AgreementActivity.
        consent.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));

        // Built from the intent the welcome screen started, so the page gets whatever extras the
        // link put on it.
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, startedOf(welcome, AgreementActivity.class))
                .setup().get();
        TextView title = page.findViewById(R.id.text_title);
        // The title is set when the answer arrives, so the test waits for it.
        await("the policy", () -> title.getText().toString().equals("隐私政策"));
        String body = ((TextView) page.findViewById(R.id.text_agreement)).getText().toString();
        assertTrue(body, body.contains("我们仅为提供服务收集必要的信息"));
        // No raw "<p>" tag: the policy's HTML is rendered into text, not shown as markup.
        assertFalse(body, body.contains("<p>"));
    }

    @Test
    public void unknownAgreementShowsTheServersMessage() {
        // Type 9 matches no agreement, so the answer carries an error message instead of a body.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", 9);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        await("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("协议不存在", ShadowToast.getTextOfLatestToast());
        // The agreement body stays empty after that error.
        assertEquals("", ((TextView) page.findViewById(R.id.text_agreement)).getText().toString());
    }
}
