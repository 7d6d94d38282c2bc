/*
 * Shows a dialog where the user picks how to pay an amount (PK balance, store funds or WX) and
 * confirms a balance choice with a six-digit pay password. showPayDialog either sends the user to
 * set a pay password or shows the dialog. onCreate binds the views, wires the clicks and the
 * password grid, and starts loadWalletData, whose balances label and enable the options. Clicks
 * switch between the method list and the password panel and record selectedPayWay. A matching
 * password, or the WX option, reports that choice to PayWayDialogListener, and the static pay
 * method then runs the payment through PayApi and reports to PayResultCallback.
 */
package com.jalvito.challengepk.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.challengepk.R;
import com.jalvito.challengepk.core.PayResultCallBack;
import com.jalvito.challengepk.module.activity.PayPasswordActivity;
import com.jalvito.commondatalib.api.PayApi;
import com.jalvito.commondatalib.model.pay.WXPayModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.userinfo.WalletModel;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.helper.PayPasswordHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.servicelib.module.SettingModule;
import com.jalvito.servicelib.iservice.ISettingService;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Clicks and the wallet load set selectedPayWay; onInputFinish reads it once the password is
 * accepted.
 */
@NBSInstrumented
public class PayWayDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.iv_close_payway)
    TextView ivClosePayway;
    @BindView(R.id.tv_payway_wallet)
    TextView tvPaywayWallet;
    @BindView(R.id.iv_payway_wallet_more)
    ImageView ivPaywayWalletMore;
    @BindView(R.id.tv_payway_store)
    TextView tvPaywayStore;
    @BindView(R.id.iv_payway_store_more)
    ImageView ivPaywayStoreMore;
    @BindView(R.id.tv_payway_wx)
    TextView tvPaywayWx;
    @BindView(R.id.iv_payway_wxin_more)
    ImageView ivPaywayWxinMore;
    @BindView(R.id.iv_back_payway)
    TextView ivBackPayway;
    /**
     * The method list and the password panel are shown one at a time, and every view switch below
     * sets one VISIBLE and the other GONE.
     */
    @BindView(R.id.pay_list_layout)
    LinearLayout payListLayout;
    @BindView(R.id.pay_money_text)
    TextView payMoneyText;
    @BindView(R.id.tv_payway_method)
    TextView tvPaywayMethod;
    @BindView(R.id.gpv_password)
    GridPasswordView gpvPassword;
    @BindView(R.id.pay_password_layout)
    LinearLayout payPasswordLayout;
    @BindView(R.id.my_money_layout)
    LinearLayout myMoneyLayout;
    @BindView(R.id.shop_money_layout)
    LinearLayout shopMoneyLayout;

    /**
     * May be null, and every call on it is guarded.
     */
    private PayWayDialogListener payWayListener;

    /**
     * Stays null until a successful wallet response; a later failed response keeps the earlier
     * model, so its balances are still shown.
     */
    private WalletModel walletModel;

    /**
     * Null until a method is chosen; onInputFinish passes whatever it holds to onSuccess.
     */
    private PayWay selectedPayWay;

    private PayWay defaultPayWay;

    /**
     * Zero until showPayDialog assigns it.
     */
    private float payAmount;

    private Context context;

    /**
     * Static, so it outlives any dialog instance; it is set only in the WX branch of pay, when the
     * context implements PayResultCallBack.
     */
    public static PayResultCallBack payResultCallback;

    //支付方式
    public enum PayWay {
        PayNone,
        PayUsingShopMoney,
        PayUsingPersonMoney,
        PayViaWX,
        PayUsingLQMoney
    }

    public interface PayWayDialogListener {
        void onSuccess(PayWay payWay);

        void onError();
    }

    /**
     * cleanable becomes the Dialog's cancelable flag, and no cancel listener is attached.
     */
    public PayWayDialog(Context context, boolean cleanable, PayWay defaultPayWay, PayWayDialogListener listener) {
        super(context, cleanable, (OnCancelListener) null);
        this.payWayListener = listener;
        this.defaultPayWay = defaultPayWay;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Shifts the window 146 pixels up from its gravity position.
        lp.y = -146;
        dialogWindow.setAttributes(lp);

        setContentView(R.layout.dialog_payway);
        ButterKnife.bind(this);
        dialogWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dialog_corner));

        // Formats with grouping and two decimals, e.g. 1234.5 becomes ￥1,234.50.
        payMoneyText.setText(String.format("￥%,.02f", payAmount));

        // Only PayUsingPersonMoney changes the layout here, by hiding the store-funds row; the
        // other cases do nothing.
        switch (defaultPayWay) {
            case PayUsingLQMoney:
            case PayNone:
                break;
            case PayUsingPersonMoney:
                shopMoneyLayout.setVisibility(View.GONE);
                break;
            case PayUsingShopMoney:
                break;
            case PayViaWX:
                break;
            default:
                break;
        }

        ivClosePayway.setOnClickListener(this);
        ivBackPayway.setOnClickListener(this);
        tvPaywayWallet.setOnClickListener(this);
        tvPaywayStore.setOnClickListener(this);
        tvPaywayWx.setOnClickListener(this);
        tvPaywayMethod.setOnClickListener(this);

        gpvPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Acts only once at least six characters are entered; shorter input is ignored.
                if (!TextUtils.isEmpty(psw) && psw.length() >= 6) {
                    // The dialog closes before the check, so both outcomes continue with it
                    // hidden.
                    dismiss();
                    LogUtils.i("", "-------------->");
                    // Compares against the pay password held in the UserInfo singleton, with no
                    // server call.
                    if (psw.equals(UserInfo.getUserInfo().payPassword)) {
                        if (payWayListener != null)
                            payWayListener.onSuccess(selectedPayWay);
                    } else {
                        // Clearing the grid means the retry button reopens the dialog with an
                        // empty password.
                        gpvPassword.setPassword("");
                        showPasswordError();
                        if (payWayListener != null)
                            payWayListener.onError();
                    }
                }
            }
        });
        // The wallet fetch starts each time onCreate runs, and its callback may arrive after the
        // user has started choosing.
        loadWalletData();
    }

    /**
     * Focuses the view first, so the input method attaches to it.
     */
    protected void showKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED); // 显示输入法
    }

    /**
     * Offers two paths: the forget-password screen from the settings service, or reopening this
     * same dialog for another try.
     */
    private void showPasswordError() {
        new AlertDialog.Builder(context)
                .setMessage("输入密码错误")
                .setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the service is null, the button only closes the alert.
                        ISettingService settingService = new SettingModule().getServiceInterface();
                        if (settingService != null) {
                            settingService.toForgetPayPwdAct(context);
                        }
                    }
                })
                .setNegativeButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PayWayDialog.this.show();
                    }
                })
                .show();
    }


    /**
     * Each balance option is enabled only when its balance covers payAmount.
     */
    private void loadWalletData() {
        LogUtils.i("", "--------------------->getDatas");
        PayApi.getWallet(new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // With no wallet data these stay zero, so both balance options are disabled for
                // any positive amount.
                float account = 0;
                float shopAccount = 0;

                if (model.isSuccess()) {
                    walletModel = (WalletModel) model.getObj();
                } else {
                    ToastUtils.showToast("获取余额失败：" + model.getMsg());
                }

                if (walletModel != null) {
                    account = walletModel.pkAccount;
                    shopAccount = walletModel.shPkAccount;
                }
                // The balance is truncated to whole units for display (99.9 shows as ￥99), while
                // the enabled check below uses the exact float.
                tvPaywayWallet.setText(String.format("PK金额(剩余￥%,d)", (int)account));
                tvPaywayWallet.setEnabled(account >= payAmount);

                tvPaywayStore.setText(String.format("门店资金(剩余￥%,d)", (int)shopAccount));
                // When funds fall short, the store arrow is hidden as well as the label being
                // disabled.
                ivPaywayStoreMore.setVisibility(shopAccount >= payAmount ? View.VISIBLE: View.GONE);
                tvPaywayStore.setEnabled(shopAccount >= payAmount);

                // When PK balance is the default and covers the amount, the list is skipped and
                // the password panel opens with that method preselected; otherwise the list is
                // shown for a manual choice.
                switch (defaultPayWay) {
                    case PayUsingPersonMoney:
                        if (account >= payAmount) {
                            payListLayout.setVisibility(View.GONE);
                            payPasswordLayout.setVisibility(View.VISIBLE);
                            tvPaywayMethod.setText("使用PK金额支付");
                            selectedPayWay = PayWay.PayUsingPersonMoney;
                        } else {
                            payListLayout.setVisibility(View.VISIBLE);
                            payPasswordLayout.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast("获取余额失败");
            }
        });
    }

    /**
     * The close button goes with the password panel and the back button with the method list; each
     * branch swaps them to match.
     */
    @Override
    public void onClick(View v) {
        // The enter and exit trace calls bracket the whole handler, so any new branch must stay
        // between them.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.iv_close_payway) {
            dismiss();
        } else if (id == R.id.iv_back_payway) {
            ivClosePayway.setVisibility(View.VISIBLE);
            ivBackPayway.setVisibility(View.GONE);
            payListLayout.setVisibility(View.GONE);
            payPasswordLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_payway_wx) {
            // WX needs no password: the dialog closes and the choice is reported at once.
            dismiss();
            selectedPayWay = PayWay.PayViaWX;
            if (payWayListener != null) {
                payWayListener.onSuccess(selectedPayWay);
            }
        } else if (id == R.id.tv_payway_wallet) {
            // Choosing a balance method only records it and opens the password panel; payment is
            // confirmed in onInputFinish.
            tvPaywayMethod.setText("使用PK金额支付");
            payListLayout.setVisibility(View.GONE);
            payPasswordLayout.setVisibility(View.VISIBLE);
            selectedPayWay = PayWay.PayUsingPersonMoney;
            ivClosePayway.setVisibility(View.VISIBLE);
            ivBackPayway.setVisibility(View.GONE);
        } else if (id == R.id.tv_payway_store) {
            tvPaywayMethod.setText("使用门店资金支付");
            payListLayout.setVisibility(View.GONE);
            payPasswordLayout.setVisibility(View.VISIBLE);
            selectedPayWay = PayWay.PayUsingShopMoney;
            ivClosePayway.setVisibility(View.VISIBLE);
            ivBackPayway.setVisibility(View.GONE);
        } else if (id == R.id.tv_payway_method) {
            payListLayout.setVisibility(View.VISIBLE);
            payPasswordLayout.setVisibility(View.GONE);
            ivClosePayway.setVisibility(View.GONE);
            ivBackPayway.setVisibility(View.VISIBLE);
        }

        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 显示支付对话框
     *
     */
    public void showPayDialog(float amount) {
        // Without a pay password the dialog is not shown at all; the setup screen opens instead.
        if (!PayPasswordHelper.hasPayPassword()) {
            startSetPayPassword();
        } else {
            // show() runs onCreate on first display, so the views exist for the lines below; the
            // amount text is written again here because payAmount is assigned only after show().
            show();
            payAmount = amount;
            if (payMoneyText != null) {
                payMoneyText.setText(String.format("￥%,.02f", amount));
            }
            if (gpvPassword != null) {
                showKeyboard(gpvPassword);
            }
        }
    }


    private void startSetPayPassword() {
        Intent intent = new Intent(context, PayPasswordActivity.class);
        // The extra tells PayPasswordActivity to run its first-time setup mode.
        intent.putExtra("PAY_PWD_TYPE", Enums.SetPayPwdType.SetPayPwdFirst);
        context.startActivity(intent);
    }


    /**
     * 执行支付操作
     */
    public static void pay(final Context context, final String oriOrderNo, final String orderNo, final String accountNo, final PayWay payWay, final PayResultCallback payResultCallback) {
        // Only the two balance methods and WX do anything; PayNone and PayUsingLQMoney return
        // without any callback.
        switch (payWay) {
            case PayNone:
                break;
            case PayUsingShopMoney:
            case PayUsingPersonMoney:
                // The first argument is "T" for store funds and "F" for personal PK balance, and
                // both go through the same endpoint.
                PayApi.payByAccount(payWay == PayWay.PayUsingShopMoney ? "T" : "F", oriOrderNo, orderNo, accountNo, new APICallback() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if (model.isSuccess()) {
                            if (payResultCallback != null) {
                                payResultCallback.onSuccess(payWay);
                            }
                        } else {
                            // A server rejection shows its message before onError, while a
                            // transport failure below calls onError with no toast.
                            ToastUtils.showToast("PK金额支付失败：" + model.getMsg());
                            if (payResultCallback != null) {
                                payResultCallback.onError();
                            }
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        if (payResultCallback != null) {
                            payResultCallback.onError();
                        }
                    }
                });
                break;
            case PayViaWX:
                // When the context implements PayResultCallBack, it becomes the static result
                // receiver, so the WX outcome can reach it outside this call.
                if (context instanceof PayResultCallBack) {
                    PayWayDialog.payResultCallback = (PayResultCallBack) context;
                }
                // The order key joins the two numbers with an underscore, e.g. A1 and B2 give
                // A1_B2.
                PayApi.queryWxPay("gh_syt_pk_pay", oriOrderNo + "_" + orderNo, new APICallback() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        if (model.isSuccess()) {
                            LogUtils.i("", "--------------->msgApi.sendReq1 context=" + context);
                            WXPayModel payInfoModel = (WXPayModel) model.getObj();
                            // The API object is created and registered on every payment before the
                            // request is sent.
                            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
                            msgApi.registerApp("YOUR_WX_APP_ID");

                            PayReq payReq = new PayReq();
                            // Every PayReq field, the signature included, is copied from the
                            // server's prepay response.
                            payReq.appId = payInfoModel.app_ID;
                            payReq.partnerId = payInfoModel.partenerId;

                            payReq.prepayId = payInfoModel.pre_pay_id;
                            payReq.packageValue = payInfoModel.packageValue;
                            payReq.nonceStr = payInfoModel.noncestr;
                            payReq.timeStamp = payInfoModel.timestamp;
                            payReq.sign = payInfoModel.sign;
                            // No success callback is made here; the callback parameter hears only
                            // about query failures.
                            msgApi.sendReq(payReq);
                            LogUtils.i("", "--------------->msgApi.sendReq2");
                        } else if (payResultCallback != null) {
                            payResultCallback.onError();
                        }
                    }

                    @Override
                    public void onFailure(APIError error) {
                        if (payResultCallback != null) {
                            payResultCallback.onError();
                        }
                    }
                });
                break;
            case PayUsingLQMoney:
                break;
            default:
                break;
        }
    }

    //支付回调
    public interface PayResultCallback {
        void onSuccess(PayWay payWay);

        void onError();
    }
}
