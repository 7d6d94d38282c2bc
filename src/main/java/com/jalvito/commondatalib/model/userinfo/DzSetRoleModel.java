package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

/**
 * 案例：
 * "shujuName": "物品",
 * "roleCode": "G00",
 * "roleId": "1",
 * "roleDesc": null,
 * "roleName": "物品针对角色"
 */


public class DzSetRoleModel extends BaseModel{

    public String role;
    public String roleName;
    public String roleDesc;

    public int positionId;
    public String positionName;
    public String positionDesc;
    /**
     * 格式 DA-[门店编号]-[数据编号]-[角色编号]
     * 150个字符
     */
    public String roleId;
    /**客单编码  角色编码*/
    public String roleCode;
    /**数据名称*/
    public String shujuName;




}
