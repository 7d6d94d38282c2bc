/*
 * Searches birthday members by name or mobile number as the user types, pages the results, and
 * lets a row start an SMS or phone reminder. An injected SearchBirthdayPresenter does the work:
 * search passes it the trimmed text and a page value, and it answers through onBirthdayListResult,
 * dismissLoading and onQuerybdRemindResult. A reminder spans the activity's lifecycle: setIsRemind
 * stores the type and member and leaves the app, and onResume asks whether it worked. Only a
 * success answer records the reminder, via setMessageDatas.
 */
package com.jalvito.birthday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.adapter.BirthdayListAdapter;
import com.jalvito.birthday.contract.SearchBirthdayContract;
import com.jalvito.birthday.di.component.DaggerSearchBirthdayComponent;
import com.jalvito.birthday.enums.BirthdayFlag;
import com.jalvito.birthday.injection.SearchBirthdayPresenter;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commonreslib.dialog.PhoneTipsDialog;
import com.jalvito.commonreslib.util.PhoneHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 搜索生日会员（姓名或手机号），结果行可提醒（自动、电话、短信），点行看该会员的礼品。
 */
public class SearchActivity extends BaseActivity implements SearchBirthdayContract.View<ResultModel> {
    TextView include_title_textview;
    TextView text_bg_null;
    PullToRefreshListView list_birthday_result;
    LinearLayout lin_search;
    EditText edit_add_search;

    @Inject
    SearchBirthdayPresenter mSearchBirthdayPresenter;

    private BirthdayListAdapter mAdapter;
    /**
     * The rows now shown; a page 1 answer replaces this list and any other page appends to it.
     */
    private List<BirthdayListBean> results = new ArrayList<>();
    /**
     * Set when an SMS or call is started, so the next onResume knows to ask about it.
     */
    private boolean isRemind;
    /**
     * The pending reminder's type, -1 while none is pending, paired with remindBean below.
     */
    private int remindType = -1;
    private BirthdayListBean remindBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_search);
        ButterKnife.bind(this);
        // Injection must come before attachView, since the presenter field stays null until inject
        // runs.
        DaggerSearchBirthdayComponent.builder().setModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mSearchBirthdayPresenter.attachView(this);
        include_title_textview.setText("搜索生日会员");
        mAdapter = new BirthdayListAdapter(this, BirthdayFlag.bfAll, null, this);
        // Both directions are enabled, but pull-up only closes the refresh; further pages come
        // from the next-page listener, which calls search with 2.
        list_birthday_result.setMode(PullToRefreshBase.Mode.BOTH);
        list_birthday_result.setAdapter(mAdapter);
        list_birthday_result.setEmptyView(text_bg_null);
        list_birthday_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                search(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                list_birthday_result.onRefreshComplete(true);
            }
        });
        list_birthday_result.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                search(2);
            }
        }, 20);
        list_birthday_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the list's header, so the tapped member is item position - 1.
                if (position > 0) {
                    startActivity(new Intent(SearchActivity.this, CsPresentListActivity.class)
                            .putExtra(BirthdayFlag.BIRTHDAYFLAG.name(), BirthdayFlag.bfAll)
                            .putExtra("BirthdayListBean", (BirthdayListBean) mAdapter.getItem(position - 1)));
                }
            }
        });
        edit_add_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new search with page 0, so clearing the box empties the list
                // at once.
                search(0);
            }
        });
        // This hint shows in the empty list until the first answer swaps it for the not-found
        // text.
        text_bg_null.setText("输入会员姓名或手机号搜索");
    }

    private void search(int page) {
        String name = edit_add_search.getText().toString().trim();
        // An empty or all-blank query never reaches the presenter: the list is cleared and any
        // open refresh is closed.
        if (TextUtils.isEmpty(name)) {
            results = new ArrayList<>();
            mAdapter.setCustomList(results);
            list_birthday_result.onRefreshComplete(true);
            return;
        }
        // Only the page and the search text vary here; the other filters are fixed, with "-1" as
        // the fourth argument.
        mSearchBirthdayPresenter.loadSearchResults(page, null, null, "-1", null, null, name, null);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops the presenter from calling into a view that is going away.
        mSearchBirthdayPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also closes the list's refresh whenever the presenter ends loading, whatever the
        // outcome.
        list_birthday_result.onRefreshComplete2();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBirthdayListResult(ResultModel result, int page, int totalPages) {
        List<BirthdayListBean> data = result.getData();
        if (page == 1) {
            // A page 1 answer with null data gives an empty list rather than null, so later
            // appends have a list to add to.
            results = data == null ? new ArrayList<BirthdayListBean>() : data;
        } else if (data != null) {
            // For any other page, a null answer keeps the current rows.
            results.addAll(data);
        }
        text_bg_null.setText("没有找到生日会员");
        mAdapter.setCustomList(results);
        // This is true once the answered page reaches the total: page 3 of 3 gives true, and page
        // 2 of 3 gives false.
        list_birthday_result.onRefreshComplete(page >= result.getSumPage());
    }

    public void setMessageDatas(BirthdayListBean bean, int flag) {
        // flag is the reminder type, sent with the member's csId; the answer arrives in
        // onQuerybdRemindResult.
        mSearchBirthdayPresenter.queryBirthdayRemind(bean.csId, flag);
    }

    /** 提醒方式：2 发送短信，3 拨打电话；回到本页时问是否成功，成功才记下这次提醒。 */
    public void setIsRemind(int type, BirthdayListBean model) {
        // Stored before leaving the app, so onResume still knows the member and type when the SMS
        // screen or dialer returns.
        remindType = type;
        remindBean = model;
        isRemind = true;
        if (type == 2) {
            new MemberModule().getServiceInterface().openSendSmsActivity(this, model.mobileNum, model.nickName, "birthday");
        } else if (type == 3) {
            PhoneHelper.call(this, model.mobileNum);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog runs once per reminder because the flag is cleared first; a resume with no
        // pending reminder shows nothing.
        if (isRemind) {
            isRemind = false;
            // Type 2 asks whether the SMS was sent, and any other type asks about the call.
            String tips = remindType == 2 ? "短信是否发送成功?" : "本次通话是否成功?";
            PhoneTipsDialog.create(this, tips, "温馨提示", "失败", "成功", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (R.id.success == view.getId()) {
                        // Only the success button records the reminder; either button then clears
                        // the pending member and type.
                        setMessageDatas(remindBean, remindType);
                    }
                    remindType = -1;
                    remindBean = null;
                }
            }).show();
        }
    }

    @Override
    public void onQuerybdRemindResult(ResultModel result, int flag) {
        if (result.isSuccess()) {
            // Success is toasted only for flag 5, while a failure toasts the server message for
            // any flag.
            if (flag == 5) {
                ToastUtils.showToast("提醒成功");
            }
        } else {
            ToastUtils.showToast(result.getMsg());
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
