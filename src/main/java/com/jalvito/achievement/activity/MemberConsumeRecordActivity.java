/*
 * Shows one member's bills. onCreate binds and injects, reads the extras, sets the title and an
 * empty view, and asks the presenter for records by shop code, data type and mobile number. The
 * presenter answers through onMemberSaleResult, which writes a summary line and hands the bill
 * list to BillDataAdapter.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.BillDataAdapter;
import com.jalvito.achievement.contract.MemberConsumeRecordContract;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.achievement.di.component.MemberConsumeRecordComponentImpl;
import com.jalvito.achievement.presenter.MemberConsumeRecordPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import java.util.List;
import javax.inject.Inject;

/**
 * One member's bills (extras shopCode, dataType, mobileNum, cnt, val,
 * nickName).
 */
public class MemberConsumeRecordActivity extends BaseActivity implements MemberConsumeRecordContract.View<ResultModel> {
    TextView includeTitleTextView;
    RelativeLayout rlTitle;
    TextView tvAbstruct;
    ListView lvSearch;
    FrameLayout progressContainer;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;
    Button includeBackButton;
    View view;

    @Inject
    MemberConsumeRecordPresenter memberConsumeRecordPresenter;
    private BillDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_consume_record);
        ButterKnife.bind(this);
        MemberConsumeRecordComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        memberConsumeRecordPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extras Bundle is swapped for an empty one, so each lookup below returns its
        // default or null instead of throwing.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // Bundle.getString with a default returns that default when "nickName" is missing or
        // mapped to null.
        includeTitleTextView.setText(extras.getString("nickName", "消费记录"));
        adapter = new BillDataAdapter(this);
        lvSearch.setAdapter(adapter);
        // The empty view shows while the adapter has no bills, including before the first reply.
        lvSearch.setEmptyView(empty);
        emptyText.setText("暂无消费记录");
        // Only these three extras go to the presenter. Each is null when absent, and cnt and val
        // are not read here.
        memberConsumeRecordPresenter.loadConsumeRecords(extras.getString("shopCode"), extras.getString("dataType"), extras.getString("mobileNum"));
    }

    @Override
    protected void onDestroy() {
        memberConsumeRecordPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onMemberSaleResult(BillDataModel billDataModel, List<BillDataIndividualModel> list) {
        // A null summary gives a zero order count with no item count. Otherwise cnt and qty fill
        // the two %d slots, so cnt 3 and qty 5 show as 3 orders and 5 items, and both must be
        // integer types for %d.
        tvAbstruct.setText(billDataModel == null ? "共0单" : String.format("共%d单 %d件", billDataModel.cnt, billDataModel.qty));
        // The list goes to the adapter as given, replacing what it showed before.
        adapter.setList(list);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
