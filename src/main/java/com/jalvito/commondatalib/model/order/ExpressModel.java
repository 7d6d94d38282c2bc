package com.jalvito.commondatalib.model.order;

import com.jalvito.data.model.BaseModel;

/**
 * desc 物流公司
 */

public class ExpressModel extends BaseModel {

  /**
   * name : 宅急送
   * code : ZJS
   */

  public String name;
  /**
   * Each entry pairs a display name with a short code.
   */
  public String code;
}
