/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The image loader of the chat's rows.
 */
package com.alibaba.android.volley.toolbox;

public class LeftRightImageLoader extends ImageLoader {
}
