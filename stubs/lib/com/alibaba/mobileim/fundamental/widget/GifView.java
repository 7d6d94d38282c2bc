/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The image view of an image row; a GIF plays unless disabled.
 */
package com.alibaba.mobileim.fundamental.widget;

import android.content.Context;

public class GifView extends WXNetworkImageView {
    private boolean enable = true;

    public GifView(Context context) {
        super(context);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
