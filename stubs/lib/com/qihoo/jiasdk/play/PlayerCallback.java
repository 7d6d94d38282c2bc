/*
 * Stand-in for the 360 camera SDK's player callback (no registry serves the SDK): told on the main
 * thread of the player's state, of the recording segments it fetched, of a snapshot and of the time
 * that plays.
 */
package com.qihoo.jiasdk.play;

import com.qihoo.jiasdk.TimeLineView;

import java.util.List;

public interface PlayerCallback {
    void onStatus(PlayEnums.PlayStatus status, String msg);

    void onRecordList(List<TimeLineView.a_2> segments, boolean sdCard);

    /** The snapshot's file, or null when none could be taken. */
    void onSnapshot(String path);

    void onPlayTime(long time);
}
