/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. A tribe (group); the app makes none.
 */
package com.alibaba.mobileim.gingko.model.tribe;

public class YWTribe {
    private final String tribeName;
    private int msgRecType = 2;

    public YWTribe(String tribeName) {
        this.tribeName = tribeName;
    }

    public String getTribeName() {
        return tribeName;
    }

    /** 0 when the account blocks the tribe's messages. */
    public int getMsgRecType() {
        return msgRecType;
    }

    public void setMsgRecType(int msgRecType) {
        this.msgRecType = msgRecType;
    }
}
