/*
 * Lists the shop's staff of role "003" so several can be picked, showing the total and the number
 * selected. The staff request runs once in onCreate with the current user's sysShId. The adapter
 * takes the result, and the total is read back from it. Row taps go to the adapter's selected()
 * and then refresh the count.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.challengepk.module.adapter.ChallengeSomeoneAdapter;
import com.jalvito.commondatalib.api.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * The guides of the shop to challenge, as a screen: nothing in the code opens it (the PK list picks
 * colleagues in SelectPkGuideDialog).
 */
public class ChallengeSomeoneActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    TextView tvWhoAll;
    TextView tvSelectedCount;
    TextView tipTitleText;
    PullToRefreshListView pullRefreshList;

    private ChallengeSomeoneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_someone);
        ButterKnife.bind(this);
        includeTitleTextView.setText("选择同事");
        // The listener reads adapter, which this same statement assigns before any tap can arrive.
        adapter = new ChallengeSomeoneAdapter(this, new ChallengeSomeoneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                adapter.selected(position);
                // The label reads the adapter's own count after selected() has run, e.g. 已选2人.
                tvSelectedCount.setText(String.format("已选%d人", adapter.getSelectedCount()));
            }
        });
        pullRefreshList.setAdapter(adapter);
        ShopApi.getShopStaffByRole(UserInfo.getUserInfo().sysShId + "", "003", new APICallback<ArrayList<ShopStaffModel>>() {
            @Override
            public void onSuccess(ResultModel<ArrayList<ShopStaffModel>> model) {
                if (model.isSuccess()) {
                    adapter.addDatas(model.getData());
                    // 共n人 uses the adapter's count after addDatas, not the size of this response.
                    tvWhoAll.setText(String.format("共%d人", adapter.getCount()));
                }
            }

            // Failures and unsuccessful results leave the list and labels unchanged, with no
            // message.
            @Override
            public void onFailure(APIError error) {
            }
        });
    }
}
