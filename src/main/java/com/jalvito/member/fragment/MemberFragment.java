/*
 * Shows a member-statistics dashboard as a pull-to-refresh list: a search header, then six fixed
 * rows drawn by the inner adapter, whose tappable areas mostly open member activities. onCreate
 * injects the presenter, and onCreateView binds views, registers on the EventBus and attaches the
 * presenter. The lazy-load check in onVisible, reached from onCreateView and setUserVisibleHint,
 * requests data once the view is both bound and visible. Two models are kept, one filled by
 * onMemberStatisticsData and one by onShopMemberStatisticsData; each callback merges into its
 * model and redraws the list. Rows and click handlers use the shop model only for a user with top
 * role 002 viewing the whole shop, and the member model otherwise.
 */
package com.jalvito.member.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.member.MStatisticsDataModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.member.activity.AddMemberTabActivity;
import com.jalvito.member.activity.AddTagActivity;
import com.jalvito.member.activity.AllMembersActivity;
import com.jalvito.member.activity.MemberGuideListActivity;
import com.jalvito.member.activity.MemberTagActivity;
import com.jalvito.member.activity.MembersDistributeActivity;
import com.jalvito.member.activity.NewMembersActivity;
import com.jalvito.member.activity.SearchMembersActivity;
import com.jalvito.member.activity.ShopRankingListActivity;
import com.jalvito.member.contract.MemberContract;
import com.jalvito.member.di.component.MemberMainComponent;
import com.jalvito.member.di.component.MemberMainComponentImpl;
import com.jalvito.member.presenter.MemberPresenter;
import com.jalvito.servicelib.module.PersonInfoModule;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.widget.adapter.ViewHolder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract for ResultModel and handles clicks on the search header
 * itself. The annotation marks the class for the click-tracing agent, whose enter and exit calls
 * wrap every onClick below.
 */
