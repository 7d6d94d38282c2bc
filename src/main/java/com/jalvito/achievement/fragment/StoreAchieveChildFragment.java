/*
 * Shows one period's achievement figures for a store: sales, completion rate, order and item
 * counts, member share, trend icons, men's and women's wear split, staff targets, and two
 * top-staff cards. The period code ("Y", "W", "M" or "D") and a staff bean come in as arguments,
 * and the fragment asks its injected presenter for data only once its view exists and it is
 * visible to the user. The presenter answers through onSaleData, which caches the model and runs
 * the period labels and every init*View renderer in turn. Clicks on the sections open detail
 * activities carrying the period code and the staff bean.
 */
package com.jalvito.achievement.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.robinhood.ticker.TickerView;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.BillDataActivity;
import com.jalvito.achievement.activity.DevotionActivity;
import com.jalvito.achievement.activity.GoodsAchievementActivity;
import com.jalvito.achievement.activity.SellingRatioActivity;
import com.jalvito.achievement.activity.StaffsAchiveActivity;
import com.jalvito.achievement.activity.StoreAchievementActivity;
import com.jalvito.achievement.activity.StoreCompetitionActivity;
import com.jalvito.achievement.adapter.HrAdapter;
import com.jalvito.achievement.contract.StoreAchieveChildContract;
import com.jalvito.achievement.data.model.CntAchievementModel;
import com.jalvito.achievement.data.model.GoodsAchievementModel;
import com.jalvito.achievement.data.model.NewAchievementModel;
import com.jalvito.achievement.data.model.RantAchievementModel;
import com.jalvito.achievement.data.model.SaleAchievementModel;
import com.jalvito.achievement.data.model.TargetAchievementModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.dialog.SalesCompareDialogs;
import com.jalvito.achievement.di.component.AchievementMainComponent;
import com.jalvito.achievement.di.component.NewAchievementComponent;
import com.jalvito.achievement.entrance.AchievementMainActivity;
import com.jalvito.achievement.presenter.NewAchievePresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.HorizontalListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the contract's view. The presenter is attached in onCreateView and detached in
 * onDestroyView, so callbacks land only between those two calls.
 */
@NBSInstrumented
public class StoreAchieveChildFragment extends BaseFragment implements View.OnClickListener,StoreAchieveChildContract.View<ResultModel> {

    @BindView(R2.id.rl_store_competition)
    RelativeLayout rlStoreCompetition;
    @BindView(R2.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R2.id.tv_target)
    TextView tvTarget;
    @BindView(R2.id.rl_target)
    RelativeLayout rlTarget;
    @BindView(R2.id.tv_rant)
    TextView tvRant;
    @BindView(R2.id.rl_rant)
    RelativeLayout rlRant;
    @BindView(R2.id.rl_big)
    RelativeLayout rlBig;
    @BindView(R2.id.ll_compare)
    LinearLayout llCompare;
    @BindView(R2.id.icon_image)
    CircleImageView iconImage;
    @BindView(R2.id.icon_circleimage)
    CircleImageView iconCircleimage;
    @BindView(R2.id.person_name)
    TextView personName;
    @BindView(R2.id.person_name1)
    TextView personName1;
    @BindView(R2.id.person_rant)
    TextView personRant;
    @BindView(R2.id.person_cnt)
    TextView personCnt;
    @BindView(R2.id.image_view3)
    ImageView imageView3;
    @BindView(R2.id.man)
    TextView man;
    @BindView(R2.id.image_view4)
    ImageView imageView4;
    @BindView(R2.id.woman)
    TextView woman;
    @BindView(R2.id.image_view5)
    ImageView imageView5;
    @BindView(R2.id.store_null_target)
    LinearLayout storeNullTarget;
    @BindView(R2.id.store_null_rant)
    LinearLayout storeNullRant;
    @BindView(R2.id.store_null_big)
    LinearLayout storeNullBig;
    @BindView(R2.id.ll_bill_data)
    LinearLayout llBillData;
    @BindView(R2.id.tv_man)
    TextView tvMan;
    @BindView(R2.id.tv_woman)
    TextView tvWoman;
    @BindView(R2.id.ll_daodian)
    LinearLayout llDaodian;
    @BindView(R2.id.tv_daodian)
    TextView tvDaodian;
    @BindView(R2.id.iv_shangshen)
    ImageView ivShangshen;
    @BindView(R2.id.iv_xiajiang)
    ImageView ivXiajiang;
    @BindView(R2.id.iv_chiping)
    ImageView ivChiping;
    @BindView(R2.id.iv_wushuju)
    ImageView ivWushuju;

