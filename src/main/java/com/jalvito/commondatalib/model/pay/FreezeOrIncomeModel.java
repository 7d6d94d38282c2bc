/*
 * Describes one frozen-or-income entry with its business type, amount, operator, times and source
 * document, and maps the source document type code to a display name. The BIZ_TYPE constants are
 * the codes that getsrcDocType compares against srcDocType in a fixed if-else chain.
 */
package com.jalvito.commondatalib.model.pay;

import com.jalvito.data.model.BaseModel;

public class FreezeOrIncomeModel extends BaseModel {
    /**
     * getsrcDocType compares each of these codes against srcDocType, not against bizType.
     */
    public static final String BIZ_TYPE_EO = "EO";//电子商城订单
    public static final String BIZ_TYPE_CA = "CA";//提现申请单
    public static final String BIZ_TYPE_OCE = "OCE";//订单换货单
    public static final String BIZ_TYPE_RA = "RA";//退货单
    public static final String BIZ_TYPE_BI = "BI";//余额收入单
    public static final String BIZ_TYPE_BC = "BC";//余额支出单
    public static final String BIZ_TYPE_SM = "SM";//短信结算单
    public static final String BIZ_TYPE_DC = "DC";//门店提成单
    public static final String BIZ_TYPE_DF = "DF";//门店快递费收入单
    public static final String BIZ_TYPE_ASR = "ASR";//闪购提醒短信费用单
    public static final String BIZ_TYPE_EC = "EC";//导购提成单
    public static final String BIZ_TYPE_PK = "PK";//PK获胜单
    public static final String BIZ_TYPE_PC = "PC";   //PK金额转入零钱
    public static final String BIZ_TYPE_UN = "UN";//未知单据

    public String bizType;//业务类型
    /**
     * A boxed Double, so the amount can stay null when absent, unlike a primitive field that would
     * default to 0.
     */
    public Double val;//发生值
    public String oprId;//操作人
    public String oprTime;//操作时间
    public String lineId;
    public String transTime;
    public String emId;
    public String createTime;
    public String srcDocId;//单据Id
    public String srcDocType;//单据名称


    /**
     * Each comparison calls equals on the constant, so a null srcDocType matches nothing and
     * causes no exception. Any code outside the chain, null included, returns an empty string
     * rather than the unknown-document label, which only UN produces. For example, "RA" gives 退货单
     * and "XX" gives "".
     */
    public String getsrcDocType() {
        String docName = "";
        if (BIZ_TYPE_UN.equals(srcDocType))
            docName = "未知单据";
        else if (BIZ_TYPE_EO.equals(srcDocType))//电子商城订单
            docName = "电子商城订单";
        else if (BIZ_TYPE_CA.equals(srcDocType))//提现申请单
            docName = "提现申请单";
        else if (BIZ_TYPE_RA.equals(srcDocType))//退货单
            docName = "退货单";
        else if (BIZ_TYPE_BI.equals(srcDocType))//余额收入单
            docName = "余额收入单";
        else if (BIZ_TYPE_BC.equals(srcDocType))//余额支出单
            docName = "余额支出单";
        else if (BIZ_TYPE_PK.equals(srcDocType))//PK获胜单
            docName = "PK获胜单";
        else if (BIZ_TYPE_SM.equals(srcDocType))//短信结算单
            docName = "短信结算单";
        else if (BIZ_TYPE_DC.equals(srcDocType))//门店提成单
            docName = "门店提成单";
        else if (BIZ_TYPE_EC.equals(srcDocType))//导购提成单
            docName = "导购提成单";
        else if (BIZ_TYPE_DF.equals(srcDocType))//门店快递费收入单
            docName = "门店快递费收入单";
        else if (BIZ_TYPE_OCE.equals(srcDocType))//订单换货单
            docName = "订单换货单";
        else if (BIZ_TYPE_ASR.equals(srcDocType))//闪购提醒短信费用单
            docName = "闪购提醒短信费用单";
        else if (BIZ_TYPE_PC.equals(srcDocType))//PK金额转入零钱
            docName = "PK金额转入零钱";
        return docName;
    }

}
