package com.jalvito.commonreslib.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打电话: opens the dialer with the number, for the user to call.
 */
public class PhoneHelper {

    public static void call(Activity activity, String phoneNumber) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
