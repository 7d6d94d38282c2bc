/*
 * Lets the user pick staff of the signed-in member's shop and returns the picks. The staff list is
 * fetched directly from ShopApi on an IO thread and handed to SendEmAdapter on the main thread.
 * The adapter reports selection counts through onSelectResult, which keeps the send button's label
 * and enabled state in step. Tapping send puts the selected staff in the result and closes the
 * page.
 */
package com.jalvito.checkstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.adapter.SendEmAdapter;
import com.jalvito.checkstore.contract.SendEmContract;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择发送人: the staff of the signed-in member's shop; the ones ticked go back (extra
 * ShopStaffModel.SHOPSTAFFMODEL) when 发送 is tapped.
 */
public class SendEmActivity extends BaseActivity implements SendEmContract.View<ResultModel>, SendEmAdapter.SendEmAdapterListener {
    private SendEmAdapter adapter;
    private Button sendButton;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkstore_activity_send_em);
        ((TextView) findViewById(R.id.include_title_textView)).setText("选择发送人");
        sendButton = (Button) findViewById(R.id.include_save_button);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is copied into an ArrayList so it can go into the intent as a
                // Serializable extra.
                setResult(RESULT_OK, new Intent().putExtra(ShopStaffModel.SHOPSTAFFMODEL, new ArrayList<>(adapter.getSelectDatas())));
                finish();
            }
        });
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_send_em);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SendEmAdapter(this);
        list.setAdapter(adapter);
        // Starts at zero, so the button reads 发送(0) and stays disabled until someone is ticked.
        onSelectResult(0);
        // The numeric shop id becomes a String by concatenation, so 12 becomes "12".
        subscription = new ShopApi(getApplication()).getShopStaffs(UserInfo.getUserInfo().sysShId + "", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopStaffModel> result) {
                        if (result.isSuccess()) {
                            getStaffs(result.getData());
                        } else {
                            // A failed result becomes an error carrying the server message; a null
                            // message turns into the text "null".
                            showError(new Throwable("" + result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                });
    }

    @Override
    public void getStaffs(List<ShopStaffModel> staffModels) {
        // The fetched staff go to the adapter; this page fetches only once, in onCreate.
        adapter.addDatas(staffModels);
    }

    @Override
    public void onSelectResult(int count) {
        // Three ticks, for example, give 发送(3) and enable the button.
        sendButton.setText("发送(" + count + ")");
        sendButton.setEnabled(count > 0);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        // Stops the subscriber so a late response does not reach a closed page.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
