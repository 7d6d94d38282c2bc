/*
 * Serializable notice article record whose helpers build share links by appending query parameters
 * to linkUrl.
 */
package com.jalvito.commondatalib.model.message;

import com.jalvito.commondatalib.model.userinfo.UserInfo;

import java.io.Serializable;

/**
 * Description : 通知信息
 */
public class NoticeNewsModel implements Serializable {
    public int distributorId; //经销商id
    public String title; //标题
    public String linkUrl;//文章链接
    public String createTime;//创建时间
    public String digest; //摘要
    public String canForward; //是否可以转发分享
    public String shareUrl;//分享地址
    public String pageTitle;//文章标题
    public String defaultType; //通知类型
    public String faceUrl; //分享图标地址
    public String msgTitle;

    public String getShareUrl() {
        // Reads appid from the UserInfo singleton on each call; linkUrl "a?x=1" with appid 5 gives
        // "a?x=1&appid=5&share=app".
        return String.format("%s&appid=%s&share=app", checkUrl(), UserInfo.getUserInfo().appid + "");
    }

    public String getOriginalWidthEmId() {
        return String.format("%s&emId=%s", checkUrl(), UserInfo.getUserInfo().prsnlId + "");
    }

    /**
     * Guarantees a "?" so "&key=value" can follow: null gives "?", "a.html" gives "a.html?".
     */
    public String checkUrl() {
        String url = linkUrl;
        if (url == null) url = "";
        if (!url.contains("?")) url += "?";
        return url;
    }
}
