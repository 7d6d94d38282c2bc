/*
 * Delegates straight to util.PhoneHelper.call, which fills the number into the dialer rather than
 * placing the call.
 */
package com.jalvito.commonreslib.image;

import android.app.Activity;

/**
 * 拨打电话: the same as {@link com.jalvito.commonreslib.util.PhoneHelper#call}.
 */
public class CallPhone {

    public static void call(Activity activity, String phoneNumber) {
        com.jalvito.commonreslib.util.PhoneHelper.call(activity, phoneNumber);
    }
}
