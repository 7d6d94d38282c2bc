/*
 * Stand-in for the 360 camera SDK's camera event (no registry serves the SDK): what a camera reports
 * through the push (its serial number, the kind of event, when, and its text).
 */
package com.qihoo.jiasdk.entity;

public class Event {
    public String sn;
    public int eventType;
    public long time;
    public String content;
}
