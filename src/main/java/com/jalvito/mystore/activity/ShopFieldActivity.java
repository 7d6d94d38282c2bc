/*
 * Backs the single-field shop edit screens. A subclass calls bind with its views and current
 * value, and a click on the finish view trims and checks the text, then hands it to the subclass's
 * save, which decides which of update's address and intro arguments to fill. update shows a
 * loading state, sends the change for the signed-in user's shop on an IO thread and handles the
 * reply on the main thread. It closes the screen once the server reports success.
 */
package com.jalvito.mystore.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.tools.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The two one-field forms of the shop (intro, address): the text is checked and written to the
 * signed-in staff member's shop with ShopApi.updateShopInfo; the screen closes when it is saved.
 */
abstract class ShopFieldActivity extends BaseActivity {

    /**
     * Must be called after the views exist; an input that is blank after trimming, such as three
     * spaces, only shows emptyHint and never reaches save.
     */
    void bind(String title, TextView titleView, final EditText field, TextView finish, String current, final String emptyHint) {
        titleView.setText(title);
        field.setText(current);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = field.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showToast(emptyHint);
                } else {
                    closeKeyBoard();
                    save(text);
                }
            }
        });
    }

    abstract void save(String text);

    void update(String address, String intro) {
        showLoading();
        new ShopApi(getApplication()).updateShopInfo("" + UserInfo.getUserInfo().sysShId, null, null, null, address, intro, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<CShopInfoModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CShopInfoModel> model) {
                        dismissLoading();
                        if (model.isSuccess()) {
                            ToastUtils.showToast("保存成功");
                            // A reply that is not a success keeps the screen open with the server
                            // message, so the user can edit and retry.
                            finish();
                        } else {
                            ToastUtils.showToast("保存失败：" + model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        showError(simplifyError(e));
                    }
                });
    }
}
