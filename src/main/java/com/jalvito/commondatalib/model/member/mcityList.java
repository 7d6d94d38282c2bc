/*
 * Serializable city in the province tree, holding its own list of mcountyList entries.
 */
package com.jalvito.commondatalib.model.member;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 市
 */

public class mcityList implements Serializable{
    public String ergCityNum;
    public int ergCityId;
    public String ergCityName;
    public ArrayList<mcountyList> countyList;
}