    @BindView(R2.id.ll_paymoney)
    LinearLayout llPaymoney;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.iv_shangshen1)
    ImageView ivShangshen1;
    @BindView(R2.id.iv_xiajiang1)
    ImageView ivXiajiang1;
    @BindView(R2.id.iv_chiping1)
    ImageView ivChiping1;
    @BindView(R2.id.iv_wushuju1)
    ImageView ivWushuju1;

    @BindView(R2.id.tv_tongbi)
    TextView tvTongbi;
    @BindView(R2.id.ll_huixiaobi)
    LinearLayout llHuixiaobi;
    @BindView(R2.id.tv_huixiaobi)
    TextView tvHuixiaobi;
    @BindView(R2.id.ll_newmember)
    LinearLayout llNewmember;
    @BindView(R2.id.tv_new_cs_cnt)
    TextView tvNewCsCnt;
    @BindView(R2.id.tv_huanbi)
    TextView tvHuanbi;


    @BindView(R2.id.tv_mendian)
    TextView tvMendian;
    @BindView(R2.id.tv_nanzhuang)
    TextView tvNanzhuang;
    @BindView(R2.id.tv_nvzhuang)
    TextView tvNvzhuang;


    /**
     * Width of the horizontal staff list, taken once after its first layout. It stays 0 if target
     * data is rendered before that layout happens.
     */
    private int width;
    /**
     * Last model from the presenter. It is kept so a recreated view can be filled again without a
     * new request.
     */
    private NewAchievementModel mNewAchievementModel;
    private HrAdapter adapter;
    List<TargetAchievementModel> target;

    private List<GoodsAchievementModel> goods;

    @BindView(R2.id.view_target)
    View viewTarget;
    @BindView(R2.id.view)
    View view;

    @BindView(R2.id.hr_listview)
    HorizontalListView hrListview;

    @BindView(R2.id.tv_avg_sale_val)
    TickerView tvAvgSaleVal;
    @BindView(R2.id.tv_jian)
    TextView tvJian;
    @BindView(R2.id.tv_dan)
    TextView tvDan;
    @BindView(R2.id.tv_kedanjiao)
    TextView tvKedanjiao;
    @BindView(R2.id.tv_acomplit)
    TextView tvAcomplit;
    @BindView(R2.id.tv_achieve)
    TextView tvAchieve;
    @BindView(R2.id.tv_target_money)
    TextView tvTargetMoney;

    @Inject
    NewAchievePresenter storeAchieveChildPresenter;
    /**
     * Label for the comparison period that show() picks and the compare dialog receives. It is
     * null until the first data arrives.
     */
    private String week;


    private int year;
    private int month;
    private int day;
    private int mMonth;
    private int mWeek;

    private Dialog deleteDialog = null;
    Unbinder unbinder;

    private Activity activity;

    private String dataType;
    /**
     * Lazy-load flags. isPrepared means the views are bound, isVisible mirrors the user-visible
     * hint, and mHasLoadedOnce blocks repeat requests after onSaleData has run.
     */
    private boolean isPrepared;
    private boolean isVisible;
    public boolean mHasLoadedOnce;
    /**
     * Sale part of the cached model. Being non-null is also what lets the lifecycle methods write
     * the real amount into the ticker.
     */
    private SaleAchievementModel sale;

    private StaffInfoBean staffInfoBean;


    /**
     * The two argument keys used here must match the ones read back in onCreateView.
     */
    public static StoreAchieveChildFragment newInstance(String dataType,StaffInfoBean staffInfoBean) {
        StoreAchieveChildFragment f = new StoreAchieveChildFragment();
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        args.putSerializable("STAFF_INFO_BEAN",staffInfoBean);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=getActivity();
        // Picks the dependency component that matches the host activity. Any other host is
        // injected through a component class looked up by name.
        if(activity instanceof StoreAchievementActivity){
            getComponent(NewAchievementComponent.class).inject(this);
        }else if(activity instanceof AchievementMainActivity){
            getComponent(AchievementMainComponent.class).inject(this);
        }else{
            try {
                // Uses reflection to find the component and call its
                // inject(StoreAchieveChildFragment). Any lookup or invoke failure is only printed,
                // leaving the presenter unset.
                Class<?> mainComponentClass=Class.forName("com.jalvito.challenge.di.component.MainComponent");
                Object mainComponent=getComponent(mainComponentClass);
                Method injectMethod=mainComponentClass.getMethod("inject", StoreAchieveChildFragment.class);
                injectMethod.invoke(mainComponent,this);
            }catch (Exception e){
                ThrowableExtension.printStackTrace(e);
            }
        }

        // If no injection filled the presenter, one is built by hand over a new API object. This
        // keeps the attachView call in onCreateView from hitting null.
        if (storeAchieveChildPresenter==null){
            storeAchieveChildPresenter = new NewAchievePresenter(new AchievementApi(getActivity().getApplication()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attached with the view, as onDestroyView detaches it
        storeAchieveChildPresenter.attachView(this);

        // The layout is inflated with no parent, so no container layout params apply to its root.
        View view1 = inflater.inflate(R.layout.store_achieve_child, null);
        //ButterKnife绑定
        unbinder = ButterKnife.bind(this, view1);

        // Read on every view creation. onVisible needs staffInfoBean to be non-null, because it
        // calls getSysShCode on it.
        dataType = getArguments().getString("dataType");
        staffInfoBean= (StaffInfoBean) getArguments().getSerializable("STAFF_INFO_BEAN");
        // isPrepared must be set before onVisible, or the first request would never be sent when
        // the page is already visible. onVisible runs before initView, so the views are bound but
        // the adapter and ticker are not yet configured at that point.
        isPrepared=true;
        onVisible();
        initView();
        // When the view is rebuilt after data was already loaded, the cached model is drawn again.
        // show() is not rerun here, because its labels are still held in fields.
        if (mHasLoadedOnce && mNewAchievementModel != null) {
            initSaleView(dataType);
            initGoodsAchieveView();
            initTargetView();
            initRantView();
            initBigView();
        }
        return view1;

    }

    private void initView() {
        tvAvgSaleVal.setCharacterList(com.robinhood.ticker.f.a());
        // The overshoot interpolator makes the ticker's rolling digits pass their target slightly
        // and settle back.
        tvAvgSaleVal.setAnimationInterpolator(new OvershootInterpolator());
        //获取店员列表适配器
        adapter = new HrAdapter(getContext());
        //设置适配器
        if (adapter != null) {
            hrListview.setAdapter(adapter);
        }
        // Reads the list width only after layout, since getWidth returns 0 before the first
        // measure pass.
        hrListview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes this run exactly once per view.
                hrListview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = hrListview.getWidth();
            }
        });
        //消费横向列表的所有触摸事件
        hrListview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the horizontal list never scrolls or
                // reacts to gestures itself.
                return true;
            }
        });

    }


    @Override
    @OnClick({R2.id.rl_store_competition, R2.id.ll_goods, R2.id.rl_target, R2.id.rl_rant, R2.id.rl_big, R2.id.ll_compare, R2.id.store_null_target, R2.id.store_null_rant, R2.id.store_null_big, R2.id.hr_listview, R2.id.view_target, R2.id.ll_bill_data, R2.id.ll_newmember, R2.id.ll_huixiaobi, R2.id.ll_daodian, R2.id.ll_paymoney})
    public void onClick(View view) {
        // Click-tracing enter and exit hooks wrap the whole handler.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent;
        // Each branch below is matched by view id, and ids that no branch handles only pass
        // through the tracing hooks. Keys differ between targets (STAFF_INFO_BEAN or
        // staffInfoBean, dtype or TIME_TYPE), so each must stay as written here.
        int i = view.getId();
        if (i == R.id.rl_store_competition) {//店铺排名
            intent = new Intent(activity, StoreCompetitionActivity.class);
            intent.putExtra("dtype", dataType);
            // shopId is filled by initSaleView. Before any data arrives, string concatenation
            // sends the text "null".
            intent.putExtra("shopId", shopId + "");
            startActivity(intent);

        } else if (i == R.id.ll_goods) {//商品排名
            intent = new Intent(activity, GoodsAchievementActivity.class);
            intent.putExtra("dtype", dataType);
            intent.putExtra("STAFF_INFO_BEAN",staffInfoBean);
            startActivity(intent);

        } else if (i == R.id.rl_target || i == R.id.hr_listview || i == R.id.view_target) {//目标达成
            // The target section opens only when a staff bean exists.
            if(staffInfoBean!=null){
                intent = new Intent(activity, StaffsAchiveActivity.class);
                intent.putExtra("STAFF_INFO_BEAN",staffInfoBean);
                startActivity(intent);
            }

        } else if (i == R.id.rl_rant) {//开单件数
            startDevotion(101);
        } else if (i == R.id.rl_big) {//大件
            startDevotion(102);

        } else if (i == R.id.ll_compare) {
            noticeDialog();

        } else if (i == R.id.store_null_target) {//暂无数据  去绩效页面
            // Unlike the filled target section, the empty-state view opens the page even without a
            // bean.
            intent = new Intent(activity, StaffsAchiveActivity.class);//跳转
            if (staffInfoBean!=null){
                intent.putExtra("STAFF_INFO_BEAN",staffInfoBean);
            }
            startActivity(intent);

        } else if (i == R.id.store_null_rant) {
            startDevotion(101);

        } else if (i == R.id.store_null_big) {
            startDevotion(102);

        } else if (i == R.id.ll_bill_data) {
            startActivity(new Intent(activity, BillDataActivity.class).putExtra("staffInfoBean",staffInfoBean).putExtra("dtype",dataType));
        } else if (i == R.id.ll_daodian) {//到达顾客
            // Each SellingRatioActivity entry sends an isFromWhere code together with the staff
            // bean and period. The branches for ll_daodian and ll_paymoney send the same code.
            startActivity(new Intent(activity, SellingRatioActivity.class).putExtra("isFromWhere",65539).putExtra("staffInfoBean",staffInfoBean).putExtra("dtype",dataType));

        } else if (i == R.id.ll_huixiaobi) {
            startActivity(new Intent(activity, SellingRatioActivity.class).putExtra("isFromWhere",65537).putExtra("staffInfoBean",staffInfoBean).putExtra("dtype",dataType));

        } else if (i == R.id.ll_paymoney) {
            startActivity(new Intent(activity, SellingRatioActivity.class).putExtra("isFromWhere",65539).putExtra("staffInfoBean",staffInfoBean).putExtra("dtype",dataType));

        } else if (i == R.id.ll_newmember) {
            startActivity(new Intent(activity, SellingRatioActivity.class).putExtra("isFromWhere",65538).putExtra("staffInfoBean",staffInfoBean).putExtra("dtype",dataType));

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private String sell;
    private String weekCode;
    private String mWay;
    private int MaxDay;
    private String monthCode;
    private Calendar cal;

    /**
     * Sets the sales title, the comparison label and a fresh Calendar from the period code, all of
     * which noticeDialog hands on. An unknown code leaves them unchanged.
     */
    public void show(String dataType) {
        cal = Calendar.getInstance();
        switch (dataType) {
            case "Y":
                if (day == 1) {
                    month = month - 1;
                    day = MaxDay;
                } else {
                    day = day - 1;//天
                }
                sell = "昨日销售额";
                // For yesterday, the weekday is shifted back one. On a Wednesday, DAY_OF_WEEK is
                // 4, so mWay becomes "3", which picks the label for last week's Tuesday; on a
                // Sunday, 1 - 1 = 0 picks last week's Saturday.
                mWay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
                if ("0".equals(mWay)) {
                    week = "上周周六";
                } else if ("1".equals(mWay)) {
                    week = "上周周日";
                } else if ("2".equals(mWay)) {
                    week = "上周周一";
                } else if ("3".equals(mWay)) {
                    week = "上周周二";
                } else if ("4".equals(mWay)) {
                    week = "上周周三";
                } else if ("5".equals(mWay)) {
                    week = "上周周四";
                } else if ("6".equals(mWay)) {
                    week = "上周周五";
                }

                break;
            case "W":
                weekCode = "1";
                sell = "本周销售额";
                week = "上周";
                break;
            case "M":
                monthCode = "2";
                sell = "本月销售额";
                week = "上月";
                break;
            case "D":
                sell = "今日销售额";
                // For today, the raw DAY_OF_WEEK (1 for Sunday through 7 for Saturday) picks the
                // same weekday of last week.
                mWay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
                if ("1".equals(mWay)) {
                    week = "上周周日";
                } else if ("2".equals(mWay)) {
                    week = "上周周一";
                } else if ("3".equals(mWay)) {
                    week = "上周周二";
                } else if ("4".equals(mWay)) {
                    week = "上周周三";
                } else if ("5".equals(mWay)) {
                    week = "上周周四";
                } else if ("6".equals(mWay)) {
                    week = "上周周五";
                } else if ("7".equals(mWay)) {
                    week = "上周周六";
                }


                break;
        }
    }

    public void noticeDialog() {
        // Builds a new dialog on every click from the labels set by show() and the cached sale.
        // The button listener does nothing beyond the tracing hooks.
        deleteDialog = SalesCompareDialogs.createCompareDialog(activity, "我知道了", sell, week, cal, dataType, sale, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        deleteDialog.show();
    }


    //销售排名跳转
    private void startDevotion(int flag) {
        // The flag picks the ranking shown: 101 comes from the items-per-order section and 102
        // from the big-order section.
        Intent intent = new Intent(activity, DevotionActivity.class);
        intent.putExtra("ACTIVITY_TITLENAME_TYPE", flag);
        intent.putExtra("TIME_TYPE", dataType);
        intent.putExtra("STAFF_INFO_BEAN",staffInfoBean);
        getActivity().startActivity(intent);
    }

    private String shopId;//店铺id

    private void initSaleView(String dataType) {
        if (mNewAchievementModel != null) {

            //目标
            tvTargetMoney.setText(String.format("目标 ￥%,.0f", mNewAchievementModel.shopTarget));
            // Held for the store-ranking click.
            shopId = mNewAchievementModel.shopId;//店铺id
            // A non-numeric or null shopId, or a null staff bean, is swallowed here, and sysShId
            // keeps its old value.
            try {
                staffInfoBean.setSysShId(Integer.parseInt(shopId));
            } catch (Exception e) {
            }

            tvNewCsCnt.setText(mNewAchievementModel.newCsCnt + "");//新会员
            sale = mNewAchievementModel.sale;//销售数据
            // With no sale block, every figure is shown as zero and both trend rows show only
            // their no-data icon.
            if (sale == null) {
                tvAvgSaleVal.setText("¥0");
                tvAcomplit.setText("完成率 0%");
                tvDan.setText("0");
                tvJian.setText("0");
                tvKedanjiao.setText("0.00");
                tvRant.setText("0.00");
                tvHuixiaobi.setText("0.00%");
                tvDaodian.setText("0");
                tvPay.setText("0");

                ivShangshen1.setVisibility(View.GONE);
                ivXiajiang1.setVisibility(View.GONE);
                ivChiping1.setVisibility(View.GONE);
                ivWushuju1.setVisibility(View.VISIBLE);

                ivShangshen.setVisibility(View.GONE);
                ivXiajiang.setVisibility(View.GONE);
                ivChiping.setVisibility(View.GONE);
                ivWushuju.setVisibility(View.VISIBLE);

            } else {
                //完成率
                if (sale.sellVal == 0) {//销售额为0
                    tvAcomplit.setText("完成率 0%");
                } else if (mNewAchievementModel.shopTarget == 0 && sale.sellVal > 0) {//目标为0，销售额不为0
                    // With a zero target and positive sales, the rate is shown as 100% instead of
                    // dividing by zero.
                    tvAcomplit.setText("完成率 100%");
                } else if (mNewAchievementModel.shopTarget > 0 && sale.sellVal > 0) {//都不为0
                    // Every period code computes the rate the same way; any other code leaves the
                    // old text. For sellVal 1500 and shopTarget 2000, 1500 * 100.0 / 2000 = 75,
                    // shown as "完成率75%". Negative sales or a negative target match no branch, so
                    // the text stays as before.
                    switch ((dataType)) {
                        case "Y"://昨日
                            tvAcomplit.setText(String.format("完成率%.0f%%", sale.sellVal * 100.0 / mNewAchievementModel.shopTarget));
                            break;
                        case "W"://周
                            tvAcomplit.setText(String.format("完成率%.0f%%", sale.sellVal * 100.0 / mNewAchievementModel.shopTarget));
                            break;
                        case "M"://月
                            tvAcomplit.setText(String.format("完成率%.0f%%", sale.sellVal * 100.0 / mNewAchievementModel.shopTarget));
                            break;
                        case "D"://日
                            tvAcomplit.setText(String.format("完成率%.0f%%", sale.sellVal * 100.0 / mNewAchievementModel.shopTarget));
                            break;
                    }
                }

                //销售额
                tvAvgSaleVal.setText(String.format("¥%,.0f", sale.sellVal));
                //单数
                tvDan.setText(sale.ordCnt + "");
                //件数
                tvJian.setText(sale.sellQty + "");
                //客单价
                if (sale.ordCnt == 0) {
                    // A zero order count shows 0.00 instead of dividing by zero.
                    tvKedanjiao.setText(String.format("%.2f", 0f));
                } else {
                    // Average spend per order. For sellVal 900 and ordCnt 4 this is 900 / 4, shown
                    // as 225.00.
                    tvKedanjiao.setText(String.format("%.2f", sale.sellVal * 1.0 / sale.ordCnt));
                }
                //开单件数
                if (sale.ordCnt == 0) {
                    tvRant.setText(String.format("%.2f", 0f));
                } else {
                    // Items per order, computed in float. For sellQty 10 and ordCnt 4 this is
                    // 2.50.
                    tvRant.setText(String.format("%.2f", sale.sellQty * 1f / sale.ordCnt));
                }
                //会员销售占比
                if (sale.sellVal == 0) {
                    tvHuixiaobi.setText(String.format("%.2f", 0f) + "%");
                } else {
                    // Member share of sales. For custSellVal 300 and sellVal 1200 this is 300 *
                    // 100 / 1200, shown as 25.00%.
                    tvHuixiaobi.setText(String.format("%.2f", sale.custSellVal * 100.0 / sale.sellVal) + "%");
                }
                //到店顾客
                tvDaodian.setText(sale.custCnt + "");
                tvPay.setText(String.format("%,.0f", sale.custSellVal));

                // Exactly one of the four icons in each trend row is left visible: no-data when
                // the baseline is 0, otherwise up, flat or down from the sign of sellVal minus the
                // baseline. This row compares against lSellVal.
                if (sale.lSellVal == 0) {//同比金额
                    ivShangshen1.setVisibility(View.GONE);
                    ivXiajiang1.setVisibility(View.GONE);
                    ivChiping1.setVisibility(View.GONE);
                    ivWushuju1.setVisibility(View.VISIBLE);
                } else if (sale.sellVal - sale.lSellVal > 0) {
                    ivShangshen1.setVisibility(View.VISIBLE);
                    ivXiajiang1.setVisibility(View.GONE);
                    ivChiping1.setVisibility(View.GONE);
                    ivWushuju1.setVisibility(View.GONE);
                } else if (sale.sellVal - sale.lSellVal == 0) {
                    ivShangshen1.setVisibility(View.GONE);
                    ivXiajiang1.setVisibility(View.GONE);
                    ivChiping1.setVisibility(View.VISIBLE);
                    ivWushuju1.setVisibility(View.GONE);
                } else {
                    ivChiping1.setVisibility(View.GONE);
                    ivShangshen1.setVisibility(View.GONE);
                    ivXiajiang1.setVisibility(View.VISIBLE);
                    ivWushuju1.setVisibility(View.GONE);
                }
                // The second row follows the same rule against hSellVal.
                if (sale.hSellVal == 0) {//环比
                    ivShangshen.setVisibility(View.GONE);
                    ivXiajiang.setVisibility(View.GONE);
                    ivChiping.setVisibility(View.GONE);
                    ivWushuju.setVisibility(View.VISIBLE);
                } else if (sale.sellVal - sale.hSellVal > 0) {
                    ivShangshen.setVisibility(View.VISIBLE);
                    ivXiajiang.setVisibility(View.GONE);
                    ivChiping.setVisibility(View.GONE);
                    ivWushuju.setVisibility(View.GONE);
                } else if (sale.sellVal - sale.hSellVal == 0) {
                    ivShangshen.setVisibility(View.GONE);
                    ivXiajiang.setVisibility(View.GONE);
                    ivChiping.setVisibility(View.VISIBLE);
                    ivWushuju.setVisibility(View.GONE);
                } else {
                    ivShangshen.setVisibility(View.GONE);
                    ivXiajiang.setVisibility(View.VISIBLE);
                    ivChiping.setVisibility(View.GONE);
                    ivWushuju.setVisibility(View.GONE);
                }
            }
        }
    }

    private void initGoodsAchieveView() {
        if (mNewAchievementModel != null) {
            // Goods entries are sorted into men's or women's wear by whether their sort text
            // contains "男" or "女". Entries matching neither are ignored.
            goods = mNewAchievementModel.goods;

            // An empty or missing list shows zero amounts. A non-null empty list still reaches the
            // block below and ends with both shares at 0.00%.
            if (goods == null || goods.size() == 0) {
                man.setText("¥ 0");
                woman.setText("¥ 0");
            }
            if (goods != null) {
                Double man1 =0.0, woman1 = 0.0;//男装，女装金额
                for (GoodsAchievementModel goodsData : goods) {
                    // With a single entry, that side's amount is shown and the other side is reset
                    // to zero.
                    if (goods.size() == 1) {
                        if (goodsData.sort.contains("男")) {
                            man.setText(String.format("¥%,.0f", (goodsData.cnt*1.0)));
                            woman.setText("¥ 0");
                            tvMan.setText("100.00%");
                            man1 = goodsData.cnt;
                        } else if (goodsData.sort.contains("女")) {
                            woman.setText(String.format("¥%,.0f", goodsData.cnt*1.0));
                            man.setText("¥ 0");
                            tvWoman.setText("100.00%");
                            woman1 = goodsData.cnt;
                        }
                    }
                    // With several entries, a later entry of the same side overwrites the earlier
                    // amount rather than adding to it.
                    if (goods.size() > 1) {
                        if (goodsData.sort.contains("男")) {
                            man.setText(String.format("¥%,.0f", goodsData.cnt*1.0));
                            if (goodsData.cnt == 0) {
                                tvMan.setText("0.00%");
                            } else {
                                man1 = goodsData.cnt;
                            }
                        } else if (goodsData.sort.contains("女")) {
                            woman.setText(String.format("¥%,.0f",goodsData.cnt*1.0));
                            if (goodsData.cnt == 0) {
                                tvMan.setText("0.00%");
                            } else {
                                woman1 = goodsData.cnt;
                            }
                        }
                    }
                }
                // Shares are always recomputed here from the two totals, overriding any percentage
                // set in the loop. For 300 and 100 the sum is 400, giving 75.00% and 25.00%; a
                // single men's entry gives 100.00% and 0.00%.
                if (man1 == 0 && woman1 == 0) {
                    tvMan.setText("0.00%");
                    tvWoman.setText("0.00%");
                } else {
                    Double sum = man1 + woman1;
                    tvMan.setText(String.format("%.2f%%",man1 * 100.0 / sum));
                    tvWoman.setText(String.format("%.2f%%",woman1 * 100.0 / sum));
                }
            }
        }
    }

    private void initTargetView() {
        if (mNewAchievementModel != null) {
            target = mNewAchievementModel.target;
            // A non-empty target list shows the horizontal staff list. Otherwise the empty-state
            // view, which has its own click target, is shown.
            if (target != null && target.size() != 0) {
                rlTarget.setVisibility(View.VISIBLE);
                storeNullTarget.setVisibility(View.GONE);
                // The adapter receives the width measured after layout, or 0 if layout has not
                // happened yet.
                adapter.setDatas(target, width);
            } else {
                rlTarget.setVisibility(View.GONE);
                storeNullTarget.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRantView() {
        if (mNewAchievementModel != null) {
            RantAchievementModel rat = mNewAchievementModel.rant;
            // A missing rant card swaps to its empty-state view. The avatar URL is run through
            // UrlUtils.toHttpUrl before the image is loaded.
            if (rat != null) {
                rlRant.setVisibility(View.VISIBLE);
                storeNullRant.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(rat.emHeadUrl), iconImage, ImageLoaderHelper.getDefaultMan74Options());

                // Falls back to the staff code when no name is present.
                if (rat.emName != null) {
                    personName.setText(rat.emName);
                } else {
                    personName.setText(rat.emCode);
                }
                personRant.setText(String.format("%.2f",rat.rant));
            } else {
                rlRant.setVisibility(View.GONE);
                storeNullRant.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initBigView() {
        if (mNewAchievementModel != null) {
            CntAchievementModel cnt = mNewAchievementModel.cnt;
            if (cnt != null) {
                rlBig.setVisibility(View.VISIBLE);
                storeNullBig.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(cnt.emHeadUrl), iconCircleimage, ImageLoaderHelper.getDefaultMan74Options());
                if (cnt.emName != null) {
                    personName1.setText(cnt.emName);
                } else {
                    personName1.setText(cnt.emCode);
                }
                // Shows the card's item count in the text "一单N件".
                personCnt.setText("一单" + cnt.cnt + "件");
            } else {
                rlBig.setVisibility(View.GONE);
                storeNullBig.setVisibility(View.VISIBLE);
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding makes the bound views unusable, so isPrepared is cleared to stop the
        // visibility and loading paths from touching them. The presenter is detached to match the
        // attach in onCreateView.
        unbinder.unbind();
        isPrepared = false;
        storeAchieveChildPresenter.detachView();
    }

    @Override
    public void onSaleData(NewAchievementModel newAchievementModel, String type) {
        // Marks the data as loaded before rendering, so later visibility changes do not request it
        // again. show() must run first so the labels exist for the compare dialog.
        mHasLoadedOnce = true;
        this.mNewAchievementModel = newAchievementModel;
        show(type);
        initSaleView(type);
        initGoodsAchieveView();
        initTargetView();
        initRantView();
        initBigView();

    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {
        // Progress is drawn inside progress_container through the base class.
        showProgressFragment(R.id.progress_container);
    }

    @Override
    public void dismissLoading() {
        // Hides the bound placeholder view along with the progress fragment.
        view.setVisibility(View.GONE);
        closeProgressFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // This can be called before onCreateView, so views are touched only when isPrepared is
        // true. Becoming visible restores the real amount and may trigger the first load.
        if (getUserVisibleHint()) {
            if (isPrepared&&mNewAchievementModel!=null&&sale!=null) {
                tvAvgSaleVal.setText(String.format("¥%,.0f", mNewAchievementModel.sale.sellVal));
            }
            this.isVisible=true;
            onVisible();

        } else {
            // Hiding resets the ticker to ¥0, so the next real amount is a change the ticker can
            // show.
            if (isPrepared) {
                tvAvgSaleVal.setText(String.format("¥%,.0f", 0f));
            }
            this.isVisible=false;
        }
    }

    private void onVisible() {
        // The request is sent once, and only when the view is bound and the page is visible.
        // Argument 0, the staff bean's store code and the period code are passed as they stand.
        if(isPrepared&&isVisible && !mHasLoadedOnce){
            storeAchieveChildPresenter.loadNewAchievement(0,staffInfoBean.getSysShCode(),dataType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Writes the real amount, or ¥0 when no sale is cached, each time the page resumes.
        if (mNewAchievementModel!=null&&sale!=null) {
            tvAvgSaleVal.setText(String.format("¥%,.0f", mNewAchievementModel.sale.sellVal));
        }else {
            tvAvgSaleVal.setText(String.format("¥%,.0f", 0f));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume: dropping to ¥0 on pause gives the ticker a fresh change to show on
        // return.
        tvAvgSaleVal.setText(String.format("¥%,.0f", 0f));
    }
}
