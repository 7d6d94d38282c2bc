/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. A message: its kind (sub type: 0 text, 1 image, 2 voice, 3 video, 8 location,
 * 66 custom), its body, its author, its conversation and its time in seconds.
 */
package com.alibaba.mobileim.conversation;

public abstract class YWMessage {
    public abstract int getSubType();

    public abstract String getContent();

    public abstract YWMessageBody getMessageBody();

    public abstract String getAuthorUserId();

    public abstract String getConversationId();

    public abstract long getTime();
}
