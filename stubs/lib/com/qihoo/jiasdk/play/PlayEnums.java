/*
 * Stand-in for the 360 camera SDK's player states (no registry serves the SDK).
 */
package com.qihoo.jiasdk.play;

public final class PlayEnums {
    private PlayEnums() {
    }

    public enum PlayStatus {
        PlayerConnecting, PlayerWaiting, Playing, PlaybackOver, Stopping, MasterFailed, PlayerFailed
    }
}
