/*
 * Checks what the Me tab shows for a signed-in user, taken from values held under that user's id.
 * These include wallet amounts, nickname and id, zero counters, the unread-message badge, the
 * waiting-stock mark, the title ratings and the dialog opened from the llZhi row. Each test signs
 * in, puts its entries in, then opens the tab and waits for the first field to change before
 * reading the rest.
 */
package com.talravik.timevessel.me;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.baselibs.model.User;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre of a logged-in user, reached through MainActivity's fifth tab. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends MeTestBase {

    @Test
    public void meTabShowsTheUsersWalletValuesAndValueDescription() throws Exception {
        User.UserInfo me = signIn("13911000001");
        // The wallet entry is keyed by the signed-in user's id; usable_amount and coming_amount
        // are the two values read below.
        holdEntry("wallets", me.user_id, "{\"usable_amount\":\"88.80\",\"coming_amount\":\"12.00\",\"total_income\":\"100.80\"}");
        MainActivity main = meTab();

        // Waiting on the money field ensures the wallet answer has arrived before the other fields
        // are read.
        waitFor(() -> text(main.findViewById(R.id.text_money)).equals("88.80"));
        assertEquals("12.00", text(main.findViewById(R.id.text_money_arrival)));
        assertEquals(me.nickname, text(main.findViewById(R.id.text_ninkname)));
        assertEquals("十间仓ID:" + me.sjc_no, text(main.findViewById(R.id.text_user_id)));
        // A user with nothing else held shows 0 in both counters.
        assertEquals("0", text(main.findViewById(R.id.all_order_num)));
        assertEquals("0", text(main.findViewById(R.id.text_sjz)));

        tap(main.findViewById(R.id.llZhi));
        // Matched by dialog class name, so another dialog showing at the same time is not taken
        // for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("HintBottonZhiDialog"));
        tap(ShadowDialog.getLatestDialog().findViewById(com.ly.ui_libs.R.id.img_close));
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    /** The unread messages, the stocks waiting for exchange and the titles follow what the stand-in holds. */
    @Test
    public void meTabCountsUnreadMessagesWaitingStocksAndShowsTitles() throws Exception {
        User.UserInfo me = signIn("13911000008");
        // Of the four messages, 9801 and 9802 are unread and addressed to the user, 9803 is read
        // and 9804 was sent by the user, so the badge counts 2.
        holdMore("chat_messages", "[" + message("9801", "S200001", me.sjc_no, 0) + "," + message("9802", "KF000001", me.sjc_no, 0)
                + "," + message("9803", "S200001", me.sjc_no, 1) + "," + message("9804", me.sjc_no, "S200001", 0) + "]");
        // A non-zero recommend_wait is held, and the test expects StockNum to be shown.
        holdEntry("equity", me.user_id, "{\"equity_no\":\"EQ109008\",\"equity_num\":0,\"recommend_wait\":3}");
        holdEntry("user_pages", me.user_id, "{\"title\":[{\"category_name\":\"茶饮\",\"star_name\":\"品茶达人\",\"star_score\":4}]}");
        MainActivity main = meTab();

        waitFor(() -> main.findViewById(R.id.all_message_num).getVisibility() == View.VISIBLE);
        assertEquals("2", text(main.findViewById(R.id.all_message_num)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.StockNum).getVisibility());
        RecyclerView titles = main.findViewById(R.id.rec_title);
        assertEquals(1, titles.getAdapter().getItemCount());
        assertEquals("茶饮", text(row(titles, 0, R.id.text_type)));
        // The star_score of 4 in the held title becomes the RatingBar's rating of 4.
        assertEquals(4f, ((RatingBar) row(titles, 0, R.id.ration)).getRating(), 0f);
    }

    /**
     * One chat message as held JSON; read is 0 for unread and 1 for read.
     */
    private static String message(String id, String from, String to, int read) {
        return "{\"message_id\":\"" + id + "\",\"from_user_id\":\"" + from + "\",\"to_user_id\":\"" + to
                + "\",\"message\":{\"message\":\"在吗\"},\"message_type\":\"txt\",\"created_time\":1735700000,\"read\":" + read + "}";
    }
}
