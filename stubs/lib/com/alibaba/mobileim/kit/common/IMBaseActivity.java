/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The base of the SDK's screens.
 */
package com.alibaba.mobileim.kit.common;

import android.support.v4.app.FragmentActivity;

public class IMBaseActivity extends FragmentActivity {
}
