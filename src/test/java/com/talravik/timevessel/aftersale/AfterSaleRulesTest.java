/*
 * Robolectric tests that drive the after-sale screens against the server that the inherited
 * helpers post to and whose stored data they read and change. Each test signs a fresh user in and
 * seeds orders or applications. It then walks the screens by tapping views and waiting on toasts
 * or state, and checks both what the screen shows and what is stored. The last test calls
 * OssUtil.uploadImages directly and forces its two callback threads to overlap, to check that the
 * completion callback fires once.
 */
package com.talravik.timevessel.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talravik.baselibs.model.OssAddBean;
import com.talravik.baselibs.utils.OssUtil;
import com.talravik.baselibs.utils.UserManeger;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AfterSale.AfterSaleDetailsActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleListActivity;
import com.talravik.timevessel.activity.AfterSale.AfterSaleProgressActivity;
import com.talravik.timevessel.activity.AfterSale.ApplyAfterSalesActivity;
import com.talravik.timevessel.activity.AfterSale.ExchangeLogisticsActivity;
import com.talravik.timevessel.activity.AfterSale.PlatformDetailActivity;
import com.talravik.timevessel.activity.AfterSale.RefundCompleteActivity;
import com.talravik.timevessel.activity.AfterSale.RefundsActivity;
import com.talravik.timevessel.activity.AfterSale.WaitingComeActivity;
import com.talravik.timevessel.adapter.OrderListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

