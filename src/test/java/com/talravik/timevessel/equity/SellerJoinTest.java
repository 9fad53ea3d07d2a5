/*
 * Walks the shop application form opened from Me tab → settings. Empty submits show one message at
 * a time in textError: first the shop name, then the level. A level is chosen in a popup list, and
 * the contact fields are filled. A full submit stores a seller application on the server, finishes
 * the form and starts the success screen, whose button closes it. The form field holds the current
 * screen, and type and error act on it.
 */
package com.talravik.timevessel.equity;

import static com.talravik.timevessel.equity.EquityTest.next;
import static com.talravik.timevessel.equity.EquityTest.waitFor;
import static com.talravik.timevessel.me.MeTestBase.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.SellerJoin3ActivityActivity;
import com.talravik.timevessel.activity.SellerJoinSuccesActivity;
import com.talravik.timevessel.activity.SettingActivity;
import com.talravik.timevessel.me.MeTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The shop application form, as the settings' "商家入驻" row opens it (Me tab → 设置 → 商家入驻). */
@RunWith(RobolectricTestRunner.class)
public class SellerJoinTest extends ServerTestBase {

    /**
     * Set by the test before type or error is called. Both fail on null otherwise.
     */
    private SellerJoin3ActivityActivity form;

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private String error() {
        return ((TextView) form.findViewById(R.id.textError)).getText().toString();
    }

    @Test
    public void applicationIsStoredAndTheSuccessScreenFollows() throws Exception {
        signIn("13800000011");
        SettingActivity settings = MeTestBase.open(MeTestBase.meTab(), R.id.ll_setting, SettingActivity.class).get();
        tap(settings.findViewById(R.id.shop_settled));
        form = next(settings, SellerJoin3ActivityActivity.class);

        // With nothing filled, the first check that fails is the shop name.
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("请输入店铺名称", error());
        type(R.id.editSellerName, "山野茶舍二店");
        type(R.id.editSellerExplain, "自有茶园，主营绿茶");
        // Once the name and description are filled, the next missing item is the level.
        tap(form.findViewById(R.id.btnSubmit));
        assertEquals("请选择店铺级别", error());

        tap(form.findViewById(R.id.identity));
        // The level list opens in a popup window that appears asynchronously.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = levels.getContentView().findViewById(com.ly.ui_libs.R.id.ensure_recycler);
        // The list must be laid out before scrolling; otherwise it has no view holders yet.
        ShadowLooper.idleMainLooper();
        // Scrolling makes position 1 bound, because findViewHolderForAdapterPosition returns null
        // for rows without a holder.
        list.scrollToPosition(1);
        ShadowLooper.idleMainLooper();
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        // The chosen level's name is written back into the identity view.
        assertEquals("专营店", ((TextView) form.findViewById(R.id.identity)).getText().toString());

        type(R.id.edtContactPerson, "王川");
        type(R.id.edtCountry, "86");
        type(R.id.edtPhoneNumber, "13800000011");
        type(R.id.edtEmail, "wang@example.com");
        tap(form.findViewById(R.id.btnSubmit));
        // Polls until the application with the new shop name reaches the server.
        waitFor(() -> held("seller_applications").contains("山野茶舍二店"));
        String application = held("seller_applications");
        // Level row 1 is stored as seller_level_id "2", alongside the phone and country code as
        // typed.
        assertTrue(application, application.contains("\"contact_phone\":\"13800000011\"")
                && application.contains("\"country_no\":\"86\"") && application.contains("\"seller_level_id\":\"2\""));
        // The form finishes after a successful submit. next then reads the intent it started.
        waitFor(() -> form.isFinishing());
        SellerJoinSuccesActivity done = next(form, SellerJoinSuccesActivity.class);
        tap(done.findViewById(R.id.btnSubmit));
        // The success screen's button only closes that screen.
        assertTrue(done.isFinishing());
    }
}
