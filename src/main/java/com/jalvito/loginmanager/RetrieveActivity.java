/*
 * First password-reset screen: the typed phone number goes to
 * RetrievePresenter.checkPhoneRegistered. A positive reply arrives as showContent, which opens
 * VerificationActivity with the number under EXTRA_MOBILE. The presenter may instead call
 * showISphoneDialog, which this screen shows as a plain alert. EXTRA_MOBILE and EXTRA_CODE are the
 * intent keys the later reset screens use as well.
 */
package com.jalvito.loginmanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.loginmanager.contract.RetrieveContract;
import com.jalvito.loginmanager.presenter.RetrievePresenter;

/**
 * Password reset, step 1 (opened from the login screen): the phone must belong to a staff member;
 * then a code is sent to it and the code step opens.
 */
public class RetrieveActivity extends BaseActivity implements RetrieveContract.View<ResultModel>, View.OnClickListener {
    /**
     * These intent keys are shared by the whole reset flow; VerificationActivity and
     * SetPasswordActivity read and write the extras through this class.
     */
    public static final String EXTRA_MOBILE = "mobile";
    public static final String EXTRA_CODE = "code";

    @BindView(R.id.activity_retrieve_password_cancel)
    TextView cancel;
    @BindView(R.id.activity_retrieve_password_phonenumber)
    EditText phonenumber;
    @BindView(R.id.activity_retrieve_password_next)
    Button next;

    private RetrievePresenter presenter;
    /**
     * Kept from the last tap on next, because showContent arrives later and must forward the
     * number that was checked.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_password);
        ButterKnife.bind(this);
        presenter = new RetrievePresenter();
        presenter.attachView(this);
        cancel.setOnClickListener(this);
        next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == cancel) {
            finish();
        } else if (v == next) {
            // Trimmed, and this same value is what showContent passes on.
            mobile = phonenumber.getText().toString().trim();
            presenter.checkPhoneRegistered(mobile);
        }
    }

    @Override
    public void showISphoneDialog(String message, String title, String picNO, String button) {
        // The single button has no listener, so it only closes the dialog.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, null)
                .show();
    }

    @Override
    public void showContent(ResultModel model) {
        // finish takes this step off the back stack, so going back from the code step returns to
        // the screen that opened this one.
        startActivity(new Intent(this, VerificationActivity.class).putExtra(EXTRA_MOBILE, mobile));
        finish();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
