/*
 * Holds a warehouse's id, number and name, and a receiving contact with an address split into
 * detail, province, city, county, county id and zip fields.
 */
package com.jalvito.commondatalib.model.order;

import com.jalvito.data.model.BaseModel;

public class WareHouseInfoModel extends BaseModel {

  /**
   * warehouseId : 8
   * warehouseNum : test
   * warehouseName : 仓库
   */

  public int warehouseId;
  public String warehouseNum;
  public String warehouseName;
  public String recLinkman;
  public String recLinktel;
  public String recDtlAddr;

  /**
   * 省
   */
  public String province;
  /**
   * 县区id
   */
  public String countyId;
  /**
   * 市
   */
  public String city;
  /**
   * 邮编
   */
  public String recZipCode;
  /**
   * 县区
   */
  public String county;
}
