/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Where the SDK keeps downloaded files: the app's cache folder.
 */
package com.alibaba.wxlib.config;

import com.alibaba.mobileim.YWChannel;

import java.io.File;

public class StorageConstant {
    public static String getFilePath() {
        File dir = new File(YWChannel.getApplication().getCacheDir(), "openim");
        dir.mkdirs();
        return dir.getPath();
    }
}
