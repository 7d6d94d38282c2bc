/*
 * Service operations that open challenge, cash-PK and pay-password screens from an Activity.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;

public interface IChallengePKService {
    public void openCashPkActivity(Activity context, String challengeTitle, int challengePlateform);
    public void openChallengeDetailActivity(Activity context, boolean isNeedLoginCheck, boolean isAppBar, String challengeId);

    public void openPayPassWordActivity(Activity context, Enum passwordType);
    /**
     * This overload adds a request code, so the caller can match the screen's result.
     */
    public void openPayPassWordActivity(Activity activity, Enum passwordType, int requestCode);
}
