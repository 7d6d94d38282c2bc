/*
 * Describes one challenge record: its creator fields, a list of ChallengePrslModel entries and
 * sale values, and phase tests computed from the op_create_time string. prsnlPKOver and
 * prsnlPKTime both start from the creation day's zero time via TimeHelper.getTimeOfZero.
 * prsnlPKTime calls prsnlPKOver first, so its window runs from one to two days after that zero
 * time. prsnlPastTime uses its own rule, with a cut-off 12 hours after today's zero time.
 * compareTo orders records by the same timestamp, newest first.
 */
package com.jalvito.commondatalib.model.challenge;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Calendar;
import java.util.List;

public class ChallengeModel extends BaseModel implements Comparable<ChallengeModel> {
    public int chellangeStatus;

    public boolean loaded;

    public int pkid;
    public String pk_type;
    public List<ChallengePrslModel> challenges;

    public String op_create_time;
    public int op_id;
    public int o_sh_id;
    public String op_name;
    public String op_head;
    public String op_img;
    public int op_fail_cnt;
    public int op_pk_value;
    public String op_pk_content;
    public int op_win_cnt;
    public int sale_amount;
    public float ttl_amount;
    public String op_org_name;



    public int winner_id;
    public List<CSaleValueModel> saleValueModels;
    /**
     * Starts at PRSNLPK_STATUS_NONE, so a record whose status was never set reads as none rather
     * than null.
     */
    public PersonalPKStatus statu = PersonalPKStatus.PRSNLPK_STATUS_NONE;
    public int month;
    public int year;
    public float amount;
    public boolean isInChallenges;
    public boolean hasEmpterShop;
    public ChallengePrslModel inChallengesModel;
    public String progress;
    public String is_payed;

    public static final int CHA_STATUS_US_PAYING = 1;
    public static final int CHA_STATUS_US_FIGHTING = 2;

    public static final int CHA_STATUS_US_WAITT = 3;
    public static final int CHA_STATUS_YOU_WAITT = 4;
    public static final int CHA_STATUS_YOU_FIGHTING = 5;
    public static final int CHA_STATUS_HE_WAITT = 6;
    public static final int CHA_STATUS_HE_FIGHTING = 7;

    public static final int CHA_STATUS_HE_PAYING = 8;
    public static final int CHA_STATUS_OVER = 9;

    public enum PersonalPKStatus{
        PRSNLPK_STATUS_NONE,
        //waiting for buy goods.
        PRSNLPK_STATUS_ORIGINATOR_PAYING,
        PRSNLPK_STATUS_CHALLENGER_PAYING,
        PRSNLPK_STATUS_WAIT_FIGHTING,
        PRSNLPK_STATUS_PAST_DUE,
        PRSNLPK_STATUS_FIGHTING,
        PRSNLPK_STATUS_END
    }
    public enum PersonalPKRole{
        PRSNLPK_ROLE_ORIGINATOR,
        PRSNLPK_ROLE_CHALLENGER,
        PRSNLPK_ROLE_OTHER
    }

    /**
     * Returns true when op_create_time is empty. Otherwise it returns false when creation is at or
     * after today's zero time. It also returns false when creation falls in the day before that
     * zero time and the current time is still earlier than zero time plus 12 hours. Every other
     * case returns true. Example: created yesterday at 15:00; at 10:00 today the result is false,
     * and at 13:00 today it is true.
     */
    public boolean prsnlPastTime() {
        boolean b = true;
        if (!TextUtils.isEmpty(this.op_create_time)){
            Calendar createcalendar = TimeHelper.getCalendar(this.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
            createcalendar.add(Calendar.DAY_OF_MONTH, 1);
            LogUtils.i("","------------>createTime1="+ TimeHelper.getDateFormatter(createcalendar.getTime(),"yyyy-MM-dd HH:mm:ss"));
            Calendar today = TimeHelper.getTimeOfZero(Calendar.getInstance());
            LogUtils.i("","------------>today1="+ TimeHelper.getDateFormatter(today.getTime(), "yyyy-MM-dd HH:mm:ss"));
            if (createcalendar.compareTo(today) >= 0){
                createcalendar.add(Calendar.DAY_OF_MONTH, -1);
                LogUtils.i("","------------>createTime2="+ TimeHelper.getDateFormatter(createcalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                if (createcalendar.compareTo(today) < 0){
                    Calendar now = Calendar.getInstance();
                    today.add(Calendar.HOUR,12);
                    LogUtils.i("","------------>today2="+ TimeHelper.getDateFormatter(today.getTime(), "yyyy-MM-dd HH:mm:ss"));
                    if (now.compareTo(today) < 0){
                        b = false;
                    }
                } else {
                    b = false;
                }

            }
        }
        return b;
    }

    /**
     * Returns true when op_create_time is empty. Otherwise the cut-off is the creation day's zero
     * time plus two days, and the result stays false only while the current time is before that
     * cut-off. So a record created on day D is not over through the whole of day D+1.
     */
    public boolean prsnlPKOver(){
        boolean b = true;
        if (!TextUtils.isEmpty(this.op_create_time)){
            Calendar calendar = TimeHelper.getCalendar(this.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
            calendar = TimeHelper.getTimeOfZero(calendar);
            calendar.add(Calendar.DAY_OF_MONTH, 2);
            Calendar today = Calendar.getInstance();
            if (today.compareTo(calendar) < 0){
                b = false;
            }
        }
        return b;
    }

    /**
     * Unlike the two methods above, this returns false on an empty time. It is true only while the
     * current time is in [zero time + 1 day, zero time + 2 days). Example: created on day D, it is
     * false on day D, true on day D+1 and false from D+2.
     */
    public boolean prsnlPKTime(){
        boolean b = false;
        if (!TextUtils.isEmpty(this.op_create_time)){
            if (!prsnlPKOver()){
                Calendar calendarPKed = TimeHelper.getCalendar(this.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
                calendarPKed = TimeHelper.getTimeOfZero(calendarPKed);
                calendarPKed.add(Calendar.DAY_OF_MONTH, 1);
                Calendar today = Calendar.getInstance();
                if (today.compareTo(calendarPKed) >= 0){
                    b = true;
                }
            }
        }
        return b;
    }

    /**
     * The outcomes are: a null other gives -1 even when this time is empty; both times empty gives
     * 0; this time empty with the other's set gives 1. Otherwise both strings are parsed on every
     * call. Example: this on day 2 and the other on day 1 gives a negative result, so this sorts
     * first.
     */
    @Override
    public int compareTo(ChallengeModel another) {
        // A null other, or a time-less other when this one has a time, sorts after this one.
        if (another == null || TextUtils.isEmpty(another.op_create_time)){
            return another != null && TextUtils.isEmpty(this.op_create_time) ? 0 : -1;
        }

        if (TextUtils.isEmpty(this.op_create_time)){
            return 1;
        }

        // newest first
        Calendar calendar = TimeHelper.getCalendar(this.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
        Calendar newcalendar = TimeHelper.getCalendar(another.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
        return newcalendar.compareTo(calendar);
    }

}
