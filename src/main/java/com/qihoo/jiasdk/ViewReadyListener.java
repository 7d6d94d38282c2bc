/*
 * Sets the owning CameraVideoView's ready flag once the GL video view reports it is ready; nothing
 * here clears it again.
 */
package com.qihoo.jiasdk;

import com.qihoo.jia.play.oper.GL2VideoView;

final class ViewReadyListener implements GL2VideoView.StatusChangeListener {
    final CameraVideoView view;

    ViewReadyListener(CameraVideoView cameravideoview) {
        view = cameravideoview;
    }

    @Override
    public final void onViewIsReady() {
        view.ready = true;
    }
}
