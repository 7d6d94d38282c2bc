/*
 * Shows a full-screen, bottom-anchored dialog listing shop colleagues the current user can pick to
 * challenge, with a title naming tomorrow's date as the day whose higher sales wins. onCreate
 * sizes the window, binds the views, builds the list and adapter in initViews, then calls
 * loadStaff(0); pulling down or up calls loadStaff with 1 or 2. Each load sends two staff requests
 * for the same shop with different role codes, drops the current user from each response and
 * appends the rest to the adapter. The save button passes the adapter's selection to the listener
 * given at construction, and the back button dismisses.
 */
package com.jalvito.challengepk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R2;
import com.jalvito.challengepk.R;
import com.jalvito.challengepk.module.adapter.ChallengeSomeoneAdapter;
import com.jalvito.commondatalib.api.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 类描述：选择挑战的同事
 */
@NBSInstrumented
public class SelectPkGuideDialog extends Dialog implements View.OnClickListener {
    @BindView(R2.id.back_button)
    Button backButton;
    @BindView(R2.id.tip_title_text)
    TextView tipTitleText;
    @BindView(R2.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    @BindView(R2.id.layout)
    LinearLayout layout;
    @BindView(R2.id.tv_selected_shipeimeizu)
    TextView tv_selected_shipeimeizu;
    @BindView(R2.id.include_save_button)
    Button include_save_button;
    /**
     * These are static, so every instance shares them and each initViews call overwrites them for
     * all instances.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static int statusBarHeight;
    public static int layoutHeight;
    private ListView listView;
    private ChallengeSomeoneAdapter adapter;
    private UserInfo userInfo;
    private Context context;
    private boolean multiSelect;
    private SelectPkGuideDialogListener listener;

    public SelectPkGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Uses the fixed sheet theme; cancelable only controls closing by a touch outside. The context
     * is kept for metrics and resources, and for the first load it is cast to BaseActivity, so it
     * must be one.
     */
    public SelectPkGuideDialog(Context context, boolean cancelable, SelectPkGuideDialogListener listener) {
        this(context, R.style.MMTheme_DataSheet);
        setCanceledOnTouchOutside(cancelable);
        this.listener = listener;
        this.context = context;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the platform rejects window feature requests
        // made after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // Zero decor padding together with MATCH_PARENT width and height lets the content fill the
        // window edge to edge, anchored at the bottom for the slide animation.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog宽度为屏幕的宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;//设置dialog 在界面中显示的位置为底部
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popup_animation_updown);
        setContentView(R.layout.dialog_select_pk_guide);
        // Binding comes after setContentView so the annotated views exist; initViews and the
        // listeners below rely on these fields.
        ButterKnife.bind(this);
        // The extra text view is shown only when the manufacturer string matches, compared
        // case-insensitively.
        if ("Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
            tv_selected_shipeimeizu.setVisibility(View.VISIBLE);
        }
        // Read before loading, since each request uses this user's shop id and personnel id.
        userInfo = UserInfo.getUserInfo();
        initViews();
        backButton.setOnClickListener(this);
        include_save_button.setOnClickListener(this);
        // Calendar.add rolls over month and year ends, so the day after a month's last day formats
        // with the next month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        Date tomorrow = c.getTime();
        String s = TimeHelper.getDateFormatter(tomorrow, "MM月dd日");
        tipTitleText.setText(String.format("明天(%s)销售额高者获胜", s));
        // Type 0 marks the first load, which uses the host activity's progress dialog instead of
        // the pull-to-refresh indicator.
        loadStaff(0);
    }


    private void initViews() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;
        statusBarHeight = getStatusBarHeight();
        // Example: a 1920-pixel-high screen with a 72-pixel status bar gives a 1848-pixel layout,
        // so the content stops below the status bar.
        layoutHeight = screenHeight - statusBarHeight;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
        lp.height = layoutHeight;
        layout.setLayoutParams(lp);
        listView = pullRefreshList.getRefreshableView();
        // OnRefreshListener2 gives a separate callback for each pull direction; both reload the
        // full staff lists.
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadStaff(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadStaff(2);
            }
        });
        adapter = new ChallengeSomeoneAdapter(context, new ChallengeSomeoneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                LogUtils.i("", "--------------->position=" + position);
                // Selection state lives in the adapter, which the save button later reads.
                adapter.selected(position);
            }
        });
        listView.setAdapter(adapter);

    }

    /**
     * Looks up the platform's status bar dimension by name; an identifier of 0 means it was not
     * found, and the method then returns 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Type 0 is the first load, 1 a pull-down and 2 a pull-up; the type is passed through only so
     * finishLoading can end the right indicator. Both requests run at once and each appends its
     * own results.
     */
    private void loadStaff(int type) {
        if (type == 0) {
            ((BaseActivity) context).showDialog();
        }
        requestStaff(userInfo.sysShId, "002", type);
        requestStaff(userInfo.sysShId, "003", type);

    }

    private void requestStaff(int shId, String role, final int type) {
        // The shop id is sent as a string, and the callback captures type so it can report
        // completion.
        ShopApi.getShopStaffByRole("" + shId, role, new APICallback<ArrayList<ShopStaffModel>>() {
            @Override
            public void onSuccess(ResultModel<ArrayList<ShopStaffModel>> model) {
                // Loading ends before the result is checked, so the indicator also stops when the
                // result is not a success.
                finishLoading(type);
                if (model.isSuccess()) {
                    ArrayList<ShopStaffModel> staffs = model.getData();
                    //取出自己
                    for (int i = 0; i < staffs.size(); i++) {
                        if (userInfo.prsnlId == staffs.get(i).prsnlId) {
                            staffs.remove(i);
                            break;
                        }
                    }
                    adapter.addDatas(staffs);
                }
            }

            @Override
            public void onFailure(APIError error) {
                finishLoading(type);
            }
        });
    }

    /**
     * Type 0 closes the activity's progress dialog at once. Other types end the pull-to-refresh
     * animation after a one-second delay, posted on a Handler bound to the calling thread's
     * looper.
     */
    private void finishLoading(int type) {
        if (type == 0) {
            ((BaseActivity) context).closeDialog();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullRefreshList.onRefreshComplete();
                }
            }, 1000);
        }
    }


    @Override
    public void onClick(View v) {
        // Every path through this method must reach onClickEventExit to pair with this enter call,
        // which is why the early return below repeats it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.back_button) {
            dismiss();
        } else if (id == R.id.include_save_button) {
            // With nothing selected, a toast asks the user to choose a colleague and the listener
            // is not called.
            if (adapter.getSelectedCount() <= 0) {
                ToastUtils.showToast("请选择挑战的同事");
                NBSEventTraceEngine.onClickEventExit();
                return;
            }
            // The dialog stays open after a selection is delivered; closing it is left to the
            // listener or the back button.
            if (listener != null) {
                listener.onSelected(adapter.getSelectedModel());
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Receives the selected staff models, as the adapter returns them, when save is pressed.
     */
    public interface SelectPkGuideDialogListener {
        void onSelected(List<ShopStaffModel> shopStaffModels);
    }

}
