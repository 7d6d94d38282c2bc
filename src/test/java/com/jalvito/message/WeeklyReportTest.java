/*
 * Checks the weekly report for guide 30001 by recomputing the expected figures from the stub's
 * sales rows rather than hard-coding them. sales sums one person's amounts between two ISO dates,
 * both ends included. The test uses it for this Monday-to-Sunday week and for the week before,
 * formats both sums as the screen does, and expects them in the screen text together with the
 * fixed labels.
 */
package com.jalvito.message;

import android.content.Intent;

import com.jalvito.message.ui.activity.WeeklyReportActivity;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** The weekly report, which nothing opens, started with the intent its code reads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class WeeklyReportTest {
    @BeforeClass
    public static void server() {
        Device.prepare();
    }

    /**
     * Dates are compared as strings; for yyyy-MM-dd text, lexicographic order is the same as
     * calendar order, so both >= from and <= to hold for days inside the range.
     */
    private static double sales(String prsnlCode, LocalDate from, LocalDate to) {
        double sum = 0;
        for (Map<String, Object> row : BackendStub.start().store().where("sales", r -> prsnlCode.equals(r.get("prsnlCode"))
                && Store.text(r.get("date")).compareTo(from.toString()) >= 0 && Store.text(r.get("date")).compareTo(to.toString()) <= 0)) {
            // Casting to Number lets integer and decimal amounts add up alike.
            sum += ((Number) row.get("amount")).doubleValue();
        }
        return sum;
    }

    @Test
    public void guideSeesTheWeeksSalesAgainstTheWeekBefore() {
        Device device = new Device().signIn("30001");
        device.launch(new Intent(device.app(), WeeklyReportActivity.class));
        // previousOrSame returns today when today is a Monday; on a Wednesday it goes back two
        // days.
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        // This week runs from Monday to Monday+6; the week before runs from Monday-7 to Monday-1.
        // %.2f prints two decimals with no grouping, so a sum of 1100 becomes ¥1100.00.
        String week = String.format("¥%.2f", sales("30001", monday, monday.plusDays(6)));
        String before = String.format("¥%.2f", sales("30001", monday.minusWeeks(1), monday.minusDays(1)));
        String text = device.text();
        // Each label and figure is checked on its own, so the failure message names the piece that
        // is missing.
        for (String shown : new String[]{"周报", "陈导购", "本周销售额", week, "上周 " + before, "本周排名", "最高："}) {
            assertTrue(shown + " in " + text, text.contains(shown));
        }
    }
}
