/*
 * Holds payment details: customer service avatar, phone, id and names, plus the ProdList items
 * involved.
 */
package com.jalvito.commondatalib.model.onlinepos;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class PayModel extends BaseModel{
    public String csHeadUrl;
    public String csPhone;
    public String csId;
    public String emName;
    public String csName;
    public List<ProdList> prodList;
}
