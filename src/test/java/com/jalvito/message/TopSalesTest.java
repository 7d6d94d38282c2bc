/*
 * Drives the sales ranking screen under Robolectric through the UI. Each test resets the
 * BackendStub, signs guide 30001 in, opens his board through GuideActivity with the bundle that
 * screen reads, and taps the ranking. It then checks three things: what the list shows, what the
 * stub's store holds, and where taps lead. The row and like helpers locate a ranking row by its
 * exact name_text, and praise writes a praise row straight into the store so a test can change
 * server state behind a list that is already loaded.
 */
package com.jalvito.message;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.activity.GuideActivity;
import com.jalvito.challengepk.module.activity.CashPkActivity;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.message.ui.activity.TopSalesActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sales ranking (route activity://salestop), opened by the salesperson board's ranking: guide
 * 30001's board of shop 01001, whose yesterday has 刘导购 ¥1,100 before 陈导购 ¥900.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class TopSalesTest {
    /**
     * Computed once when the class loads, as ISO yyyy-MM-dd text; the praise rows and the sales
     * filter compare it as a string with the store's saleDate and date fields, so the format must
     * match exactly.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    @BeforeClass
    public static void server() {
        // Runs once before any test in the class; the per-test reset happens separately in
        // signedIn.
        Device.prepare();
    }

    private static Device signedIn() {
        // The reset comes first so that praises inserted or sales rows removed by an earlier test
        // cannot leak into this one; shopWithoutSalesShowsEmpty relies on the order reset, sign
        // in, then its own edit, then ranking.
        BackendStub.start().reset();
        return new Device().signIn("30001");
    }

    /** Guide 30001, on his board of shop 01001 (GuideActivity's intent), taps the ranking. */
    private static Device ranking(Device device) {
        AchievementModel guide = new AchievementModel(0);
        guide.code = "30001";
        guide.name = "陈导购";
        // The keys and values are passed as they stand, one for each extra the board screen reads;
        // the whole Bundle travels under the single extra "bundle".
        Bundle bundle = new Bundle();
        bundle.putInt("user_category_key", 4);
        bundle.putString("date_type_key", "D");
        bundle.putSerializable("model_key", guide);
        bundle.putString("SHOP_CODE_KEY", "01001");
        device.launch(new Intent(device.app(), GuideActivity.class).putExtra("bundle", bundle));
        // Advances the main looper by 200 ms of virtual time, so that tasks the board posts with a
        // delay up to that long have run before settle and the tap on ranking_layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        device.settle().click("ranking_layout");
        // Failing here separates a navigation failure from a wrong list in the tests that follow.
        assertEquals(TopSalesActivity.class, device.current().getClass());
        return device;
    }

    private static View row(Device device, String name) {
        // Scans only the attached children of the inner ListView, so a row scrolled off screen
        // would not be found; the tall qualifiers on the class give the rows room.
        ListView list = device.find("pull_refresh_list", PullToRefreshListView.class).getRefreshableView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.name_text);
            // Rows without a name_text are skipped by the null check, and equals needs the whole
            // name, so a name that merely contains the wanted one never matches.
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // When nothing matches, the failure message carries device.show()'s dump of the screen.
        throw new AssertionError(name + " not in\n" + device.show());
    }

    private static CheckBox like(Device device, String name) {
        return row(device, name).findViewById(R.id.like_button);
    }

    /**
     * Returns whatever store.insert returns for the new row; LinkedHashMap keeps the columns in
     * the order they were put, and the date is always YESTERDAY so the row falls in the ranking's
     * day.
     */
    private static Map<String, Object> praise(String saler, String praiser) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("salerCode", saler);
        row.put("saleDate", YESTERDAY);
        row.put("praiserCode", praiser);
        return BackendStub.start().store().insert("salesRankPraises", "lineId", row);
    }

    @Test
    public void boardRankingListsTheShopAndChallengesAColleague() {
        Device device = ranking(signedIn());
        String text = device.text();
        // The >= 0 check is needed because a missing name gives indexOf -1, which is smaller than
        // any real index and would pass the order test by itself.
        assertTrue(text, text.indexOf("刘导购") >= 0 && text.indexOf("刘导购") < text.indexOf("陈导购"));
        assertTrue(text, text.contains("￥1,100") && text.contains("￥900") && text.contains("南京西路店"));
        assertEquals("1", ((TextView) row(device, "刘导购").findViewById(R.id.index_text)).getText().toString());
        // no PK with oneself
        assertEquals(View.GONE, row(device, "陈导购").findViewById(R.id.pk_button).getVisibility());
        // The tap goes to the other row's pk_button; settle lets CashPkActivity start, and its
        // title must name the challenged colleague.
        row(device, "刘导购").findViewById(R.id.pk_button).performClick();
        device.settle();
        assertEquals(CashPkActivity.class, device.current().getClass());
        assertTrue(device.text().contains("挑战刘导购"));
    }

    @Test
    public void praiseIsKeptAndReadBackOnPull() {
        Device device = ranking(signedIn());
        like(device, "刘导购").performClick();
        device.settle();
        // Exactly one praise row must exist for saler 30002, praiser 30001 and yesterday; a second
        // tap that wrote again would make the count 2.
        assertEquals(1, BackendStub.start().store().where("salesRankPraises", p -> Store.same(p.get("salerCode"), "30002")
                && Store.same(p.get("praiserCode"), "30001") && YESTERDAY.equals(p.get("saleDate"))).size());
        assertFalse(like(device, "刘导购").isEnabled());
        // another colleague praises too; pulling down reads the ranking again
        praise("30002", "20001");
        View list = device.find("pull_refresh_list");
        // A synthetic pull: down at y=10, move to y=400 and up at y=400, 10 ms apart, a 390-pixel
        // drag that must start the list's refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 400, 0));
        device.settle();
        CheckBox like = like(device, "刘导购");
        // 2 is the signed-in guide's own praise plus the one inserted for 20001; isChecked shows
        // that his own praise is read back from the server, and the unpraised row stays at 0.
        assertEquals("2", like.getText().toString());
        assertTrue(like.isChecked());
        assertEquals("0", like(device, "陈导购").getText().toString());
    }

    @Test
    public void refusedPraiseLeavesTheRow() {
        Device device = ranking(signedIn());
        // praised from elsewhere after the list came: the server refuses a second one
        praise("30002", "30001");
        like(device, "刘导购").performClick();
        device.settle();
        // The refusal comes back only as a toast; the row keeps the values it was loaded with,
        // count 0 and unchecked.
        assertEquals("已点过赞", device.toast());
        assertEquals("0", like(device, "刘导购").getText().toString());
        assertFalse(like(device, "刘导购").isChecked());
    }

    @Test
    public void shopWithoutSalesShowsEmpty() {
        Device device = signedIn();
        // Deletes every sales row of shop 01001 dated yesterday straight from the table, after
        // sign-in and before the ranking opens, so the ranking request finds no data.
        BackendStub.start().store().table("sales").removeIf(r -> "01001".equals(r.get("sysShCode")) && YESTERDAY.equals(r.get("date")));
        ranking(device);
        assertTrue(device.show(), device.text().contains("暂无排名信息"));
    }
}
