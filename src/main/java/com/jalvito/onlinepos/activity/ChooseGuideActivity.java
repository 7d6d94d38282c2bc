/*
 * Lets the user pick one staff member of the current shop as the guide and hands that member back
 * to the calling screen. onCreate injects the presenter, attaches this view and asks for the staff
 * of the logged-in shop with role code "003". The presenter answers through getChoosguideResult,
 * which keeps the list and feeds the adapter. Tapping a row flips its checkbox. onClick then reads
 * the adapter's selected position and returns that staff entry as extra "guide" with RESULT_OK, or
 * just finishes when no valid row is selected.
 */
package com.jalvito.onlinepos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.adapter.ChooseGuideAdapter;
import com.jalvito.onlinepos.component.DaggerChooseGuideComponent;
import com.jalvito.onlinepos.contract.ChooseGuideContarct;
import com.jalvito.onlinepos.presenter.ChooseGuidePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 选择导购：本店导购（角色 003）列表，勾选一人后点"确定"，以 extra "guide"（ShopStaffModel）返回。
 */
public class ChooseGuideActivity extends BaseActivity implements ChooseGuideContarct.View<ResultModel> {
    TextView includeBackTextview;
    TextView includeTitleTextView;
    TextView emptyText;
    ListView listView;
    FrameLayout progressContainer;
    ImageView emptyImage;
    ScrollView empty;

    @Inject
    ChooseGuidePresenter chooseGuidePresenter;

    private ChooseGuideAdapter adapter;
    /**
     * The list last delivered by the presenter, in the same order given to the adapter, so an
     * adapter position indexes it directly. It stays null until the first reply, which is why
     * onClick checks it.
     */
    private List<ShopStaffModel> staffs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_guide);
        ButterKnife.bind(this);
        // Injection has to come before attachView, because chooseGuidePresenter is null until
        // inject runs.
        DaggerChooseGuideComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        chooseGuidePresenter.attachView(this);
        includeTitleTextView.setText("选择导购");
        includeBackTextview.setText("确定");
        emptyText.setText("本店暂无导购");
        // The adapter starts with no list, and setList fills it once the presenter replies.
        adapter = new ChooseGuideAdapter(this, null);
        listView.setAdapter(adapter);
        listView.setEmptyView(empty);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's ViewHolder comes from the view tag set by the adapter. Only the
                // checkbox is flipped here; which row counts as selected is read later through
                // getSelectPosition.
                ChooseGuideAdapter.ViewHolder holder = (ChooseGuideAdapter.ViewHolder) view.getTag();
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            }
        });
        // The shop id is turned into a string by concatenation, and "003" is passed as the staff
        // role code.
        chooseGuidePresenter.loadStaffList("" + UserInfo.getUserInfo().sysShId, "003");
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // screen.
        chooseGuidePresenter.detachView();
        super.onDestroy();
    }

    void onClick(View view) {
        int position = adapter.getSelectPosition();
        // A negative position (nothing selected), a missing list or an index past its end skips
        // setResult, so the caller gets the default canceled result. finish runs in every case.
        if (position >= 0 && staffs != null && position < staffs.size()) {
            setResult(RESULT_OK, new Intent().putExtra("guide", staffs.get(position)));
        }
        finish();
    }

    @Override
    public void getChoosguideResult(List<ShopStaffModel> result) {
        staffs = result;
        adapter.setList(result);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
