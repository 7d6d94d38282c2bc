/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. An image view that loads a URL; it keeps the request it started.
 */
package com.alibaba.mobileim.fundamental.widget;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.volley.toolbox.ImageLoader;

public class WXNetworkImageView extends ImageView {
    private ImageLoader.ImageContainer mImageContainer;

    public WXNetworkImageView(Context context) {
        super(context);
    }
}
