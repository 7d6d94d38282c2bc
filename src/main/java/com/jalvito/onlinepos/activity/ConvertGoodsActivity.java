/*
 * Runs the payment step of a points-exchange order, using the order id and required points from
 * extras "eoMainId" and "totalpv". It shows a QR code carrying the order id for the member to
 * scan, and asks the presenter for the order's pay state. The presenter replies through getData,
 * noPay or onHandleScanPayError. getData opens PayCompleteActivity with the returned PayModel and
 * closes this screen. The refresh button repeats the pay-state query. The scan entry opens
 * ScanOnlinePosActivity, and its result (format and content), together with the order id, goes to
 * handleScanPay.
 */
package com.jalvito.onlinepos.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.onlinepos.PayModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.component.DaggerConvertGoodsComponent;
import com.jalvito.onlinepos.contract.ConvertGoodsContract;
import com.jalvito.onlinepos.presenter.ConvertGoodsPresenter;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

/**
 * 积分兑换收款：会员扫二维码（订单 eoMainId）确认，或扫会员码扣积分。extras：eoMainId、totalpv。
 */
public class ConvertGoodsActivity extends BaseActivity implements ConvertGoodsContract.View<ResultModel> {
    /**
     * Request code that lets onActivityResult recognise the member-code scanner's reply.
     */
    private static final int SCAN_MEMBER = 0x101;

    Button includeBackButton;
    Button rightButton;
    TextView includeTitleTextView;
    TextView tvExplain;
    TextView tvJifen;
    TextView tvNopay;
    TextView tvSaoyisao;
    RelativeLayout rlTitle;
    RelativeLayout rlLayout;
    View view;
    ImageView ivQrcode;

    @Inject
    ConvertGoodsPresenter convertGoodsPresenter;

    /**
     * Set once in onCreate and reused by the QR content, the refresh query and the scan-pay call.
     */
    private String eoMainId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_goods);
        ButterKnife.bind(this);
        DaggerConvertGoodsComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        convertGoodsPresenter.attachView(this);
        eoMainId = getIntent().getStringExtra("eoMainId");
        includeTitleTextView.setText("积分兑换");
        rightButton.setText("刷新");
        tvJifen.setText(String.format("本单需 %s 积分", getIntent().getStringExtra("totalpv")));
        tvExplain.setText("请会员用微信扫描二维码确认兑换，或扫会员码扣除积分");
        // The notice stays hidden until noPay or a scan-pay error reveals it.
        tvNopay.setVisibility(View.GONE);
        // The QR text is "eoMainId:" followed by the order id, drawn at 400×400 pixels. It is
        // built only here, so a refresh does not redraw it.
        ivQrcode.setImageBitmap(qrCode("eoMainId:" + eoMainId, 400));
        convertGoodsPresenter.loadPayInfo(eoMainId);
    }

    @Override
    protected void onDestroy() {
        convertGoodsPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Encodes the text into a size×size BitMatrix and copies each cell into a row-major pixel
     * array: set cells become black and the rest white. For size 400 the array holds 160000
     * entries, and cell (x, y) goes to index y*400+x. If encoding fails, the method returns null
     * and the ImageView shows no image.
     */
    private static Bitmap qrCode(String content, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // RGB_565 uses 2 bytes per pixel instead of 4, and it still keeps pure black and white
            // exact.
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            return null;
        }
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.right_button) {
            showLoading();
            // Re-queries the pay state of the same order; the reply comes back through getData or
            // noPay.
            convertGoodsPresenter.loadPayInfo(eoMainId);
        } else if (id == R.id.tv_saoyisao) {
            startActivityForResult(new Intent(this, ScanOnlinePosActivity.class), SCAN_MEMBER);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scans that are canceled or return no data are ignored. The barcode format and text are
        // read from the scanner's RESULT_FORMAT and RESULT_CONTENT extras.
        if (requestCode == SCAN_MEMBER && resultCode == RESULT_OK && data != null) {
            showLoading("扣除积分中...");
            convertGoodsPresenter.handleScanPay((BarcodeFormat) data.getSerializableExtra("RESULT_FORMAT"),
                    data.getStringExtra("RESULT_CONTENT"), eoMainId);
        }
    }

    @Override
    public void getData(PayModel result) {
        startActivity(new Intent(this, PayCompleteActivity.class).putExtra("PayModel", result));
        // Closing this screen keeps Back from returning to a payment that is already done.
        finish();
    }

    @Override
    public void noPay() {
        tvNopay.setVisibility(View.VISIBLE);
        tvNopay.setText("会员尚未确认兑换");
    }

    @Override
    public void onHandleScanPayError(int resultCode, String resultDesc, BarcodeFormat format, String barCode) {
        tvNopay.setVisibility(View.VISIBLE);
        // Uses a generic failure text when the server description is empty. The toast repeats
        // whatever the notice now shows.
        tvNopay.setText(TextUtils.isEmpty(resultDesc) ? "积分扣除失败" : resultDesc);
        ToastUtils.showToast(this, tvNopay.getText().toString());
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
