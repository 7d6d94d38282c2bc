/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The kinds of conversation.
 */
package com.alibaba.mobileim.conversation;

public enum YWConversationType {
    P2P(1), SHOP(2), Tribe(3);

    private final int value;

    YWConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
