package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：组织架构model
 */
public class ManagerOrginzationModel extends BaseModel {
    public int distributorId;//组织架构机构id
    public String distributorName;//机构的名称
    public String distributorCode;//机构的编号
    /**
     * Both flags are string codes; compare them as text, not as numbers.
     */
    public String isEntity;//是否实体店铺，不是实体店铺点击不可以处理展开收起 0 实体 1非实体
    public String isExtra;//是否团购组织 0 非团购 1团购
}
