/*
 * Holds one publicity article with its author, title, digest, cover image, body, link and flags,
 * and builds a share link from the stored link. Most String getters turn null or empty into "",
 * getIsSign reduces its flag to T or F, and getCanForward turns several spellings into a boolean.
 * getShareUrl relies on getLinkUrl and checkUrl, and reads appid from UserInfo.getUserInfo() each
 * time it is called.
 */
package com.jalvito.commondatalib.model.publicity;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.BaseModel;

/**
 * 公众号创建
 *
 * @desc 公众号推送
 */
public class PublicityMakeModel extends BaseModel {
    private String author;//作者
    private String canForward;//是否可转发
    private int creatorId;//建立人
    /**
     * creatTimeId is a long kept apart from the String createTime, and each is set through its own
     * setter.
     */
    private long creatTimeId;
    private String createTime;//创建时间
    private String status; //状态
    private String digest;//摘要
    private int distributorId;
    private String faceUrl;
    private String isSign;//附加链接是否显示签名
    private String content;
    private String title;
    private String linkUrl;
    private boolean showFace;
    private String operateType;
    private int msgId;
    private int readCnt;//阅读数
    private int subMsgId;
    /**
     * The field is is-prefixed, so its accessors are named isDataBase and setDataBase.
     */
    private boolean isDataBase;
    private long oprTime;

    /**
     * Builds multi-line debug text, each field on its own line in a fixed order. It reads raw
     * fields, so unset Strings print as null, unlike the defaulting getters, and canForward is not
     * included.
     */
    @Override
    public String toString() {
        return "PublicityMakeModel{" +
                "\nsubMsgId=" + subMsgId +
                ", \nmsgId=" + msgId +
                ", \ndistributorId=" + distributorId +
                ", \ntitle='" + title + '\'' +
                ", \nauthor='" + author + '\'' +
                ", \nfaceUrl='" + faceUrl + '\'' +
                ", \nshowFace=" + showFace +
                ", \ndigest='" + digest + '\'' +
                ", \nisSign='" + isSign + '\'' +
                ", \nlinkUrl='" + linkUrl + '\'' +
                ", \ncreatorId=" + creatorId +
                ", \nreadCnt=" + readCnt +
                ", \ncreateTime='" + createTime + '\'' +
                ", \ncreatTimeId=" + creatTimeId +
                ", \nstatus='" + status + '\'' +
                ", \ncontent='" + content + '\'' +
                ", \noprTime=" + oprTime +
                ", \nisDataBase=" + isDataBase +
                ", \noperateType='" + operateType + '\'' +
                '}';
    }

    public long getCreatTimeId() {
        return creatTimeId;
    }

    public void setCreatTimeId(long creatTimeId) {
        this.creatTimeId = creatTimeId;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public boolean isDataBase() {
        return isDataBase;
    }

    public void setDataBase(boolean dataBase) {
        isDataBase = dataBase;
    }

    public long getOprTime() {
        return oprTime;
    }

    public void setOprTime(long oprTime) {
        this.oprTime = oprTime;
    }

    /**
     * Returns null when the link is null or empty. Otherwise it appends appid and share=app to
     * checkUrl's result, so "page?x=1" with appid 7 gives "page?x=1&appid=7&share=app", and "page"
     * gives "page?&appid=7&share=app".
     */
    public String getShareUrl() {
        if (!TextUtils.isEmpty(getLinkUrl())) {
            // Concatenating with "" turns appid into a String for %s whatever its type; a null
            // reference would print as the text null.
            return String.format("%s&appid=%s&share=app", checkUrl(), UserInfo.getUserInfo().appid + "");
        }
        return null;
    }

    /**
     * Makes sure the link contains a question mark so the appended pairs land in a query. A null
     * link becomes "?", and a link that already holds a question mark anywhere comes back
     * unchanged.
     */
    public String checkUrl() {
        // Reads the field directly rather than through getLinkUrl, so null is handled here.
        String url = this.linkUrl == null ? "" : this.linkUrl;
        if (!url.contains("?")) {
            url = url + "?";
        }
        return url;
    }

    /**
     * Returns "" instead of null so callers need no null check; title, author, faceUrl, digest,
     * linkUrl, createTime and status follow the same rule.
     */
    public String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReadCnt() {
        return readCnt;
    }

    public void setReadCnt(int readCnt) {
        this.readCnt = readCnt;
    }

    public int getSubMsgId() {
        return subMsgId;
    }

    public void setSubMsgId(int subMsgId) {
        this.subMsgId = subMsgId;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(int distributorId) {
        this.distributorId = distributorId;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return TextUtils.isEmpty(author) ? "" : author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getFaceUrl() {
        return TextUtils.isEmpty(faceUrl) ? "" : faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isShowFace() {
        return showFace;
    }

    public void setShowFace(boolean showFace) {
        this.showFace = showFace;
    }

    public String getDigest() {
        return TextUtils.isEmpty(digest) ? "" : digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    /**
     * Any value other than exactly "T", including null, "t" or "true", reads as "F".
     */
    public String getIsSign() {
        return TextUtils.equals(isSign, "T") ? "T" : "F";
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    /**
     * getShareUrl tests this result, so a null link and an empty link both count as no link.
     */
    public String getLinkUrl() {
        return TextUtils.isEmpty(linkUrl) ? "" : linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public boolean getCanForward() {
        // Only the exact strings "T", "true" and "1" give true; null, empty, "F", "TRUE" and every
        // other value give false.
        if (!TextUtils.isEmpty(canForward) && (TextUtils.equals("T", canForward) || TextUtils.equals("true", canForward) || TextUtils.equals("1", canForward))) {
            return true;
        }
        return false;
    }

    public void setCanForward(String canForward) {
        this.canForward = canForward;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * An unset status reads as "", so callers cannot tell an unset status from an empty one.
     */
    public String getStatus() {
        return TextUtils.isEmpty(status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
