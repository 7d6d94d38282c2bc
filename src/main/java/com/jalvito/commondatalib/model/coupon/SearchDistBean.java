/*
 * Holds a distributor record with account amounts, location, parent and root ids and pk counters,
 * and supplies the CardDisBean overrides. Both name getters return an empty string for a null or
 * empty distributorName. The distributed count is a separate private field that stays 0 until
 * setDistributeNum sets it.
 */
package com.jalvito.commondatalib.model.coupon;

import android.text.TextUtils;

public class SearchDistBean extends CardDisBean {

	public double accountAvl;
	public double accountFrozen;
	public int accountId;
	public double accountTrans;
	public double accountTtl;
	public String addressDtl;
	public String createTime;
	public String distributorCode;
	public int distributorId;
	public String distributorName;
	public String isEntity;
	public double lastPksale;
	public double latitude;
	public double longitude;
	public String marketLvs;
	public int parentId;
	public String path;
	public String pkAuth;
	public int pkFailCnt;
	public int pkValue;
	public int pkWinCnt;
	public int regCountyId;
	public int rootId;
	public String status;

	public String getDistributorName() {
		return TextUtils.isEmpty(distributorName)?"":distributorName;
	}

	private int distributedNum;

	@Override
	public String getDistributedName() {
		return TextUtils.isEmpty(distributorName)?"":distributorName;
	}

	@Override
	public int getDistributedNum() {
		return distributedNum;
	}

	@Override
	public void setDistributeNum(int num) {
		distributedNum = num;
	}
}
