/*
 * An ImageView subclass that adds no behaviour of its own; its three constructors pass straight to
 * ImageView so it can be created in code or from layout XML.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示图片的View（涂鸦页的照片）
 */
public class DrawZoomImageView extends ImageView {

    public DrawZoomImageView(Context context) {
        super(context);
    }

    public DrawZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
