/*
 * Opens wallet screens for other modules: the account screen with a system id, and the recharge
 * screen with origin and number extras.
 */
package com.jalvito.wallet.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalvito.servicelib.iservice.IWalletService;
import com.jalvito.wallet.activity.MyAccountActivity;
import com.jalvito.wallet.activity.RechargeActivity;

public class WalletServiceImpl implements IWalletService {

    @Override
    public void toMyStoreAccount(Context context, int sysID) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        // The id travels under the key listSearSYSid, which the account screen must read with the
        // same key.
        intent.putExtra("listSearSYSid", sysID);
        context.startActivity(intent);
    }

    @Override
    public void openRechargeActivity(Activity activity, String isFrom, String number) {
        activity.startActivity(new Intent(activity, RechargeActivity.class)
                .putExtra("isFrom", isFrom).putExtra("number", number));
    }


}
