/*
 * Holds a member's profile and purchase data and derives display text from it: a grade label that
 * depends on whether the member belongs to the current shop, a head image URL and user name with
 * fallbacks, and whether a chat is allowed. Getters turn null or empty strings into empty text.
 */
package com.jalvito.onlinepos.model;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.Calendar;

public class MemberModel extends BaseModel {

    public String openId;
    private String url;
    public String headUrl;
    public String nickName;
    private String pfName;
    public String lastBuyTime;
    public String lastTalkTime;
    public String subscribed;
    public String csGradeName;//等级名称

    public String getCsGradeName1(){
        return TextUtils.isEmpty(csGradeName)?"":csGradeName;
    }

    public String getCsGradeName2(){//需要区分一下，是本店会员，非本店会员，还是ERP会员
        String res = "";
        // A positive csId marks a registered member; belonging to this shop is decided by
        // comparing distributorId with the logged-in user's sysShId.
        if (this.csId>0){
            if (this.distributorId == UserInfo.getUserInfo().sysShId){
                //本店会员
                res = TextUtils.isEmpty(csGradeName)?"会员等级:普通会员":String.format("会员等级：%s",csGradeName);
            }else {
                res = "非本店会员";
            }
        }else if (TextUtils.isEmpty(getMobileNum()) && TextUtils.isEmpty(getUserName())){
            res = "无顾客信息";
        }else {
            if (isErpMember){
                //ERP会员
                res = "ERP会员,非掌店通会员";
            }else {
                res = "非会员";
            }
        }
        return res;
    }
    public String csCardNum;
    public int csId;
    public String emCode;
    public String csNum;
    public float ttlBuyAmount;
    public String mobileNum;
    public int ttlBuyCnt;
    public String dtlAddr;
    public String createTime;
    public String realName;
    public String gender;
    public String distributorCode;
    public int distributorId;
    public String remarkName;
    public String birthday;
    public int point;
    public String emId;
    public String emName;
    private boolean isShopCs = false;
    /**
     * 是否ERP会员
     */
    public boolean isErpMember;

    public String getHeadUrl(){
        // Returns the first non-empty of headUrl, url and remarkImg, else an empty string.
        return TextUtils.isEmpty(headUrl)?TextUtils.isEmpty(url)?TextUtils.isEmpty(remarkImg)?"":remarkImg:url:headUrl;
    }
    public String getPfName() {
        return TextUtils.isEmpty(pfName) ? "" : pfName;
    }
    public String getNickName() {
        return TextUtils.isEmpty(nickName) ? "" : nickName;
    }
    /**
     * 是否可以聊天
     */
    public boolean canContact() {
        // subscribed字段（当前用户的公众号关注状态，1-表示已关注，0-表示未关注）、openId和lastTalkTime均不为空，且lastTalkTime最后聊天时间大于当前时间前48小时
        if (TextUtils.equals(subscribed, "1") && !TextUtils.isEmpty(lastTalkTime) && !TextUtils.isEmpty(openId)) {
            // Adds 48 hours to the last chat time and allows contact while that is still after
            // now: a chat 47 hours ago gives true, one 49 hours ago gives false.
            Calendar calendar = TimeHelper.getCalendar(lastTalkTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
            calendar.add(Calendar.HOUR, 48);
            return calendar.compareTo(Calendar.getInstance()) > 0;
        }
        return false;
    }
    public String remarkImg;

    public String remarkDesc;

    /**
     * 是否选中
     */
    public boolean isChecked;

    /**
     * Returns the first non-empty of nickName, realName, mobileNum and csNum, or an empty string
     * when all are empty.
     */
    public String getUserName() {
        String userName = "";
        if (!TextUtils.isEmpty(nickName)) {
            userName = nickName;
        } else if (!TextUtils.isEmpty(realName)) {
            userName = realName;
        } else if (!TextUtils.isEmpty(mobileNum)) {
            userName = mobileNum;
        } else if (!TextUtils.isEmpty(csNum)) {
            userName = csNum;
        }
        return userName;
    }

    public String getMobileNum() {
        return TextUtils.isEmpty(mobileNum) ? "" : mobileNum;
    }

}
