/*
 * Serializable province at the top of a three-level tree: each ProvinceBean holds mcityList
 * entries, and each of those holds mcountyList entries.
 */
package com.jalvito.commondatalib.model.member;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 省bean
 */

public class ProvinceBean implements Serializable{
    /**省名*/
    public String provinceName;
    /**省编码*/
    public String provinceNum;
    /**省id*/
    public int provinceId;

    public ArrayList<mcityList> cityList;
}
