/*
 * Wallet operations for opening the store account at a given position and opening recharge.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;
import android.content.Context;

public interface IWalletService {
    public void toMyStoreAccount(Context context,int curPosition);


    /**
     * Same signature as IRechargeService.openRechargeActivity.
     */
    public void openRechargeActivity(Activity context, String amount, String url);
}
