/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The resolution an image message is sent in.
 */
package com.alibaba.mobileim.channel;

public class YWEnum {
    public enum SendImageResolutionType {
        BIG_IMAGE
    }
}
