/*
 * Shows sales achievement totals and a ranked list at one of three levels chosen by userCategory
 * (1, 2 or 3), and lets the user drill down from one level to the next. The level and its codes
 * come from the fragment arguments, or from the logged-in user's top role when there are none.
 * initViews wires the views, picks the adapters and checks a period radio button, and that check
 * triggers getDatas, which calls the presenter method for the level. The presenter answers through
 * onSaleData or onSaleGroupListNew, which store the data and call initViewData to fill the totals,
 * the adapters and the empty view. Level 2 shows two ListViews kept in step, with horizontal
 * scrolling routed through touch state that the fragment shares between listeners.
 */
package com.jalvito.achievement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.achievement.R;
import com.jalvito.achievement.R2;
import com.jalvito.achievement.activity.AchievementActivity;
import com.jalvito.achievement.activity.DayTargetAct;
import com.jalvito.achievement.activity.GuideActivity;
import com.jalvito.achievement.activity.StoreAchievementActivity;
import com.jalvito.achievement.adapter.AchievementAdapter;
import com.jalvito.achievement.adapter.SaleCityAdapter;
import com.jalvito.achievement.adapter.SaleShopAboveAdapter;
import com.jalvito.achievement.adapter.SaleShopAdapter;
import com.jalvito.achievement.adapter.SaleShopBelowAdapter;
import com.jalvito.achievement.contract.AchievementContract;
import com.jalvito.achievement.di.component.AchievementMainComponent;
import com.jalvito.achievement.di.component.AchievementMainComponentImpl;
import com.jalvito.achievement.presenter.AchievementPresenter;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.achievement.ATotalDataModel;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.achievement.StaffInfoBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

@NBSInstrumented
public class AchievementFragment extends BaseFragment implements View.OnClickListener, AchievementContract.View<ResultModel2>{
    /**
     * Bundle keys read in onViewCreated and written by gotoNext, so every screen in the drill-down
     * chain reads the keys that the level above wrote.
     */
    public static final String USER_CATEGORY_KEY = "user_category_key";
    public static final String DATE_TYPE_KEY = "date_type_key";
    public static final String TITLE_KEY = "title_key";
    public static final String MODEL_KEY = "model_key";

    @BindView(R2.id.title_textView)
    TextView title_textView;

    @BindView(R2.id.back_btn)
    Button back_btn;

    @BindView(R2.id.list_title_layout)
    LinearLayout list_title_layout;

