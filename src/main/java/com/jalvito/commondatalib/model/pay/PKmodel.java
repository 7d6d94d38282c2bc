/*
 * Splits wallet detail entries into an INCOME list and a SPEND list; each stays null until
 * assigned.
 */
package com.jalvito.commondatalib.model.pay;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class PKmodel extends BaseModel {
    public List<WalletDetailModel> INCOME;
    public List<WalletDetailModel> SPEND;
}
