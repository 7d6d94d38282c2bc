/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The SDK's image loader: the request of one view, which can be cancelled.
 */
package com.alibaba.android.volley.toolbox;

public class ImageLoader {
    public static class ImageContainer {
        private boolean cancelled;

        public void cancelRequest() {
            cancelled = true;
        }
    }
}