    @BindView(R2.id.pull_refresh_list)
    PullToRefreshListView pull_refresh_list;

    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R2.id.scleView)
    HorizontalScrollView scleView;

    @BindView(R2.id.manager_data_layout)
    LinearLayout managerDataLayout;

    @BindView(R2.id.achievement_text)
    TextView achievement_text;

    @BindView(R2.id.sales_text)
    TextView sales_text;

    @BindView(R2.id.shop_count_text)
    TextView shop_count_text;

    @BindView(R2.id.shop_data_layout)
    LinearLayout shopDataLayout;

    @BindView(R2.id.product_count_text)
    TextView productCountText1;

    @BindView(R2.id.shop_order_text)
    TextView shopOrderText;

    @BindView(R2.id.shop_discount_text)
    TextView shopDiscountText;

    @BindView(R2.id.product_price_text)
    TextView productPriceText;

    @BindView(R2.id.empty)
    ScrollView empty;

    @BindView(R2.id.empty_image)
    ImageView emptyImage;

    @BindView(R2.id.empty_text)
    TextView emptyText;

    @BindView(R2.id.relativeLayout)
    RelativeLayout reli_gone;

    @BindView(R2.id.shop_manager_list_above)
    ListView shop_manager_list_above;

    @BindView(R2.id.shop_manager_list_below)
    ListView shop_manager_list_below;

    @BindView(R2.id.shop_manager_re)
    RelativeLayout shop_manager_re;

    @BindView(R2.id.btn_day_shezhi)
    Button btn_day_shezhi;

    @BindView(R2.id.txt_ach_sort_04)
    TextView txtAchSort04;

    @Inject
    AchievementPresenter mAchievementPresenter;
    /**
     * Levels 1 and 3 use mAchievementAdapter on pull_refresh_list, and level 2 uses the
     * above/below pair on the two shop_manager lists; initViewData, onClick and completeReflash
     * pick their branch by which of these is non-null.
     */
    private AchievementAdapter mAchievementAdapter;
    private AchievementAdapter mAchievementAdapter_above;
    private AchievementAdapter mAchievementAdapter_below;

    private Unbinder unbinder;
    private String titleStr;
    /**
     * 0 when the arguments carry no level, because Bundle.getInt defaults to 0; initViews then
     * derives 1, 2 or 3 from the user's role, and gotoNext passes this value plus one to the next
     * screen.
     */
    private int userCategory;
    /**
     * Holds one of "D", "Y", "W" or "M", matching the today, yesterday, seven-day and month radio
     * buttons; getDatas overwrites it on every load so a drill-down carries the period currently
     * shown.
     */
    private String currentDtype = "D";
    private String shcode;

    /**
     * Set only by the presenter callbacks and read by initViewData and setEmptyView; a null list
     * is treated the same as an empty one.
     */
    private ATotalDataModel mATotalDataModel;
    private List<AchievementModel> mAchievementModelList;
    private String gcode;
    private String gtype;
    private int shId;
    private AchievementModel parentModel;

    /**
     * Touch-down position and gesture direction shared by the list and scroll-view touch listeners
     * in initViews: -1 means undecided, 1 vertical, 2 horizontal.
     */
    private float mDownX;
    private float mDownY;

    /**
     * Movement thresholds in pixels, because MotionEvent coordinates are pixels; vertical movement
     * is tested first, so a gesture has to move more than 5 vertically or more than 3 horizontally
     * before its direction is fixed.
     */
    private int MAX_Y = 5;
    private int MAX_X = 3;
    private int mTouchState = -1;

    /**
     * Builds a new component on each call; onCreate uses it once to inject mAchievementPresenter,
     * and this must happen before onCreateView, which calls attachView on the presenter.
     */
    protected AchievementMainComponent getComponent() {
        return AchievementMainComponentImpl
                .builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate and before any view exists, so the presenter is
        // ready when onCreateView attaches it.
        getComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attached with the view, as onDestroyView detaches it
        mAchievementPresenter.attachView(this);
        // Inflates with a null parent, so the root's layout params come from the fragment
        // container rather than the parent.
        View contentView=inflater.inflate(R.layout.fragment_achievement,null);
        unbinder=ButterKnife.bind(this,contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            ButterKnife.bind(this, view);
            Bundle bundle = getArguments();
            LogUtils.i("","----------->bundle="+bundle);
            // Without arguments the fields keep their defaults: userCategory 0 and currentDtype
            // "D", which makes initViews treat this as the top screen.
            if (bundle != null) {
                userCategory = bundle.getInt(USER_CATEGORY_KEY);
                currentDtype = bundle.getString(DATE_TYPE_KEY, "D");
                parentModel = (AchievementModel) bundle.getSerializable(MODEL_KEY);
                if (parentModel != null){
                    titleStr = parentModel.name;
                    // A level-2 screen loads by gtype and gcode, and a level-3 screen by shcode,
                    // all taken from the model the previous level passed in; level 1 takes only
                    // the title.
                    if (userCategory == 2){
                        gcode = parentModel.code;
                        gtype = parentModel.gtype;
                    }else if (userCategory == 3){
                        shcode = parentModel.code;
                    }
                }
            }
            back_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the hosting activity, which returns to the screen of the level above.
                    getActivity().finish();
                }
            });
            initViews();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Opens the next level for a tapped item. Levels below 3 always open AchievementActivity with
     * level+1; level 3 opens GuideActivity with level 4, but only for the "D" or "Y" periods. For
     * example, level 3 with "W" does nothing, while level 2 with "W" opens AchievementActivity at
     * level 3. The current period and this screen's shcode travel in the bundle, and shcode is
     * null unless this is level 3.
     */
    private void gotoNext(AchievementModel achievementModel){
        try {
            if (achievementModel != null){
                if (userCategory < 3 || (!"W".equals(currentDtype) && !"M".equals(currentDtype))){
                    Intent intent = new Intent(getActivity(), userCategory < 3?AchievementActivity.class:GuideActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt(USER_CATEGORY_KEY, userCategory+1);
                    bundle.putString(DATE_TYPE_KEY, currentDtype);
                    bundle.putSerializable(MODEL_KEY, achievementModel);
                    bundle.putString("SHOP_CODE_KEY", shcode);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    private void initViews() {
        // The daily-target button is shown only when the top role code equals "002"; INVISIBLE
        // rather than GONE keeps its space in the layout for other roles.
        btn_day_shezhi.setVisibility(UserInfo.getUserInfo().getTopRoleCode().equals("002")?View.VISIBLE:View.INVISIBLE);
        btn_day_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),DayTargetAct.class));
            }
        });
        // Level 0 marks the root screen, so the level is derived from the role checks in order and
        // the first match wins; if no role matches, userCategory stays 0, no adapter is created,
        // onClick returns early and getDatas loads nothing.
        if (userCategory == 0){
            UserInfo userInfo = UserInfo.getUserInfo();
            if (UserInfo.checkTopRole("000")){
                userCategory = 1;
                titleStr = "全国";
            }else if (UserInfo.checkTopRole("001")){
                userCategory = 2;
                shId = userInfo.sysShId;
                gcode = userInfo.orgCode;
                gtype = userInfo.gtype;
                titleStr = userInfo.orgName;
            }else if (UserInfo.checkTopRole("002")){
                userCategory = 3;
                shcode = userInfo.sysShCode;
                titleStr = userInfo.sysShName;
            }
            // The root screen has no level above it, so its back button is hidden.
            back_btn.setVisibility(View.INVISIBLE);
        }
        // Pull-to-refresh applies to the level 1 and 3 list; pulling down reloads the current
        // period with action id 1, while radio changes use 0. Pulling up does nothing.
        if (userCategory != 2){
            pull_refresh_list.setEmptyView(empty);
            pull_refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    LogUtils.d("TAG","------------>setOnRefreshListener");
                    getDatas(currentDtype, 1);
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                }
            });
        }
        // The last two header columns get one pair of captions at level 2 and a different pair at
        // the other levels; they are the same TextViews that onClick uses to choose the discount
        // and price sorts.
        if (userCategory == 2){
            discountTitleText.setText("均折");
            priceTitleText.setText("均价");
        }else {
            discountTitleText.setText("连带率");
            priceTitleText.setText("客单价");
        }
        title_textView.setText(titleStr);
        // The list header shows only at level 3; initViewData hides it again whenever the list is
        // empty.
        list_title_layout.setVisibility(userCategory == 3?View.VISIBLE:View.GONE);
        discountTitleText.setOnClickListener(this);
        priceTitleText.setOnClickListener(this);
        if (userCategory == 3){
            managerDataLayout.setVisibility(View.GONE);
            shopDataLayout.setVisibility(View.VISIBLE);
        }else {
            managerDataLayout.setVisibility(View.VISIBLE);
            shopDataLayout.setVisibility(View.GONE);
        }
        // Levels 1 and 3 get a single adapter for the pull-to-refresh list; level 2 gets an
        // above/below pair that share one data list, so their rows stay aligned.
        switch (userCategory){
            case 1:
                mAchievementAdapter = new SaleCityAdapter(getActivity());
                break;
            case 2:
                mAchievementAdapter_above = new SaleShopAboveAdapter(getActivity(), userCategory);
                mAchievementAdapter_below = new SaleShopBelowAdapter(getActivity(), userCategory);
                break;
            case 3:
                mAchievementAdapter = new SaleShopAdapter(getActivity(), userCategory);
                break;
        }
        // The listener is registered before the radio button is checked below, so that check fires
        // onCheckedChanged and starts the first load when it changes the checked button.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
               if (checkedId == R.id.today_btn){
                   getDatas("D", 0);
               }else if (checkedId == R.id.yesterday_btn){
                   getDatas("Y", 0);
               }else if (checkedId == R.id.sevenday_btn){
                   LogUtils.d("TAG","------------>checkchange");
                   getDatas("W", 0);
               }else if (checkedId == R.id.month_btn){
                   getDatas("M", 0);
               }
            }
        });
        // Restores the period received from the level above; any value other than "Y", "W" or "M"
        // falls back to today.
        switch (currentDtype){
            case "Y":
                yesterdayBtn.setChecked(true);
                break;
            case "W":
                sevendayBtn.setChecked(true);
                break;
            case "M":
                monthBtn.setChecked(true);
                break;
            default:
                todayBtn.setChecked(true);
                break;
        }
        // Levels 1 and 3 show the pull-to-refresh list, and every other value, including 2, shows
        // the paired-list area instead.
        pull_refresh_list.setVisibility(userCategory == 1 || userCategory == 3?View.VISIBLE:View.GONE);
        shop_manager_re.setVisibility(userCategory == 1 || userCategory == 3?View.GONE:View.VISIBLE);
        // The two paired lists are always linked for scrolling, even when that area is hidden.
        setListViewOnTouchAndScrollListener(shop_manager_list_above, shop_manager_list_below);
        // A non-null single adapter means level 1 or 3, where item taps go through the adapter's
        // listener to gotoNext; otherwise the paired lists get the level-2 adapters.
        if (mAchievementAdapter != null){
            mAchievementAdapter.setAchievementItemListener(new AchievementAdapter.AchievementItemListener() {
                @Override
                public void onItemSelected(AchievementModel achievementModel) {
                    gotoNext(achievementModel);
                }
            });
            pull_refresh_list.setAdapter(mAchievementAdapter);
        }else {
            shop_manager_list_above.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LogUtils.d("TAG","===position============>"+position);
                    // A level-2 tap opens the store screen for the row's code rather than using
                    // gotoNext; an empty or null code shows a toast instead. Only the above list
                    // has a click listener.
                    AchievementModel item = ((SaleShopAboveAdapter) parent.getAdapter()).getItem(position);
                    StaffInfoBean staffInfoBean = new StaffInfoBean();
                    if (item != null && !TextUtils.isEmpty(item.code)) {
                        staffInfoBean.setSysShCode(item.code);
                        AchievementFragment.this.startActivity(new Intent(getContext(), StoreAchievementActivity.class)
                                .putExtra("STAFF_INFO_BEAN",staffInfoBean).putExtra("distributorName",item.name));
                    } else
                        ToastUtils.showToast(getContext(), "error:该门店编码为空!");
                }
            });
            shop_manager_list_above.setAdapter(mAchievementAdapter_above);
            shop_manager_list_below.setAdapter(mAchievementAdapter_below);
        }
        // Fixes the gesture direction once per touch. For example, a move of dx=10, dy=4 gives dY
        // 4, which is not above 5, and dX 10, which is above 3, so the state becomes 2
        // (horizontal). Every event is forwarded to scleView, and returning true for a horizontal
        // gesture consumes it so the list does not scroll vertically at the same time.
        shop_manager_list_above.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getX();
                        mDownY = event.getY();
                        // Each new touch clears the previous gesture's direction, so the first
                        // move that passes a threshold decides the direction for the whole
                        // gesture.
                        mTouchState = -1;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dY = Math.abs(event.getY() - mDownY);
                        float dX = Math.abs(event.getX() - mDownX);
                        if (mTouchState == -1) {
                            if (Math.abs(dY) > MAX_Y) {
                                mTouchState = 1;
                            } else if (dX > MAX_X) {
                                mTouchState = 2;
                            }
                        }
                        break;
                    default:
                        break;
                }
                scleView.onTouchEvent(event);
                return mTouchState == 2;
            }
        });
        // Returning true here stops scleView from handling its own touches, unless the last list
        // gesture was horizontal; horizontal scrolling is therefore driven mainly by the events
        // the list forwards through onTouchEvent, which bypasses this listener.
        scleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTouchState != 2;
            }
        });
    }

    /**
     * Records the period, passes it to the level-2 above adapter, and calls the presenter method
     * for the level. At level 2, a user whose role matches "001" loads the group list by shId,
     * sent as a string; any other user loads by period with gtype and gcode. Results come back
     * through the view callbacks below, and a level outside 1 to 3 loads nothing.
     */
    private void getDatas(String dtype, int actionid){
        try {
            currentDtype = dtype;
            if (mAchievementAdapter_above != null){
                ((SaleShopAboveAdapter) mAchievementAdapter_above).setDataType(currentDtype);
            }
            switch (userCategory){
                case 1:
                    mAchievementPresenter.loadSaleData(actionid, currentDtype);
                    break;
                case 2:
                    if (UserInfo.checkTopRole("001")){
                        mAchievementPresenter.loadSaleGroupList(actionid, currentDtype, shId+"");
                    }else {
                        mAchievementPresenter.loadSaleDataByPeriod(actionid, currentDtype, gtype, gcode);
                    }
                    break;
                case 3:
                    mAchievementPresenter.loadSaleSummary(actionid, currentDtype, shcode);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Handles every sort header; ButterKnife binds these ids, and initViews also registers this
     * method directly on the discount and price captions.
     */
    @OnClick({R2.id.txt_ach_sort_01, R2.id.sales_title_text, R2.id.txt_ach_sort_02, R2.id.counts_title_text,
            R2.id.txt_ach_sort_03, R2.id.discount_title_text, R2.id.txt_ach_sort_04 , R2.id.price_title_text,
            R2.id.txt_ach_sort_05, R2.id.txt_ach_sort_06, R2.id.txt_ach_sort_07
            , R2.id.txt_ach_sort_08, R2.id.txt_ach_sort_09})
    @Override
    public void onClick(View v) {
        // Levels outside 1 to 3 have no adapter to sort, and level 2 needs both halves present so
        // that they are sorted together.
        if (userCategory > 3 || userCategory < 1){
            return;
        }
        if (userCategory == 2 && (mAchievementAdapter_above == null || mAchievementAdapter_below == null)){
            return;
        }
        int id = v.getId();
        // Each sort type has two ids, a numbered sort id and a caption id. Levels 1 and 3 sort the
        // single adapter, while level 2 sorts both halves with the same type so that row i of each
        // list still describes the same shop.
        if (id == R.id.txt_ach_sort_01 || id == R.id.sales_title_text){
            if (userCategory == 1 || userCategory == 3){
                mAchievementAdapter.sortDatas(AchievementModel.SortType.SortTypeSales);
            }else {
                mAchievementAdapter_above.sortDatas(AchievementModel.SortType.SortTypeSales);
                mAchievementAdapter_below.sortDatas(AchievementModel.SortType.SortTypeSales);
            }
        }else if (id == R.id.txt_ach_sort_02 || id == R.id.counts_title_text){
            if (userCategory == 1 || userCategory == 3){
                mAchievementAdapter.sortDatas(AchievementModel.SortType.SortTypeCounts);
            }else {
                mAchievementAdapter_above.sortDatas(AchievementModel.SortType.SortTypeCounts);
                mAchievementAdapter_below.sortDatas(AchievementModel.SortType.SortTypeCounts);
            }
        }else if (id == R.id.txt_ach_sort_03 || id == R.id.discount_title_text){
            if (userCategory == 1 || userCategory == 3){
                mAchievementAdapter.sortDatas(AchievementModel.SortType.SortTypeDiscount);
            }else {
                mAchievementAdapter_above.sortDatas(AchievementModel.SortType.SortTypeDiscount);
                mAchievementAdapter_below.sortDatas(AchievementModel.SortType.SortTypeDiscount);
            }
        }else if (id == R.id.txt_ach_sort_04 || id == R.id.price_title_text){
            if (userCategory == 1 || userCategory == 3){
                mAchievementAdapter.sortDatas(AchievementModel.SortType.SortTypePrice);
            }else {
                mAchievementAdapter_above.sortDatas(AchievementModel.SortType.SortTypePrice);
                mAchievementAdapter_below.sortDatas(AchievementModel.SortType.SortTypePrice);
            }
        }else if (id == R.id.txt_ach_sort_05){
            mAchievementAdapter_above.sortDatas(AchievementModel.SortType.txt_ach_sort_05);
            mAchievementAdapter_below.sortDatas(AchievementModel.SortType.txt_ach_sort_05);
        }else if (id == R.id.txt_ach_sort_06){
            mAchievementAdapter_above.sortDatas(AchievementModel.SortType.txt_ach_sort_06);
            mAchievementAdapter_below.sortDatas(AchievementModel.SortType.txt_ach_sort_06);
        }else if (id == R.id.txt_ach_sort_07){
            mAchievementAdapter_above.sortDatas(AchievementModel.SortType.txt_ach_sort_07);
            mAchievementAdapter_below.sortDatas(AchievementModel.SortType.txt_ach_sort_07);
        }else if (id == R.id.txt_ach_sort_08){
            mAchievementAdapter_above.sortDatas(AchievementModel.SortType.txt_ach_sort_08);
            mAchievementAdapter_below.sortDatas(AchievementModel.SortType.txt_ach_sort_08);
        }else if (id == R.id.txt_ach_sort_09){
            mAchievementAdapter_above.sortDatas(AchievementModel.SortType.txt_ach_sort_09);
            mAchievementAdapter_below.sortDatas(AchievementModel.SortType.txt_ach_sort_09);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the ButterKnife views, so callbacks that arrive afterwards must not
        // touch them; detaching the presenter here stops those callbacks.
        unbinder.unbind();
        mAchievementPresenter.detachView();
    }

    // Keeps the two lists scrolled in step with each other.
    public void setListViewOnTouchAndScrollListener(final ListView listViewLeftTitle,
                                                    final ListView listViewContent) {
        // When the content list stops or starts a touch scroll (states 0 and 1), the title list is
        // moved to the content list's first visible position and pixel offset, if the two offsets
        // differ.
        listViewContent.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == 0 || scrollState == 1) {
                    View sChild = listViewContent
                            .getChildAt(0);
                    if (sChild != null) {
                        int top = sChild.getTop();
                        int top1 = listViewLeftTitle.getChildAt(0).getTop();
                        int position = view.getFirstVisiblePosition();
                        if (top != top1) {
                            listViewLeftTitle.setSelectionFromTop(position, top);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View sChild = listViewContent
                        .getChildAt(0);
                if (sChild != null) {
                    int top = sChild.getTop();
                    int top1 = listViewLeftTitle.getChildAt(0).getTop();
                    // Realigns only when the top offsets differ by 7 pixels or more. For example,
                    // content top -20 and title top -15 differ by 5, so nothing happens; with a
                    // title top of -30, -20 >= -23 holds and both lists are moved to the content
                    // offset.
                    if (top1 - 7 >= top || top >= top1 + 7) {
                        listViewLeftTitle.setSelectionFromTop(firstVisibleItem, top);
                        listViewContent.setSelectionFromTop(firstVisibleItem, top);
                    }
                }
            }
        });
        // Mirror of the listener above for scrolls that start on the title list, so either list
        // can lead.
        listViewLeftTitle.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == 0 || scrollState == 1) {
                    View sChild = listViewContent
                            .getChildAt(0);
                    if (sChild != null) {
                        int top = sChild.getTop();
                        int top1 = listViewContent.getChildAt(0).getTop();
                        int position = view.getFirstVisiblePosition();
                        if (top != top1) {
                            listViewLeftTitle.setSelectionFromTop(position, top);
                            listViewContent.setSelectionFromTop(position, top);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // This uses the title list's own first child and applies its offset to both lists
                // on every scroll callback, with no tolerance.
                View sChild = view.getChildAt(0);

                if (sChild != null) {

                    int top = sChild.getTop();
                    listViewLeftTitle.setSelectionFromTop(firstVisibleItem, top);
                    listViewContent.setSelectionFromTop(firstVisibleItem, top);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // A null title is passed on to showDialog.
        showLoading(null);
    }

    @Override
    public void showLoading(String title) {
        showDialog(title);
    }

    @Override
    public void dismissLoading() {
        // Every load ends here, so the pull-to-refresh spinner stops together with the dialog.
        closeDialog();
        completeReflash();
    }

    @Override
    public void showContent(ResultModel2 resultModel) {

    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Takes the presenter's totals as given and redraws the view.
     */
    @Override
    public void onSaleData(ATotalDataModel listData, List<AchievementModel> listAchievementModel) {
        mATotalDataModel = listData;
        mAchievementModelList = listAchievementModel;
        initViewData();
    }

    /**
     * Builds the totals from the list itself: quantities and amounts are summed in ints and the
     * count is the list size. For example, two shops with qty 3 and 5 and amount 100 and 250 give
     * totalQty 8, totalAmount 350 and totalCnt 2. With a null list, totalQty and totalAmount are 0
     * and totalCnt keeps the new model's default.
     */
    @Override
    public void onSaleGroupListNew(List<AchievementModel> list) {
        mAchievementModelList = list;
        mATotalDataModel = new ATotalDataModel();
        int total = 0;
        int productC = 0;
        if (mAchievementModelList != null){
            for (AchievementModel model : mAchievementModelList){
                productC += model.qty;
                total += model.amount;
            }
            mATotalDataModel.totalCnt = mAchievementModelList.size();
        }
        mATotalDataModel.totalQty = productC;
        mATotalDataModel.totalAmount = total;
        initViewData();
    }

    @BindView(R2.id.sevenday_btn)
    RadioButton sevendayBtn;

    @BindView(R2.id.today_btn)
    RadioButton todayBtn;

    @BindView(R2.id.month_btn)
    RadioButton monthBtn;

    @BindView(R2.id.yesterday_btn)
    RadioButton yesterdayBtn;

    @BindView(R2.id.discount_title_text)
    TextView discountTitleText;

    @BindView(R2.id.price_title_text)
    TextView priceTitleText;

    /**
     * Level 3 shows single-shop fields (amount, qty, cnt, rate, price), and the other levels show
     * totals (totalAmount, totalCnt, totalQty). The local productCountText1 shadows the TextView
     * field, which is why the field is written through this. The "%," formats group digits for the
     * default locale, so 1234567 becomes "1,234,567" in an English locale.
     */
    private void initViewData(){
        int achievementCount = 0, shopCount = 0, productCountText1 = 0, priceCount = 0;
        float discountCount = 0, priceCount_s = 0;
        if (mATotalDataModel != null){
             if (userCategory == 3){
                achievementCount = (int) mATotalDataModel.amount;
                discountCount = mATotalDataModel.rate;
                priceCount_s = mATotalDataModel.price;
                 // priceCount is reused: at level 3 it holds the order count cnt, and at other
                 // levels it holds totalQty, shown in sales_text.
                 priceCount = mATotalDataModel.cnt;

                 productCountText1 = mATotalDataModel.qty;

            } else {
                // The amount is cast to int before display, so any fraction is dropped; for
                // example, 1234.9 shows as 1,234.
                achievementCount = (int) mATotalDataModel.totalAmount;
                shopCount = mATotalDataModel.totalCnt;
                priceCount = mATotalDataModel.totalQty;
            }
        }

        achievement_text.setText(String.format("￥%,d", achievementCount));
        if (userCategory == 3) {
            this.productCountText1.setText(String.format("%,d件", productCountText1));
            shopOrderText.setText(String.format("%,d", priceCount));
            shopDiscountText.setText(String.format("%.2f", discountCount));
            productPriceText.setText(String.format("%,.2f", priceCount_s));
        } else {
            shop_count_text.setText(String.format("%,d店", shopCount));
            sales_text.setText(String.format("%,d件", priceCount));
        }
        // The list header shows only for a non-empty level-3 list, which overrides the visibility
        // set in initViews.
        list_title_layout.setVisibility((mAchievementModelList == null || mAchievementModelList.size() == 0 || userCategory != 3) ? View.GONE : View.VISIBLE);
        if (mAchievementAdapter != null){
            mAchievementAdapter.setDatas(mAchievementModelList);
        }else if (mAchievementAdapter_above != null && mAchievementAdapter_below != null){
            mAchievementAdapter_above.setDatas(mAchievementModelList);
            mAchievementAdapter_below.setDatas(mAchievementModelList);
            // Level 2 re-shows the paired-list area on each data load, because setEmptyView may
            // have hidden it after an earlier empty result.
            reli_gone.setVisibility(View.VISIBLE);
        }
        // An empty or null list shows the no-data message; otherwise NOME is passed.
        if (mAchievementModelList == null || mAchievementModelList.size() == 0){
            setEmptyView(WorkStatus.NOT_WORK_STATUS_NODATA);
        }else {
            setEmptyView(WorkStatus.NOT_WORK_STATUS_NOME);
        }
    }

    /**
     * Chooses the image and text that setEmptyView puts in the empty view; NOME means no message.
     */
    public enum WorkStatus {
        NOT_WORK_STATUS_NOME,
        NOT_WORK_STATUS_NETWORK,
        NOT_WORK_STATUS_PERMISSION,
        NOT_WORK_STATUS_NODATA,
        NOT_WORK_STATUS_NETWORK_ERROR
    }

    /**
     * Acts only when the list is null or empty; with data present the empty view is left as it is,
     * and for levels 1 and 3 the pull-to-refresh list also shows or hides it through setEmptyView.
     * At level 2, any status other than NOME hides the paired-list area. For the no-network,
     * no-data and network-error statuses, a user whose role matches "002" gets the shop image or
     * text, and every other user gets the manager one.
     */
    private void setEmptyView(WorkStatus emptyTag){
        if (mAchievementModelList == null || mAchievementModelList.size() <= 0){
            try {
                if (userCategory == 2 && (emptyTag != WorkStatus.NOT_WORK_STATUS_NOME)){
                    reli_gone.setVisibility(View.GONE);
                }else {
                    reli_gone.setVisibility(View.VISIBLE);
                }
                // The empty view is made visible first and then hidden again only for NOME, so
                // every other status leaves it showing with the content set below.
                this.empty.setVisibility(View.VISIBLE);
                switch (emptyTag){
                    case NOT_WORK_STATUS_NOME:
                        this.empty.setVisibility(View.GONE);
                        break;
                    case NOT_WORK_STATUS_NETWORK:
                        if (UserInfo.checkTopRole("002")){
                            emptyImage.setImageResource(R.drawable.empty_shoper_nonetwork_icon);
                            emptyText.setText(R.string.shoper_nonetwork_text);
                        }else {
                            emptyImage.setImageResource(R.drawable.empty_manager_nonetwork_icon);
                            emptyText.setText(R.string.manager_nonetwork_text);
                        }
                        break;
                    case NOT_WORK_STATUS_PERMISSION:
                        emptyImage.setImageResource(R.drawable.empty_manager_nopermission_icon);
                        emptyText.setText(R.string.manager_nopermission_text);
                        break;
                    case NOT_WORK_STATUS_NODATA:
                        if (UserInfo.checkTopRole("002")){
                            emptyImage.setImageResource(R.drawable.empty_nodata);
                            emptyText.setText(R.string.shoper_noopening_text);
                        }else {
                            emptyImage.setImageResource(R.drawable.empty_nodata);
                            emptyText.setText(R.string.manager_noshop_text);
                        }
                        break;
                    case NOT_WORK_STATUS_NETWORK_ERROR:
                        if (UserInfo.checkTopRole("002")){
                            emptyImage.setImageResource(R.drawable.empty_shoper_nonetwork_icon);
                        }else {
                            emptyImage.setImageResource(R.drawable.empty_manager_nonetwork_icon);
                        }
                        emptyText.setText(R.string.network_error_text);
                        break;
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }

    /**
     * Called from dismissLoading after every load; the null check covers calls that arrive when
     * the views are no longer bound, and any exception is only printed so it cannot stop the
     * loading flow.
     */
    private void completeReflash() {
        try {
            if (pull_refresh_list != null) {
                pull_refresh_list.onRefreshComplete2();
                if (shop_manager_list_above != null && shop_manager_list_below == null){

                }
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
