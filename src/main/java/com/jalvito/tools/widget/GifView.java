/*
 * An ImageView subclass with no added behaviour; its constructors forward to ImageView for
 * creation in code or inflation from layout XML.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 显示图片的View（布局中放动图的位置）
 */
public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
