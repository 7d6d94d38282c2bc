/*
 * Lets the user stake money on a sales PK against one colleague, who is parsed from the STAFF_DATA
 * extra. The stake field starts at STEP and the two step buttons move it, while a wallet request
 * fills in the PK balance. The challenge button checks the stake and lets PayWayDialog pick a way
 * to pay. Then originate() creates the PK on the server before paying for the order it returns, so
 * an order exists before any money moves. A successful payment, reported through PayWayDialog.pay
 * or through handlePayResult, ends in paid(), which returns RESULT_OK and closes the screen.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.challengepk.core.PayResultCallBack;
import com.jalvito.challengepk.dialog.PayWayDialog;
import com.jalvito.commondatalib.api.PayApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.commondatalib.network.api.ChallengeApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.Map;

import butterknife.ButterKnife;

/**
 * A cash PK against the colleague of the extra STAFF_DATA: the stake, set with - and +, is paid from
 * the PK balance, the shop's funds or WeChat when the PK is started; the winner takes the stake.
 */
public class CashPkActivity extends BaseActivity implements PayResultCallBack {
    /**
     * Serves as the starting stake, the size of each step and the floor the step buttons enforce:
     * the buttons never leave less than 10 in the field.
     */
    private static final int STEP = 10;

    Button includeBackButton;
    TextView includeTitleTextView;
    TextView tvCashDatetip;
    TextView tvCurrentCash;
    ImageView ivCashMinus;
    ImageView ivCashPlus;
    EditText tvCashNumber;
    Button btnCashChallenge;

    private ShopStaffModel staff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_pk);
        ButterKnife.bind(this);
        staff = JsonUtils.parserGsonToObject(getIntent().getStringExtra("STAFF_DATA"), ShopStaffModel.class);
        includeTitleTextView.setText("现金PK");
        // The code allows a null staff: the tip then has no name, and challenge() refuses to
        // start.
        tvCashDatetip.setText(String.format("挑战%s：明天销售额高者赢得全部奖金", staff == null ? "" : staff.prsnlName));
        tvCashNumber.setText(String.valueOf(STEP));
        View.OnClickListener step = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves both buttons and tells them apart by view identity. Example:
                // 30 and minus gives max(20, 10) = 20; 10 and minus stays 10; an unreadable field
                // counts as 0, so plus gives 10.
                int amount = Math.max(amount() + (v == ivCashPlus ? STEP : -STEP), STEP);
                tvCashNumber.setText(String.valueOf(amount));
            }
        };
        ivCashMinus.setOnClickListener(step);
        ivCashPlus.setOnClickListener(step);
        btnCashChallenge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                challenge();
            }
        });
        PayApi.getWallet(new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // An unsuccessful result shows ￥0.00; a transport failure leaves the balance text
                // as it was.
                WalletModel wallet = model.isSuccess() ? (WalletModel) model.getObj() : null;
                tvCurrentCash.setText(String.format("PK金额 ￥%.2f", wallet == null ? 0f : wallet.pkAccount));
            }

            @Override
            public void onFailure(APIError error) {
            }
        });
    }

    private int amount() {
        String text = tvCashNumber.getText().toString().trim();
        try {
            // isDigitsOnly is true for an empty string, hence the extra isEmpty check; signs,
            // inner spaces or more digits than an int holds all yield 0.
            return TextUtils.isDigitsOnly(text) && !text.isEmpty() ? Integer.parseInt(text) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void challenge() {
        final int amount = amount();
        if (staff == null || amount <= 0) {
            ToastUtils.showToast("请输入挑战金额");
            return;
        }
        // Only the dialog's onSuccess goes on, passing the chosen way along; its onError does
        // nothing.
        new PayWayDialog(this, true, PayWayDialog.PayWay.PayUsingPersonMoney, new PayWayDialog.PayWayDialogListener() {
            @Override
            public void onSuccess(PayWayDialog.PayWay payWay) {
                originate(amount, payWay);
            }

            @Override
            public void onError() {
            }
        }).showPayDialog(amount);
    }

    /** Starts the PK, then pays its stake the chosen way. */
    private void originate(final int amount, final PayWayDialog.PayWay payWay) {
        showDialog();
        // Kind "2" is the cash kind, as typeText reads it, and the stake travels as a string. The
        // PK is created first, and payment follows only if the result carries the order.
        ChallengeApi.payPersonalPk(staff.prsnlId + "", "2", amount + "", new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                if (!model.isSuccess() || !(model.getObj() instanceof Map)) {
                    ToastUtils.showToast(model.getMsg());
                    return;
                }
                // String.valueOf turns a missing key into the text "null" rather than failing.
                Map<?, ?> order = (Map<?, ?>) model.getObj();
                PayWayDialog.pay(CashPkActivity.this, String.valueOf(order.get("oriOrderNo")), String.valueOf(order.get("orderNo")),
                        amount + "", payWay, new PayWayDialog.PayResultCallback() {
                            @Override
                            public void onSuccess(PayWayDialog.PayWay way) {
                                paid();
                            }

                            @Override
                            public void onError() {
                                ToastUtils.showToast("支付失败");
                            }
                        });
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    private void paid() {
        ToastUtils.showToast("挑战已发起");
        // ColleaguePkActivity refreshes its points and its list when it receives RESULT_OK for
        // CREATE_PK.
        setResult(RESULT_OK);
        finish();
    }

    /** WeChat's answer to a stake paid through it. */
    @Override
    public void handlePayResult(int errCode) {
        // The static callback is cleared first; any errCode other than 0 leaves the screen open
        // without a message.
        PayWayDialog.payResultCallback = null;
        if (errCode == 0) {
            paid();
        }
    }
}
