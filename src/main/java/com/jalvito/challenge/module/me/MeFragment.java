/*
 * The "me" tab of the main activity: it shows the signed-in user's avatar, name, position and
 * grade, and a daily task and sign-in area. It builds rows of menu tiles that open other screens
 * through Router routes or service modules, and sends code-scan results to web, member, product or
 * order screens. Setup runs in order: onCreate injects the presenter, onCreateView binds views,
 * attaches the presenter and registers for EventBus events, and onViewCreated fills the UI. Task
 * data loads only once the view exists and the tab is visible, and the presenter's callbacks cache
 * the results in fields that later clicks read.
 */
package com.jalvito.challenge.module.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.challenge.R;
import com.jalvito.challenge.contract.MeContract;
import com.jalvito.challenge.di.component.MainComponent;
import com.jalvito.challenge.module.MainActivity;
import com.jalvito.challenge.presenter.MePresenter;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.model.userinfo.UserInfoSubModel;
import com.jalvito.commonreslib.activity.BaseWebviewActivity;
import com.jalvito.commonreslib.dialog.model.MenuItem;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.JsonUtils2;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.module.OnlineposModule;
import com.jalvito.servicelib.module.PersonInfoModule;
import com.jalvito.servicelib.iservice.IMemberService;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.iservice.IPersonInfoService;
import com.jalvito.servicelib.iui.IOnlineposUI;
import com.jalvito.tasklib.TaskRequests;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;
import com.jalvito.tools.helpers.ScreenHelper;
import com.jalvito.tools.util.DecodeFormatManager;
import com.jalvito.tools.util.DisplayUtils;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.Myscrollview;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import cn.campusapp.router.Router;
import cn.campusapp.router.route.ActivityRoute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class MeFragment extends BaseFragment implements View.OnClickListener, MeContract.View<ResultModel> {

    /**
     * Passed as the "isFrom" route parameter so the scan and online-POS screens can tell they were
     * opened from this fragment.
     */
    public static final String ME_FRAGMENT = "ME_FRAGMENT";
    /**
     * Request code for the scan screen; onActivityResult handles a result only when it carries
     * this code.
     */
    private static final int SCAN_MEMBER_CODE = 0x100;
    private static final String TAG = "MeFragment";

    @BindView(R.id.fragment_me_new_touxiang)
    RelativeLayout fragment_me_new_touxiang;

    @BindView(R.id.fragment_me_new_pic)
    CircleImageView fragment_me_new_pic;
    @BindView(R.id.fragment_me_new_name)
    TextView fragment_me_new_name;
    @BindView(R.id.fragment_me_new_zhiwei)
    TextView fragment_me_new_zhiwei;

    @BindView(R.id.fragment_me_new_qianbao)
    Button fragment_me_new_qianbao;
    @BindView(R.id.fragment_me_new_mendian)
    Button fragment_me_new_mendian;
    @BindView(R.id.fragment_me_new_sao)
    ImageView fragment_me_new_sao;
    @BindView(R.id.fragment_me_new_guanzhu)
    Button fragment_me_new_guanzhu;
    @BindView(R.id.fragment_me_new_shezhi)
    ImageView fragment_me_new_shezhi;
    @BindView(R.id.ll_mefragment_other)
    LinearLayout ll_mefragment_other;
    @BindView(R.id.fragment_me_new_titlename)
    TextView fragment_me_new_titlename;

    private Unbinder unbinder;
    @Inject
    MePresenter mePresenter;

    @BindView(R.id.rl_mefragment_titlebar)
    RelativeLayout rl_mefragment_titlebar;
    @BindView(R.id.sv_mefragment_sv)
    Myscrollview sv_mefragment_sv;

    /**
     * Set from UserInfo.getUserInfo() in onViewCreated; initView, initTaskDatas and the
     * UserInfoSubModel handler all read it.
     */
    private UserInfo userInfo;
    /**
     * Top role code of the user. Role "001" or "000" turns off the task area, "002" adds a menu
     * tile, and the store button compares a fresh read against "002"/"003".
     */
    private String mTopRole;
    @BindView(R.id.ll_mefragment_sale)
    LinearLayout ll_mefragment_sale;
    @BindView(R.id.ll_mefragment_sale2)
    LinearLayout ll_mefragment_sale2;
    @BindView(R.id.ll_mefragment_order)
    LinearLayout ll_mefragment_order;
    @BindView(R.id.ll_mefragment_mall)
    LinearLayout ll_mefragment_mall;
    @BindView(R.id.ll_mefragment_gradeinfo)
    LinearLayout ll_mefragment_gradeinfo;
    @BindView(R.id.tv_fragment_me_gradenum)
    TextView tv_fragment_me_gradenum;
    @BindView(R.id.tv_fragment_me_gradename)
    TextView tv_fragment_me_gradename;
    @BindView(R.id.iv_mefragment_tasksign)
    ImageView iv_mefragment_tasksign;
    @BindView(R.id.tv_mefragment_todaytask)
    TextView tv_mefragment_todaytask;
    private String buttonB;
    private Dialog dialog = null;
    private String scanBinary = "0";
    private String onlinePos = "1";
    /**
     * Set from the scan result in onActivityResult before the presenter gets the code, so
     * onScanCommodityInfo picks the online-POS route or the product route for that scan.
     */
    private boolean isOnlinePos;
    /**
     * True while the tab is shown to the user; only setUserVisibleHint sets it. Together with
     * isPrepared it gates onVisible.
     */
    private boolean isVisible;
    /**
     * True between onCreateView and onDestroyView, so task requests are not made before the views
     * exist.
     */
    private boolean isPrepared;

    /**
     * Each flag turns true when its presenter callback arrives: this one in onSignInTaskInfo, the
     * next in onTaskTotalInfo, the last in onSignInContinueTaskInfo. onVisible reloads all three
     * requests while any flag is still false.
     */
    private boolean mHasLoadedOnce;
    private boolean mHasLoadedOnce1;
    private boolean mHasLoadedOnce2;

    /**
     * Cached sign-in task and continuous sign-in records from the presenter. They stay null until
     * their callbacks arrive, and the sign-in click refuses to proceed while either is null.
     */
    private TaskSingleModel taskSingleModel;
    private List<TaskContinueModel> taskContinueModels;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because mePresenter is used there
        // right away.
        getComponent(MainComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_me_new, null);
        // The Unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, contentView);
        mePresenter.attachView(this);
        // Registration is paired with the unregister in onDestroyView; the @Subscribe handlers
        // below only fire between these two points.
        EventBus.getDefault().register(this);
        // Marks the views as ready. If setUserVisibleHint(true) came earlier, its onVisible call
        // returned at once, and the load happens later through initTaskDatas.
        isPrepared = true;
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = UserInfo.getUserInfo();
        // mTopRole has to be set before initTaskDatas and initAppMenu, which branch on it.
        mTopRole = userInfo.getTopRoleCode();
        initView();//初始化view
        initTaskDatas();//初始化导购任务
        initAppMenu();//初始化应用菜单
        initEvent();

    }

    private void initView() {
        if (userInfo != null) {
            // Converts the stored head path into an http URL for the image loader. The default
            // male avatar options supply a placeholder when loading fails.
            String url = UrlUtils.toHttpUrl(userInfo.headUrl);
            LogUtils.i(TAG, "------->meFragment头像的uri为：" + url);
            if (fragment_me_new_pic != null) {
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(url), fragment_me_new_pic, ImageLoaderHelper.getDefaultManOptions());

            }
            fragment_me_new_name.setText(userInfo.getPrsnlName());
            // The same name goes into the collapsed title bar, which setTitleBarColor shows only
            // when the bar is fully opaque.
            fragment_me_new_titlename.setText(userInfo.getPrsnlName());
            fragment_me_new_zhiwei.setText(userInfo.getPositionName());
            // The position label is hidden entirely when the position name is empty, so no blank
            // line remains in the header.
            fragment_me_new_zhiwei.setVisibility(!TextUtils.isEmpty(userInfo.getPositionName()) ? View.VISIBLE : View.GONE);
        }
    }

    private void initEvent() {
        //设置scrollview的监听
        sv_mefragment_sv.setScrollViewListener(new Myscrollview.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                int alpha = 0;
                int dp30 = DisplayUtils.dip2px(getActivity(), 30);
                int dp150 = DisplayUtils.dip2px(getActivity(), 150);
                // Up to 30dp of scroll the bar stays transparent, from 150dp on it is opaque, and
                // in between alpha grows linearly over the 120dp span. At density 2 (30dp = 60px,
                // 150dp = 300px, 120dp = 240px), y = 180 gives (120 / 240) × 255 = 127.5, which is
                // truncated to 127.
                if (dp30 >= y) {
                    alpha = 0;
                } else if (dp150 <= y) {
                    alpha = 255;
                } else {
                    //计算出透明度为 0--255 之间
                    alpha = (int) (((y - dp30) * 1.0f / DisplayUtils.dip2px(getActivity(), 120)) * 255f);
                }
                setTitleBarColor(alpha);
            }
        });
    }

    private void setTitleBarColor(int alpha) {
        // Clamps alpha to 0–255 before Color.argb. The title text is shown only at exactly 255, so
        // the name appears in the bar only once the header has scrolled fully out of view.
        if (alpha > 255) alpha = 255;
        if (alpha < 0) alpha = 0;
        if (alpha == 255) {
            fragment_me_new_titlename.setVisibility(View.VISIBLE);
        } else {
            fragment_me_new_titlename.setVisibility(View.GONE);
        }
        // Only the alpha changes; the red, green and blue parts stay fixed, so the bar keeps one
        // hue and changes only its opacity.
        rl_mefragment_titlebar.setBackgroundColor(Color.argb(alpha, 219, 81, 83));
    }

    private void initTaskDatas() {
        // The cast requires the layout to give this ImageView an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_mefragment_tasksign.getDrawable();
        animationDrawable.start();//动画
        // Grade text is set only when the grade number is non-zero and the grade name is
        // non-empty; otherwise the layout's defaults stay in place.
        if (userInfo.emGrade != 0 && !TextUtils.isEmpty(userInfo.emGradeName)) {
            tv_fragment_me_gradenum.setText("Lv." + userInfo.emGrade);
            tv_fragment_me_gradename.setText(userInfo.emGradeName);
        }
        // For role codes "001" and "000" the grade, today's-task and sign-in views are hidden and
        // no task data is requested. For every other role, onVisible loads the data if the tab is
        // already visible.
        if (mTopRole.equals("001") || mTopRole.equals("000")) {
            ll_mefragment_gradeinfo.setVisibility(View.GONE);
            tv_mefragment_todaytask.setVisibility(View.GONE);
            iv_mefragment_tasksign.setVisibility(View.GONE);
        } else {
            onVisible();
        }
    }

    @OnClick({R.id.fragment_me_new_touxiang, R.id.ll_mefragment_gradeinfo, R.id.fragment_me_new_qianbao, R.id.fragment_me_new_mendian, R.id.fragment_me_new_guanzhu, R.id.tv_mefragment_todaytask, R.id.iv_mefragment_tasksign, R.id.fragment_me_new_shezhi, R.id.fragment_me_new_sao})
    @Override
    public void onClick(View view) {
        // Every click is wrapped in the trace engine's enter and exit calls. The switch has no
        // early return, so the exit call at the bottom always runs after the enter.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.fragment_me_new_touxiang:
                Router.open("activity://personinfo/personinfo");
                break;
            case R.id.ll_mefragment_gradeinfo:
                Router.open("activity://personinfo/gradeinfo");
                break;
            case R.id.fragment_me_new_qianbao:
                Router.open("activity://wallet/myWallet");
                break;
            case R.id.fragment_me_new_mendian:
                // Reads the role again from UserInfo instead of mTopRole: "002" or "003" opens the
                // own-store screen, and any other role opens the nationwide store list.
                if (UserInfo.getUserInfo().getTopRoleCode().equals("002") || UserInfo.getUserInfo().getTopRoleCode().equals("003")) {
                    Router.open("activity://myStore/myStore");
                } else {
                    Router.open("activity://myStore/nationwideStore");
                }
                break;
            case R.id.fragment_me_new_guanzhu:
                Router.open("activity://wallet/attention");
                break;
            case R.id.tv_mefragment_todaytask://任务中心
                ((ActivityRoute) Router.getRoute("activity://personinfo/taskcenter"))
                        .withParams("TASK_CONTINUE_INFO", (Serializable) taskContinueModels)
                        .withParams("TASK_SINGLE_MODEL", taskSingleModel)
                        .open();
                mePresenter.loadTaskTotal();//请求任务总数
                if (taskContinueModels == null) {
                    mePresenter.loadSignInContinueTask();//请求签到连续任务
                }
                if (taskSingleModel == null) {
                    mePresenter.loadSignInTask();//请求
                }
                break;
            case R.id.iv_mefragment_tasksign://签到
                // Signing in needs both cached models, because onSignInTask later updates
                // taskSingleModel and serialises both. If either is missing it shows an error
                // toast and requests both again, so a later tap can succeed.
                if (taskContinueModels == null || taskSingleModel == null) {
                    ToastUtils.showToast(getActivity(), "error!code:9999");
                    mePresenter.loadSignInContinueTask();//请求签到连续任务
                    mePresenter.loadSignInTask();//请求
                } else {
                    mePresenter.signIn();
                }
                break;

            case R.id.fragment_me_new_shezhi:
                Router.open("activity://Setting/SettingHome");
                break;
            case R.id.fragment_me_new_sao:
                //扫码确定要干什么
                ((ActivityRoute) Router.getRoute("activity://onlinepos/scanonlinepos"))
                        .withParams("isFrom", ME_FRAGMENT)
                        .withOpenMethodStartForResult(this, SCAN_MEMBER_CODE)
                        .open();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.TripleTextEvent eventBean) {
        LogUtils.i(TAG, "fragment接受到发布事件");
        // The third text of the event is treated as a local path, converted to a file URL and
        // shown as the avatar. Events with an empty third value are ignored.
        if (!TextUtils.isEmpty(eventBean.third)) {
            String img = UrlUtils.toFileUrl(eventBean.third);
            ImageLoader.getInstance().displayImage(img, fragment_me_new_pic);
        }
    }

    /**
     * 个人信息发生了改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoSubModel event) {
        // Applies only to changes for the user shown here, matched by prsnlId. An empty new name
        // keeps the old one, while an empty position hides the position label.
        if (event != null && event.prsnlId == userInfo.prsnlId) {
            if (!TextUtils.isEmpty(event.prsnlName)) {
                fragment_me_new_name.setText(event.prsnlName);
                fragment_me_new_titlename.setText(event.prsnlName);
            }
            if (!TextUtils.isEmpty(event.positionName)) {
                fragment_me_new_zhiwei.setText(event.positionName);
                fragment_me_new_zhiwei.setVisibility(View.VISIBLE);
            } else {
                fragment_me_new_zhiwei.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 收到数据局刷新成功消息
     * （一）签到规则数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Reacts only to an UpdateSuccess event whose object equals "TaskCenterActivity". Sign-in
        // and total are reloaded only while the sign-in icon is visible, since a hidden icon means
        // sign-in is done or tasks are off.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && event.getObject().equals("TaskCenterActivity")) {
            LogUtils.d(TAG, "收到数据刷新成功信息,类名:" + event.getObject());
            if (iv_mefragment_tasksign.getVisibility() == View.VISIBLE) {
                mePresenter.loadSignInTask();
                mePresenter.loadTaskTotal();
            }
        }
    }

    /**
     * 初始化应用菜单
     */

    private void initAppMenu() {
        // Each list feeds one container at the end of this method: appMenuItems the mall row,
        // appMenuItems1 the order row, appMenuItems3 the two sale rows, appMenuItems4 the other
        // row. Insertion order sets the tile order.
        List<MenuItem> appMenuItems = new ArrayList<>();
        List<MenuItem> appMenuItems1 = new ArrayList<>();
        List<MenuItem> appMenuItems2 = new ArrayList<>();
        List<MenuItem> appMenuItems3 = new ArrayList<>();
        List<MenuItem> appMenuItems4 = new ArrayList<>();
        //商城
        appMenuItems.add(new MenuItem(R.drawable.item_me_new_cangku_2, "门店仓库", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://commodity/wareHouse");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems.add(new MenuItem(R.drawable.item_me_new_shangpin_2, "潮流商城", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://commodity/mall");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems.add(new MenuItem(R.drawable.item_me_integralmall_2, "积分商城", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://commodity/integralMall");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        //营销
        appMenuItems3.add(new MenuItem(R.drawable.item_me_new_huodong_2, "活动", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://marketingActivity/huodongHome");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems1.add(new MenuItem(R.drawable.item_me_new_dingdan_2, "订单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://ordermanager/order/list");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems1.add(new MenuItem(R.drawable.icon_delivery, "发货单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://ordermanager/delivery/list");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems1.add(new MenuItem(R.drawable.icon_refund, "退货退款单", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://ordermanager/refund/list");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems3.add(new MenuItem(R.drawable.item_me_new_youhuijuan_2, "优惠券", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://coupon/couponlist");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems3.add(new MenuItem(R.drawable.icon_shengri_hone_2, "生日礼", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://birtday/birthdayHome");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));

        appMenuItems3.add(new MenuItem(R.drawable.item_me_new_qunfa_2, "群发助手", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The member service is fetched on each click and used only when it is non-null,
                // so a missing module makes the tile do nothing instead of crash.
                IMemberService iMemberService = new MemberModule().getServiceInterface();
                if (iMemberService != null) {
                    iMemberService.openSendHelper(getActivity());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        // Only role "002" gets this extra tile, which makes appMenuItems3 six items long instead
        // of five and pushes the next tile into the second sale row.
        if (TextUtils.equals(mTopRole, "002")) {
            appMenuItems3.add(new MenuItem(R.drawable.item_me_new_contact, "触达名单", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    IMemberService iMemberService = new MemberModule().getServiceInterface();
                    if (iMemberService != null) {
                        iMemberService.openContact(getActivity());
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            }));
        }
        appMenuItems3.add(new MenuItem(R.drawable.item_me_publicity, "宣传", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                IMessageService iMessageService = new MessageModule().getServiceInterface();
                if (iMessageService != null) iMessageService.openXuanChuan(getContext());
                NBSEventTraceEngine.onClickEventExit();
            }
        }));

        ///其他
        appMenuItems4.add(new MenuItem(R.drawable.item_me_new_xundian_2, "巡店报告", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                IMessageService iMessageService = new MessageModule().getServiceInterface();
                if (iMessageService != null) iMessageService.openXunDian(getContext());
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        appMenuItems4.add(new MenuItem(R.drawable.item_me_new_pk_2, "挑战", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Router.open("activity://challengepk/colleaguepk");
                NBSEventTraceEngine.onClickEventExit();
            }
        }));
        int size = appMenuItems.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) addV(ll_mefragment_mall, appMenuItems.get(i));
        }
        int size1 = appMenuItems1.size();
        if (size1 > 0) {
            for (int i = 0; i < size1; i++) addV(ll_mefragment_order, appMenuItems1.get(i));
        }
        // The first four items of appMenuItems3 go into ll_mefragment_sale and the rest into
        // ll_mefragment_sale2. With six items (role "002"), indices 0–3 fill the first row and 4–5
        // go to the second; with five, only index 4 goes to the second.
        int size3 = appMenuItems3.size();
        if (size3 > 0) {
            for (int i = 0; i < size3; i++) {
                if (i < 4) {
                    addV(ll_mefragment_sale, appMenuItems3.get(i));
                } else {
                    addV(ll_mefragment_sale2, appMenuItems3.get(i));
                }
            }
        }
        int size4 = appMenuItems4.size();
        if (size4 > 0) {
            for (int i = 0; i < size4; i++) addV(ll_mefragment_other, appMenuItems4.get(i));
        }
    }

    private void addV(LinearLayout contentLayout, MenuItem menuItem) {
        // Using the current child count as the index adds the tile after the existing children, so
        // tiles appear in the order they were added.
        final int index = contentLayout.getChildCount();
        final MenuItem item = menuItem;
        View view = View.inflate(getActivity(), R.layout.item_me_new_layout2, null);
        LinearLayout ll_container = (LinearLayout) view.findViewById(R.id.ll_container2);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_container.getLayoutParams();
        // Each tile is a quarter of the screen width, which is why the sale rows hold four tiles
        // before spilling into the second row.
        layoutParams.width = ScreenHelper.screenWidth / 4;
        ll_container.setLayoutParams(layoutParams);
        ImageView iv_appIcon = (ImageView) view.findViewById(R.id.item_me_new_app_icon);
        TextView tv_appName = (TextView) view.findViewById(R.id.item_me_new_app_name);
        iv_appIcon.setImageResource(menuItem.iconId);
        tv_appName.setText(menuItem.appName);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The wrapper forwards the click to the MenuItem's own listener and ignores items
                // that have no listener.
                if (item != null && item.onClickListener != null) {
                    item.onClickListener.onClick(v);

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        contentLayout.addView(view, index);
    }


    /**
     * Undoes the bindings from onCreateView, so no callback or event reaches the
     * destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        mePresenter.detachView();
        EventBus.getDefault().unregister(this);
        // Clearing the loaded flags makes the next view creation request all task data again
        // instead of relying on data that belonged to the destroyed views.
        isPrepared = false;
        mHasLoadedOnce = false;
        mHasLoadedOnce1 = false;
        mHasLoadedOnce2 = false;
    }

    @Override
    public void showLoading() {
        // Delegates with a null tip, so the host's dialog shows without custom text.
        showLoading(null);
    }

    @Override
    public void showLoading(String tip) {
        ((MainActivity) getActivity()).showDialog(tip);
    }

    @Override
    public void dismissLoading() {
        ((MainActivity) getActivity()).closeDialog();
    }

    @Override
    public void showContent(ResultModel resultModel) {
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError(Throwable e) {
        // Shows the throwable's message as a toast; nothing else on screen changes.
        ToastUtils.showToast(getContext(), e.getMessage());
    }

    @Override
    public void onScanMemberInfo(MemberModel memberModel) {
        //进入会员详情界面
        IMemberService iMemberService = new MemberModule().getServiceInterface();
        // Opens the member detail for the scanned member's csId, provided the member module
        // supplies a service.
        if (iMemberService != null) iMemberService.openMemberDetail(getActivity(), memberModel.csId);
    }

    @Override
    public void onScanCommodityInfo(String content, Commoditybean commoditybean) {
        //// 进入联机pos界面, 扫码跳转之后回调的结果
        if (isOnlinePos) {
            ((ActivityRoute) Router.getRoute("activity://onlinepos/onlinepos"))
                    .withParams("DATA_KEY1", content)
                    .withParams("DATA_KEY2", commoditybean)
                    .withParams("DATA_KEY3", "0")
                    .withParams("DATA_KEY4", "totalProduct")
                    .withParams("isFrom", ME_FRAGMENT)
                    .open();
        } else {

            if (commoditybean.hasAdd) {
                ((ActivityRoute) Router.getRoute("activity://product/detail"))
                        .withParams("purpose", CommodityCommon.PurposeType.ShopWareHousePreView)
                        .withParams("productId", commoditybean.getStroeId() + "")
                        .withParams("data_key", commoditybean)
                        .open();
            } else {
                ((ActivityRoute) Router.getRoute("activity://commodity/commodityScanDetail"))
                        .withParams("DATA_KEY", commoditybean)
                        .open();
            }

        }

    }

    @Override
    public void onVerificationOrder(OrderDetailModel model) {
        ((ActivityRoute) Router.getRoute("activity://ordermanager/order/hexiao"))
                .withParams("get_order_hexiao", model)
                .open();
        // After the verification screen opens, the task system is told about a purchase for the
        // order's guideId, converted to a string.
        TaskRequests.notifyBuyProduct(model.guideId + "");

    }

    @Override
    public void onVerificationGift(HexiaoDataBean bean) {
        ((ActivityRoute) Router.getRoute("activity://birtday/Verification"))
                .withParams("HexiaoDataBean", bean)
                .open();
    }

    @Override
    public void onVerificationActivity(HexiaoDataBean bean) {
        ((ActivityRoute) Router.getRoute("activity://birtday/Verification"))
                .withParams("HexiaoDataBean", bean)
                .open();
    }

    @Override
    public void onSignInContinueTaskInfo(List<TaskContinueModel> taskContinueModels) {
        // Only caches the records; they are read later by the task-center click, the sign-in click
        // and the dialog in onSignInTask.
        mHasLoadedOnce2 = true;
        this.taskContinueModels = taskContinueModels;
    }

    @Override
    public void onSignInTaskInfo(TaskSingleModel taskSingleModel) {
        mHasLoadedOnce = true;
        this.taskSingleModel = taskSingleModel;
        // The sign-in icon is hidden only when the task reports isCompleted "T". A null model or
        // any other value leaves it visible.
        if (taskSingleModel != null && TextUtils.equals(taskSingleModel.isCompleted, "T")) {
            iv_mefragment_tasksign.setVisibility(View.GONE);
        } else {
            iv_mefragment_tasksign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTaskTotalInfo(TaskModel taskInfoModel) {
        mHasLoadedOnce1 = true;
        if (taskInfoModel != null) {
            // Builds the today's-task label from finished and total counts, e.g. 2 finished of 5
            // gives "今日任务2/5".
            tv_mefragment_todaytask.setText(String.format("今日任务%s/%s", taskInfoModel.finshTaskCnt + "", taskInfoModel.taskTtlCnt + ""));
        }
        // With no tasks in total there is nothing to sign in for, so the icon is hidden even if
        // onSignInTaskInfo showed it.
        if (taskInfoModel != null && taskInfoModel.taskTtlCnt == 0) {
            iv_mefragment_tasksign.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSignInTask(TaskModel TaskModel) {
        // The icon is hidden and the total reloaded before the result is checked, so a failed
        // sign-in also removes the icon until data is refreshed.
        iv_mefragment_tasksign.setVisibility(View.GONE);
        mePresenter.loadTaskTotal();

        // On success the cached single task is marked completed, matching what onSignInTaskInfo
        // would report next. The dialog is built from JSON of all three models and created only
        // once per fragment instance, since the dialog field is only assigned here.
        if (TaskModel.isCompleted.equals("T")) {
            taskSingleModel.isCompleted = "T";
            if (dialog == null) {
                IPersonInfoService iPersonInfoService = new PersonInfoModule().getServiceInterface();
                if (iPersonInfoService != null) {
                    dialog = iPersonInfoService.createTaskDialog(getActivity(), JsonUtils2.toJson(taskContinueModels), JsonUtils2.toJson(TaskModel), JsonUtils2.toJson(taskSingleModel));
                }
                if (dialog != null) {
                    dialog.show();
                }
            }
        } else {
            ToastUtils.showToast(getActivity(), "签到失败");
        }
    }

    @Override
    public void onHandleScanError(int errorcode, String errmsg, BarcodeFormat format, String result) {//进入无结果的界面,或者返回结果另行处理
        String url = result;
        //是否为二维码
        if (DecodeFormatManager.QR_CODE_FORMATS.contains(format) && TextUtils.isEmpty(errmsg)) {
            if (!TextUtils.isEmpty(result)) {
                String title = url.startsWith("http") ? "" : "扫描结果";//设置是否为空
                BaseWebviewActivity.startActivity(getActivity(), title, url);
            }
        } else {
            IOnlineposUI iOnlineposUI = new OnlineposModule().getUiInterface();
            if (iOnlineposUI != null) {
                iOnlineposUI.openScanNullActivity(getActivity(), errorcode, result, errmsg);
            }
        }
    }

    @Override
    public void onHandleAppMenu(List<MenuItem> menuItems) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理二维码扫描结果
        Activity activity = getActivity();
        // Results are handled only when the scan screen returns RESULT_OK with SCAN_MEMBER_CODE;
        // cancelled scans and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_MEMBER_CODE:
                    //处理扫描结果
                    String resutContent = data.getStringExtra("RESULT_CONTENT");//提取扫描结果
                    BarcodeFormat format = (BarcodeFormat) data.getSerializableExtra("RESULT_FORMAT");
                    // The flag is read before scanCode so the commodity callback routes this scan
                    // the way the scan screen chose, defaulting to false when the extra is absent.
                    isOnlinePos = data.getBooleanExtra("isOnlinePos", false);
                    mePresenter.scanCode(format, resutContent);
                    break;
            }
        }
    }

    private void onVisible() {
        // Both conditions are needed: the views must exist (isPrepared) and the tab must be shown
        // (isVisible). This method is called from initTaskDatas and setUserVisibleHint, and
        // whichever comes second does the load.
        if (!isPrepared || !isVisible) {
            return;
        }
        // Loads again while any of the three results has not arrived. Because getData always sends
        // all three requests, one missing result also refetches the two that already came back.
        if (!mHasLoadedOnce || !mHasLoadedOnce1 || !mHasLoadedOnce2) {
            if (!mTopRole.equals("001") && !mTopRole.equals("000")) {
                getData();
            }
        }
    }

    private void getData() {
        // Sends the three task requests together; each result arrives through its own callback,
        // which sets its loaded flag.
        mePresenter.loadSignInContinueTask();//请求签到记录
        mePresenter.loadSignInTask();//请求签到规则
        mePresenter.loadTaskTotal();//请求任务总次数
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after the superclass call; becoming visible triggers the lazy load,
        // and becoming hidden only clears the flag without cancelling requests.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
        }
    }
}
