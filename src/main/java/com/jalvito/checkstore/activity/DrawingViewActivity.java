/*
 * Opens the photo at the path extra as a bitmap, lets the user draw red strokes on it, rub strokes
 * out, undo the last one and add a problem phrase sent over EventBus. Strokes are kept as Paths in
 * photo coordinates, and every change draws all of them onto a fresh copy of the photo shown in
 * the zoomable image view. Touches are mapped from view to photo coordinates through the inverse
 * of the view's image matrix, so strokes land on the same spot of the photo at any zoom. 完成
 * captures the whole container as it shows, writes it as a PNG beside the original, previews it
 * and sets the new path as the result.
 */
package com.jalvito.checkstore.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.tools.widget.DrawZoomImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 涂鸦 (ICheckStoreService.openGraffitiViewActivity, extra KEY_IMAGEPATH): marks a photo with the
 * pen, rubs marks out with the eraser, undoes the last mark, and adds a problem phrase picked in
 * ProblemActivity. 完成 saves the marked photo next to the original, shows it and hands its path
 * back (KEY_IMAGEPATH).
 */
public class DrawingViewActivity extends BaseActivity {
    /**
     * Used both for the photo path coming in and for the marked photo's path going back.
     */
    public static final String KEY_IMAGEPATH = "KEY_IMAGEPATH";

    Button bt_one_chexiao;
    Button bt_one_wenti;
    RadioButton rb_one_xiangpi;
    RadioButton rb_one_huabi;
    RadioButton rb_one_shoushi;
    RadioGroup rg_one_container;
    TextView tv_one_cancel;
    TextView tv_one_finish;
    LinearLayout ll_one_tools;
    DrawZoomImageView iv_photo;
    TextView tv_drawingview_wenti;
    RelativeLayout rl_drawinview_container;
    ImageView iv_drawingview_printscreen;
    TextView tv_drawingview_printscreen;
    LinearLayout ll_drawingview_printscreen;
    ScrollView sv_drawingview_printscreen;

    private String imagePath;
    private Bitmap photo;
    /**
     * Strokes in the order they were drawn; the last one is what undo removes.
     */
    private final List<Path> marks = new ArrayList<>();
    /**
     * The stroke under the finger; null until the first ACTION_DOWN.
     */
    private Path drawing;
    private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_drawing_view);
        ButterKnife.bind(this);
        pen.setColor(Color.RED);
        pen.setStyle(Paint.Style.STROKE);
        // The width is in photo pixels, since strokes are drawn on a photo-sized bitmap.
        pen.setStrokeWidth(8);
        imagePath = getIntent().getStringExtra(KEY_IMAGEPATH);
        photo = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
        // A missing extra or an undecodable file ends the page; returning here skips the EventBus
        // registration.
        if (photo == null) {
            showError(new Throwable("图片不存在"));
            finish();
            return;
        }
        EventBus.getDefault().register(this);
        // The pen is the tool checked on start.
        rb_one_huabi.setChecked(true);
        redraw();
        iv_photo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onPhotoTouch(event);
            }
        });
        bt_one_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo does nothing when no strokes remain.
                if (!marks.isEmpty()) {
                    marks.remove(marks.size() - 1);
                    redraw();
                }
            }
        });
        bt_one_wenti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ProblemActivity opens above this page, which stays registered and gets the
                // phrase in onProblem.
                startActivity(new Intent(DrawingViewActivity.this, ProblemActivity.class));
            }
        });
        tv_one_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_one_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /** The point on the photo under the finger. */
    private float[] onPhoto(MotionEvent event) {
        // If the image matrix cannot be inverted, invert leaves inverse as the identity and
        // returns false, so points stay in view coordinates.
        Matrix inverse = new Matrix();
        iv_photo.getImageMatrix().invert(inverse);
        float[] point = {event.getX(), event.getY()};
        // Example: with an image matrix that only scales by 2, a touch at (100, 40) maps to (50,
        // 20) on the photo.
        inverse.mapPoints(point);
        return point;
    }

    private boolean onPhotoTouch(MotionEvent event) {
        float[] p = onPhoto(event);
        if (rb_one_huabi.isChecked()) {
            // ACTION_DOWN starts a stroke and stores it at once; every other action extends it,
            // and touches before any ACTION_DOWN leave nothing drawn.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                drawing = new Path();
                drawing.moveTo(p[0], p[1]);
                marks.add(drawing);
            } else if (drawing != null) {
                drawing.lineTo(p[0], p[1]);
            }
            // Each touch event copies the full photo again to redraw.
            redraw();
            return true;
        }
        if (rb_one_xiangpi.isChecked()) {
            // the eraser takes away the marks it touches
            for (int i = marks.size() - 1; i >= 0; i--) {
                RectF bounds = new RectF();
                marks.get(i).computeBounds(bounds, true);
                bounds.inset(-pen.getStrokeWidth(), -pen.getStrokeWidth());
                if (bounds.contains(p[0], p[1])) {
                    marks.remove(i);
                }
            }
            redraw();
            return true;
        }
        // With neither pen nor eraser checked, returning false leaves the touch to the image
        // view's own handling.
        return false;
    }

    private void redraw() {
        // Drawing on a mutable copy keeps photo unmarked, which is what lets undo and erase work
        // by drawing the remaining strokes again.
        Bitmap marked = photo.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(marked);
        for (Path mark : marks) {
            canvas.drawPath(mark, pen);
        }
        iv_photo.setImageBitmap(marked);
    }

    /** The phrase picked in ProblemActivity, posted while this page waits below it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProblem(BaseEvents.StatusEvent event) {
        // The phrase shows inside the container, so the saved image includes it.
        tv_drawingview_wenti.setText(event.getText());
        tv_drawingview_wenti.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The check covers the early finish in onCreate, where the page never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Saves the photo with its marks and phrase as it shows, and hands its path back. */
    private void save() {
        // createBitmap throws on a zero size, so each side is at least 1 even before the container
        // is laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(1, rl_drawinview_container.getWidth()),
                Math.max(1, rl_drawinview_container.getHeight()), Bitmap.Config.ARGB_8888);
        // Drawing the container captures the photo at its current zoom together with the phrase
        // shown over it.
        rl_drawinview_container.draw(new Canvas(shot));
        // Only the last extension is cut: "/a/b.c/img.jpg" becomes "/a/b.c/img_graffiti.png", and
        // a name without an extension just gets the suffix, since the pattern cannot span a slash.
        File file = new File(imagePath.replaceAll("\\.[^./]*$", "") + "_graffiti.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On a write failure no result is set and the tools stay visible.
            showError(new Throwable("保存失败"));
            return;
        }
        iv_drawingview_printscreen.setImageBitmap(shot);
        tv_drawingview_printscreen.setText("已保存：" + file.getPath());
        ll_drawingview_printscreen.setVisibility(View.VISIBLE);
        // The tools are hidden and the preview shown in their place.
        ll_one_tools.setVisibility(View.GONE);
        sv_drawingview_printscreen.scrollTo(0, 0);
        // The result is set but the page stays open; the caller gets the path once the user
        // leaves.
        setResult(RESULT_OK, new Intent().putExtra(KEY_IMAGEPATH, file.getPath()));
    }
}
