/*
 * Staff member record that also acts as a CardDisBean. Code that works with the base type sees
 * prsnlName as the distributed name and a private counter as the distributed number. Every String
 * getter turns a null or empty field into "". The int and float getters return their fields
 * unchanged. Most fields are public, so reading them directly bypasses the "" mapping, while
 * nickName and distributedNum can be reached only through their accessors.
 */
package com.jalvito.commondatalib.model.challenge;

import android.text.TextUtils;

import com.jalvito.commondatalib.model.coupon.CardDisBean;

public class ShopStaffModel extends CardDisBean {

    /*amount	float	实物和虚拟券总额
    canPK	String	能否pk
    gender	String	性别
    headUrl	String	头像
    isHave	String	是否有实物券
    isPraise	String	是否点过赞
    mobilNum	String	手机号
    positionName	String	岗位名称
    praiseCnt	String	赞的数量
    prsnlCode	String	员工编码
    prsnlId	int	员工ID
    prsnlName	String	员工名称
    rank	int	排名
    realRoleCode	String	真正的角色编码
    realRoleName	String	真正的角色名称
    roleCode	String	角色编码
    roleName	String	角色名称
    sysShId	int	店铺ID
    sysShName	String	店铺名称*/

    public static final String SHOPSTAFFMODEL = "SHOPSTAFFMODEL";

    public float amount;
    public String canPK;
    public String gender;
    public String headUrl;
    public String isHave;
    public String isPraise;
    public String mobilNum;
    public String positionName;
    /**
     * Stored as a String rather than a number, so getPraiseCnt returns "" and not "0" when no
     * count is set, and any caller that parses it must handle "".
     */
    public String praiseCnt;
    public String prsnlCode;
    public int prsnlId;
    public String prsnlName;
    public int rank;
    public String realRoleCode;
    public String realRoleName;
    public String roleCode;
    public int positionId;
    public String roleName;
    public int sysShId;
    public String sysShName;
    private boolean loaded;
    private String birtyday;
    private  int roleId;
    private String signature;
    private String role;
    private String nickName;
    /**
     * Backs both distributed-number overrides at the end of the class and starts at 0 until
     * setDistributeNum is called.
     */
    private int distributedNum;

    /**
     * nickName is private, so this getter is the only read path and never returns null. Example: a
     * null nickName gives "".
     */
    public String getNickName() {
        return TextUtils.isEmpty(nickName)?"":nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }



    /**
     * Shares the prsnlName field with getDistributedName, so setPrsnlName changes what both
     * return.
     */
    public String getPrsnlName() {
        return TextUtils.isEmpty(prsnlName)?"":prsnlName;
    }

    public void setPrsnlName(String prsnlName) {
        this.prsnlName = prsnlName;
    }




    /**
     * Returns the raw float, which is 0.0 when unset; no empty mapping applies to numbers.
     */
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getCanPK() {
        return TextUtils.isEmpty(canPK)?"":canPK;
    }

    public void setCanPK(String canPK) {
        this.canPK = canPK;
    }

    public String getGender() {
        return TextUtils.isEmpty(gender)?"":gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeadUrl() {
        return TextUtils.isEmpty(headUrl)?"":headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIsHave() {
        return TextUtils.isEmpty(isHave)?"":isHave;
    }

    public void setIsHave(String isHave) {
        this.isHave = isHave;
    }

    public String getIsPraise() {
        return TextUtils.isEmpty(isPraise)?"":isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getMobilNum() {
        return TextUtils.isEmpty(mobilNum)?"":mobilNum;
    }

    public void setMobilNum(String mobilNum) {
        this.mobilNum = mobilNum;
    }

    public String getPositionName() {
        return TextUtils.isEmpty(positionName)?"":positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * Example: a null or empty praiseCnt gives "", and "12" gives "12" unchanged.
     */
    public String getPraiseCnt() {
        return TextUtils.isEmpty(praiseCnt)?"":praiseCnt;
    }

    public void setPraiseCnt(String praiseCnt) {
        this.praiseCnt = praiseCnt;
    }

    public String getPrsnlCode() {
        return TextUtils.isEmpty(prsnlCode)?"":prsnlCode;
    }

    public void setPrsnlCode(String prsnlCode) {
        this.prsnlCode = prsnlCode;
    }

    /**
     * Returns 0 when the id was never set, since Java zero-initialises int fields.
     */
    public int getPrsnlId() {
        return prsnlId;
    }

    public void setPrsnlId(int prsnlId) {
        this.prsnlId = prsnlId;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getRealRoleCode() {
        return TextUtils.isEmpty(realRoleCode)?"":realRoleCode;
    }

    public void setRealRoleCode(String realRoleCode) {
        this.realRoleCode = realRoleCode;
    }

    public String getRealRoleName() {
        return TextUtils.isEmpty(realRoleName)?"":realRoleName;
    }

    public void setRealRoleName(String realRoleName) {
        this.realRoleName = realRoleName;
    }

    public String getRoleCode() {
        return TextUtils.isEmpty(roleCode)?"":roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return TextUtils.isEmpty(roleName)?"":roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getSysShId() {
        return sysShId;
    }

    public void setSysShId(int sysShId) {
        this.sysShId = sysShId;
    }

    public String getSysShName() {
        return TextUtils.isEmpty(sysShName)?"":sysShName;
    }

    public void setSysShName(String sysShName) {
        this.sysShName = sysShName;
    }


    /**
     * Applies the same null-or-empty to "" mapping as getPrsnlName, so base-type callers get ""
     * for an unnamed staff member.
     */
    @Override
    public String getDistributedName() {
        return TextUtils.isEmpty(prsnlName)?"":prsnlName;
    }

    /**
     * Returns whatever setDistributeNum last stored, or 0 if it was never called.
     */
    @Override
    public int getDistributedNum() {
        return distributedNum;
    }

    /**
     * Stores num unchanged with no range check. Example: setDistributeNum(3) makes
     * getDistributedNum() return 3, and a negative value is kept as given.
     */
    @Override
    public void setDistributeNum(int num) {
         this.distributedNum = num;
    }
}
