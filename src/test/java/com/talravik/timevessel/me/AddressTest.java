/*
 * Walks the address book through the manager and add/edit screens: adding, editing, setting a
 * default, deleting one address and deleting in management mode. It also covers the save checks
 * for missing fields and a missing area. The helpers act out the activity stack: open pauses and
 * stops the manager after the add screen starts, and saved restarts and resumes it once the add
 * screen finishes, then waits for the reloaded list. pickArea drives the three-level area picker
 * and waits for each level's list before the next tap.
 */
package com.talravik.timevessel.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talravik.timevessel.R;
import com.talravik.timevessel.activity.AddressAddActivity;
import com.talravik.timevessel.activity.AddressManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The delivery addresses, from MeFragment's address row (AddressManagerActivity, from 0). */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends MeTestBase {

    private static RecyclerView list(AddressManagerActivity manager) {
        return manager.findViewById(R.id.recycler_addr);
    }

    /** Opens the add/edit screen from the manager with the tap, and comes back when it is saved. */
    private static AddressAddActivity open(ActivityController<AddressManagerActivity> manager, View button) {
        tap(button);
        // next fails unless the tap started AddressAddActivity, and builds the activity from that
        // intent.
        AddressAddActivity add = next(manager.get(), AddressAddActivity.class);
        // The manager is paused and stopped as it would be when covered, so that saved can restart
        // it later.
        manager.pause().stop();
        return add;
    }

    /** Saves, and waits for the list back on the manager to show the address first. */
    private static void saved(ActivityController<AddressManagerActivity> manager, AddressAddActivity add, String first) {
        tap(add.findViewById(R.id.btn_save));
        waitFor(add::isFinishing);
        // The wait below relies on the manager showing the saved address at the top of its list
        // after it resumes.
        manager.restart().resume();
        waitFor(() -> row(list(manager.get()), 0, R.id.text_address) != null
                && text(row(list(manager.get()), 0, R.id.text_address)).equals(first));
    }

    /** Picks province, city and area in the area picker, one tap (and one answer) at a time. */
    private static void pickArea(AddressAddActivity add, int... rows) {
        tap(add.findViewById(R.id.edt_addr_city));
        PopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView regions = picker.getContentView().findViewById(com.ly.ui_libs.R.id.address_pop_recycler);
        // The first level, the provinces, fills in only after its answer arrives.
        waitFor(() -> regions.getAdapter().getItemCount() > 0);
        for (int level = 0; level < rows.length; level++) {
            RecyclerView.Adapter<?> shown = regions.getAdapter();
            tap(row(regions, rows[level]));
            // After a province or city tap the picker swaps in a new adapter for the next level,
            // so the wait needs both a different adapter and rows in it; for example 0, 0, 1 picks
            // the first province, its first city and that city's second area, and the third tap
            // closes the picker.
            if (level < 2) waitFor(() -> regions.getAdapter() != shown && regions.getAdapter().getItemCount() > 0);
        }
        assertFalse(picker.isShowing());
    }

    @Test
    public void addEditSetDefaultDeleteAndBatchDelete() throws Exception {
        // The user's id is kept so the end of the test can check that no address of this user
        // remains held.
        String me = signIn("13911000005").user_id;
        ActivityController<AddressManagerActivity> manager = open(meTab(), R.id.ll_addr_manage, AddressManagerActivity.class);
        AddressManagerActivity screen = manager.get();
        waitFor(() -> list(screen).getAdapter() != null && !screen.isFinishing());

        AddressAddActivity add = open(manager, screen.findViewById(R.id.btn_add));
        type(add.findViewById(R.id.edt_user_name), "沈清舟");
        type(add.findViewById(R.id.edt_phone_num), "13911000005");
        type(add.findViewById(R.id.edt_addr_detail), "文三路 90 号");
        pickArea(add, 0, 0, 1); // 浙江省 杭州市 西湖区
        // The area field joins the names with two spaces, while the list row checked next uses
        // single spaces.
        assertEquals("浙江省  杭州市  西湖区", text(add.findViewById(R.id.edt_addr_city)));
        saved(manager, add, "浙江省 杭州市 西湖区 文三路 90 号");
        assertEquals(1, list(screen).getAdapter().getItemCount());
        // The first and only address shows the text_moren mark.
        assertEquals(View.VISIBLE, row(list(screen), 0, R.id.text_moren).getVisibility());

        AddressAddActivity edit = open(manager, row(list(screen), 0, R.id.img_edit));
        assertEquals("浙江省  杭州市  西湖区", text(edit.findViewById(R.id.edt_addr_city)));
        type(edit.findViewById(R.id.edt_addr_detail), "文三路 100 号");
        saved(manager, edit, "浙江省 杭州市 西湖区 文三路 100 号");

        // a second address, added elsewhere (e.g. when ordering)
        post("/api/v1/user/saveAddress", "contact_name=林夏&contact_phone=13800000001&province_code=440000"
                + "&city_code=440300&area_code=440305&detail_address=科技园&is_default=0");
        // A fresh manager screen with from = 0 loads the address saved by the request as well.
        AddressManagerActivity again = start(AddressManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class).putExtra("from", 0));
        waitFor(() -> list(again).getAdapter().getItemCount() == 2 && row(list(again), 1, R.id.tv_default) != null);
        tap(row(list(again), 1, R.id.tv_default));
        waitForToast("设为默认成功");
        // Setting row 1 as default moves the mark to it and clears it from row 0.
        waitFor(() -> row(list(again), 1, R.id.text_moren).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list(again), 0, R.id.text_moren).getVisibility());

        // Row 0 is the first address, so deleting it leaves only the one whose detail is checked
        // below.
        tap(row(list(again), 0, R.id.tv_delete));
        confirm();
        waitForToast("删除成功");
        waitFor(() -> list(again).getAdapter().getItemCount() == 1);
        assertTrue(text(row(list(again), 0, R.id.text_address)).contains("科技园"));

        tap(again.findViewById(R.id.text_right)); // 管理
        // Management mode relabels btn_add, and the same button then deletes the checked rows.
        assertEquals("删除", text(again.findViewById(R.id.btn_add)));
        tap(row(list(again), 0, R.id.check_address));
        tap(again.findViewById(R.id.btn_add));
        confirm();
        // Waits until the held addresses contain no entry with this user's id, that is, until the
        // batch delete is stored.
        waitFor(() -> !held("addresses").contains("\"user_id\":\"" + me + "\""));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list(again).getAdapter()).getData().isEmpty()); // the list reloaded: its empty view
        // With the batch delete done, the button shows its add label again.
        assertEquals("添加新地址", text(again.findViewById(R.id.btn_add))); // management mode ended with it
    }

    @Test
    public void anAddressNeedsItsFieldsAndArea() throws Exception {
        signIn("13911000007");
        AddressAddActivity add = start(AddressAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressAddActivity.class));
        tap(add.findViewById(R.id.btn_save));
        // With every field empty, the missing name is the first thing reported.
        waitForToast("请填写收货人姓名");
        type(add.findViewById(R.id.edt_user_name), "沈清舟");
        type(add.findViewById(R.id.edt_phone_num), "13911000007");
        type(add.findViewById(R.id.edt_addr_detail), "文三路 90 号");
        tap(add.findViewById(R.id.btn_save)); // no area picked: the codes go out as 0
        waitForToast("请选择所在地区");
        // A failed save leaves the screen open.
        assertFalse(add.isFinishing());
    }
}
