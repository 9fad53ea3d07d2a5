package com.talravik.timevessel.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.talravik.baselibs.model.User;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J39: the personal centre of a logged-in user, reached through MainActivity's fifth tab. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends MeTestBase {

    @Test
    public void meTabShowsTheUsersWalletValuesAndValueDescription() throws Exception {
        User.UserInfo me = signIn("13911000001");
        holdEntry("wallets", me.user_id, "{\"usable_amount\":\"88.80\",\"coming_amount\":\"12.00\",\"total_income\":\"100.80\"}");
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        tap(main.findViewById(R.id.ll_me));

        waitFor(() -> text(main.findViewById(R.id.text_money)).equals("88.80"));
        assertEquals("12.00", text(main.findViewById(R.id.text_money_arrival)));
        assertEquals(me.nickname, text(main.findViewById(R.id.text_ninkname)));
        assertEquals("十间仓ID:" + me.sjc_no, text(main.findViewById(R.id.text_user_id)));
        assertEquals("0", text(main.findViewById(R.id.all_order_num)));
        assertEquals("0", text(main.findViewById(R.id.text_sjz)));

        tap(main.findViewById(R.id.llZhi));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("HintBottonZhiDialog"));
    }
}
