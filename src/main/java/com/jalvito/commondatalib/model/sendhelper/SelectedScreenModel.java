/*
 * Holds one set of customer filter criteria and sort choices. The criteria are string fields, and
 * the sort choices are pairs of boolean flags. Every string getter turns null or empty into "", so
 * code that reads the model never gets null. Setters store values exactly as given. toString shows
 * the raw string fields but leaves out the sort flags. The class has no validation or cross-field
 * logic, so anything that builds a query from it must check ranges and choose between the sort
 * flags itself.
 */
package com.jalvito.commondatalib.model.sendhelper;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;

/**
 * A mutable bean with no constructor of its own. A new instance starts with every string null,
 * which its getter reports as "", and every flag false.
 */
public class SelectedScreenModel extends BaseModel {
    /**
     * The filter values are plain strings, with null meaning "not set". Dates, counts and amounts
     * are not parsed here, so their format is whatever the caller puts in.
     */
    private String dId;//导购管家工号
    private String emId;//所属门店
    private String search;//客户姓名/客户手机
    private String tag;//客户标签
    private String grade;//客户分级
    private String create;//客户创建日期
    private String talk;//聊过的天
    private String notalk;//没聊的天
    private String subscribed;//关注公众号
    private String buyBegin;//购买日期
    /**
     * The paired begin/end and min/max fields are two independent strings. Nothing checks that the
     * start is before the end, or that only one side is filled.
     */
    private String buyEnd;//购买日期
    private String unkown;//未分配导购
    private String beginB;//出生日期
    private String endB;//出生日期
    private String beginC;//入会日期
    private String endC;//入会日期
    /**
     * Counts and amounts are kept as text, so "abc" or an empty min is accepted as is. Any numeric
     * conversion belongs to the code that reads them.
     */
    private String minBuyCnt;//最小购买次数
    private String maxBuyCnt;//最大购买次数
    private String minBuyAmount;//最小购买金额
    private String maxBuyAmount;//最大购买金额
    private String minSleepDay;//最小购买日期
    private String maxSleepDay;//最大购买日期
    private String beginL;//最后购买金额
    private String endL;//最后购买金额
    private String notag;//没有标签


    /**
     * Each sort key uses two flags. orderX says whether to sort by that key, and the matching Asc
     * flag gives its direction. Nothing here stops several keys from being on at once, and all ten
     * flags default to false.
     */
    private boolean orderBuy;
    private boolean orderBuyAsc;//购买/金额
    private boolean orderSale;
    private boolean orderSaleAsc;//销售额
    private boolean orderGrade;
    private boolean orderGradeAsc;//分级
    private boolean orderChatTime;
    private boolean orderChatAsc;//聊天时间
    private boolean orderCreateTime;
    private boolean orderCreateAsc;//创建时间

    /**
     * Builds a debug string of the 25 string fields in declaration order. It reads the fields
     * directly rather than through the getters, so an unset value prints as null, not as an empty
     * string.
     */
    @Override
    public String toString() {
        return "SelectedScreenModel{" +
                "dId='" + dId + '\'' +
                ", emId='" + emId + '\'' +
                ", search='" + search + '\'' +
                ", tag='" + tag + '\'' +
                ", grade='" + grade + '\'' +
                ", create='" + create + '\'' +
                ", talk='" + talk + '\'' +
                ", notalk='" + notalk + '\'' +
                ", subscribed='" + subscribed + '\'' +
                ", buyBegin='" + buyBegin + '\'' +
                ", buyEnd='" + buyEnd + '\'' +
                ", unkown='" + unkown + '\'' +
                ", beginB='" + beginB + '\'' +
                ", endB='" + endB + '\'' +
                ", beginC='" + beginC + '\'' +
                ", endC='" + endC + '\'' +
                ", minBuyCnt='" + minBuyCnt + '\'' +
                ", maxBuyCnt='" + maxBuyCnt + '\'' +
                ", minBuyAmount='" + minBuyAmount + '\'' +
                ", maxBuyAmount='" + maxBuyAmount + '\'' +
                ", minSleepDay='" + minSleepDay + '\'' +
                ", maxSleepDay='" + maxSleepDay + '\'' +
                ", beginL='" + beginL + '\'' +
                ", endL='" + endL + '\'' +
                ", notag='" + notag + '\'' +
                '}';
    }

    /**
     * TextUtils.isEmpty is true for both null and a zero-length string. So a dId of null or ""
     * comes back as "", and any other value, even " ", comes back unchanged. Every string getter
     * below follows the same rule.
     */
    public String getdId() {
        return TextUtils.isEmpty(dId) ? "" : dId;
    }

    /**
     * Stores the value without trimming or normalizing it, so a null passed in stays null in the
     * field until a getter maps it to "".
     */
    public void setdId(String dId) {
        this.dId = dId;
    }

    public String getEmId() {
        return TextUtils.isEmpty(emId) ? "" : emId;
    }

    public void setEmId(String emId) {
        this.emId = emId;
    }

