/*
 * Stand-in for ExoMedia's video view (com.devbrackets.android.exomedia, which no registry serves): the
 * platform's VideoView, which plays what it is given.
 */
package com.devbrackets.android.exomedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class EMVideoView extends VideoView {
    public EMVideoView(Context context) {
        super(context);
    }

    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        stopPlayback();
    }
}
