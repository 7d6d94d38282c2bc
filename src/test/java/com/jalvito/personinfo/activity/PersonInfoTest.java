/*
 * Robolectric tests that sign in as staff member "20001" and drive the me page into the personal
 * page, star comments, grade, task centre, QR code and the module's launcher, checking shown
 * texts, list row counts and records in the backend stub's store. Device.prepare runs once per
 * class, before any Device is built. Each test then gets a started and reset stub and a new
 * Device. Tests that need other data edit the store before signing in, so the screens load the
 * edited records.
 */
package com.jalvito.personinfo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.personinfo.dialog.TaskSignDialog;
import com.jalvito.personinfo.entrance.PersonInfoMainActivity;
import com.jalvito.servicelib.module.PersonInfoModule;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DisplayUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Person info: the personal page and its service stars, the grade, the task centre with its
 * sign-in, the me page's sign-in dialog, my QR code and the module's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest {
    private BackendStub server;
    private Device device;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        // Reset runs before the Device is built, so data a test writes, such as a changed task
        // description or sign-in records, is not what the next test's screens load.
        server.reset();
        device = new Device();
    }

    /**
     * Finds the view by id as a TextView and returns its current text as a String, ready for
     * assertEquals.
     */
    private String text(String id) {
        return device.find(id, TextView.class).getText().toString();
    }

    /**
     * Counts data rows only, because the adapter's count includes header and footer views; for
     * example, a count of 22 with one header and one footer gives 20.
     */
    private int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void personalInfoShowsTheStaffMemberAndPagesStarComments() {
        device.signIn("20001").click("rb_main_me");
        device.click("fragment_me_new_touxiang");
        assertEquals(PersonInfoActivity.class, device.current().getClass());
        assertTrue(device.text().contains("张店长\n店长"));
        assertTrue(device.text().contains("南京西路店"));
        assertEquals(4.5f, device.find("ratingbar", RatingBar.class).getRating(), 0.01);

        device.click("rl_person_star");
        assertEquals(PersonStarActivity.class, device.current().getClass());
        assertEquals("4.5分", text("tv_point"));
        assertTrue(device.text().contains("讲解专业(22)"));
        // Three positive and two negative tag views are expected as children of the two tab
        // containers.
        assertEquals(3, ((android.view.ViewGroup) device.find("nll_tabs_positive")).getChildCount());
        assertEquals(2, ((android.view.ViewGroup) device.find("nll_tabs_negative")).getChildCount());
        ListView list = device.find("PTRLV_Star", PullToRefreshListView.class).getRefreshableView();
        assertEquals(20, rows(list));
        assertEquals("用户评价(20)", text("tv_comment_cnt"));
        // the end of the list shows: the last 3 of the 23 comments are added, and no page is asked for after them
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        device.settle();
        // Laying the list out 40000 px tall brings its end into view; after settle the three extra
        // comments are in, so the rows and the count title both read 23.
        assertEquals(23, rows(list));
        assertEquals("用户评价(23)", text("tv_comment_cnt"));
        assertNull(device.find("empty"));
    }

    @Test
    public void gradeShowsTheLevelTheExperienceReaches() {
        device.signIn("20001").click("rb_main_me");
        device.click("ll_mefragment_gradeinfo");
        assertEquals(GradeInfoActivity.class, device.current().getClass());
        assertEquals("Lv.3", text("tv_current_grade"));
        assertEquals("黄金", text("tv_grade_name"));
        assertEquals("当前经验 350", text("tv_one"));
        assertEquals("还需250经验", text("tv_next_grade_point"));
        ListView grades = device.find("lvGradeInfo", ListView.class);
        assertEquals(3, rows(grades));
        device.click("tv_more_info");
        // Tapping tv_more_info grows the grade list from 3 to 5 rows, and the text for the top
        // grade appears.
        assertEquals(5, rows(grades));
        assertTrue(device.text().contains("1000以上"));
        assertTrue(device.text().contains("每日签到可获得5点经验"));
    }

    /** A task description with a percent sign (a rate) shows as it is, and the grade page does not crash. */
    @Test
    public void gradeShowsATaskDescriptionWithAPercentSign() {
        // The task record is edited before sign-in, so the grade page builds its text from the
        // edited description.
        server.store().find("tasks", "taskId", 3).put("taskDesc", "好评率达到90%");
        device.signIn("20001").click("rb_main_me").click("ll_mefragment_gradeinfo");
        // The whole screen text is the assertion message, so a failure shows what was drawn
        // instead.
        assertTrue(device.text(), device.text().contains("好评率达到90%可获得5点经验"));
    }

    @Test
    public void taskCentreSignInIsRecordedAndShown() {
        device.signIn("20001").click("rb_main_me");
        device.click("tv_mefragment_todaytask");
        assertEquals(TaskCenterActivity.class, device.current().getClass());
        // There is no once-only task view here, and the 11 daily rows match the "1/11" count the
        // me page shows later.
        assertNull(device.find("tv_task_once"));
        assertEquals(11, rows(device.find("lv_task_daily", ListView.class)));
        assertEquals("签到", text("tv_task_sign"));

        device.click("tv_task_sign");
        assertTrue(device.dialog() instanceof TaskSignDialog);
        assertTrue(device.text(), device.text().contains("已连续签到"));
        // The sign-in reaches the server as a taskRecords row of type SIGN_IN.
        assertNotNull(server.store().find("taskRecords", "taskType", "SIGN_IN"));
        device.click("iv_sign_close");
        assertEquals("已签到", text("tv_task_sign"));
        // the me page heard of it: its sign-in icon is gone and the count is updated
        device.back();
        assertEquals(MainActivity.class, device.current().getClass());
        assertNull(device.find("iv_mefragment_tasksign"));
        assertEquals("今日任务1/11", text("tv_mefragment_todaytask"));
        // the reward counts as experience
        device.click("ll_mefragment_gradeinfo");
        // Experience goes from 350 to 355, the 5 points a daily sign-in gives, as the grade page
        // states.
        assertEquals("当前经验 355", text("tv_one"));
    }

    /** Six days signed in before: today's sign-in on the me page reaches the 7-day milestone and adds its reward. */
    @Test
    public void meSignInReachingAMilestoneAddsItsReward() {
        // Six SIGN_IN records for staff id 3, one for each of the six days before today, so
        // today's sign-in makes 7 days in a row.
        for (int day = 1; day <= 6; day++) {
            java.util.Map<String, Object> record = new java.util.LinkedHashMap<>();
            record.put("emId", 3);
            record.put("taskType", "SIGN_IN");
            record.put("date", java.time.LocalDate.now().minusDays(day).toString());
            server.store().insert("taskRecords", "emTaskId", record);
        }
        device.signIn("20001").click("rb_main_me").click("iv_mefragment_tasksign");
        assertTrue(device.dialog() instanceof TaskSignDialog);
        // the milestones of 3, 7 and 15 days: the second reached, its 10 added to the task's 5
        assertEquals("已连续签到 7 天 经验值 15", text("tv_dialog_tasksign_daynum"));
        assertEquals(50, device.find("pb_taskdialog_progress", ProgressBar.class).getProgress());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void taskInfoDialogLeavesTwoHundredDpOfTheScreen() {
        device.signIn("20001").click("rb_main_me");
        device.click("tv_mefragment_todaytask");
        device.click("iv_more_info");
        Dialog dialog = device.dialog();
        assertNotNull(dialog);
        // The dialog width is the screen width minus 200 dp in pixels; under xhdpi the density is
        // 2, so 200 dp is 400 px.
        assertEquals(ScreenHelper.screenWidth - DisplayUtils.dip2px(device.app(), 200), dialog.getWindow().getAttributes().width);
    }

    @Test
    public void myQrCodeShowsTheStaffMembersCode() {
        device.signIn("20001").click("rb_main_me");
        // The QR screen is opened through the module's service interface rather than by a tap, so
        // settle is needed for the new activity to start.
        new PersonInfoModule().getServiceInterface().toMyBinaryCode(device.current());
        device.settle();
        assertEquals(MyBinaryCodeActivity.class, device.current().getClass());
        assertEquals("张店长", text("tv_binary_name"));
        // The QR path carries em3, matching the emId 3 that the signed-in staff member's records
        // use.
        assertEquals("qrcode/em3.png", ((MyBinaryCodeActivity) device.current()).qrPath);
    }

    @Test
    public void launcherButtonsOpenTheModulesScreens() {
        device.signIn("20001").click("rb_main_me");
        device.launch(new Intent(device.app(), PersonInfoMainActivity.class));
        // Each launcher button is checked by a text of the screen it opens: the name for
        // btn_order, the grade's remaining experience for btn_delivery and the daily task rows for
        // btn_refund; back returns to the launcher between them.
        device.click("btn_order");
        assertTrue(device.text().contains("张店长\n店长"));
        device.back().click("btn_delivery");
        assertEquals("还需250经验", text("tv_next_grade_point"));
        device.back().click("btn_refund");
        assertEquals(11, rows(device.find("lv_task_daily", ListView.class)));
    }
}
