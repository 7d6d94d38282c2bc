/*
 * Opens challenge screens for callers by building an Intent for each target activity and passing
 * the arguments as named extras. Two entry points start activities for a result with the caller's
 * request code; the other two start them without a result.
 */
package com.jalvito.challengepk.service;

import android.app.Activity;
import android.content.Intent;

import com.jalvito.challengepk.module.activity.CashPkActivity;
import com.jalvito.challengepk.module.activity.ChallengeDetailActivity;
import com.jalvito.challengepk.module.activity.PayPasswordActivity;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.servicelib.iservice.IChallengePKService;

public class ChallengeServiceImpl implements IChallengePKService {
    @Override
    public void openCashPkActivity(Activity activity, String staffData,int requestCode) {
        Intent intent = new Intent(activity,CashPkActivity.class);
        intent.putExtra("STAFF_DATA",staffData);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public void openPayPassWordActivity(Activity activity,Enum enums) {
        Intent intent=new Intent(activity, PayPasswordActivity.class);
        // Here a null enums goes into the extra unchanged, whereas the request-code variant puts
        // in the first-time setup type instead.
        intent.putExtra("PAY_PWD_TYPE",enums);
        activity.startActivity(intent);
    }

    @Override
    public void openPayPassWordActivity(Activity activity, Enum enums, int requestCode) {
        Intent intent=new Intent(activity, PayPasswordActivity.class);
        //默认是第一次设置密码
        intent.putExtra("PAY_PWD_TYPE", enums != null ? enums : Enums.SetPayPwdType.SetPayPwdFirst);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public void openChallengeDetailActivity(Activity activity, boolean isCanBack, boolean isFromIm, String pkID) {
        Intent intent=new Intent(activity, ChallengeDetailActivity.class);
        // isSwipeBack is sent as the text "true" or "false", while FROMIM stays a boolean extra,
        // so the receiver must read them differently.
        intent.putExtra("isSwipeBack",String.valueOf(isCanBack));
        intent.putExtra("FROMIM",isFromIm);
        intent.putExtra("PKID_KEY",pkID);
        activity.startActivity(intent);
    }
}
