/*
 * Picks where playback should start within the last entry of a TimeLineView.a_2 list and renders
 * second counts as hh:mm:ss. getPlaybackStartTime reads fields a and b of that last entry and logs
 * them as java.util.Date values. It calls formatDuration only to log the difference of b and a
 * divided by 1000.
 */
package com.jalvito.qihoo360.listener;

import com.qihoo.jiasdk.TimeLineView;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.TimeUtils;

import java.util.Date;
import java.util.List;

public class PlaybackTimeUtils {
    /**
     * 取最后录像区段的开始播放时间：区段不少于10分钟时返回结束前10分钟，否则返回结束时间
     * @param timeAreaList
     * @return
     */
    public static long getPlaybackStartTime(List<TimeLineView.a_2> timeAreaList) {
        // A null or empty list yields 0 without logging anything.
        if (timeAreaList == null || timeAreaList.size() == 0) {
            return 0;
        }

        //最后一个录像区段
        TimeLineView.a_2 timeArea = timeAreaList.get(timeAreaList.size() - 1);

        LogUtils.i("QihooHelper", "最后录像区段开始时间=" + timeArea.a + "/北京时间=" + TimeUtils.getDateFormatter(new Date(timeArea.a), TimeUtils.text_yyyy_MM_dd_HH_mm_ss));
        LogUtils.i("QihooHelper", "最后录像区段结束时间=" + timeArea.b + "/北京时间=" + TimeUtils.getDateFormatter(new Date(timeArea.b), TimeUtils.text_yyyy_MM_dd_HH_mm_ss));
        LogUtils.i("QihooHelper", "最后录像区段相差时间=" + (timeArea.b - timeArea.a) + "/时间=" + formatDuration((timeArea.b - timeArea.a) / 1000));

        //默认从最后录像区段结束时间开始播放
        long beginPlaybackStartTime = timeArea.b;

        // Example: a = 1,000,000 and b = 2,000,000 differ by 1,000,000, which is not below
        // 600,000, so the result is 1,400,000; with a = 1,800,000 the span is 200,000 and b itself
        // is returned.
        if ((timeArea.b - timeArea.a) >= 10 * 60 * 1000) {//如果最后录像区段不少于10分钟,返回结束时间前10分钟时间
            long playbackStartTime = timeArea.b - 10 * 60 * 1000;
            // Keeps the result positive: with a = 0 and b = 600,000 the candidate is 0, so b is
            // returned instead.
            if (playbackStartTime > 0) {
                beginPlaybackStartTime = playbackStartTime;
                LogUtils.i("QihooHelper", "返回前10分钟时间=" + beginPlaybackStartTime +
                        "/北京时间=" + TimeUtils.getDateFormatter(new Date(beginPlaybackStartTime), TimeUtils.text_yyyy_MM_dd_HH_mm_ss));
            }
        }

        return beginPlaybackStartTime;
    }

    /**
     * 格式化 hh:mm:ss
     *
     * @param second
     * @return
     */
    public static String formatDuration(long second) {
        String temp = "";
        // Example: 3725 gives hour 1, minute 2 and remainder 5, producing "01:02:05"; hours of 10
        // or more are written unpadded, so 36000 gives "10:00:00".
        int hour = (int) (second / 3600);
        if (hour == 0) {
            temp += "00:";
        } else if (hour < 10) {
            temp += "0" + hour + ":";
        } else {
            temp += hour + ":";
        }

        int minute = (int) (second % 3600 / 60);
        if (minute == 0) {
            temp += "00:";
        } else if (minute < 10) {
            temp += "0" + minute + ":";
        } else {
            temp += minute + ":";
        }

        int end = (int) (second % 60);
        if (end == 0) {
            temp += "00";
        } else if (end < 10) {
            temp += ("0" + end);
        } else {
            temp += end + "";
        }
        return temp;
    }

}
