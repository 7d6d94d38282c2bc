/*
 * Lists today's target for each staff member of the signed-in user's shop, one line per person.
 * onCreate sets up a plain ArrayAdapter list, shows the loading indicator, and calls
 * ProductApi.loadDayTargets with the shop id and today's date. Both callbacks dismiss the
 * indicator first. A failure shows the error message as a toast, and a success rebuilds the list.
 * There is no presenter: the callback writes to the adapter and the empty text directly.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.achievement.R;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.ProductApi;
import com.jalvito.commondatalib.model.achievement.DayTargetBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Today's targets of the shop's staff (opened by the store manager's day-target button): each
 * staff member with the goal set for today, read through ProductApi.loadDayTargets.
 */
public class DayTargetAct extends BaseActivity {
    private ArrayAdapter<String> adapter;
    private TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_target);
        findViewById(R.id.include_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyText = (TextView) findViewById(R.id.empty_text);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.lv_day_target)).setAdapter(adapter);
        // "Today" is read from the device clock once, when the screen is created.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        showLoading();
        ProductApi.loadDayTargets(String.valueOf(UserInfo.getUserInfo().sysShId), today, new APICallback<List<DayTargetBean>>() {
            @Override
            public void onFailure(APIError error) {
                dismissLoading();
                ToastUtils.showToast(error.errorMessage);
            }

            @Override
            public void onSuccess(ResultModel<List<DayTargetBean>> result) {
                dismissLoading();
                List<DayTargetBean> targets = result.getData();
                // The list is cleared before rows are added, so a repeated success never doubles
                // the rows. Null data leaves the list empty.
                adapter.clear();
                if (targets != null) {
                    for (DayTargetBean target : targets) {
                        // Each row is the name followed by the target. %s prints the target field
                        // as it is, so a target of 800 reads 目标 ￥800.
                        adapter.add(String.format("%s    目标 ￥%s", target.emName, target.target));
                    }
                }
                // The empty text shows only when no row was added, including when the data was
                // null.
                emptyText.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
