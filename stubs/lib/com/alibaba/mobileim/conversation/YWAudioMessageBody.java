/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The body of a voice message, with the state of its download.
 */
package com.alibaba.mobileim.conversation;

public class YWAudioMessageBody extends YWMessageBody {
    private YWMessageType.DownloadState downloadState = YWMessageType.DownloadState.init;

    public void setHasDownload(YWMessageType.DownloadState state) {
        downloadState = state;
    }
}
