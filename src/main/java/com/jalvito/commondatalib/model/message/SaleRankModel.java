package com.jalvito.commondatalib.model.message;

import com.jalvito.data.model.BaseModel;

/**
 * 微信销售排行榜model
 */
public class SaleRankModel extends BaseModel {
    public int line_ID; //导购id
    public String saler_code; //导购编码
    public String saler_name; //导购名字
    public String saler_sh_name; //导购系统简称
    public String head_url; //导购头像Url
    public int rank; //排名
    /**
     * The praise count is a string, so parse it before doing arithmetic.
     */
    public String praise_cnt; //点赞次数
    public float amount; //导购销售金额
    public String is_praise; //是否被点赞, Y或者N
}
