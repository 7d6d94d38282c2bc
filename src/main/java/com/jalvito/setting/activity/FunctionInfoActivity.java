/*
 * Shows what one app version brought, one line per item. onCreate titles the screen from the
 * version-name extra and binds an empty ArrayAdapter to the list. It then asks MessageApi for the
 * items of the version-id extra and appends each item's description to the adapter when the reply
 * arrives. Both extras use the key constants that FunctionIntroductionActivity puts on the Intent
 * it starts.
 */
package com.jalvito.setting.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.MessageApi;
import com.jalvito.commondatalib.model.system.AppVersionModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What one version brought (extras "versionId", "versionName"): its items, one a row.
 */
public class FunctionInfoActivity extends BaseActivity {

    @BindView(R2.id.lv_functioninfo_listview)
    ListView lv_functioninfo_listview;
    @BindView(R2.id.include_back_button)
    Button include_back_button;
    @BindView(R2.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R2.id.include_title_imageview)
    ImageView include_title_imageview;

    /**
     * The adapter owns the rows. It starts on an empty list so the list is on screen before the
     * reply, and add() both stores a row and redraws.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_function_info);
        ButterKnife.bind(this);
        include_title_textView.setText(getIntent().getStringExtra(FunctionIntroductionActivity.EXTRA_VERSION_NAME));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lv_functioninfo_listview.setAdapter(adapter);
        MessageApi.getAppVersion(getIntent().getStringExtra(FunctionIntroductionActivity.EXTRA_VERSION_ID), new APICallback<AppVersionModel>() {
            @Override
            public void onSuccess(ResultModel<AppVersionModel> result) {
                // When the server marks a reply as unsuccessful, its message is shown and the list
                // stays empty.
                if (!result.isSuccess()) {
                    ToastUtils.showToast(FunctionInfoActivity.this, result.getMsg());
                    return;
                }
                // Nothing is cleared first because the request runs once per onCreate, so each
                // description is added once; a null data list leaves no rows.
                List<AppVersionModel> items = result.getData();
                if (items != null) {
                    for (AppVersionModel item : items) {
                        adapter.add(item.getItemDesc());
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {
                // A network or parsing failure only toasts the error's text, with no retry.
                ToastUtils.showToast(FunctionInfoActivity.this, error.toString());
            }
        });
    }
}
