/*
 * Tests staff management reached from my store and the contact screens reached through
 * MyStoreModule's service. Staff tests sign in and open 门店 and then 店员 to reach
 * DzStoreStaffActivity. Deleting ticks a row checkbox built by the list's adapter and confirms the
 * dialog. Adding goes through either the new-staff form or the other-shop picker. Results are
 * checked in the list rows and in the stub's staff table by prsnlCode. Contact tests pass the
 * activity current after sign-in to startStoreContactActivity, and the role decides whether
 * StoreContactActivity or ColleagueActivity opens.
 */
package com.jalvito.mystore;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.mystore.activity.ColleagueActivity;
import com.jalvito.mystore.activity.DzAddERPStaffActivity;
import com.jalvito.mystore.activity.DzAddNewStaffActivity;
import com.jalvito.mystore.activity.DzChooseStaffActivity;
import com.jalvito.mystore.activity.DzStoreStaffActivity;
import com.jalvito.mystore.activity.EditStaffActivity;
import com.jalvito.mystore.activity.StaffInfoDetailActivity;
import com.jalvito.mystore.activity.StaffInfoDetailActivitys;
import com.jalvito.mystore.activity.StoreContactActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.servicelib.module.MyStoreModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The shop's staff from my store (list, delete, add, edit, details) and the contacts and
 * colleagues that IMyStoreService.startStoreContactActivity opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreStaffTest {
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
    }

    /**
     * Returns the stored staff row, or null once that member has been deleted.
     */
    private Map<String, Object> staff(String code) {
        return server.store().find("staff", "prsnlCode", code);
    }

    private List<String> rows(String list) {
        return Screen.rows(Screen.list(device, list));
    }

    private void openStaff(String user) {
        device.signIn(user).click("rb_main_me");
        device.click("fragment_me_new_mendian").click("rl_mystore_storestaff");
        assertEquals(DzStoreStaffActivity.class, device.current().getClass());
    }

    @Test
    public void managerDeletesAStaffMemberButNotHimself() {
        openStaff("20001");
        List<String> rows = rows("lv_dianzhang_storestaff");
        // the signed-in manager first
        assertTrue(rows.get(0).startsWith("张店长"));
        assertTrue(rows.toString().contains("刘导购"));
        device.click("tv_dianzhang_storestaff_manager");
        ListView list = Screen.list(device, "lv_dianzhang_storestaff");
        // In manager mode his own row's delete checkbox is invisible, so he cannot remove himself.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.item_delete_staff_checkbox).getVisibility());
        // The position comes from the rows read before manager mode, which assumes the order does
        // not change; get() throws if no row starts with the name.
        int liu = rows.indexOf(rows.stream().filter(r -> r.startsWith("刘导购")).findFirst().get());
        // The checkbox belongs to a view freshly built by the adapter; settle lets the
        // confirmation dialog appear before dialog_ensure is tapped.
        row(list, liu).findViewById(R.id.item_delete_staff_checkbox).performClick();
        device.settle().click("dialog_ensure");
        assertEquals("已删除店员刘导购", device.toast());
        assertFalse(rows("lv_dianzhang_storestaff").toString().contains("刘导购"));
        assertNull(staff("30002"));
    }

    /**
     * Builds the row for a position through the adapter with a null convertView; the view is not
     * attached to the list, so scrolling does not matter.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void guideOnlySeesTheStaff() {
        openStaff("30001");
        // find gives null for a view id that is absent, which shows the guide has no manage
        // button.
        assertNull(device.find("tv_dianzhang_storestaff_manager"));
        assertTrue(device.text().contains("仅店长可以管理店员"));
        // row 0 is the guide himself
        Screen.item(device, Screen.list(device, "lv_dianzhang_storestaff"), 1);
        assertEquals(StaffInfoDetailActivitys.class, device.current().getClass());
        assertEquals("张店长", ((TextView) device.find("tv_staffinfo_name")).getText().toString());
        assertEquals("工号：20001", ((TextView) device.find("tv_staffinfo_gonghao")).getText().toString());
        assertEquals("13800000003", ((TextView) device.find("tv_staffinfo_phone")).getText().toString());
    }

    @Test
    public void managerAddsANewStaffMember() {
        openStaff("20001");
        device.click("iv_dianzhang_addstaff").click("lv_dz_choosestaff_newuser");
        assertEquals(DzAddNewStaffActivity.class, device.current().getClass());
        // Validation runs in order: the name first, then, with name, number and phone filled, the
        // post.
        device.click("btn_newstaff_confirm");
        assertEquals("请输入姓名", device.toast());
        device.type("et_staffinfo_realname", "孙导购").type("et_staffinfo_gonghao", "30009").type("et_staffinfo_phone", "13800000005");
        device.click("btn_newstaff_confirm");
        assertEquals("请选择岗位", device.toast());
        // Both pickers choose position 1; together they give the post 导购 on the form and
        // permRoleCode G01 in the store.
        device.click("ll_staffinfo_gangwei").item("lv_dzsetrole_listview", 1).click("tv_dianz_setrole_finish");
        device.click("ll_staffinfo_setrole").item("lv_dzsetrole_listview", 1).back().click("tv_dianz_setrole_finish");
        assertEquals("导购", ((TextView) device.find("tv_staffindfo_gangweiname")).getText().toString());
        // the phone of another staff member is refused
        device.click("btn_newstaff_confirm");
        assertEquals("保存失败：手机号已被其他员工使用", device.toast());
        // Only a phone no other staff member uses saves and returns to the staff list.
        device.type("et_staffinfo_phone", "13800000019").click("btn_newstaff_confirm");
        assertEquals(DzStoreStaffActivity.class, device.current().getClass());
        assertTrue(rows("lv_dianzhang_storestaff").toString().contains("孙导购"));
        assertEquals("G01", staff("30009").get("permRoleCode"));

        // and deleted again
        device.click("tv_dianzhang_storestaff_manager");
        ListView list = Screen.list(device, "lv_dianzhang_storestaff");
        List<String> rows = rows("lv_dianzhang_storestaff");
        // The new member's position is looked up by name in the refreshed rows before his checkbox
        // is ticked.
        row(list, rows.indexOf(rows.stream().filter(r -> r.contains("孙导购")).findFirst().get())).findViewById(R.id.item_delete_staff_checkbox).performClick();
        device.settle().click("dialog_ensure");
        assertFalse(rows("lv_dianzhang_storestaff").toString().contains("孙导购"));
        assertNull(staff("30009"));
    }

    @Test
    public void managerAddsAColleagueOfAnotherShopAndEditsHim() {
        openStaff("20001");
        device.click("iv_dianzhang_addstaff");
        assertEquals(DzChooseStaffActivity.class, device.current().getClass());
        List<String> others = rows("listview_dianzhang_choose_staff");
        // Picks a colleague of another shop by name, so the position in the picker does not
        // matter.
        int zhou = others.indexOf(others.stream().filter(r -> r.contains("周导购")).findFirst().get());
        device.item("listview_dianzhang_choose_staff", zhou);
        assertEquals(DzAddERPStaffActivity.class, device.current().getClass());
        device.click("ll_staffinfo_gangwei").item("lv_dzsetrole_listview", 1).click("tv_dianz_setrole_finish");
        device.click("ll_staffinfo_setrole").item("lv_dzsetrole_listview", 1).back().click("tv_dianz_setrole_finish");
        device.click("btn_newstaff_confirm");
        assertEquals(DzStoreStaffActivity.class, device.current().getClass());
        // Confirming moves him into shop 1; the Long literal must match the stored sysShId type.
        assertEquals(1L, staff("30003").get("sysShId"));

        List<String> rows = rows("lv_dianzhang_storestaff");
        Screen.item(device, Screen.list(device, "lv_dianzhang_storestaff"), rows.indexOf(rows.stream().filter(r -> r.startsWith("周导购")).findFirst().get()));
        // A member opened from the manager's list gets StaffInfoDetailActivity, while the guide
        // earlier got StaffInfoDetailActivitys; the title image leads to the edit form.
        assertEquals(StaffInfoDetailActivity.class, device.current().getClass());
        device.click("include_title_imageview");
        assertEquals(EditStaffActivity.class, device.current().getClass());
        device.type("et_staffinfo_phone", "13800000077").click("btn_newstaff_confirm");
        assertEquals(DzStoreStaffActivity.class, device.current().getClass());
        // The edited phone is written to the staff row's mobilNum.
        assertEquals("13800000077", staff("30003").get("mobilNum"));
    }

    /**
     * Returns the activity on screen after the me tab opens, used as the Context for the service
     * call.
     */
    private Activity signedIn(String user) {
        device.signIn(user).click("rb_main_me");
        return device.current();
    }

    @Test
    public void storeManagerContactsGroupMembersByLastTalk() {
        // 陈导购's members: one talked an hour ago
        Map<String, Object> member = server.store().where("members", m -> "5".equals(String.valueOf(m.get("emId")))).get(0);
        // The time is put on the stored member map itself, in yyyy-MM-dd HH:mm:ss, so the contact
        // screen reads a talk one hour old.
        member.put("lastTalkTime", LocalDateTime.now().minusHours(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        new MyStoreModule().getServiceInterface().startStoreContactActivity(signedIn("30001"));
        device.settle();
        assertEquals(StoreContactActivity.class, device.current().getClass());
        String text = device.text();
        assertTrue(text.contains("小客服") && text.contains("同事"));
        // The nickname appears between the 有效顾客 and 失联顾客 headings, so this member is listed in the
        // first group.
        assertTrue(text.indexOf("有效顾客") < text.indexOf(String.valueOf(member.get("nickName"))));
        assertTrue(text.indexOf(String.valueOf(member.get("nickName"))) < text.indexOf("失联顾客"));
    }

    @Test
    public void colleaguesAreSortedByPinyin() {
        new MyStoreModule().getServiceInterface().startStoreContactActivity(signedIn("30001"));
        // Row 1 of the contact list opens the colleagues.
        device.settle().item("rv_storecontact", 1);
        assertEquals(ColleagueActivity.class, device.current().getClass());
        // the shop's staff: 刘导购 LIU, 张店长 ZHANG; a letter heads each group; no 陈导购 himself
        List<String> rows = rows("lv_colleague");
        assertEquals(2, rows.size());
        assertEquals("L\n刘导购\n南京西路店\n", rows.get(0));
        assertTrue(rows.get(1).startsWith("Z\n张店长"));
        device.item("lv_colleague", 1);
        assertEquals(StaffInfoDetailActivitys.class, device.current().getClass());
        assertEquals("13800000003", ((TextView) device.find("tv_staffinfo_phone")).getText().toString());
        device.click("tv_staffinfo_phone");
        // Tapping the phone opens a dialog showing the number; cancel closes it, and dialog() then
        // returns null.
        assertEquals("13800000003", ((TextView) device.dialog().findViewById(R.id.tv_phonum)).getText().toString());
        device.click("tv_cancel");
        assertNull(device.dialog());
    }

    @Test
    public void areaManagerContactsAreHisColleaguesOfAllShops() {
        // Area manager 10002 goes straight to ColleagueActivity, whose six rows span the shops.
        new MyStoreModule().getServiceInterface().startStoreContactActivity(signedIn("10002"));
        device.settle();
        assertEquals(ColleagueActivity.class, device.current().getClass());
        List<String> rows = rows("lv_colleague");
        assertEquals(6, rows.size());
        assertTrue(rows.toString().contains("赵店长\n淮海中路店"));
    }
}
