/*
 * Splits a coupon's copies across receivers, one row per staff member or shop, each row holding
 * its count in StaffBean.target inside the shared rows list. For shops (RECEIVER 2) the rows come
 * straight from the presenter's getStaffList over the passed shops. Otherwise the presenter's
 * loadStaffs is asked for the current user's shop, and getStaffDatasResult is the view callback
 * that replaces the rows. Typing in a row or pressing the bulk button writes into target and
 * refreshes the notice. The confirm button lets the presenter's buildReceiverBean turn rows into
 * the result, and returns it only when objSum is nonzero.
 */
package com.jalvito.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.coupon.R;
import com.jalvito.coupon.contract.SelectReceiverContract;
import com.jalvito.coupon.di.component.DaggerSelectReceiverComponent;
import com.jalvito.coupon.model.SelectReceiverBean;
import com.jalvito.coupon.model.StaffBean;
import com.jalvito.coupon.presenter.SelectReceiverPresenter;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.ListenerInputView;
import com.jalvito.tools.widget.Myscrollview;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择发放对象并设定张数：extra RECEIVER 0 为本店导购（店员），2 为门店（extra SHOPS）；TOTAL 是券的总张数。
 * 每行填张数，或 "统一设置" 给每行同一张数；"确定" 交回结果 EM_ID_LIST（[{emId|distributorId, qty}]）、
 * OBJ_SUM、TARGET_SUM。
 */
public class SelectReceiverActivity extends BaseActivity implements SelectReceiverContract.View<ResultModel> {
    /**
     * RECEIVER, SHOPS and TOTAL are read from the starting intent; EM_ID_LIST, OBJ_SUM and
     * TARGET_SUM name the extras of the result set by the confirm button.
     */
    public static final String RECEIVER = "receiver";
    public static final String SHOPS = "shops";
    public static final String TOTAL = "total";
    public static final String EM_ID_LIST = "emIdList";
    public static final String OBJ_SUM = "objSum";
    public static final String TARGET_SUM = "targetSum";

    Button include_back_button;
    Button include_class_button;
    ListenerInputView mListenerInputView;
    Myscrollview scrol_add_result;
    TextView tv_selectreceiver2_notice;
    EditText edit_tingyi_num;
    LinearLayout lin_day_stop;
    LinearLayout lin_day_stop_1;
    NoScrollListView list_add_result_For;
    TextView tv_selectreceiver2_useobj;
    TextView tv_selectreceiver_headview_tv;

    /**
     * Filled by the Dagger inject call in onCreate and null before it, so nothing may touch the
     * presenter earlier.
     */
    @Inject
    SelectReceiverPresenter mSelectReceiverPresenter;

    /**
     * 2 selects shops; any other value, including the default 0 when the extra is missing, is
     * treated as staff.
     */
    private int receiver;
    /**
     * Shared by the adapter, notice() and the confirm button; each row's target is the count
     * entered for it, 0 meaning none.
     */
    private final ArrayList<StaffBean> rows = new ArrayList<>();
    private final TargetAdapter adapter = new TargetAdapter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_receiver);
        ButterKnife.bind(this);
        // Must run before attachView on the next line, since this call is what sets
        // mSelectReceiverPresenter.
        DaggerSelectReceiverComponent.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mSelectReceiverPresenter.attachView(this);
        receiver = getIntent().getIntExtra(RECEIVER, 0);
        tv_selectreceiver2_useobj.setText(receiver == 2 ? "发放对象：门店" : "发放对象：本店店员");
        tv_selectreceiver_headview_tv.setText(receiver == 2 ? "门店 / 张数" : "店员 / 张数");
        list_add_result_For.setAdapter(adapter);
        // The bulk button parses its field with number(), so a blank or invalid entry sets every
        // row to 0. For example, "5" with three rows gives targets 5, 5, 5 and the notice shows
        // 已分配15张.
        lin_day_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int each = number(edit_tingyi_num.getText().toString());
                for (StaffBean row : rows) {
                    row.target = each;
                }
                // Needed because getView reads target again to refill each row's field; without it
                // the fields would keep their old text.
                adapter.notifyDataSetChanged();
                notice();
            }
        });
        include_class_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectReceiverBean bean = mSelectReceiverPresenter.buildReceiverBean(rows, receiver);
                // With nothing allocated, the screen stays open and no result is set.
                if (bean.objSum == 0) {
                    ToastUtils.showToast("请填写发放张数");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra(EM_ID_LIST, bean.emIdList)
                        .putExtra(OBJ_SUM, bean.objSum).putExtra(TARGET_SUM, bean.targetSum));
                finish();
            }
        });
        // The shop rows are built without waiting for a reply and passed straight to
        // getStaffDatasResult; a missing SHOPS extra becomes an empty list rather than null.
        if (receiver == 2) {
            // The extra has to be an ArrayList of SearchDistBean; any other serializable type
            // makes this cast throw ClassCastException.
            ArrayList<SearchDistBean> shops = (ArrayList<SearchDistBean>) getIntent().getSerializableExtra(SHOPS);
            getStaffDatasResult(mSelectReceiverPresenter.getStaffList(2, shops == null ? new ArrayList<SearchDistBean>() : shops));
        } else {
            mSelectReceiverPresenter.loadStaffs("" + UserInfo.getUserInfo().sysShId, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter drops its reference to this view as the
        // screen goes away.
        mSelectReceiverPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Trims, parses and clamps to at least 0: " 7 " gives 7, "-3" gives 0, and "", "abc" or a
     * value past int range all throw NumberFormatException and give 0.
     */
    private static int number(String text) {
        try {
            return Math.max(0, Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sums every row's target and shows it against TOTAL (0 when absent); for example, TOTAL 20
     * with rows 5 and 3 shows 共20张，已分配8张.
     */
    private void notice() {
        int sum = 0;
        for (StaffBean row : rows) {
            sum += row.target;
        }
        tv_selectreceiver2_notice.setText(String.format("共%d张，已分配%d张", getIntent().getIntExtra(TOTAL, 0), sum));
    }

    @Override
    public void getStaffDatasResult(List<StaffBean> list) {
        // Replaces the rows rather than appending, so a second result does not duplicate them.
        rows.clear();
        rows.addAll(list);
        adapter.notifyDataSetChanged();
        notice();
    }

    /**
     * Required by the view contract; this screen does nothing with these callbacks.
     */
    @Override
    public void onExtendCouponResult(ResultModel result) {
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    class TargetAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public StaffBean getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored and a fresh row is inflated each call, so every TextWatcher
            // stays tied to exactly one StaffBean.
            final StaffBean row = getItem(position);
            // every row shows at once in this list, each with its own field
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carddis_content, parent, false);
            ((TextView) view.findViewById(R.id.text_target_name)).setText(row.prsnlName);
            EditText target = (EditText) view.findViewById(R.id.edit_target_prige);
            // A target of 0 shows as an empty field rather than "0".
            target.setText(row.target == 0 ? "" : "" + row.target);
            // Added after setText, so filling the field does not fire the watcher and rewrite
            // target.
            target.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes straight into the row object, so the value survives re-inflation and
                    // is what buildReceiverBean reads; clearing the field sets 0.
                    row.target = number(s.toString());
                    notice();
                }
            });
            return view;
        }
    }
}
