/*
 * Covers staff business cards. setUp resets the stub, signs store manager 20001 in and walks from
 * the me tab through 门店 to 员工名片, so every test starts on StaffCardActivity. One test reads the
 * seeded application and its cards. The other walks a new application through staff selection, the
 * position check, preview and submit, then reads the stub's applies and applyItems tables to
 * confirm what was stored.
 */
package com.jalvito.mystore;

import com.jalvito.mystore.activity.CardApplyDetailActivity;
import com.jalvito.mystore.activity.CheckStaffInfoActivity;
import com.jalvito.mystore.activity.PreviewCardActivity;
import com.jalvito.mystore.activity.SelectStaffActivity;
import com.jalvito.mystore.activity.ShowStaffCardActivity;
import com.jalvito.mystore.activity.StaffCardActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Staff business cards from my store's 员工名片: the applications, one's cards, and a new
 * application (pick staff, check the titles, preview, submit).
 */
@RunWith(RobolectricTestRunner.class)
public class StaffCardTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        device = new Device();
        device.signIn("20001").click("rb_main_me");
        device.click("fragment_me_new_mendian").click("ll_mystore_staff_card");
        assertEquals(StaffCardActivity.class, device.current().getClass());
    }

    @Test
    public void applicationShowsItsCards() {
        // Screen.rows joins a row's texts with newlines: applicant, time, then an empty trailing
        // part.
        assertEquals("张店长\n2025-03-01 10:00:00\n", Screen.rows(Screen.list(device, "lv_staffcard_record")).get(0));
        device.item("lv_staffcard_record", 0);
        assertEquals(CardApplyDetailActivity.class, device.current().getClass());
        // The grid views are built directly by its adapter with a null convertView, so each one is
        // checked whether it is on screen or not.
        android.widget.GridView grid = device.find("gv_staffcard_detail", android.widget.GridView.class);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("陈导购（已制作）\n", Screen.text(grid.getAdapter().getView(0, null, grid)));
        // Tapping the second card opens its card view, titled with that staff member's name.
        device.item("gv_staffcard_detail", 1);
        assertEquals(ShowStaffCardActivity.class, device.current().getClass());
        assertEquals("刘导购", ((android.widget.TextView) device.find("include_title_textView")).getText().toString());
    }

    @Test
    public void newApplicationNeedsStaffAndTitles() {
        device.click("tv_staffcard_add");
        assertEquals(SelectStaffActivity.class, device.current().getClass());
        // Next with nobody selected only toasts and stays on the selection screen.
        device.click("tv_select_staff_next");
        assertEquals("请选择店员", device.toast());
        List<String> staff = Screen.rows(Screen.list(device, "lv_selectstaff"));
        // Positions are looked up by row text, so the test does not depend on the order of the
        // seeded staff.
        device.item("lv_selectstaff", staff.indexOf("陈导购\n")).item("lv_selectstaff", staff.indexOf("刘导购\n"));
        device.click("tv_select_staff_next");
        assertEquals(CheckStaffInfoActivity.class, device.current().getClass());
        // An empty position blocks the step, and the toast names the staff member whose position
        // is missing; once a position is typed, the preview opens.
        device.type("et_item_checkPosition", "").click("tv_select_staff_next");
        assertEquals("请填写陈导购的职位", device.toast());
        device.type("et_item_checkPosition", "资深导购").click("tv_select_staff_next");
        assertEquals(PreviewCardActivity.class, device.current().getClass());
        assertTrue(device.text().contains("资深导购"));
        device.click("btn_preview_create");
        assertEquals("名片申请已提交", device.toast());
        assertEquals(StaffCardActivity.class, device.current().getClass());
        // Two records: the seeded application plus the new one.
        assertEquals(2, Screen.rows(Screen.list(device, "lv_staffcard_record")).size());
        // oprId goes through String.valueOf so a numeric value of any type matches "3"; status F
        // is excluded, and get(0) throws if no such application exists.
        Map<String, Object> apply = server.store().where("applies", a -> a.get("oprId") != null && "3".equals(String.valueOf(a.get("oprId"))) && !"F".equals(a.get("status"))).get(0);
        // One item for each selected staff member, linked to the application through applId equal
        // to its lineId.
        assertEquals(2, server.store().where("applyItems", i -> i.get("applId").equals(apply.get("lineId"))).size());
    }
}
