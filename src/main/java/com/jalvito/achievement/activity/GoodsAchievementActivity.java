/*
 * Shows a shop's goods ranking. onCreate works out the shop code, asks the presenter once for the
 * men's and women's analysis, and asks for page 0 of the best sellers. The presenter answers
 * through getAnalyze, which turns goods counts into two amounts and two shares, and through
 * getTop, which fills the list adapter. The two tabs switch the order through loadTop, which keeps
 * the selling flag, the tab state and the remark in step. The presenter is attached after
 * injection and detached in onDestroy.
 */
package com.jalvito.achievement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.adapter.GoodsAchievementAdapter;
import com.jalvito.achievement.contract.GoodsAchievementContract;
import com.jalvito.achievement.data.model.GoodsAchievementModel;
import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.achievement.data.model.SelectProductTopModel;
import com.jalvito.achievement.di.component.GoodsAchievementComponentImpl;
import com.jalvito.achievement.presenter.GoodsAchievementPresenter;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.widget.CustomTabView;
import java.util.List;
import javax.inject.Inject;

/**
 * Goods ranking of a shop for a period (extras "dtype", "STAFF_INFO_BEAN"): the men's and women's
 * share, then the goods that sell best or worst.
 */
public class GoodsAchievementActivity extends BaseActivity implements GoodsAchievementContract.View<ResultModel> {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    Button rightButton;
    TextView tvNanzhuang;
    TextView man;
    TextView tvMan;
    TextView tvNvzhuang;
    TextView woman;
    TextView tvWoman;
    RelativeLayout rlGoodsAnalyze;
    CustomTabView sellingButton;
    CustomTabView nosellingButton;
    TextView tvOrderRemark;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;
    PullToRefreshListView pullRefreshList;
    RelativeLayout rlTitle;
    TextView tvXiaocun;
    View view;
    LinearLayout llSale;
    View view1;
    View view2;
    FrameLayout progressContainer;

    @Inject
    GoodsAchievementPresenter goodsAchievementPresenter;
    private GoodsAchievementAdapter adapter;
    private String dtype;
    private String shopCode;
    /**
     * Which ranking is shown: true for the best sellers, false for the worst. It is written only
     * here and in loadTop.
     */
    private boolean selling = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_achievement);
        ButterKnife.bind(this);
        // Injection must come before attachView below, because goodsAchievementPresenter is null
        // until the component fills it.
        GoodsAchievementComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        goodsAchievementPresenter.attachView(this);
        includeBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        includeTitleTextView.setText("商品排行");
        includeTitleImageview.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        dtype = getIntent().getStringExtra("dtype");
        StaffInfoBean bean = (StaffInfoBean) getIntent().getSerializableExtra("STAFF_INFO_BEAN");
        // A staff member's bean selects that person's shop. Without the extra, the signed-in
        // user's own shop code is used.
        shopCode = bean != null ? bean.getSysShCode() : UserInfo.getUserInfo().sysShCode;
        sellingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTop(true);
            }
        });
        nosellingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTop(false);
            }
        });
        adapter = new GoodsAchievementAdapter(this);
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setEmptyView(empty);
        emptyText.setText("暂无商品");
        // Both requests ask for page 0. dtype is passed as read, so it is null if the extra is
        // missing.
        goodsAchievementPresenter.loadAnalyze(0, shopCode, dtype);
        loadTop(true);
    }

    /**
     * Sets exactly one tab selected, sets the matching remark, then requests page 0 in that order.
     * Each tap reloads, even a tap on the tab already shown.
     */
    private void loadTop(boolean sells) {
        selling = sells;
        sellingButton.setSelected(sells);
        nosellingButton.setSelected(!sells);
        tvOrderRemark.setText(sells ? "销量从高到低" : "销量从低到高");
        goodsAchievementPresenter.loadTop(0, dtype, shopCode, sells);
    }

    @Override
    protected void onDestroy() {
        goodsAchievementPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getAnalyze(NewAchievementModel analyze) {
        // Sums cnt by category. A sort containing the men's mark counts for men; otherwise one
        // containing the women's mark counts for women. A sort holding both marks counts as men,
        // because that test comes first. A null sort, or one with neither mark, is skipped. A null
        // model or goods list leaves both sums at 0.
        double men = 0, women = 0;
        if (analyze != null && analyze.goods != null) {
            for (GoodsAchievementModel goods : analyze.goods) {
                if (goods.sort != null && goods.sort.contains("男")) {
                    men += goods.cnt;
                } else if (goods.sort != null && goods.sort.contains("女")) {
                    women += goods.cnt;
                }
            }
        }
        // Amounts are rounded to whole units with thousands separators, so 12345.6 shows as
        // ¥12,346.
        man.setText(String.format("¥%,.0f", men));
        woman.setText(String.format("¥%,.0f", women));
        tvNanzhuang.setText("男装");
        tvNvzhuang.setText("女装");
        // Each share is its sum over the total, with two decimals: men 300 and women 100 give
        // 75.00% and 25.00%. A zero total is shown as 0.00%, because 0/0 in double arithmetic
        // gives NaN.
        tvMan.setText(men + women == 0 ? "0.00%" : String.format("%.2f%%", men * 100 / (men + women)));
        tvWoman.setText(men + women == 0 ? "0.00%" : String.format("%.2f%%", women * 100 / (men + women)));
    }

    @Override
    public void getTop(List<SelectProductTopModel> list) {
        // Hands the page to the adapter and ends any pull-to-refresh spinner. The list's empty
        // view covers an empty result.
        adapter.setProducts(list);
        pullRefreshList.onRefreshComplete();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
