/*
 * A BaseModel for one customer, with most fields public and set directly. Its getters add
 * fallbacks: the display name and the avatar each come from the first non-empty field in a fixed
 * order. getCsGradeName2 builds a grade label by comparing distributorId with the current user's
 * sysShId. canContact uses subscribed, openId and lastTalkTime to decide whether the last talk is
 * under 48 hours old.
 */
package com.jalvito.commondatalib.model.member;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.Calendar;

public class MemberModel extends BaseModel {

    public int csId;
    /**如果是门店加为导购，请求回来的数据 对应实体设置为T*/
    public String emId;
    public String remarkDesc;
    public String remarkImg;
    public String remarkName;

    /**会员卡号*/
    public String csCardNum;
    /** 顾客性别性别：0=男；1=女*/
    public String gender;
    /** 顾客编号*/
    public String csNum;
    /** 顾客姓名*/
    public String realName;
    /** 顾客手机号*/
    public String mobileNum;
    /**
     * 授权昵称
     */
    public String nickName;
    /** 所属导购
     * */
    public String emCode;
    /** union openId*/
    public String openId;
    /** subscribe在线状态*/
    public String subscribed;
    /** 最后一次购物时间：yyyy-MM-dd HH:mm:ss*/
    public String lastBuyTime;
    /** 创建时间：yyyy-MM-dd HH:mm:ss*/
    public String createTime;
    /** 顾客累计购物数量*/
    public int ttlBuyCnt;
    /** 顾客累计购物金额*/
    public float ttlBuyAmount;
    /** 积分*/
    public int point;
    /** 等级名称*/
    public String csGradeName;
    /** 最后互动时间:yyyy-MM-dd HH:mm:ss*/
    public String lastTalkTime;
    /** 导购头像*/
    public String headUrl;
    /** 导购姓名*/
    public String emName;
    /** 所属店铺编号*/
    public String distributorCode;
    /** 所属店铺id*/
    public int distributorId;
    /** 粉丝渠道名称*/
    private String pfName;
    /** 渠道*/
    private String url;
    /** 是否选中*/
    public boolean isChecked;

    public String getPfName() {
        return TextUtils.isEmpty(pfName) ? "" : pfName;
    }
    /**门店会员标志*/
    public boolean isErpMember;
    /**判断是否是本店会员*/
    private boolean isShopCs = false;
    /** 生日*/
    public String birthday;
    /** 通讯地址*/
    public String dtlAddr;

    public String getHeadUrl() {
        // Tries headUrl, then url, then remarkImg, then "". For example, with headUrl empty and
        // url set, url is returned even when remarkImg is set.
        return !TextUtils.isEmpty(headUrl) ? headUrl : (!TextUtils.isEmpty(url)? url : !TextUtils.isEmpty(remarkImg)? remarkImg : "");
    }
    public String getCsGradeName1() {
        return !TextUtils.isEmpty(csGradeName) ? csGradeName : "";
    }
    public String getCsGradeName2() {
        // A positive csId takes the member branch; 0 or below falls to the non-member labels.
        if(csId > 0){
            // Reads UserInfo.getUserInfo() on every call, so the label follows whichever store is
            // current at that moment.
            if(distributorId == UserInfo.getUserInfo().sysShId)
                return !TextUtils.isEmpty(csGradeName) ? String.format("会员等级：%s",csGradeName) : "会员等级:普通会员";
            else{
                return "非本店会员";
            }

        }else{
           // Goes through the getters: if there is no mobile number and every name field is empty,
           // it reports no customer info; otherwise isErpMember chooses between the two non-member
           // labels.
           return TextUtils.isEmpty(getMobileNum())&& TextUtils.isEmpty(getUserName()) ? "无顾客信息" :(isErpMember ? "ERP会员,非掌店通会员" : "非会员");
        }

    }
    public String getNickName() {
        return TextUtils.isEmpty(nickName) ? "" : nickName;
    }
    /** 是否可以和顾客沟通*/
    public boolean canContact(){
        boolean flag = false;
        if(TextUtils.equals(subscribed,"1")&&(!TextUtils.isEmpty(lastTalkTime) && !TextUtils.isEmpty(openId))){
            Calendar time = TimeHelper.getCalendar(lastTalkTime,TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
            // 12*4 adds 48 hours, so a talk at 10:00 on one day stays contactable until 10:00 two
            // days later; the check is strict, so at exactly 48 hours the result is false.
            time.add(Calendar.HOUR,12*4);
            flag = time.compareTo(Calendar.getInstance())>0;
        }
        return flag;
    }

    public String getUserName() {
        // Checks nickName, then realName, then mobileNum, then csNum; the first non-empty one is
        // returned, and "" if all are empty.
        return !TextUtils.isEmpty(nickName)?nickName : (!TextUtils.isEmpty(realName) ? realName : (!TextUtils.isEmpty(mobileNum) ? mobileNum : !TextUtils.isEmpty(csNum)?csNum : ""));
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getMobileNum() {
        return  TextUtils.isEmpty(mobileNum) ? "" : mobileNum;
    }

    public String getEmId() {
        return TextUtils.isEmpty(emId) ? "" : emId;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }
}
