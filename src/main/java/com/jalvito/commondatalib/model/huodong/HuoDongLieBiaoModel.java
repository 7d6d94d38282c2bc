/*
 * Describes one listed activity and derives display state from its raw strings: isSoldOut reads
 * status, isTimeOut reads endTime, and getActivityUrl builds a share link from the H5 address and
 * the current user's appid. h5Url is private, so reads go through getH5Url, which turns null into
 * an empty string.
 */
package com.jalvito.commondatalib.model.huodong;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.Calendar;
import java.util.List;

public class HuoDongLieBiaoModel extends BaseModel {

    private String h5Url;
    public int pageViews;
    public int type;
    public long seckillId;
    public String seckillName;
    public String seckillDsp;
    public String beginTime;
    public String endTime;
    public String status;
    public String imageSmall;
    public String imageLarge;
    public String actImgUrl;
    public String gameType;
    public List<YuLanModel> listProd;
    public int actId;
    public int dId;
    public String distributorName;

    /**
     * True only for status exactly "f"; null or any other value gives false.
     */
    public boolean isSoldOut(){
        return TextUtils.equals(this.status,"f");
    }

    public boolean isTimeOut(){
        // Starts true, so a null or empty endTime counts as timed out.
        boolean isTimeOut=true;
        if (!TextUtils.isEmpty(endTime)) {
            Calendar endCalendar = TimeHelper.getCalendar(endTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
            Calendar now = Calendar.getInstance();
            LogUtils.i("", "----------------->endTime=" + TimeHelper.getDateFormatter(endCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
            LogUtils.i("", "----------------->now=" + TimeHelper.getDateFormatter(now.getTime(), "yyyy-MM-dd HH:mm:ss"));
            // Only an end strictly before now counts as expired; an end equal to the current
            // instant does not.
            isTimeOut=endCalendar.compareTo(now)<0;
        }
        return isTimeOut;
    }

    //活动链接
    public String getActivityUrl() {
        // With h5Url "u?x=1" and appid 7 this gives "u?x=1&appid=7&share=app", so the address is
        // expected to already carry a query string.
        return String.format("%s&appid=%s&share=app",getH5Url(), "" + UserInfo.getUserInfo().appid);
    }

    public String getH5Url() {
        return TextUtils.isEmpty(h5Url) ? "" : h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }
    public HuoDongLieBiaoModel(String seckillName, String status, String beginTime, String endTime, String imageSmall, String imageLarge, String actImgUrl, long seckillId, String gameType, String h5Url) {
        this.seckillName = seckillName;
        this.status = status;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.imageSmall = imageSmall;
        this.imageLarge = imageLarge;
        this.actImgUrl = actImgUrl;
        this.seckillId = seckillId;
        this.gameType = gameType;
        this.h5Url = h5Url;
    }
    public HuoDongLieBiaoModel() {
    }
}
