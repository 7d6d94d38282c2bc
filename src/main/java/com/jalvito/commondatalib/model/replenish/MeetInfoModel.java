/*
 * Holds one meeting as a Meet record plus money, quantity and limit figures, and sorts it into one
 * of five cases. setType() reads the Meet's isOpen code and, for "R", its quantityLimitType. It
 * then stores the matching TYPE_ constant and logs a label for it; MeetHelper.setSingleMeet calls
 * it before storing the model. getType turns anything outside 0..4 into TYPE_A.
 */
package com.jalvito.commondatalib.model.replenish;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.LogUtils;

import java.io.Serializable;

/**
 * 具体订货会信息
 */
public class MeetInfoModel extends BaseModel {

    public static final String MeetInfoModel_KEY = "MeetInfoModel";
    private Meet meet;//订货会
    private double monry;
    private int qty;
    private int limiQty;//类型b：限制单p标准数量
    /**
     * Holds one of TYPE_A..TYPE_F once setType() has matched; it defaults to 0, which equals
     * TYPE_A, so a model that never matched reads as case A.
     */
    private int type;
    /**
     * 0-4对应5种情形
     */
    public static final int TYPE_A = 0;
    public static final int TYPE_B = 1;
    public static final int TYPE_K = 2;
    public static final int TYPE_T = 3;
    public static final int TYPE_F = 4;
    /**
     * Log tag used by setType().
     */
    public static final String TAG="ReplenishMainActivity";

    public int getType() {
        // Example: a stored 7 or -1 reads back as 0 (TYPE_A), while 3 reads back as TYPE_T.
        return type>4||type<0?0:type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Each check compares exact strings. isOpen "R" with limit type "A" gives TYPE_A and with "B"
     * gives TYPE_B, while "K", "T" and "F" ignore the limit type. When no branch matches,
     * this.type keeps its previous value and the logged label is empty; with a null meet nothing
     * is set or logged.
     */
    public void setType() {
        // Local label used only for the log line; it shadows the field, which is why the
        // assignments below go through this.type.
        String type="";
        if(meet!=null){
            // getIsOpen returns "" for null, so a missing isOpen matches none of the branches and
            // never reaches TextUtils.equals as null.
            if(TextUtils.equals(meet.getIsOpen(), "R")){
                // Under "R", a limit type other than "A" or "B" sets no type, yet the label is
                // still logged as empty.
                if(TextUtils.equals(meet.getQuantityLimitType(), "A")){
                    this.type= TYPE_A;
                    type="情形一:客服一部:门店安全库存数量";
                }
                if(TextUtils.equals(meet.getQuantityLimitType(), "B")){
                    this.type= TYPE_B;
                    type="情形二:客服一部:限制单SKU标准量";
                }
            }
            if(TextUtils.equals(meet.getIsOpen(), "K")){
                this.type= TYPE_K;
                type="情形三:客服二部:门店安全金额和单SKU标准量";
            }
            if(TextUtils.equals(meet.getIsOpen(), "T")){
                this.type= TYPE_T;
                type="情形四:加盟商:同步";
            }
            if(TextUtils.equals(meet.getIsOpen(), "F")){
                this.type= TYPE_F;
                type="情形五:加盟商:不同步";
            }
            LogUtils.i(TAG,"情形="+type);
        }
    }

    public int getLimiQty() {
        return limiQty;
    }

    public void setLimiQty(int limiQty) {
        this.limiQty = limiQty;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getMonry() {
        return monry;
    }

    public void setMonry(double monry) {
        this.monry = monry;
    }

    public Meet getMeet() {
        return meet;
    }

    public void setMeet(Meet meet) {
        this.meet = meet;
    }

    /**
     * Returns 0 when meet is null, so 0 also stands for "no meeting", and MeetHelper.isHasMeetInfo
     * rejects it.
     */
    public int getMeetingplaceId() {
        return meet == null ? 0 : meet.getId();
    }

    /**
     * Meeting record. Its int fields default to 0, and each string getter maps null or empty to ""
     * so that comparisons made on them never see null.
     */
    public static class Meet implements Serializable{

        private int id;
        private String meetingplaceName;
        private String dataSql;
        private int stock;
        private String isOpen;
        private String status;
        private String isProxy;//是否加盟商(T是，F否)
        private String isStockUp;//分配政策标记（T是，F否)
        private String invalidDate;//失效日期
        private String quantityLimitType;//数量限制类型
        private String founderNum;
        private String proxy;
        public String getProxy() {
            return TextUtils.isEmpty(proxy)?"":proxy;
        }

        public void setProxy(String proxy) {
            this.proxy = proxy;
        }

        public String getFounderNum() {
            return TextUtils.isEmpty(founderNum)?"":founderNum;
        }

        public void setFounderNum(String founderNum) {
            this.founderNum = founderNum;
        }
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMeetingplaceName() {
            return TextUtils.isEmpty(meetingplaceName)?"":meetingplaceName;
        }

        public void setMeetingplaceName(String meetingplaceName) {
            this.meetingplaceName = meetingplaceName;
        }

        public String getDataSql() {
            return TextUtils.isEmpty(dataSql)?"":dataSql;
        }

        public void setDataSql(String dataSql) {
            this.dataSql = dataSql;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getIsOpen() {
            return TextUtils.isEmpty(isOpen)?"":isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getStatus() {
            return TextUtils.isEmpty(status)?"":status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIsProxy() {
            return TextUtils.isEmpty(isProxy)?"":isProxy;
        }

        public void setIsProxy(String isProxy) {
            this.isProxy = isProxy;
        }

        public String getInvalidDate() {
            return TextUtils.isEmpty(invalidDate)?"":invalidDate;
        }

        public void setInvalidDate(String invalidDate) {
            this.invalidDate = invalidDate;
        }

        public String getQuantityLimitType() {
            return TextUtils.isEmpty(quantityLimitType)?"":quantityLimitType;
        }

        public void setQuantityLimitType(String quantityLimitType) {
            this.quantityLimitType = quantityLimitType;
        }

        public String getIsStockUp() {
            return TextUtils.isEmpty(isStockUp)?"":isStockUp;
        }

        public void setIsStockUp(String isStockUp) {
            this.isStockUp = isStockUp;
        }
    }

}
