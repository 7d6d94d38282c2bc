/*
 * Holds two EmaBilityItem value sets, bz and arg, and formats arg's tRant as a two-decimal
 * percentage number.
 */
package com.jalvito.achievement.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Description：员工能力
 */

public class EmaBilityModel extends BaseModel{
    public EmaBilityItem bz;
    public EmaBilityItem arg;

    public static class EmaBilityItem{
        public double qty;
        public double gRant;
        public double lRant;
        public double ordCnt;
        public double tRant;
    }


    public String getTRant() {
      // A null arg gives "0%", but otherwise the text has no percent sign, e.g. tRant 0.1234 gives
      // "12.34".
      return arg==null?"0%":String.format("%.2f",arg.tRant*100);
    }
}