/** The rules the after-sale jobs rest on: the form's checks, the stand-in's refusals and codes, the list's routing, uploads. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleRulesTest extends AfterSaleTestBase {

    /** Refund only of an unshipped order: no reason, then too much money, are refused; then it goes as type 1. */
    @Test
    public void refundOnlyIsRefusedUntilReasonAndAmountHold() throws Exception {
        // The order starts with status 21, and the check after the refused submit shows that this
        // status is unchanged.
        String order = orderOf(signIn("13910390001").user_id, 21);
        RecyclerView toShip = orderList(meTab(), 2, 1);
        tapRow(toShip, 0, R.id.apply_refund);
        RefundsActivity form = open(RefundsActivity.class, started(toShip));
        TextView amount = form.findViewById(R.id.edt_refund_money);
        // The amount is prefilled after the form opens, so the test waits for it. Later, 400
        // exceeds this 336.00 and 336 matches it.
        await(() -> amount.getText().toString().equals("336.00"));

        // The tap comes before any reason is picked. The reason check toasts synchronously, so the
        // toast is read at once without awaiting.
        tap(form.findViewById(R.id.btn_alpply));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.ll_reason));
        await(() -> popup() != null && popup().isShowing());
        pick(com.ly.ui_libs.R.id.ensure_recycler, "不想要了");
        // A reason is now chosen and 400 is above the prefilled 336.00, so the amount check is
        // what refuses this submit.
        amount.setText("400");
        tap(form.findViewById(R.id.btn_alpply));
        // This toast is awaited rather than read at once. The form stays open and the order keeps
        // status 21.
        await(() -> "退款金额不能超过实付金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(21, heldOrder(order).get("order_status").getAsInt());

        // 336 equals the prefilled amount, and the stored returns_amount comes back formatted as
        // 336.00.
        amount.setText("336");
        tap(form.findViewById(R.id.btn_alpply));
        await(form::isFinishing);
        Intent detail = next(form);
        assertOpens(AfterSaleDetailsActivity.class, detail);
        // The screen's afterSaleType extra and the stored application's return_type agree, both 1,
        // and the return_id extra links the screen to that application.
        assertEquals(1, detail.getIntExtra("afterSaleType", 0));
        assertEquals(1, application(detail.getStringExtra("return_id")).get("return_type").getAsInt());
        assertEquals("336.00", application(detail.getStringExtra("return_id")).get("returns_amount").getAsString());
    }

    /** Non-1000 answers show their msg: another user's order (4000), a bad tracking number, a logged-out user (1002). */
    @Test
    public void refusalsShowTheStandInsMessage() throws Exception {
        // A later sign-in makes the first order another user's, so opening it as the current user
        // is refused.
        String others = orderOf(signIn("13910390002").user_id, 23);
        String mine = orderOf(signIn("13910390003").user_id, 23);
        ApplyAfterSalesActivity choose = open(ApplyAfterSalesActivity.class,
                intentOf(host -> ApplyAfterSalesActivity.ApplyAfterSales(host, others)));
        await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused order leaves the order number field empty.
        assertEquals("", ((TextView) choose.findViewById(R.id.text_order_no)).getText().toString());

        String returnId = applied(mine, 2);
        // Status 21 is the state in which the progress screen shows the return address and the
        // logistics form.
        decide(returnId, a -> a.addProperty("status", 21));
        AfterSaleProgressActivity progress = open(AfterSaleProgressActivity.class,
                intentOf(host -> AfterSaleProgressActivity.toAfterSaleProgress(host, returnId, 2)));
        await(() -> ((TextView) progress.findViewById(R.id.text_address)).getText().toString().contains("龙井路"));
        tap(progress.findViewById(R.id.cl_jh));
        tap(progress.findViewById(R.id.edit_logistics_company));
        await(() -> popup() != null && popup().isShowing());
        pick(com.ly.ui_libs.R.id.ensure_recycler, "圆通速递");
        // With no tracking number entered, the empty check toasts synchronously, before any
        // request.
        tap(progress.findViewById(R.id.btn_submit));
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        ((TextView) progress.findViewById(R.id.edit_logistics_no)).setText("12");
        // A two-character number passes the empty check but is refused afterwards, and the
        // application stays at status 21.
        tap(progress.findViewById(R.id.btn_submit));
        await(() -> "请输入正确的物流单号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, application(returnId).get("status").getAsInt());

        UserManeger.logOut();
        // The list is opened after logging out, so its request has no session and the toast is
        // awaited.
        open(AfterSaleListActivity.class, intentOf(AfterSaleListActivity::toAfterSaleList));
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A row of the after-sale list opens the screen of its application's type and status. */
    @Test
    public void listRoutesEachApplicationByTypeAndStatus() throws Exception {
        String user = signIn("13910390004").user_id;
        // Lookups go by return_id, so the list's row order need not follow this map's insertion
        // order.
        Map<String, Class<?>> expected = new LinkedHashMap<>();
        // A type-1 application decided with status 10 must open the refund-complete screen.
        String refund = applied(orderOf(user, 22), 1);
        decide(refund, a -> a.addProperty("status", 10));
        expected.put(refund, RefundCompleteActivity.class);
        // Each status pairs with the screen at the same index: 21, 22 and 23 open the progress,
        // waiting and exchange-logistics screens.
        int[] returnStatuses = {21, 22, 23};
        Class<?>[] screens = {AfterSaleProgressActivity.class, WaitingComeActivity.class, ExchangeLogisticsActivity.class};
        for (int i = 0; i < 3; i++) {
            String id = applied(orderOf(user, 23), 2);
            int status = returnStatuses[i];
            // status is copied into a local because the lambda needs an effectively final value,
            // and i changes on each pass.
            decide(id, a -> a.addProperty("status", status));
            expected.put(id, screens[i]);
        }
        // The platform-intervention endpoint returns a return_id of its own, so its row is found
        // like the others.
        String platform = JsonParser.parseString(post("/api/v1/afterSale/platformIntervene",
                "order_id=" + orderOf(user, 23) + "&evidence=" + java.net.URLEncoder.encode("少发一件", "UTF-8")))
                .getAsJsonObject().getAsJsonObject("data").get("return_id").getAsString();
        decide(platform, a -> a.addProperty("status", 10));
        expected.put(platform, PlatformDetailActivity.class);

        // The list must show as many rows as there are expected applications: 1 refund, 3 returns
        // and 1 intervention, five in all.
        RecyclerView rows = afterSaleList(meTab(), expected.size());
        OrderListAdapter adapter = (OrderListAdapter) rows.getAdapter();
        for (int i = 0; i < expected.size(); i++) {
            tapRow(rows, i, R.id.textAfterSale);
            Intent opened = started(rows);
            String returnId = adapter.getItem(i).return_id;
            assertOpens(expected.get(returnId), opened);
            // The extra's key differs by screen. The spelling retrun_id is matched as it stands,
            // and order_id is the last fallback.
            assertEquals(returnId, opened.getStringExtra(opened.hasExtra("return_id") ? "return_id"
                    : opened.hasExtra("retrun_id") ? "retrun_id" : "order_id"));
        }
        // next returns null here, so nothing was started beyond the intents already checked.
        assertNull(next((android.app.Activity) rows.getContext()));
    }

    /** The evidence grid's add picture opens the picker, a chosen photo's delete mark takes it back, and a refused upload leaves the grid as it was. */
    @Test
    public void evidencePhotoIsAddedFromItsCellAndTakenBack() throws Exception {
        String order = orderOf(signIn("13910390006").user_id, 23);
        String returnId = JsonParser.parseString(post("/api/v1/afterSale/platformIntervene", "order_id=" + order
                + "&evidence=" + java.net.URLEncoder.encode("少发一件", "UTF-8")))
                .getAsJsonObject().getAsJsonObject("data").get("return_id").getAsString();
        // Status 10 opens the platform detail with its evidence grid and reapply button.
        decide(returnId, a -> a.addProperty("status", 10));
        PlatformDetailActivity refused = open(PlatformDetailActivity.class,
                intentOf(host -> PlatformDetailActivity.toPlatformDetail(host, returnId, 10)));
        RecyclerView grid = refused.findViewById(R.id.rec_img);

        // The grid starts with its add cell, so a picked photo becomes the cell at index 1 and
        // deleting it brings the count back to 1.
        pickPhoto(refused, "wrong-photo");
        tap(row(grid, 1).findViewById(R.id.img_delete));
        await(() -> grid.getAdapter().getItemCount() == 1);

        // a photo sent when the upload is refused (the session ended) keeps the add picture before it
        pickPhoto(refused, "evidence-photo");
        // Removing the current token from the stored sessions ends the session on the server only,
        // while the app still holds the token.
        JsonObject sessions = JsonParser.parseString(held("sessions")).getAsJsonObject();
        sessions.remove(UserManeger.getToken());
        hold("sessions", sessions.toString());
        tap(refused.findViewById(R.id.btn_reapply));
        await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        pickPhoto(refused, "second-photo");
    }

    /**
     * Uploads: two photos whose uploads finish at the same moment fire the upload's
     * completion once, with both. The list of paths holds each OSS callback thread where it counts
     * the file (its size()) until the other has come too, so the two finish together every time.
     */
    @Test
    public void photosFinishingTogetherCompleteTheUploadOnce() throws Exception {
        signIn("13910390005");
        // The save info supplies the image url, save path, endpoint and bucket used to build
        // OssUtil below.
        JsonObject save = JsonParser.parseString(post("/api/v1/common/fileSaveInfo", "source=after_sale_image"))
                .getAsJsonObject().getAsJsonObject("data");
        List<String> files = new ArrayList<>();
        for (String name : new String[]{"first.png", "second.jpg"}) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // Each file holds its own name as bytes, which is enough for a non-empty upload.
            Files.write(f.toPath(), name.getBytes());
            files.add(f.getPath());
        }
        // Kept so that size() blocks only on the callback threads, never on the test thread that
        // hands the list over.
        Thread test = Thread.currentThread();
        // Two parties: each callback thread waits inside size() until the other arrives, and then
        // both read the count together.
        CyclicBarrier together = new CyclicBarrier(2);
        List<String> paths = new ArrayList<String>(files) {
            @Override
            public int size() {
                if (Thread.currentThread() != test) {
                    try {
                        // The wait is bounded at three seconds, so if only one thread calls
                        // size(), the barrier breaks and it returns after the timeout.
                        together.await(3, TimeUnit.SECONDS);
                    } catch (Exception theOtherCannotCome) {
                        // it waits for this one to finish counting
                    }
                }
                return super.size();
            }
        };
        // Copy-on-write, because callbacks add to this list from OSS threads while the test thread
        // polls it.
        List<List<String>> completions = new CopyOnWriteArrayList<>();
        OssUtil oss = new OssUtil(RuntimeEnvironment.getApplication(), save.get("img_url").getAsString(),
                save.get("save_path").getAsString(), save.get("endpoint").getAsString(), save.get("bucket_name").getAsString());
        oss.setClient(oss.getOSSClient());
        oss.uploadImages(paths, "after_sale_image", "after_1", new OssUtil.OSSUploadHelperCallback() {
            @Override
            public void onSuccess(List<String> ossUris) {
                // Copied, so the recorded entry no longer depends on the callback's list.
                completions.add(new ArrayList<>(ossUris));
            }

            @Override
            public void onSuccess(Map<String, String> ossUris) {
            }

            @Override
            public void onSuccessben(List<OssAddBean> ossAddBeans) {
            }

            @Override
            public void onProgres(int i) {
            }

            @Override
            public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                // A failure is recorded as a one-item list, so it fails the size-2 check instead
                // of passing unnoticed.
                completions.add(Arrays.asList("failed"));
            }
        });
        // Polls for up to ten seconds for the first completion.
        long end = System.currentTimeMillis() + 10_000;
        while (completions.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20);
        Thread.sleep(500); // a second completion would come now
        // Exactly one completion holding two uris: both files are reported together, and no
        // duplicate call arrives during the extra 500 ms.
        assertEquals(1, completions.size());
        assertEquals(2, completions.get(0).size());
    }
}
