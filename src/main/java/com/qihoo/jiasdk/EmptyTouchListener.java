/*
 * Touch callback for the GL video view whose double-tap, single-tap and zoom/pan handlers all do
 * nothing, so gestures on the video trigger no action here.
 */
package com.qihoo.jiasdk;

import com.qihoo.jia.play.oper.GL2VideoView;

final class EmptyTouchListener implements GL2VideoView.VideoViewTouchListener {
    final CameraVideoView view;

    EmptyTouchListener(CameraVideoView cameravideoview) {
        view = cameravideoview;
    }

    @Override
    public final void DoubleTouch() {
    }

    @Override
    public final void SingleTouch() {
    }

    @Override
    public final void ZoomPanTouch() {
    }
}