    public String getSearch() {
        return TextUtils.isEmpty(search) ? "" : search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getTag() {
        return TextUtils.isEmpty(tag) ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getGrade() {
        return TextUtils.isEmpty(grade) ? "" : grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getCreate() {
        return TextUtils.isEmpty(create) ? "" : create;
    }

    public void setCreate(String create) {
        this.create = create;
    }

    public String getTalk() {
        return TextUtils.isEmpty(talk) ? "" : talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    public String getNotalk() {
        return TextUtils.isEmpty(notalk) ? "" : notalk;
    }

    public void setNotalk(String notalk) {
        this.notalk = notalk;
    }

    public String getSubscribed() {
        return TextUtils.isEmpty(subscribed) ? "" : subscribed;
    }

    public void setSubscribed(String subscribed) {
        this.subscribed = subscribed;
    }

    public String getBuyBegin() {
        return TextUtils.isEmpty(buyBegin) ? "" : buyBegin;
    }

    public void setBuyBegin(String buyBegin) {
        this.buyBegin = buyBegin;
    }

    public String getBuyEnd() {
        return TextUtils.isEmpty(buyEnd) ? "" : buyEnd;
    }

    public void setBuyEnd(String buyEnd) {
        this.buyEnd = buyEnd;
    }

    /**
     * The field and accessor names keep the spelling unkown, and any caller or serializer matching
     * on that name has to use it exactly.
     */
    public String getUnkown() {
        return TextUtils.isEmpty(unkown) ? "" : unkown;
    }

    public void setUnkown(String unkown) {
        this.unkown = unkown;
    }

    public String getBeginB() {
        return TextUtils.isEmpty(beginB) ? "" : beginB;
    }

    public void setBeginB(String beginB) {
        this.beginB = beginB;
    }

    public String getEndB() {
        return TextUtils.isEmpty(endB) ? "" : endB;
    }

    public void setEndB(String endB) {

        this.endB = endB;
    }

    public String getBeginC() {
        return TextUtils.isEmpty(beginC) ? "" : beginC;
    }

    public void setBeginC(String beginC) {
        this.beginC = beginC;
    }

    public String getEndC() {
        return TextUtils.isEmpty(endC) ? "" : endC;
    }

    public void setEndC(String endC) {
        this.endC = endC;
    }

    public String getMinBuyCnt() {
        return TextUtils.isEmpty(minBuyCnt) ? "" : minBuyCnt;
    }

    public void setMinBuyCnt(String minBuyCnt) {
        this.minBuyCnt = minBuyCnt;
    }

    public String getMaxBuyCnt() {
        return TextUtils.isEmpty(maxBuyCnt) ? "" : maxBuyCnt;
    }

    public void setMaxBuyCnt(String maxBuyCnt) {
        this.maxBuyCnt = maxBuyCnt;
    }

    public String getMinBuyAmount() {
        return TextUtils.isEmpty(minBuyAmount) ? "" : minBuyAmount;
    }

    public void setMinBuyAmount(String minBuyAmount) {
        this.minBuyAmount = minBuyAmount;
    }

    public String getMaxBuyAmount() {
        return TextUtils.isEmpty(maxBuyAmount) ? "" : maxBuyAmount;
    }

    public void setMaxBuyAmount(String maxBuyAmount) {
        this.maxBuyAmount = maxBuyAmount;
    }

    public String getMinSleepDay() {
        return TextUtils.isEmpty(minSleepDay) ? "" : minSleepDay;
    }

    public void setMinSleepDay(String minSleepDay) {
        this.minSleepDay = minSleepDay;
    }

    public String getMaxSleepDay() {
        return TextUtils.isEmpty(maxSleepDay) ? "" : maxSleepDay;
    }

    public void setMaxSleepDay(String maxSleepDay) {
        this.maxSleepDay = maxSleepDay;
    }

    public String getBeginL() {
        return TextUtils.isEmpty(beginL) ? "" : beginL;
    }

    public void setBeginL(String beginL) {
        this.beginL = beginL;
    }

    public String getEndL() {
        return TextUtils.isEmpty(endL) ? "" : endL;
    }

    public void setEndL(String endL) {
        this.endL = endL;
    }

    /**
     * Follows the same null-or-empty to "" rule as the other string getters.
     */
    public String getNotag() {
        return TextUtils.isEmpty(notag) ? "" : notag;
    }

    public void setNotag(String notag) {
        this.notag = notag;
    }

    /**
     * Boolean getters return the raw field, which is false unless a setter has been called. Unlike
     * the string getters, they do no mapping.
     */
    public boolean isOrderBuy() {
        return orderBuy;
    }

    public void setOrderBuy(boolean orderBuy) {
        this.orderBuy = orderBuy;
    }

    public boolean isOrderBuyAsc() {
        return orderBuyAsc;
    }

    public void setOrderBuyAsc(boolean orderBuyAsc) {
        this.orderBuyAsc = orderBuyAsc;
    }

    public boolean isOrderSale() {
        return orderSale;
    }

    public void setOrderSale(boolean orderSale) {
        this.orderSale = orderSale;
    }

    public boolean isOrderSaleAsc() {
        return orderSaleAsc;
    }

    public void setOrderSaleAsc(boolean orderSaleAsc) {
        this.orderSaleAsc = orderSaleAsc;
    }

    public boolean isOrderGrade() {
        return orderGrade;
    }

    public void setOrderGrade(boolean orderGrade) {
        this.orderGrade = orderGrade;
    }

    public boolean isOrderGradeAsc() {
        return orderGradeAsc;
    }

    public void setOrderGradeAsc(boolean orderGradeAsc) {
        this.orderGradeAsc = orderGradeAsc;
    }

    public boolean isOrderChatTime() {
        return orderChatTime;
    }

    public void setOrderChatTime(boolean orderChatTime) {
        this.orderChatTime = orderChatTime;
    }

    public boolean isOrderChatAsc() {
        return orderChatAsc;
    }

    public void setOrderChatAsc(boolean orderChatAsc) {
        this.orderChatAsc = orderChatAsc;
    }

    public boolean isOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(boolean orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public boolean isOrderCreateAsc() {
        return orderCreateAsc;
    }

    /**
     * The direction flag is stored separately from orderCreateTime, so setting it alone does not
     * turn sorting by creation time on.
     */
    public void setOrderCreateAsc(boolean orderCreateAsc) {
        this.orderCreateAsc = orderCreateAsc;
    }
}
