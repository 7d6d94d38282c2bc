/*
 * Lists members in five bands of days since their last purchase, 20 a page, and lets the user
 * select members to tag. The band chosen in the radio group indexes three parallel tables through
 * its ordinal: SLEEP_DAYS for the query range, TITLES for the labels, and the radio array. Each
 * band change or next page goes through load, which cancels the previous request so only the
 * latest band's reply fills the adapter. The edit button shows the tagging bar, and the tag button
 * sends the checked members to AddTagActivity.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.R;
import com.jalvito.member.adapter.MemberAdapter;
import com.jalvito.tools.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Members by how long ago they last bought: active (within 30 days), 3, 6, 9 months and
 * sleeping. Extras: DATA_KEY (MStatisticsDataModel as JSON, for each band's share),
 * member_type_key, DATA_MEMBER_TYPE_KEY (the band shown first).
 */
public class MembersDistributeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order matters. The ordinal indexes SLEEP_DAYS, TITLES, the radio array and the rate array,
     * and all of them follow this order.
     */
    public enum DataMemberType {
        DataMemberTypeActivie,
        DataMemberType3Month,
        DataMemberType6Month,
        DataMemberType9Month,
        DataMemberTypeUncontact
    }

    /** Days since the last purchase that each band covers, in the order of DataMemberType. */
    private static final String[][] SLEEP_DAYS = {{"0", "30"}, {"31", "90"}, {"91", "180"}, {"181", "270"}, {"271", null}};
    /**
     * Each label is shared by a radio button, the heading above the list and the empty text.
     */
    private static final String[] TITLES = {"活跃会员", "3个月未消费", "6个月未消费", "9个月未消费", "沉睡会员"};

    PullToRefreshListView pullRefreshList;
    LinearLayout chatManagerLayout;
    Button includeBackButton;
    TextView includeTitleTextView;
    TextView rightButton;
    Button cancelButton;
    RadioGroup radioGroup;
    TextView memberTabButton;
    TextView selectedTitleText;
    RadioButton activeRadio;
    RadioButton threeMonthRadio;
    RadioButton sixMonthRadio;
    RadioButton nineMonthRadio;
    RadioButton sleepingRadio;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    private MemberApi memberApi;
    private MemberAdapter adapter;
    private MStatisticsDataModel statistics;
    private Enums.MemberType memberType;
    private DataMemberType dataType;
    private Subscription loading;
    private int page = 1;
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_distribute);
        ButterKnife.bind(this);
        memberApi = new MemberApi(getApplication());
        statistics = JsonUtils.parserGsonToObject(getIntent().getStringExtra("DATA_KEY"), MStatisticsDataModel.class);
        if (statistics == null) statistics = new MStatisticsDataModel();
        // Missing extras default to the current user's own members and the active band.
        memberType = (Enums.MemberType) getIntent().getSerializableExtra("member_type_key");
        if (memberType == null) memberType = Enums.MemberType.MemberTypeMy;
        dataType = (DataMemberType) getIntent().getSerializableExtra("DATA_MEMBER_TYPE_KEY");
        if (dataType == null) dataType = DataMemberType.DataMemberTypeActivie;
        includeTitleTextView.setText("会员分布");

        adapter = new MemberAdapter(this, memberType);
        // The adapter reports how many members are selected. For example, 3 gives "打标签(3)".
        adapter.setSelectedListence(count -> memberTabButton.setText(String.format("打标签(%d)", count)));
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setEmptyView(empty);
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pullRefreshList.setOnLoadNextPageListener(() -> {
            if (page < sumPage) load(page + 1);
        }, 20);

        RadioButton[] radios = {activeRadio, threeMonthRadio, sixMonthRadio, nineMonthRadio, sleepingRadio};
        // Each rate is shown as a percent with two decimals. For example, 0.1234 gives "活跃会员
        // 12.34%".
        float[] rates = {statistics.buyOneRate, statistics.buyTowRate, statistics.buyThirdRate, statistics.buyForeRate, statistics.buyFiveRate};
        for (int i = 0; i < radios.length; i++) {
            radios[i].setText(String.format("%s %.2f%%", TITLES[i], rates[i] * 100));
        }
        // Checked before the listener is attached, so this does not start a load. The explicit
        // load(1) at the end fetches the first band.
        radios[dataType.ordinal()].setChecked(true);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < radios.length; i++) {
                // Maps the checked id back to its band by position in radios. An id that matches
                // none leaves dataType unchanged.
                if (radios[i].getId() == checkedId) dataType = DataMemberType.values()[i];
            }
            // A band change always starts again from page 1, which replaces the adapter's data.
            load(1);
        });
        includeBackButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        memberTabButton.setOnClickListener(this);
        load(1);
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }

    private void load(final int page) {
        SelectedScreenModel model = new SelectedScreenModel();
        UserInfo user = UserInfo.getUserInfo();
        model.setdId(user.sysShId + "");
        // For MemberTypeMy, the query is narrowed to members of the current user's prsnlId. Other
        // types query the whole shop.
        if (memberType == Enums.MemberType.MemberTypeMy) model.setEmId(user.prsnlId + "");
        model.setMinSleepDay(SLEEP_DAYS[dataType.ordinal()][0]);
        // The last band passes null as its upper value. For example, sleeping sends 271 and null.
        model.setMaxSleepDay(SLEEP_DAYS[dataType.ordinal()][1]);
        model.setOrderCreateTime(true);
        // The heading changes right away, even though the rows below stay those of the previous
        // band until the reply arrives.
        selectedTitleText.setText(TITLES[dataType.ordinal()]);
        // Cancelling here stops a slower reply for a previous band or page from landing after this
        // one.
        if (loading != null) loading.unsubscribe();
        loading = memberApi.queryMembersByScreen(model, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (!result.isSuccess()) {
                            pullRefreshList.onRefreshComplete();
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        // Set only on success, so a failed next page is requested again at the
                        // same number.
                        MembersDistributeActivity.this.page = page;
                        sumPage = result.getSumPage();
                        pullRefreshList.onRefreshComplete(page >= sumPage);
                        // Page 1 replaces the rows and later pages append, so switching bands
                        // never mixes in rows from the previous band.
                        if (page == 1) adapter.setDatas(result.getData());
                        else adapter.addDatas(result.getData());
                        emptyText.setText("暂无" + TITLES[dataType.ordinal()]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        pullRefreshList.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.right_button || id == R.id.cancel_button) {
            // The right button enters select mode and the cancel button leaves it. Leaving also
            // clears the selection, so it does not carry over to the next edit.
            boolean edit = id == R.id.right_button;
            chatManagerLayout.setVisibility(edit ? View.VISIBLE : View.GONE);
            if (!edit) adapter.clearSelectedIds();
            adapter.setEdit(edit);
        } else if (id == R.id.member_tab_button) {
            List<MemberModel> picked = new ArrayList<>();
            // Selection is read from each member's isChecked flag among the rows loaded so far.
            for (MemberModel member : adapter.getDatas()) {
                if (member.isChecked) picked.add(member);
            }
            // Shows the prompt and does not open the tag screen when nothing is checked.
            if (picked.isEmpty()) {
                showError(new Throwable("请先选择会员"));
                return;
            }
            startActivity(new Intent(this, AddTagActivity.class).putExtra(AddTagActivity.MEMBERS_KEY, JsonUtils.parserObjectToGson(picked)));
        }
    }
}
