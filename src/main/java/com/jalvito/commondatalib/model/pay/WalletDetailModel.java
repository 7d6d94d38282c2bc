/*
 * Describes one wallet transaction and turns its bizType code into a display label through
 * getbizType. Eight single-letter constants name the known codes, and the remaining fields carry
 * the amount, times, operator and source identifiers.
 */
package com.jalvito.commondatalib.model.pay;

import com.jalvito.data.model.BaseModel;

public class WalletDetailModel extends BaseModel {

    /**
     * O, C, G and W have no doc comment, and their meaning shows only in the labels getbizType
     * gives them.
     */
    public static final String BIZ_TYPE_O = "O";
    public static final String BIZ_TYPE_C = "C";
    public static final String BIZ_TYPE_G = "G";
    public static final String BIZ_TYPE_W = "W";
    /**
     * 充值
     */
    public static final String BIZ_TYPE_R = "R";

    /**
     * 发起挑战(个人)
     */
    public static final String BIZ_TYPE_P = "P";
    /**
     * 应战(个人)
     */
    public static final String BIZ_TYPE_S = "S";
    /**
     *  转账
     */
    public static final String BIZ_TYPE_H = "H";



    /**
     * amount is a float while money is a String; they are separate fields and nothing here keeps
     * them in step.
     */
    public float amount;

    public String bizType;//业务类型
    public int sysShId;
    public String date;
    public String money;
    public String isShop;
    public String docType;
    public String createTime;
    public int oprId;
    public String oprTime;
    public String transType;
    public int tpsSrcId;
    public int prsnlId;

    /**
     * Compares bizType with each constant in turn and returns the first label that matches, so "R"
     * gives 充值. Null or any other code falls through and returns an empty string.
     */
    public String getbizType() {
        String type = "";
        if (BIZ_TYPE_O.equals(bizType))
            type = "发起挑战(门店)";
        else if (BIZ_TYPE_C.equals(bizType))
            type = "应战";
        else if (BIZ_TYPE_G.equals(bizType))
            type = "打赏";
        else if (BIZ_TYPE_W.equals(bizType))
            type = "pK获胜";
        else if (BIZ_TYPE_R.equals(bizType))
            type = "充值";
        else if (BIZ_TYPE_P.equals(bizType))
            type = "发起挑战(个人)";
        else if (BIZ_TYPE_S.equals(bizType))
            type = "应战(个人)";
        else if (BIZ_TYPE_H.equals(bizType))
            type = "转账";
        return type;
    }
}
