/*
 * Pager adapter for a week-strip calendar that starts each week on Monday. instantiateItem reuses
 * one of a few page views and works out the Monday that the page position stands for. render then
 * fills that page's seven day cells with day numbers and date tags. It marks today with a black
 * ring and the selected date with a red ring, and the selection takes priority over today. Tapping
 * a day updates selectTime, posts handler messages and re-renders the page. The day and tag fields
 * remember which cell was highlighted last.
 */
package com.jalvito.calendarmaster.calendar.adpter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.calendarmaster.R;
import com.jalvito.calendarmaster.calendar.utils.SytCalendarDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * This class is calendar's day item view adapter
 *
 */
public class WeekCalendarAdpter extends CalendarBaseAdpter {

    /**
     * Optional. When it is null, a tap sends no messages.
     */
    private Handler handler = null;

    private ArrayList<String> list = new ArrayList<>();
    /**
     * 本手机的系统时间
     */
    private String strToday = "";
    /**
     * 上次选中的view
     */
    private ViewGroup day = null;
    /**
     * 上次选中的tag
     */
    private String tag = "";

    /**
     * Page templates that are recycled across all positions. instantiateItem uses position modulo
     * the list size to choose one.
     */
    private List<View> views;
    private Context context;
    private int last_msg_tv_color;
    private int text_black;
    private int text_white;
    private Drawable yuanOfRed;
    private final Drawable yuanOfBlack;
    private Drawable white;
    /**
     * Today's tag goes into both strToday and selectTime, so on first display today is drawn as
     * selected with the red ring.
     */
    public WeekCalendarAdpter(List<View> views, Context context, ArrayList<String> list) {
        this.list = list;
        this.views = views;
        this.context = context;
        // 今天
        Calendar c = new GregorianCalendar();
        c.setTimeInMillis(System.currentTimeMillis());
        strToday = SytCalendarDateUtils.getTagTimeStr(c);
        // 选择的Data  默认进来时候是今天

        selectTime = SytCalendarDateUtils.getTagTimeStr(c);

        // Colours and drawables are loaded once here and shared by every cell that render paints.
        last_msg_tv_color = context.getResources().getColor(
                R.color.last_msg_tv_color);
        text_black = context.getResources().getColor(R.color.black_deep);
        text_white = context.getResources().getColor(R.color.white);
        yuanOfRed = context.getResources().getDrawable(
                R.drawable.calendaryuan); // 红色选中圆圈
        yuanOfBlack = context.getResources().getDrawable(
                R.drawable.calendar_background);
        white = context.getResources().getDrawable(
                R.drawable.white);


    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * The count is fixed at 9600 pages. The middle page, 4800, is the current week, which leaves
     * 4800 weeks (about 92 years) on each side.
     */
    @Override
    public int getCount() {
        // 计算日历的总张数
        int total = 9600;
        return total;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are never detached here. instantiateItem removes a reused page from the container
     * before adding it again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    // 取代时间数组
    public void getTimeList(ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //用模板处理生成视图
        final ViewGroup page = (ViewGroup) views.get(position % views.size());

        //如有父控件则先即父控件移除
        if (container.indexOfChild(page) != -1) {
            container.removeView(page);
        }
        try {
            container.addView(page);
        } catch (Exception e) {

        }

        // The week starts on Monday. Calendar numbers SUNDAY as 1 and MONDAY as 2, so subtracting
        // 2 gives Monday 0, and Sunday becomes -1, which is mapped to 6.
        Calendar this_week = new GregorianCalendar();
        this_week.setTimeInMillis(System.currentTimeMillis());
        int day_week = this_week.get(Calendar.DAY_OF_WEEK) - 2;
        if (day_week < 0) {
            day_week = 6;
        }
        this_week.add(Calendar.DATE, -day_week);
        // Worked example: position 4801 gives pageoff -1, so the date moves forward 7 days to next
        // Monday, while position 4799 moves back to last Monday.
        int pageoff = getCount() / 2 - position;
        this_week.add(Calendar.DATE, -(pageoff * 7));
        render(page, this_week);
        return page;
    }

    /**
     * Both branches advance the shared Calendar by exactly one day per cell. After the loop it
     * sits 7 days past the page's Monday.
     */
    private void render(final ViewGroup v, final Calendar today) {
        for (int i = 0; i < 7; i++) {
            int dataInUnshiftedBinary = today.get(Calendar.DATE);

            final ViewGroup dayOfWeek = (ViewGroup) v.getChildAt(i);
            final TextView gongli = (TextView) dayOfWeek.findViewById(R.id.gongli);

            gongli.setText(dataInUnshiftedBinary + "");

            // Each cell's tag holds its date string. The click handler reads the tag back as the
            // new selectTime.
            dayOfWeek.setTag(SytCalendarDateUtils.getTagTimeStr(today));


            // Every cell's listener captures the same Calendar, v and today, so each tap
            // re-renders the whole page from that shared object.
            dayOfWeek.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    NBSEventTraceEngine.onClickEventEnter(clicked, this);
                    is = true;
                    if (handler != null) {
                        // Both messages use what 90. Only the second carries the selected date
                        // string in obj.
                        handler.sendEmptyMessage(90);
                    }
                    selectTime = dayOfWeek.getTag().toString();
                    // After render the Calendar is one week ahead. Stepping back 7 days returns it
                    // to the page's Monday before the re-render below.
                    today.add(Calendar.DATE, -7);
                    if (handler != null) {
                        Message message = new Message();
                        message.obj = selectTime;
                        message.what = 90;
                        handler.sendMessage(message);
                    }
                    dayOfWeek.findViewById(R.id.cal_container).setBackgroundDrawable(yuanOfRed);
                    gongli.setTextColor(text_white);
                    dayOfWeek.invalidate();
                    if (day != null) {
                        day.findViewById(R.id.cal_container).setBackgroundDrawable(white);
                        gongli.setTextColor(text_black);
                        // When the previously selected cell was today, it gets the black today
                        // ring back instead of plain white.
                        if (strToday.equals(tag)) {
                            day.findViewById(R.id.cal_container).setBackgroundDrawable(yuanOfBlack);
                            gongli.setTextColor(text_black);
                            ((TextView) day.findViewById(R.id.gongli)).setTextColor(Color.BLACK);
                        }else{
                            day.findViewById(R.id.cal_container).setBackgroundDrawable(white);
                            gongli.setTextColor(text_black);
                            ((TextView) day.findViewById(R.id.gongli)).setTextColor(Color.BLACK);
                        }

                    }
                    render(v, today);
                    is = false;
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            //当前日期
            if (strToday.equals(SytCalendarDateUtils.getTagTimeStr(today))) {
                dayOfWeek.findViewById(R.id.cal_container).setBackgroundDrawable(yuanOfBlack);
                ((TextView) dayOfWeek.findViewById(R.id.gongli)).setTextColor(text_black);
                // When today is not the selection, the loop skips the selection check so the black
                // ring stays. It still advances one day first.
                if (!selectTime.equals(strToday)) {
                    today.add(Calendar.DATE, 1);
                    continue;
                }
            } else {
                dayOfWeek.findViewById(R.id.cal_container).setBackgroundDrawable(white);
                gongli.setTextColor(text_black);
            }
            //选中的日期 优先级 高于 当前日期
            if (selectTime.equals(SytCalendarDateUtils.getTagTimeStr(today))) { //如果selectTime选中了时间，那么就标记选中框
                // Records this cell and its tag so that the next tap can repaint it.
                dayOfWeek.findViewById(R.id.cal_container).setBackgroundDrawable(yuanOfRed);
                gongli.setTextColor(text_white);
                day = dayOfWeek;
                tag = selectTime;
            } else {
                dayOfWeek.findViewById(R.id.cal_container).setBackgroundDrawable(white);
                gongli.setTextColor(text_black);
            }
            today.add(Calendar.DATE, 1);
        }
    }

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
    }

}
