/*
 * Shows one member's points balance and a paged list of the member's point changes. onCreate reads
 * the member from the intent JSON, attaches the presenter and calls load(), which asks for the
 * balance (answered in onCsPointResult) and for the first page of changes (answered in
 * onMembersIntegralsResult). Scrolling near the end of the list asks the presenter for the next
 * page. An UpdateSuccess event that carries SearchMembersIntegralsActivity.ACTIVITY_NAME runs
 * load() again. The records list is filled by the result callback and read by MyAdapter.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.member.IntegralsBean;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.contract.MembersIntegralsContract;
import com.jalvito.member.di.component.MemberIntegralsComponentImpl;
import com.jalvito.member.presenter.MembersIntegralsPresenter;
import com.jalvito.tools.util.JsonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The member's points: the balance on the right, each change below, 20 a page. The balance opens
 * the manual points entry. Extra MEMBER_KEY: the member as JSON.
 */
public class MembersIntegralsActivity extends BaseActivity implements MembersIntegralsContract.View<ResultModel> {
    TextView includeTitleTextView;
    PullToRefreshListView pullRefreshList;
    /**
     * Shows the balance once onCsPointResult arrives, and a tap on it opens
     * SearchMembersIntegralsActivity.
     */
    TextView rightButton;

    @Inject
    MembersIntegralsPresenter mMembersIntegralsPresenter;

    /**
     * Backing list of MyAdapter; onMembersIntegralsResult empties it when page 1 arrives and
     * appends the rows of any later page.
     */
    private final List<IntegralsBean> records = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Never null after onCreate, so load() and the click handlers can read member.csId without a
     * check.
     */
    private MemberModel member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_integrals);
        // Views are bound and the presenter is attached before load() runs, so result callbacks
        // find their views.
        ButterKnife.bind(this);
        MemberIntegralsComponentImpl.newBuilder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mMembersIntegralsPresenter.attachView(this);
        member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        // A null parse result is replaced by an empty MemberModel, so later loads use that model's
        // default csId.
        if (member == null) member = new MemberModel();
        includeTitleTextView.setText("积分");
        adapter = new MyAdapter();
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        // Next-page requests pass 2 as the first argument of loadIntegrals, while load() passes 0.
        pullRefreshList.setOnLoadNextPageListener(() -> mMembersIntegralsPresenter.loadIntegrals(2, member.csId), 20);
        // The same member is serialised again so the next screen gets the member as JSON.
        rightButton.setOnClickListener(v -> startActivity(new Intent(this, SearchMembersIntegralsActivity.class)
                .putExtra(MemberDetailActivity.MEMBER_KEY, JsonUtils.parserObjectToGson(member))));
        // Registered before the first load and unregistered in onDestroy, so a destroyed activity
        // is never left subscribed.
        EventBus.getDefault().register(this);
        load();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The presenter is detached after unregistering, so no late event can start a load on a
        // detached presenter.
        mMembersIntegralsPresenter.detachView();
        super.onDestroy();
    }

    private void load() {
        mMembersIntegralsPresenter.loadPoints(member.csId);
        mMembersIntegralsPresenter.loadIntegrals(0, member.csId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // The constant's equals is called, so an event without an object is ignored rather than
        // failing.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && SearchMembersIntegralsActivity.ACTIVITY_NAME.equals(event.getObject())) {
            load();
        }
    }

    @Override
    public void onMembersIntegralsResult(ResultModel result, int page, int total) {
        // Page 1 replaces the list and any other page appends; a null data list adds nothing but
        // still ends the refresh.
        if (page == 1) records.clear();
        if (result.getData() != null) records.addAll(result.getData());
        // Passes true once page reaches getSumPage; for example, page 3 with a sum of 3 passes
        // true, and page 2 passes false.
        pullRefreshList.onRefreshComplete(page >= result.getSumPage());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCsPointResult(int customerPoint) {
        rightButton.setText(String.format("积分 %d", customerPoint));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.member_item_integral, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            IntegralsBean record = records.get(position);
            // Zero counts as an increase, so a change of 0 shows as "+0".
            boolean add = record.pointChVal >= 0;
            holder.img_integral_add.setImageResource(add ? R.drawable.icon_tab_yellow : R.drawable.icon_check_gray);
            // Only positive and zero values get an explicit "+": 12 shows as "+12", and -5 shows
            // as "-5" from the number's own sign.
            holder.text_integral_add.setText(String.format("%s%d", add ? "+" : "", record.pointChVal));
            // Falls back to the remark only when the title is null; an empty title is still shown
            // as it is.
            holder.text_integral_messge.setText(record.title != null ? record.title : record.remark);
            holder.text_integral_source.setText(record.distributorName);
            holder.text_integral_time.setText(record.transTime);
            return convertView;
        }

        class ViewHolder {
            ImageView img_integral_pic;
            ImageView img_integral_add;
            TextView text_integral_add;
            TextView text_integral_messge;
            TextView text_integral_source;
            TextView text_integral_time;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
