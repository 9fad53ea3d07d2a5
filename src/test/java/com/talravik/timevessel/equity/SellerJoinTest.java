package com.talravik.timevessel.equity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.timevessel.R;
import com.talravik.timevessel.ServerTestBase;
import com.talravik.timevessel.activity.SellerJoin3ActivityActivity;
import com.talravik.timevessel.activity.SellerJoinSuccesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J54: the shop application form, as SettingActivity's shop_settled row opens it. */
@RunWith(RobolectricTestRunner.class)
public class SellerJoinTest extends ServerTestBase {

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
        form = Robolectric.buildActivity(SellerJoin3ActivityActivity.class).setup().get();

        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入店铺名称", error());
        type(R.id.editSellerName, "山野茶舍二店");
        type(R.id.editSellerExplain, "自有茶园，主营绿茶");
        form.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择店铺级别", error());

        form.findViewById(R.id.identity).performClick();
        EquityTest.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = levels.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 480, content.getMeasuredHeight());
        ((RecyclerView) content.findViewById(com.ly.ui_libs.R.id.ensure_recycler)).getChildAt(1).performClick();
        assertEquals("专营店", ((TextView) form.findViewById(R.id.identity)).getText().toString());

        type(R.id.edtContactPerson, "王川");
        type(R.id.edtCountry, "86");
        type(R.id.edtPhoneNumber, "13800000011");
        type(R.id.edtEmail, "wang@example.com");
        form.findViewById(R.id.btnSubmit).performClick();
        EquityTest.waitFor(() -> held("seller_applications").contains("山野茶舍二店"));
        String application = held("seller_applications");
        assertTrue(application, application.contains("\"contact_phone\":\"13800000011\"")
                && application.contains("\"country_no\":\"86\"") && application.contains("\"seller_level_id\":\"2\""));
        EquityTest.waitFor(() -> form.isFinishing());
        assertEquals(SellerJoinSuccesActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
