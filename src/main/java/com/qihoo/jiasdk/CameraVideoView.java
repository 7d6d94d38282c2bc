/*
 * A RelativeLayout that stacks a full-size GL2VideoView beneath a logo taken from the app's
 * assets, pinned to the bottom-right corner with 10-pixel margins. The constructor builds both
 * children. It hooks a ViewReadyListener that sets the package-visible ready flag, and an
 * EmptyTouchListener that ignores touches. onPause and onResume pass through to the GL view, and
 * onSizeChanged rescales the logo to the current size. onDestroy nulls both children, so onPause,
 * onResume and onSizeChanged must not be called after it.
 */
package com.qihoo.jiasdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.qihoo.jia.play.oper.GL2VideoView;
import com.qihoo.jiasdk.util.Logger;
import com.qihoo.sdk.report.QHStatAgent;

import java.io.IOException;
import java.io.InputStream;

public class CameraVideoView extends RelativeLayout {

	private GL2VideoView   glVideoView;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private View logoView;

	/**
	 * Set to true only by ViewReadyListener when the GL view reports ready, and read through
	 * isViewReady; no code here resets it.
	 */
	boolean ready;

	private int logoWidth;
	private int logoHeight;

	public CameraVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xffff0000);
		paint.setTextSize(100.0f);

		glVideoView = new GL2VideoView(context, null);
		glVideoView.setStatusChangeListener(new ViewReadyListener(this));

		LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		addView(glVideoView, l);

		glVideoView.setTouchListener(new EmptyTouchListener(this));
		glVideoView.addListener(false);

		// A missing or unreadable logo.png becomes a RuntimeException, so this view cannot be
		// built without that asset; the bitmap's own pixel size is kept as the base for rescaling.
		try {
			AssetManager assetManager = getResources().getAssets();
			InputStream is = assetManager.open("logo.png");
			BitmapDrawable d = new BitmapDrawable(getResources(), is);
			is.close();
			logoView = new View(context);
			logoView.setBackgroundDrawable(d);
			logoWidth = d.getBitmap().getWidth();
			logoHeight = d.getBitmap().getHeight();
			l = new LayoutParams(logoWidth, logoHeight);
			l.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			l.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			// Margins are raw pixels and are not scaled with the logo.
			l.rightMargin = 10;
			l.bottomMargin = 10;
			addView(logoView, l);
		} catch (IOException e) {
			ThrowableExtension.printStackTrace(e);
			throw new RuntimeException("Cannot find logo!");
		}
	}

	public GL2VideoView getGlVideoView() {
		return glVideoView;
	}

	public boolean isViewReady() {
		return ready;
	}

	public void onDestroy() {
		glVideoView = null;
		logoView = null;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public void onPause() {
		glVideoView.onPause();
		Logger.logDebug("onPause:");
	}

	public void onResume() {
		glVideoView.onResume();
		QHStatAgent.a(this.getContext(), "1101");
		Logger.logDebug("onResume:");
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// scale the logo relative to a 1280x728 reference size
		int logoWidthCurrent = (int) (w / 1280.0 * logoWidth);
		// Width and height scale separately against 1280 and 728 and are truncated, so a 640x364
		// view with a 200x100 logo gives 100x50; a view with another aspect ratio stretches the
		// logo.
		int logoHeightCurrent = (int) (h / 728.0 * logoHeight);
		// The logo's existing layout params object is changed in place before the superclass is
		// told of the new size.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
		lp.width = logoWidthCurrent;
		lp.height = logoHeightCurrent;
		super.onSizeChanged(w, h, oldw, oldh);
	}
}
