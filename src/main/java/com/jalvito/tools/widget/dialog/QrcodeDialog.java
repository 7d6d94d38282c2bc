/*
 * Shows a dialog holding a QR code for the url given at construction, with a progress bar until
 * the image is ready. onCreate styles the window, inflates dialog_qrcode and binds three views
 * with ButterKnife. It then starts a thread that encodes the url into a bit matrix as wide as the
 * screen and paints it into a bitmap. The bitmap returns to the UI through mHandler, which shows
 * it and hides the progress bar. Tapping the container dismisses the dialog.
 */
package com.jalvito.tools.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.tools.R;
import com.jalvito.tools.util.DisplayUtils;

/**
 * 设置二维码的dialog
 */
@NBSInstrumented
public class QrcodeDialog extends Dialog implements View.OnClickListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R.id.iv_dialog_qrcode)
    ImageView iv_dialog_qrcode;
    @BindView(R.id.rl_dialog_container)
    RelativeLayout rl_dialog_container;
    @BindView(R.id.pb_dialog_pb)
    ProgressBar pb_dialog_pb;
    private View mView;

    public Context mContext;

    public String url;

    /**
     * The url is read only on the worker thread when the dialog is first created; String.valueOf
     * turns a null url into the text "null" before encoding.
     */
    public QrcodeDialog(Context context, String url) {
        super(context);
        this.mContext = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before content is added, so styling has to come
        // before setContentView.
        setStyle();
        mView = View.inflate(mContext, R.layout.dialog_qrcode, null);
        setContentView(mView);
        // Binding must follow setContentView because the generated binding looks the views up in
        // the dialog's window.
        ButterKnife.bind(this);
        initView();
        initEvent();
    }

    private void initView() {
        // Encoding and painting each pixel one by one run off the main thread; the result is
        // passed back through mHandler because views may only be changed on the UI thread.
        new Thread() {
            @Override
            public void run() {
                readQrcodeImage();
            }
        }.start();
    }

    private void initEvent() {
        rl_dialog_container.setOnClickListener(this);
    }

    private void setStyle() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Element 0 of the DisplayUtils array is used as the window width; the height fills the
        // parent and the window sits at the bottom.
        lp.width = DisplayUtils.getScreenWidthAndHight(mContext)[0];
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    private void readQrcodeImage() {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            // 把输入的文本转为二维码
            BitMatrix martrix = writer.encode(String.valueOf(url), BarcodeFormat.QR_CODE, DisplayUtils.getScreenWidthAndHight(mContext)[0], DisplayUtils.getScreenWidthAndHight(mContext)[0]);
            int h = martrix.getHeight();
            int w = martrix.getWidth();
            // RGB_565 has no alpha channel, which is enough for a black-and-white image.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    // Set matrix bits become black pixels and clear bits become white ones.
                    bitmap.setPixel(x, y, martrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            Message m = new Message();
            m.obj = bitmap;
            mHandler.sendMessage(m);
        } catch (WriterException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the dialog,
     * so handleMessage runs there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bitmap erweimaImage = (Bitmap) msg.obj;
            if (erweimaImage != null) {
                iv_dialog_qrcode.setImageBitmap(erweimaImage);
                pb_dialog_pb.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The trace calls wrap the click handling, entering before the dismiss check and exiting
        // after it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (v.getId() == R.id.rl_dialog_container) {
            dismiss();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
