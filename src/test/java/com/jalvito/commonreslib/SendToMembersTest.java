package com.jalvito.commonreslib;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;
import com.jalvito.ordermanager.Screen;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Call;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the members to send to: the filter panel (SelectedScreenDialog) and, on its confirm, the
 * member list (SelectedMemberDialog), opened by the 筛选 of the send page (STMFragment), which the
 * me page's 活动 opens with a row's share.
 */
@RunWith(RobolectricTestRunner.class)
public class SendToMembersTest {
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        BackendStub.start().reset();
        device = new Device();
    }

    /** Lets time pass on the app's clock (the panel asks for its tag groups 100 and 200 ms after it opens). */
    private void passTime(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        device.settle();
    }

    private void openFilter(String user) {
        device.signIn(user).click("rb_main_me");
        Screen.tap(device, "活动");
        ListView activities = device.find("list_huodong_home", ListView.class);
        activities.getAdapter().getView(0, null, activities).findViewById(R.id.text_huodong_share).performClick();
        device.settle();
        assertEquals(SendToMembersActivity.class, device.current().getClass());
        device.click("tv_stm_screen");
        passTime(300);
    }

    /** The names of the rows that the member list shows. */
    private List<String> shownNames() {
        List<String> names = new ArrayList<>();
        for (String row : Screen.rows(device.find("pull_refresh_list", PullToRefreshListView.class).getRefreshableView())) {
            names.add(row.trim());
        }
        return names;
    }

    private String notice() {
        return ((TextView) device.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void filterReachesTheServer() {
        openFilter("20001");
        // the store manager's panel lists the shop's guides and both tag groups
        assertTrue(device.text().contains("刘导购"));
        assertTrue(device.text().contains("喜欢连衣裙"));
        device.click("cb_layout_huiyuandj_1").click("高消费").click("tv_selectedscreen_dibu_ok");
        // grade 2 with the tag 高消费 in the store manager's shop
        assertEquals(Arrays.asList("陈丽", "何秀英", "唐欣", "王芳"), shownNames());
    }

    @Test
    public void listPagesAndSelectsAll() {
        openFilter("20001");
        device.click("tv_selectedscreen_dibu_ok");
        assertEquals(20, shownNames().size());
        // the end of the first page shows: the list asks for the next one
        ListView list = device.find("pull_refresh_list", PullToRefreshListView.class).getRefreshableView();
        list.setSelection(19);
        device.settle();
        assertEquals(26, shownNames().size());
        device.click("tv_allcheck").click("right_button");
        assertTrue(device.dialog() instanceof AlertDialog);
        assertEquals("发送给筛选出的26位会员？", notice());
    }

    @Test
    public void guideSeesOnlyOwnMembers() {
        openFilter("30001");
        // the guide item is hidden for a guide
        assertFalse(device.text().contains("专属导购"));
        device.click("tv_selectedscreen_dibu_ok");
        List<String> names = shownNames();
        // 陈导购's 14 members of the shop's 26
        assertEquals(14, names.size());
        assertTrue(names.toString(), names.contains("王芳") && !names.contains("胡明"));
    }

    @Test
    public void pickedDateWithNoMembersShowsEmpty() {
        openFilter("20001");
        // the consumption date from the picker: today, when no member bought anything
        device.click("bt_xiaofeids_starttime").click("tv_finish");
        assertTrue(device.find("bt_xiaofeids_starttime", TextView.class).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
        device.click("tv_selectedscreen_dibu_ok");
        assertEquals(0, shownNames().size());
        assertEquals("暂无数据！", device.find("empty_text", TextView.class).getText().toString());
        device.click("right_button");
        assertEquals("请选择会员", device.toast());
        assertFalse(device.dialog() instanceof AlertDialog);
    }

    @Test
    public void thisWeeksBirthdaysRunMondayToSundayOnAMondayFirstPhone() {
        BackendStub server = BackendStub.start();
        String path = "/oto-api/oto/syt/cs/app/query";
        Function<Call, Object> query = server.handler(path);
        List<Call> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        server.route(path, call -> {
            calls.add(call);
            return query.apply(call);
        });
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.UK);
        try {
            openFilter("20001");
            device.click("cb_layout_shengrisj_1").click("tv_selectedscreen_dibu_ok");
        } finally {
            Locale.setDefault(locale);
        }
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        Call call = calls.get(calls.size() - 1);
        assertEquals(monday + " " + monday.plusDays(6), call.param("beginB") + " " + call.param("endB"));
    }
}
