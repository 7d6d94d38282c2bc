/*
 * Asks CommonApi for the app version, picks the address to encode, and draws it as a QR code on a
 * worker thread before showing the bitmap. The network callback chooses between the returned
 * Android address and DEFAULT_DOWNLOAD_PAGE, on success and on failure alike. showCode stores the
 * address in downloadUrl and encodes it with ZXing into a QR_SIZE square matrix. It then turns the
 * matrix into pixels and posts the bitmap back to the UI thread, where the progress bar is hidden.
 */
package com.jalvito.setting.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.CommonApi;
import com.jalvito.commondatalib.model.system.AppVersionModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

/**
 * The app's download page as a QR code, for a colleague to scan: the page the version answer
 * names (the fixed download page when it names none, as the version check does); the progress
 * shows until the code is drawn.
 */
public class APPDownloadAct extends BaseActivity {
    /**
     * Used when the version request fails, returns nothing, or gives an address without "http".
     */
    static final String DEFAULT_DOWNLOAD_PAGE = "https://app.download.example/";
    /**
     * Edge length in pixels, so the pixel array holds 480 × 480 = 230400 entries.
     */
    private static final int QR_SIZE = 480;

    @BindView(R2.id.include_back_button)
    Button include_back_button;
    @BindView(R2.id.include_title_textView)
    TextView tv_title;
    @BindView(R2.id.include_title_imageview)
    ImageView include_title_imageview;
    @BindView(R2.id.qrcode_image)
    ImageView qrcodeImage;
    @BindView(R2.id.pb_dialog_pb)
    ProgressBar pb_dialog_pb;

    /** The address the code shows. */
    String downloadUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_app_download);
        ButterKnife.bind(this);
        tv_title.setText("下载APP");
        CommonApi.getAppVersion(new APICallback<AppVersionModel>() {
            @Override
            public void onSuccess(ResultModel<AppVersionModel> result) {
                // A result that is not successful is treated like no version at all.
                AppVersionModel version = result.isSuccess() ? result.getObj() : null;
                String url = version == null ? null : version.getAndroid_url();
                // Any address containing "http" anywhere is accepted; an empty one, or one without
                // it such as an ftp address, falls back to the default.
                showCode(TextUtils.isEmpty(url) || !url.contains("http") ? DEFAULT_DOWNLOAD_PAGE : url);
            }

            @Override
            public void onFailure(APIError error) {
                // The error is shown, but a code for the default page is still drawn.
                ToastUtils.showToast(APPDownloadAct.this, error.toString());
                showCode(DEFAULT_DOWNLOAD_PAGE);
            }
        });
    }

    private void showCode(final String url) {
        downloadUrl = url;
        // Encoding and pixel filling run off the main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
                    int[] pixels = new int[QR_SIZE * QR_SIZE];
                    for (int y = 0; y < QR_SIZE; y++) {
                        for (int x = 0; x < QR_SIZE; x++) {
                            // Row-major index: module (x, y) lands at y*480+x and is black when
                            // set, white otherwise.
                            pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                        }
                    }
                    // RGB_565 stores no alpha, which black and white do not need.
                    final Bitmap bitmap = Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
                    // The image and the progress bar are touched only on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            qrcodeImage.setImageBitmap(bitmap);
                            pb_dialog_pb.setVisibility(View.GONE);
                        }
                    });
                } catch (WriterException e) {
                    // If encoding fails, no image is set and the progress bar stays visible.
                    ThrowableExtension.printStackTrace(e);
                }
            }
        }.start();
    }
}
