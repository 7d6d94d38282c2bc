/*
 * Shows one ranking of the shop's guides and can start a PK from a row. The integer type from the
 * intent picks the title and the value column. It is also passed with the period to
 * DevotionPresenter for both the ranking and the top-of-list text, which return through
 * onGuideRankResult and onRankTopResult. The adapter calls createPk through OnPkListener, and the
 * presenter reports the outcome to onCreatePk, which shows it as a toast.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.DevotionAdapter;
import com.jalvito.achievement.contract.DevotionContract;
import com.jalvito.achievement.data.model.RankTopModel;
import com.jalvito.achievement.data.model.RantAchievementModel;
import com.jalvito.achievement.di.component.DevotionComponentImpl;
import com.jalvito.achievement.interfaces.OnPkListener;
import com.jalvito.achievement.presenter.DevotionPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import java.util.List;
import javax.inject.Inject;

/**
 * Rankings of the shop's guides (extra "ACTIVITY_TITLENAME_TYPE": 100 contribution, 101 relate rate,
 * 102 big orders; "TIME_TYPE" the period; "STAFF_INFO_BEAN"): the list, and a personal PK started
 * from a row.
 */
public class DevotionActivity extends BaseActivity implements DevotionContract.View<ResultModel>, OnPkListener {
    Button include_back_button;
    TextView include_title_textView;
    PullToRefreshListView pull_devotion_listview;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;
    TextView tv_devotion_titlename;
    TextView tv_devotion_titleplace;
    LinearLayout ll_devotion_titlecontainer;

    @Inject
    DevotionPresenter mDevotionPresenter;
    private DevotionAdapter adapter;
    private int type;
    private String dtype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devotion);
        ButterKnife.bind(this);
        DevotionComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mDevotionPresenter.attachView(this);
        include_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing type extra defaults to 100, the contribution list.
        type = getIntent().getIntExtra("ACTIVITY_TITLENAME_TYPE", 100);
        dtype = getIntent().getStringExtra("TIME_TYPE");
        StaffInfoBean bean = (StaffInfoBean) getIntent().getSerializableExtra("STAFF_INFO_BEAN");
        // Without a staff bean, the ranking is loaded for the signed-in user's shop.
        String shopCode = bean != null ? bean.getSysShCode() : UserInfo.getUserInfo().sysShCode;
        String[] titles = {"贡献榜", "连带榜", "大单榜"};
        String[] columns = {"销售额", "连带率", "大单"};
        // type - 100 is clamped to the range 0 to 2 so any value indexes the arrays safely: 101
        // gives 1 (连带榜), 99 gives 0 and 150 gives 2.
        include_title_textView.setText(titles[Math.min(Math.max(type - 100, 0), 2)]);
        tv_devotion_titlename.setText("导购");
        tv_devotion_titleplace.setText(columns[Math.min(Math.max(type - 100, 0), 2)]);
        adapter = new DevotionAdapter(this, type, this);
        // PK is offered only on the contribution list, and only when UserInfo.checkTopRole passes
        // for "003".
        adapter.setIsShowPk(type == 100 && UserInfo.checkTopRole("003"));
        pull_devotion_listview.setAdapter(adapter);
        pull_devotion_listview.setEmptyView(activity_background);
        activity_background_text.setText("暂无排行");
        // Both loads start together. A rank-top result with a non-null str replaces the column
        // header set above.
        mDevotionPresenter.loadGuideRank(shopCode, dtype, type);
        mDevotionPresenter.loadRankTop(dtype, String.valueOf(type));
    }

    @Override
    protected void onDestroy() {
        mDevotionPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onGuideRankResult(List<RantAchievementModel> list) {
        // The data is replaced first and the adapter is then told to redraw.
        adapter.setDatas(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRankTopResult(RankTopModel rankTopModel) {
        if (rankTopModel != null && rankTopModel.str != null) {
            tv_devotion_titleplace.setText(String.valueOf(rankTopModel.str));
        }
    }

    /** A PK with the guide of the row (the adapter tells whether one may be offered), for the sales of the chosen period. */
    @Override
    public void createPk(RantAchievementModel item, boolean isPkCreate) {
        // Nothing is sent when the adapter passes false.
        if (isPkCreate) {
            // The guide id and the sales value are sent as strings. The (int) cast drops the
            // fraction, so 1234.9 is sent as "1234".
            mDevotionPresenter.createPk(item.emId + "", "1", String.valueOf((int) item.saleVal));
        }
    }

    @Override
    public void onCreatePk(ResultModel resultModel) {
        // On failure the server's message is shown instead of the confirmation.
        ToastUtils.showToast(resultModel.isSuccess() ? "已发起PK" : resultModel.getMsg());
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
