/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The download states of a media message.
 */
package com.alibaba.mobileim.conversation;

public class YWMessageType {
    public enum DownloadState {
        init, downloading, success, fail
    }
}
