/*
 * Drives a search bar laid over the warehouse pull-to-refresh list, with a text box, a clear
 * button and a scan icon whose visibility swaps as the text changes. A scan can start right away
 * through the QR argument or when the icon is tapped; the scanner is launched for a result, and
 * the returned code, once trimmed, fills the box. Cancel or a tap on the background asks the
 * WareHouseActivity host to hide this fragment. Within this class nothing sends a search or fills
 * the list; it only manages the box, the empty message and the refresh state.
 */
package com.jalvito.commoditymanage.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.WareHouseActivity;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.helper.CodeTrimHelper;

/**
 * 搜索
 */
@NBSInstrumented
public class SearchFregement extends BaseFragment implements View.OnClickListener {
    /**
     * These public fields are set by view binding and become null once onDestroyView unbinds.
     */
    @BindView(R2.id.search_input_text)
    public EditText searchInputText;//搜索框
    @BindView(R2.id.delete_button)
    public TextView deleteButton;
    @BindView(R2.id.common_img_search_s)
    public ImageView commonImgSearchS;
    @BindView(R2.id.search_manage_t)
    public RelativeLayout searchManageT;
    @BindView(R2.id.text_marked_words)
    public TextView textMarkedWords;
    @BindView(R2.id.view_bg)
    public View viewBg;
    @BindView(R2.id.pull_refresh_search)
    public PullToRefreshListView pullRefreshSearch;
    @BindView(R2.id.text_messge)
    public TextView textMessge;
    /**
     * Request code that pairs the scanner launch in openQr with its result in onActivityResult.
     */
    private static final int SCAN_MEMBER_CODE = 0x1111;
    /**
     * Argument key: a true value opens the scanner as soon as the view exists.
     */
    public static final String DATA_KEY = "QR";
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ware_house_search_fragment, null);
        // The Unbinder kept here is released in onDestroyView, which nulls every bound field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // When the argument is set, scanning starts at once instead of waiting for typing.
        if (getArguments().getBoolean(DATA_KEY)){
            openQr();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void initView() {
        searchInputText.requestFocus();
        showSoftInput(searchInputText);
        // The empty message starts hidden, so it does not show before the list has anything to
        // report.
        pullRefreshSearch.setEmptyView(textMessge);
        textMessge.setVisibility(View.GONE);
        setOnClick();
    }


    /**
     * 按钮事件 输入框输入事件
     */
    private void setOnClick() {
        // Only pulling from the end is enabled, and no refresh listener is set in this class.
        pullRefreshSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        searchInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Exactly one of the clear button and the scan icon is visible: clear while the
                // box has text, the scan icon while it is empty.
                String key = searchInputText.getText().toString();
                deleteButton.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
                commonImgSearchS.setVisibility(TextUtils.isEmpty(key) ? View.VISIBLE : View.GONE);
                commonImgSearchS.setVisibility(TextUtils.isEmpty(key) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void showLoading(String msg){
        super.showLoading(msg);
        closeKeyBoard();
    }

    @Override
    public void dismissLoading(){
        super.dismissLoading();
        // Hiding the loading dialog also ends any pull in progress, so the list leaves its
        // refreshing state.
        pullRefreshSearch.onRefreshComplete();
        closeKeyBoard();
    }

    @Override
    @OnClick({R2.id.delete_button, R2.id.common_img_search_s, R2.id.cancel_button, R2.id.view_bg})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        int id = v.getId();
        if (id == R.id.delete_button) {
            searchInputText.setText("");

        } else if (id == R.id.common_img_search_s) {
            openQr();

        } else if (id == R.id.view_bg || id == R.id.cancel_button) {
            ((WareHouseActivity) getActivity()).hideSearchFragment();

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * This scan uses startActivityForResult, so the code comes back through onActivityResult under
     * SCAN_MEMBER_CODE rather than through a callback.
     */
    private void openQr(){
        closeKeyBoard();
        Intent intent = new Intent(getContext(), ScanMemberCodeActivity.class);
        startActivityForResult(intent, SCAN_MEMBER_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned code, trimmed as the other searches trim it, fills the search box.
        if (requestCode == SCAN_MEMBER_CODE && resultCode == Activity.RESULT_OK) {
            // The scanner returns its text under RESULT_CONTENT. An absent or empty value leaves
            // the box as it was; setting text runs the watcher, which shows the clear button.
            String code = data.getStringExtra("RESULT_CONTENT");
            if (!TextUtils.isEmpty(code)) {
                searchInputText.setText(CodeTrimHelper.truncateCode(code));
            }
        }
    }

}
