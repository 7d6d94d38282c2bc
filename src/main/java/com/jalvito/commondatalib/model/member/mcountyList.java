/*
 * Serializable leaf of the province-city-county tree, holding a number, an id and a name.
 */
package com.jalvito.commondatalib.model.member;

import java.io.Serializable;

/**
 * 区
 */

public class mcountyList  implements Serializable{
    public String ergCountyNum;
    public int ergCountyId;
    public String ergCountyName;
}
