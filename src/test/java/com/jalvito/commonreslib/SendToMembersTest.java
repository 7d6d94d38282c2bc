package com.jalvito.commonreslib;

import android.os.Looper;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commonreslib.sendtomember.dialog.SelectedMemberDialog;
import com.jalvito.commonreslib.sendtomember.dialog.SelectedScreenDialog;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing the members to send to: the filter panel (SelectedScreenDialog) and, on its confirm, the
 * member list (SelectedMemberDialog), opened as the member part's STMFragment opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class SendToMembersTest {
    private Device device;
    private SelectedMemberDialog members;
    private final List<MemberModel> sent = new ArrayList<>();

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

    private void openFilter() {
        final SelectedScreenDialog[] screen = new SelectedScreenDialog[1];
        screen[0] = new SelectedScreenDialog(device.current(), null, new SelectedScreenDialog.SelectedScreenDialogListener() {
            @Override
            public void onSelected(SelectedScreenModel screenModel) {
                members.show();
                members.setScreenModel(screenModel, screenModel.getTalk());
            }

            @Override
            public void onBackButton() {
                screen[0].hide();
            }
        });
        screen[0].show();
        members = new SelectedMemberDialog(device.current(), new SelectedMemberDialog.SelectedMemberDialogListener() {
            @Override
            public void onSelected(List<MemberModel> dataArr) {
                sent.addAll(dataArr);
            }

            @Override
            public void onBackButton() {
                members.hide();
            }
        });
        passTime(300);
    }

    /** The names of the rows that the member list shows. */
    private List<String> shownNames() {
        ListView list = device.find("pull_refresh_list", PullToRefreshListView.class).getRefreshableView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount() - list.getHeaderViewsCount(); i++) {
            names.add(membersList().get(i).getUserName());
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private List<MemberModel> membersList() {
        try {
            java.lang.reflect.Field field = SelectedMemberDialog.class.getDeclaredField("members");
            field.setAccessible(true);
            return (List<MemberModel>) field.get(members);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void filterReachesTheServer() {
        device.signIn("20001");
        openFilter();
        // the store manager's panel lists the shop's guides and both tag groups
        assertTrue(device.text().contains("刘导购"));
        assertTrue(device.text().contains("喜欢连衣裙"));
        device.click("cb_layout_huiyuandj_1").click("高消费").click("tv_selectedscreen_dibu_ok");
        // grade 2 with the tag 高消费 in the store manager's shop
        assertEquals(java.util.Arrays.asList("陈丽", "何秀英", "唐欣", "王芳"), shownNames());
    }

    @Test
    public void listPagesAndSelectsAll() {
        device.signIn("20001");
        openFilter();
        device.click("tv_selectedscreen_dibu_ok");
        assertEquals(20, shownNames().size());
        // the end of the first page shows: the list asks for the next one
        ListView list = device.find("pull_refresh_list", PullToRefreshListView.class).getRefreshableView();
        list.setSelection(19);
        device.settle();
        assertEquals(26, shownNames().size());
        device.click("tv_allcheck").click("right_button");
        assertEquals(26, sent.size());
    }

    @Test
    public void guideSeesOnlyOwnMembers() {
        device.signIn("30001");
        openFilter();
        // the guide item is hidden for a guide
        assertFalse(device.text().contains("专属导购"));
        device.click("tv_selectedscreen_dibu_ok");
        assertEquals(14, shownNames().size());
        for (MemberModel member : membersList()) {
            assertEquals("5", member.getEmId());
        }
    }

    @Test
    public void pickedDateWithNoMembersShowsEmpty() {
        device.signIn("20001");
        openFilter();
        // the consumption date from the picker: today, when no member bought anything
        device.click("bt_xiaofeids_starttime").click("tv_finish");
        assertTrue(device.find("bt_xiaofeids_starttime", android.widget.TextView.class).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d"));
        device.click("tv_selectedscreen_dibu_ok");
        assertEquals(0, shownNames().size());
        assertEquals("暂无数据！", device.find("empty_text", android.widget.TextView.class).getText().toString());
        device.click("right_button");
        assertEquals("请选择会员", device.toast());
        assertTrue(sent.isEmpty());
    }
}
