/*
 * Stand-in for the 360 camera SDK's playback controller (no registry serves the SDK): the SDK
 * stops and releases it before a new player starts. The stand-in's CameraPlayer plays recordings
 * itself (CameraPlayer.playback), so nothing creates one.
 */
package com.qihoo.jiasdk.play;

public class PlaybackController {
    public final CameraPlayer.Session session;

    public PlaybackController(CameraPlayer player) {
        session = player.session;
    }

    public void release() {
    }
}
