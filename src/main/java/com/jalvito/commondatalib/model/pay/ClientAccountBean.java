/*
 * Serializable holder for a customer's profile fields, mobile, and the used and available double
 * amounts.
 */
package com.jalvito.commondatalib.model.pay;

import java.io.Serializable;

public class ClientAccountBean implements Serializable {
  public String headUrl;
  public String csNum;
  public String nickName;
  //使用金额
  public double usredAamouunt;
  //可用金额
  public double validAmount;
  public String emName;
  public String mobile;

}
