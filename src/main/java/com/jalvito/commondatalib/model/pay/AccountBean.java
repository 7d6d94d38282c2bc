/*
 * Serializable holder for a shop transaction code and two double balances.
 */
package com.jalvito.commondatalib.model.pay;

import java.io.Serializable;

public class AccountBean implements Serializable {
  //交易门店码
  public String transShopCode;
  //可用金额
  public double validAmount;
  //消费余额
  public double consumerAmount;
}
