/*
 * A serializable member birthday row whose only logic, getTextTime, turns the three time strings
 * into one display label.
 */
package com.jalvito.commondatalib.model.birthday;

import android.text.TextUtils;

import com.jalvito.tools.util.TimeUtils;

import java.io.Serializable;

public class BirthdayListBean implements Serializable {

    /**
     * birthday : 06-06
     * bookTime :
     * getTime :
     * ecGetTime:
     * <p>
     * csId : 53
     * csGradeId : 1
     * ttlBuyAmount : 0.0
     */

    public String nickName;
    public String headUrl;
    public String mobileNum;
    public String birthday;
    public String bookTime;
    public String ecGetTime;
    public String getTime;
    public int csId;
    public int csGradeId;
    public float ttlBuyAmount;

    /**
     * Priority runs getTime, then bookTime, then ecGetTime, and only the first non-empty one is
     * used. getTime and ecGetTime both end in "领取", while bookTime gets the "预约" prefix. If all
     * three are empty, the "无预约" default is returned. Only one leading "0" of the formatted time
     * is dropped.
     */
    public String getTextTime() {
        String result = "无预约";
        if (!TextUtils.isEmpty(getTime)) {
            String time = TimeUtils.get_MMddS(getTime);
            time = time.startsWith("0") ? time.substring(1) : time;

            result = time + "领取";
        } else if (!TextUtils.isEmpty(bookTime)) {
            String time = TimeUtils.get_MMddS(bookTime);
            time = time.startsWith("0") ? time.substring(1) : time;
            result = "预约" + time;
        } else if (!TextUtils.isEmpty(ecGetTime)) {
            String time = TimeUtils.get_MMddS(ecGetTime);
            time = time.startsWith("0") ? time.substring(1) : time;
            result = time + "领取";
        }
        return result;
    }
}
