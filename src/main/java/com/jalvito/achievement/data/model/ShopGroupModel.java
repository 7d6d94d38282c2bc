/*
 * Holds one comparison row as text: type, value type, shop value and maximum.
 */
package com.jalvito.achievement.data.model;

public class ShopGroupModel {
    public String type;
    public String valType;
    public String shopVal;
    public String maxVal;
}
