/*
 * Holds the fields for creating a coupon rule, all as public Strings, so amounts, limits, ids and
 * dates travel as text with no checks or defaults here. distList and emIdList each pack several
 * ids into one string; nothing in this class builds or splits them.
 */
package com.jalvito.commondatalib.model.coupon;

import com.jalvito.data.model.BaseModel;

public class CreatCouponModel extends BaseModel {
    public String bgColor;                     //背景颜色
    public String distributorId;            //总部码标
    public String distList;                    //分销商ID列表(分销商ID,分销商分配数,)
    public String ecRuleName;                 //电子券规则名称
    public String emIdList;                     //业务员ID列表
    public String extendMode;                  //抵扣方式：正常模式01不能延期，02基于领券时间延期，03基于抵扣时间延期
    public String faceValue;                   //电子券面值数量
    public String limitPerQty;                 //每人每天各项券限领次数：每人每天该种卡券限领数量
    public String limitTtlQty;                 //限领总数
    public String rootDist;                    //商户码标
    public String ruleIntro;                 //规则描述
    public String ruleType;                  //卡券类型 01 现金券 02 兑换券
    public String usedScope;
    public String validBeginDate;            //有效期开始时间 yyyy-MM-dd
    public String validEndDate;                //有效期结束时间 yyyy-MM-dd
    public String validMinVal;                 // 最小额度
}