@NBSInstrumented
public class MemberFragment extends BaseFragment implements
        View.OnClickListener, MemberContract.View<ResultModel> {

    /**
     * Filled by getComponent().inject in onCreate. attachView in onCreateView and detachView in
     * onDestroyView bound the period in which presenter callbacks reach this view.
     */
    @Inject
    MemberPresenter mMemberPresenter;

    private Unbinder unbinder;
    @BindView(R2.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R2.id.title_self_title)
    TextView titleSelfTitle;
    @BindView(R2.id.right_button)
    TextView rightButton;
    @BindView(R2.id.radio_shop)
    RadioButton radioShop;
    @BindView(R2.id.radio_myself)
    RadioButton radioMyself;
    @BindView(R2.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R2.id.pull_refresh_list)
    PullToRefreshListView pull_refresh_list;

    private ListView mListView;
    private MyAdapter mAdapter;
    private View mHeadView;
    private View mSearchLayout;
    private LayoutInflater inflater;

    /**
     * Statistics kept by onMemberStatisticsData; null until the first callback, so the rows that
     * read it substitute an empty model or skip filling text.
     */
    private MStatisticsDataModel mMStatisticsDataModel;
    /**
     * Statistics kept by onShopMemberStatisticsData; shown instead of the member model only when
     * the user has top role 002 and memberType is MemberTypeALL.
     */
    private MStatisticsDataModel mShopManagerDataModel;
    private Enums.MemberType memberType = Enums.MemberType.MemberTypeALL;      // MemberTypeALL：门店（店长），MemberTypeMy：个人

    /**
     * The uncontact area of the last bound summary row; null until that row is first drawn, and
     * clicked programmatically when an EmptyEvent arrives.
     */
    private LinearLayout uncontact_layout;

    @BindView(R2.id.rl_loading_container)
    RelativeLayout rlLoadingContainer;
    @BindView(R2.id.net_warn)
    LinearLayout netWarn;

    @BindView(R2.id.net_alert_toast)
    TextView netAlertToast;

    @BindView(R2.id.net_alert_icon)
    ImageView netAlertIcon;

    /**
     * Set once the view is inflated and bound; onVisible refuses to load before that, because
     * setUserVisibleHint can be called first.
     */
    private boolean isPrepared;
    /**
     * Recomputed by every statistics callback as count reaching exactly 2 in personal mode or 4 in
     * shop mode; while true, onVisible skips loading again.
     */
    private boolean mHasLoadedOnce;
    private boolean isShopManager;

    /**
     * Statistics callbacks received since the last reset. Pull-down refresh and tag-change events
     * reset it to 0, and the shop/personal toggle sets it to 2 or 0.
     */
    private int count;
    /**
     * Mirrors the last value given to setUserVisibleHint.
     */
    private boolean isVisible;

    /**
     * Defers presenter loads; a no-argument Handler posts to the looper of the thread that built
     * the fragment.
     */
    Handler mHandler = new Handler();

    /**
     * Shared by the summary row and the tag/ranking row. It dispatches on the clicked view's id
     * and passes memberType along, so the opened screen shows the same scope.
     */
    View.OnClickListener onMemberTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (v.getId() == R.id.lin_privilege_guide) {
                Intent intent = new Intent(getActivity(), MemberTagActivity.class);
                // Only the whole-shop view flags the tag screen; in personal mode the extra is
                // absent.
                if (memberType == Enums.MemberType.MemberTypeALL) {
                    intent.putExtra("IS_SHOP_TAG",true);  //是店铺的标签
                }
                startActivity(intent);
            } else if (v.getId() == R.id.lin_ranking_list) {
                // Top role code 003 or personal mode opens the ranking list with type 0. A
                // shop-wide view by any other role opens the guide list with flag A instead.
                if(UserInfo.getUserInfo().getTopRoleCode().equals("003") || memberType == Enums.MemberType.MemberTypeMy){
                    Intent intent = new Intent(getActivity(), ShopRankingListActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), MemberGuideListActivity.class);
                    intent.putExtra("member_guide_flag","A");
                    getActivity().startActivity(intent);
                }
            } else if (v.getId() == R.id.mymember_layout) {
                Intent intent = new Intent(getActivity(), AllMembersActivity.class);
                intent.putExtra("member_type_key", memberType);
                intent.putExtra("title_key", memberType == Enums.MemberType.MemberTypeMy ? "我的会员" : "所有会员");
                startActivity(intent);
            } else {
                // Of the views this listener is attached to, only thirtyday_layout and
                // uncontact_layout reach this branch; any id other than thirtyday_layout maps to
                // the untouched type.
                NewMembersActivity.DataMemberType dataMemberType;
                String title;
                if (v.getId() == R.id.thirtyday_layout) {
                    dataMemberType = NewMembersActivity.DataMemberType.DataMemberTypeThirty;
                    title = "30天新增会员";
                } else {
                    dataMemberType = NewMembersActivity.DataMemberType.DataMemberTypeUntouch;
                    title = "未贴标签";
                }
                Intent intent = new Intent(getActivity(), NewMembersActivity.class);
                intent.putExtra("member_type_key", memberType);
                intent.putExtra("DATA_MEMBER_TYPE_KEY", dataMemberType);
                intent.putExtra("title_key", title);
                startActivity(intent);
            }
            NBSEventTraceEngine.onClickEventExit();
        }

    };

    /**
     * Attached to the distribution row's title and its five bucket layouts; the clicked id picks
     * the bucket MembersDistributeActivity opens on.
     */
    View.OnClickListener onDistributeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            // Starts as the active bucket, so the title text and any unlisted id open on that
            // bucket.
            MembersDistributeActivity.DataMemberType type = MembersDistributeActivity.DataMemberType.DataMemberTypeActivie;
            int id = v.getId();
            if (id == R.id.distribute_title_text || id == R.id.active_layout) {
                type = MembersDistributeActivity.DataMemberType.DataMemberTypeActivie;
            } else if (id == R.id.three_layout) {
                type = MembersDistributeActivity.DataMemberType.DataMemberType3Month;
            } else if (id == R.id.six_layout) {
                type = MembersDistributeActivity.DataMemberType.DataMemberType6Month;
            } else if (id == R.id.nine_layout) {
                type = MembersDistributeActivity.DataMemberType.DataMemberType9Month;
            } else if (id == R.id.sleep_layout) {
                type = MembersDistributeActivity.DataMemberType.DataMemberTypeUncontact;
            }
            Intent intent = new Intent(getActivity(), MembersDistributeActivity.class);
            // The statistics travel as a JSON string. A null member model is replaced by an empty
            // one before serializing, but the shop model is passed as it is.
            MStatisticsDataModel model = mMStatisticsDataModel == null ? new MStatisticsDataModel() : mMStatisticsDataModel;

            intent.putExtra("DATA_KEY", JsonUtils.parserObjectToGson(
                    (UserInfo.checkTopRole("002") && memberType == Enums.MemberType.MemberTypeALL) ? mShopManagerDataModel : model));
            intent.putExtra("member_type_key", memberType);
            intent.putExtra("DATA_MEMBER_TYPE_KEY", type);
            startActivity(intent);
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    /**
     * Builds the injection component from an ActivityModule around this fragment plus the
     * application component; each call builds a new component.
     */
    protected MemberMainComponent getComponent() {
        return MemberMainComponentImpl.newBuilder()
                .appModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must run before attachView because mMemberPresenter is null until then.
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, null);
        unbinder = ButterKnife.bind(this, view);
        // Registered with each view and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // Attached before any load is requested, since onVisible on the following lines may
        // schedule one.
        mMemberPresenter.attachView(this);
        isPrepared = true;
        // Covers a page that became visible before its view existed. The loads it schedules go
        // through mHandler, so they run only after this method returns and initView has created
        // the adapter that the callbacks redraw.
        onVisible();
        isShopManager = UserInfo.checkTopRole("002");
        initTitle();
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Role 002 gets the shop/personal toggle in place of the plain title; roles 002 and 003 also
     * get the right-hand button.
     */
    private void initTitle() {
        if (UserInfo.checkTopRole("002")) {
            radioGroup.setVisibility(View.VISIBLE);
            titleSelfTitle.setVisibility(View.GONE);
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                memberType = checkedId == R.id.radio_shop ? Enums.MemberType.MemberTypeALL : Enums.MemberType.MemberTypeMy;
                // Choosing the shop tab sets count to 2, so two more callbacks reach the shop
                // target of 4; choosing the personal tab sets 0, so two callbacks reach 2.
                count = checkedId == R.id.radio_shop ? 2 : 0;
                getRealTimeData(0);
                // Only the shop statistics are reloaded. The list is redrawn at once, so the rows
                // switch to the other model before the reply arrives.
                mAdapter.notifyDataSetChanged();
            });
        } else {
            radioGroup.setVisibility(View.GONE);
            titleSelfTitle.setVisibility(View.VISIBLE);
        }

        //二维码
        if (UserInfo.checkTopRole("002") || UserInfo.checkTopRole("003")) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Opens the person-info service's toMyBinaryCode screen from the host
                    // activity.
                    PersonInfoModule provider = new PersonInfoModule();
                    provider.getServiceInterface().toMyBinaryCode(getActivity());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed six-row adapter over the fragment's two models. Rows carry no items, so getItem and
     * getItemId return placeholders and all content comes from fields read in getView.
     */
    public class MyAdapter extends BaseAdapter {

        /**
         * Bar geometry for the distribution chart in pixels: 42 dp wide, 100 dp of height scaled
         * by the rate, plus a 2 dp floor.
         */
        int width = DisplayUtils.dip2px(getContext(), 42);
        int height = DisplayUtils.dip2px(getContext(), 100);
        int moren = DisplayUtils.dip2px(getContext(), 2);

        @Override
        public int getCount() {
            return 6;
        }

        @Override
        public int getViewTypeCount() {
            return 6;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Maps positions 0 to 5 onto types 0, 1, 2, 3, 2, 4. Rows 2 and 4 are the same
            // divider, so they share a type and can recycle each other's view.
            return position == 4 ? 2 : (position == 5 ? 4 : position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ListView recycles views per type, so convertView here is either null or a view
            // returned earlier for this same type and layout.
            switch (getItemViewType(position)) {
                case 0:
                    convertView = getMemberTypeView0(position, convertView, parent);
                    break;
                case 1:
                    convertView = getMemberTypeView1(position, convertView, parent);
                    break;
                case 2:
                    convertView = getDividerView(position, convertView, parent);
                    break;
                case 3:
                    convertView = getMemberMasterDataView(position, convertView, parent);
                    break;
                case 4:
                    convertView = getDistributeView(position, convertView, parent);
                    break;
            }
            return convertView;
        }

        private void setViewMap(TextView map, float rate) {
            // Height is height times rate plus moren. For example, with height 300 px and moren 6
            // px, rate 0.35 gives 105 + 6 = 111 px, and rate 0 still leaves a 6 px bar.
            int viewHeight = (int) (height * rate) + moren;
            android.widget.LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, viewHeight);
            map.setLayoutParams(params);
        }

        private View getMemberTypeView0(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = ViewHolder.get(getContext(), convertView, parent, R.layout.item_member_type0);
            // Falls back to an empty model before data arrives. For role 002 in shop mode the shop
            // model replaces it and may itself be null, hence the check below.
            MStatisticsDataModel model = mMStatisticsDataModel == null ? new MStatisticsDataModel() : mMStatisticsDataModel;
            if (UserInfo.checkTopRole("002") && memberType == Enums.MemberType.MemberTypeALL) {
                model = mShopManagerDataModel;
            }
            // Counts are formatted with grouping separators, e.g. 12345 as 12,345 in an English
            // locale.
            if (model != null) {
                ((TextView) holder.Id(R.id.thirtyday_value_text)).setText(String.format("%,d", model.ttlAddCntOfThirty));
                ((TextView) holder.Id(R.id.mymember_value_text)).setText(String.format("%,d", model.ttlCnt));
                ((TextView) holder.Id(R.id.uncontact_value_text)).setText(String.format("%,d", model.ttlAddCntYd));
            }
            ((TextView) holder.Id(R.id.mymember_title_text)).setText(
                    memberType == Enums.MemberType.MemberTypeMy ? "我的会员" : "所有会员");
            holder.Id(R.id.thirtyday_layout).setOnClickListener(onMemberTabClickListener);
            holder.Id(R.id.mymember_layout).setOnClickListener(onMemberTabClickListener);
            holder.Id(R.id.uncontact_layout).setOnClickListener(onMemberTabClickListener);

            // Kept for perFormUncontactLayout; rebinding this row replaces the reference.
            uncontact_layout = (LinearLayout) holder.getConvertView().findViewById(R.id.uncontact_layout);

            return holder.getConvertView();
        }

        private View getMemberTypeView1(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = ViewHolder.get(getContext(), convertView, parent, R.layout.item_member_type1);

            ImageView privilege = (ImageView) holder.Id(R.id.img_privilege_guide);
            ImageView rangking = (ImageView) holder.Id(R.id.iv_member_tag);

            // Top role 003 or personal mode shows member tags plus the member-count ranking. The
            // shop-wide view shows whole-shop tags plus the per-guide entry, in line with where
            // onMemberTabClickListener sends the ranking tap.
            if (UserInfo.checkTopRole("003") || memberType == Enums.MemberType.MemberTypeMy) {
                privilege.setImageResource(R.drawable.icon_tab_yellow);
                rangking.setImageResource(R.drawable.icon_rank_blue);
                ((TextView) holder.Id(R.id.text_privilege_guide)).setText("会员标签");
                ((TextView) holder.Id(R.id.text_privilege_guide_)).setText("会员标签管理");
                ((TextView) holder.Id(R.id.tv_ranking_right)).setText("排行榜");
                ((TextView) holder.Id(R.id.tv_ranking_right_s)).setText("会员数的排行榜");
            } else {
                privilege.setImageResource(R.drawable.icon_tab_yellow);
                rangking.setImageResource(R.drawable.icon_member_daogou);
                ((TextView) holder.Id(R.id.text_privilege_guide)).setText("全店标签");
                ((TextView) holder.Id(R.id.text_privilege_guide_)).setText("会员标签管理");
                ((TextView) holder.Id(R.id.tv_ranking_right)).setText("专属导购");
                ((TextView) holder.Id(R.id.tv_ranking_right_s)).setText("各导购的会员");
            }

            holder.Id(R.id.lin_privilege_guide).setOnClickListener(onMemberTabClickListener);
            holder.Id(R.id.lin_ranking_list).setOnClickListener(onMemberTabClickListener);
            return holder.getConvertView();
        }

        private View getDividerView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = ViewHolder.get(getContext(), convertView, parent, R.layout.item_member_divider);
            return holder.getConvertView();
        }

        private View getMemberMasterDataView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = ViewHolder.get(getContext(), convertView, parent, R.layout.item_member_master_data1);

            // Toggles the explanation panel: what_about_button shows it and cancel_button hides
            // it. Setting a ViewStub visible inflates its layout.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    LogUtils.i("", "----------------->onClickListener");
                    if (v.getId() == R.id.what_about_button) {
                        LogUtils.i("", "----------------->what_about_button");
                        holder.Id(R.id.what_about_layout).setVisibility(View.VISIBLE);
                    } else if (v.getId() == R.id.cancel_button) {
                        holder.Id(R.id.what_about_layout).setVisibility(View.GONE);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            };

            holder.Id(R.id.what_about_button).setOnClickListener(clickListener);
            ((ViewStub) holder.Id(R.id.what_about_layout)).setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    holder.Id(R.id.cancel_button).setOnClickListener(clickListener);
                }
            });

            MStatisticsDataModel model = mMStatisticsDataModel == null ? new MStatisticsDataModel() : mMStatisticsDataModel;
            if (UserInfo.checkTopRole("002") && memberType == Enums.MemberType.MemberTypeALL) {
                model = mShopManagerDataModel;
            }
            // ttlAddCntYd2 is copied from ttlAddCntYd only on a model a callback stores whole. A
            // cached merge updates ttlAddCntYd but leaves this copy as it was.
            if (model != null) {
                ((TextView) holder.Id(R.id.ttlAddCntYd_text)).setText(String.format("%,d", model.ttlAddCntYd2));
                ((TextView) holder.Id(R.id.ttlCntYd_text)).setText(String.format("%,d", model.ttlCntYd));
                TextView textView = ((TextView) holder.Id(R.id.ttlActiveCntYd_text));
                // Each rate cell below shows the magnitude as a percentage with two decimals and
                // carries the sign in the CheckBox state. For example, -0.0523 shows 5.23% checked
                // and 0.0523 shows 5.23% unchecked.
                textView.setText(String.format("%,d", model.ttlActiveCntYd));
                ((TextView) holder.Id(R.id.addRateYd_text)).setText(String.format("%.2f", Math.abs(model.addRateYd * 100)) + "%");
                ((CheckBox) holder.Id(R.id.addRateYd_text)).setChecked(model.addRateYd < 0);
                ((CheckBox) holder.Id(R.id.cntRateYd_text)).setText(String.format("%.2f", Math.abs(model.cntRateYd * 100)) + "%");
                ((CheckBox) holder.Id(R.id.cntRateYd_text)).setChecked(model.cntRateYd < 0);

                ((CheckBox) holder.Id(R.id.activeYdRate_text)).setText(String.format("%.2f", Math.abs(model.activeYdRate * 100)) + "%");
                ((CheckBox) holder.Id(R.id.activeYdRate_text)).setChecked(model.activeYdRate < 0);
                ((CheckBox) holder.Id(R.id.addRateWk_text)).setText(String.format("%.2f", Math.abs(model.addRateWk * 100)) + "%");
                ((CheckBox) holder.Id(R.id.addRateWk_text)).setChecked(model.addRateWk < 0);
                ((CheckBox) holder.Id(R.id.cntRateWk_text)).setText(String.format("%.2f", Math.abs(model.cntRateWk * 100)) + "%");
                ((CheckBox) holder.Id(R.id.cntRateWk_text)).setChecked(model.cntRateWk < 0);
                ((CheckBox) holder.Id(R.id.activeWkRate_text)).setText(String.format("%.2f", Math.abs(model.activeWkRate * 100)) + "%");
                ((CheckBox) holder.Id(R.id.activeWkRate_text)).setChecked(model.activeWkRate < 0);
                ((CheckBox) holder.Id(R.id.addRateMt_text)).setText(String.format("%.2f", Math.abs(model.addRateMt * 100)) + "%");
                ((CheckBox) holder.Id(R.id.addRateMt_text)).setChecked(model.addRateMt < 0);
                ((CheckBox) holder.Id(R.id.cntRateMt_text)).setText(String.format("%.2f", Math.abs(model.cntRateMt * 100)) + "%");
                ((CheckBox) holder.Id(R.id.cntRateMt_text)).setChecked(model.cntRateMt < 0);
                ((CheckBox) holder.Id(R.id.activeMtRate_text)).setText(String.format("%.2f", Math.abs(model.activeMtRate * 100)) + "%");
                ((CheckBox) holder.Id(R.id.activeMtRate_text)).setChecked(model.activeMtRate < 0);
            }
            return holder.getConvertView();
        }

        private View getDistributeView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = ViewHolder.get(getContext(), convertView, parent, R.layout.item_member_distribute);
            // The title and every bucket area open the distribution screen; the listener tells
            // them apart by id.
            holder.Id(R.id.distribute_title_text).setOnClickListener(onDistributeClickListener);
            holder.Id(R.id.active_layout).setOnClickListener(onDistributeClickListener);
            holder.Id(R.id.three_layout).setOnClickListener(onDistributeClickListener);
            holder.Id(R.id.six_layout).setOnClickListener(onDistributeClickListener);
            holder.Id(R.id.nine_layout).setOnClickListener(onDistributeClickListener);
            holder.Id(R.id.sleep_layout).setOnClickListener(onDistributeClickListener);

            // Unlike the other rows, no empty model is substituted here, so the percentages and
            // bars keep their layout defaults until a model exists.
            MStatisticsDataModel model = mMStatisticsDataModel;
            if (UserInfo.checkTopRole("002") && memberType == Enums.MemberType.MemberTypeALL) {
                model = mShopManagerDataModel;
            }
            if (model != null) {
                ((TextView) holder.Id(R.id.active_value_text)).setText(String.format("%.2f", model.buyOneRate * 100) + "%");
                ((TextView) holder.Id(R.id.three_value_text)).setText(String.format("%.2f", model.buyTowRate * 100) + "%");
                ((TextView) holder.Id(R.id.six_value_text)).setText(String.format("%.2f", model.buyThirdRate * 100) + "%");
                ((TextView) holder.Id(R.id.nine_value_text)).setText(String.format("%.2f", model.buyForeRate * 100) + "%");
                ((TextView) holder.Id(R.id.sleep_value_text)).setText(String.format("%.2f", model.buyFiveRate * 100) + "%");

                // Only the four later buckets draw bars; buyOneRate appears as text only.
                setViewMap((TextView) holder.Id(R.id.three_value_text_map), model.buyTowRate);
                setViewMap((TextView) holder.Id(R.id.six_value_text_map), model.buyThirdRate);
                setViewMap((TextView) holder.Id(R.id.nine_value_text_map), model.buyForeRate);
                setViewMap((TextView) holder.Id(R.id.sleep_value_text_map), model.buyFiveRate);
            }
            return holder.getConvertView();
        }
    }

    private void initView() {
        mListView = pull_refresh_list.getRefreshableView();
        inflater = getActivity().getLayoutInflater();
        mHeadView = inflater.inflate(R.layout.search_header_layout, null);
        mSearchLayout = mHeadView.findViewById(R.id.aliwx_search_layout);
        mSearchLayout.setOnClickListener(this);
        // Added before setAdapter, which older ListView versions require. The header takes list
        // position 0, ahead of the six adapter rows.
        mListView.addHeaderView(mHeadView);

        pull_refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets the callback count and reloads both models with argument 1;
                // pull-up does nothing.
                count = 0;
                initDatas(1);
                getRealTimeData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        mAdapter = new MyAdapter();
        mListView.setAdapter(mAdapter);
    }

    /**
     * Role 003 is forced into personal mode before each load. The member load runs after 50 ms, so
     * it is sent ahead of the 100 ms shop load when both are requested together.
     */
    private void initDatas(int cache) {
        if (UserInfo.checkTopRole("003")) {
            memberType = Enums.MemberType.MemberTypeMy;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMemberPresenter.loadStatistics(cache);
            }
        }, 50);
    }

    /**
     * Same 003 rule as initDatas. The argument is passed to loadShopStatistics unchanged.
     */
    private void getRealTimeData(int cache) {
        if (UserInfo.checkTopRole("003")) {
            memberType = Enums.MemberType.MemberTypeMy;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMemberPresenter.loadShopStatistics(cache);
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Passes memberType, so the search covers the currently selected scope.
        if (v.getId() == R.id.aliwx_search_layout) {
            Intent intent = new Intent(getActivity(), SearchMembersActivity.class);
            intent.putExtra("member_type_key", memberType);
            getActivity().startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.unbind clears the bound view fields, which is why onRefreshComplete checks for
        // null. This teardown mirrors the setup in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        mMemberPresenter.detachView();
    }

    /**
     * Runs on the main thread. Only UpdateSuccess events from the three tag screens reset the
     * count and reload the member statistics; the shop model is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        if (BaseEvents.CommonEvent.UpdateSuccess == event) {
            if (event.getObject().equals(AddTagActivity.ACTIVITY_NAME)
                    || event.getObject().equals(MemberTagActivity.ACTIVITY_NAME)
                    || event.getObject().equals(AddMemberTabActivity.ACTIVITY_NAME)) {
                LogUtils.d("MemberFragment------>>", "收到数据刷新成功信息,类名:" + event.getObject());
                count = 0;
                initDatas(0);
            }
        }
    }

    /**
     * Any EmptyEvent replays a click on the untagged-members area, which opens NewMembersActivity
     * on that list. Nothing happens if the summary row was never drawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.EmptyEvent emptyEvent) {
        if (emptyEvent != null) {
            perFormUncontactLayout();
        }
    }

    @Override
    public void showLoading(String msg) {
        showDialog(msg);
    }

    @Override
    public void onRefreshComplete() {
        // The view can be gone when the presenter reports completion, since unbinding nulls this
        // field.
        if (pull_refresh_list != null) {
            pull_refresh_list.onRefreshComplete2();
        }
    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * Counts the reply toward mHasLoadedOnce, then merges it into the shop model. A null reply
     * becomes an empty model, and the first reply is stored whole. A cached reply copies only the
     * five summary fields into the stored model and keeps its rates. An uncached reply keeps the
     * stored distributorId, ttlAddCntOfThirty, ttlCnt and ttlNotTalk and takes all else from the
     * reply. For example, a stored ttlCnt of 120 stays 120 after an uncached reply with ttlCnt 0.
     */
    @Override
    public void onShopMemberStatisticsData(boolean cache, MStatisticsDataModel model) {
        count++;
        if (memberType == Enums.MemberType.MemberTypeMy) {
            // This is an exact comparison, so a callback past the target sets the flag back to
            // false; a fifth shop-mode reply gives count 5.
            mHasLoadedOnce = count == 2;
        } else {
            mHasLoadedOnce = count == 4;
        }

        if (model == null) {
            model = new MStatisticsDataModel();
        }
        model.ttlAddCntYd2 = model.ttlAddCntYd;
        if (mShopManagerDataModel == null) {
            mShopManagerDataModel = model;
        } else {
            if (cache) {
                mShopManagerDataModel.distributorId = model.distributorId;
                mShopManagerDataModel.ttlAddCntOfThirty = model.ttlAddCntOfThirty;
                mShopManagerDataModel.ttlCnt = model.ttlCnt;
                mShopManagerDataModel.ttlNotTalk = model.ttlNotTalk;
                mShopManagerDataModel.ttlAddCntYd = model.ttlAddCntYd;
            } else {
                model.distributorId = mShopManagerDataModel.distributorId;
                model.ttlAddCntOfThirty = mShopManagerDataModel.ttlAddCntOfThirty;
                model.ttlCnt = mShopManagerDataModel.ttlCnt;
                model.ttlNotTalk = mShopManagerDataModel.ttlNotTalk;
                mShopManagerDataModel = model;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same counting and merge rules as onShopMemberStatisticsData, applied to the member model.
     */
    @Override
    public void onMemberStatisticsData(boolean cache, MStatisticsDataModel model) {
        count++;
        if (memberType == Enums.MemberType.MemberTypeMy) {
            mHasLoadedOnce = count == 2;
        } else {
            mHasLoadedOnce = count == 4;
        }

        if (model == null) {
            model = new MStatisticsDataModel();
        }
        model.ttlAddCntYd2 = model.ttlAddCntYd;
        if (mMStatisticsDataModel == null) {
            mMStatisticsDataModel = model;
        } else {
            if (cache) {
                mMStatisticsDataModel.distributorId = model.distributorId;
                mMStatisticsDataModel.ttlAddCntOfThirty = model.ttlAddCntOfThirty;
                mMStatisticsDataModel.ttlCnt = model.ttlCnt;
                mMStatisticsDataModel.ttlNotTalk = model.ttlNotTalk;
                mMStatisticsDataModel.ttlAddCntYd = model.ttlAddCntYd;
            } else {
                model.distributorId = mMStatisticsDataModel.distributorId;
                model.ttlAddCntOfThirty = mMStatisticsDataModel.ttlAddCntOfThirty;
                model.ttlCnt = mMStatisticsDataModel.ttlCnt;
                model.ttlNotTalk = mMStatisticsDataModel.ttlNotTalk;
                mMStatisticsDataModel = model;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void perFormUncontactLayout() {
        if (uncontact_layout != null) {
            uncontact_layout.performClick();
        }
    }

    /**
     * Lazy-load gate: loads only when the view is bound, the page is visible and the loaded flag
     * is false. It is tried from both onCreateView and setUserVisibleHint, whichever comes last.
     */
    private void onVisible() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        getData();
    }

    /**
     * Requests both models: member statistics with argument 0 and shop statistics with -1.
     */
    private void getData() {
        initDatas(0);
        getRealTimeData(-1);
    }

    /**
     * Paging hosts call this on visibility changes, possibly before onCreateView; becoming visible
     * retries the lazy load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }

    @Override
    public void showLoading() {
        showProgressFragment(R.id.fl_loading_container);
    }

    @Override
    public void dismissLoading() {
        // Makes the loading container visible, then removes the progress fragment that showLoading
        // placed in fl_loading_container.
        rlLoadingContainer.setVisibility(View.VISIBLE);
        closeProgressFragment();
    }

}
