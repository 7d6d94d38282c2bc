/*
 * Lists the user guides by name and opens UserGuideInfoActivity for the tapped one. One request at
 * creation fills two stores in the same order: guides keeps the models and the adapter keeps their
 * names, so a row's position indexes both. The extra keys declared here are the ones
 * UserGuideInfoActivity reads back.
 */
package com.jalvito.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.UserApi;
import com.jalvito.commondatalib.model.userinfo.UserguideListModel;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.setting.R2;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The user guide: the list of guides; a guide opens its items.
 */
public class UserGuideActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Keys shared with UserGuideInfoActivity, which reads the id for its request and the name for
     * its title.
     */
    public static final String EXTRA_GUIDE_ID = "guideId";
    public static final String EXTRA_GUIDE_NAME = "guideName";

    @BindView(R2.id.include_back_button)
    Button include_back_button;
    @BindView(R2.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R2.id.activity_userguidelists_listview)
    ListView listView;

    /**
     * Must stay index-aligned with the adapter's rows, because onItemClick looks models up by row
     * position.
     */
    private final List<UserguideListModel> guides = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R2.layout.activity_user_guide);
        ButterKnife.bind(this);
        include_title_textView.setText("用户指南");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Fetched once per onCreate; there is no reload, so the stores are only ever appended to
        // once.
        UserApi.getUserGuideList(new APICallback<UserguideListModel>() {
            @Override
            public void onSuccess(ResultModel<UserguideListModel> result) {
                if (!result.isSuccess()) {
                    ToastUtils.showToast(UserGuideActivity.this, result.getMsg());
                    return;
                }
                List<UserguideListModel> data = result.getData();
                if (data != null) {
                    // Models and names are appended in the same loop order, so row 2 shows
                    // guides.get(2).guideName.
                    guides.addAll(data);
                    for (UserguideListModel guide : data) {
                        adapter.add(guide.guideName);
                    }
                }
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(UserGuideActivity.this, error.toString());
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This plain ListView has no header row, so the position maps straight to the index, with
        // no offset.
        UserguideListModel guide = guides.get(position);
        startActivity(new Intent(this, UserGuideInfoActivity.class)
                .putExtra(EXTRA_GUIDE_ID, guide.guideId)
                .putExtra(EXTRA_GUIDE_NAME, guide.guideName));
    }
}
