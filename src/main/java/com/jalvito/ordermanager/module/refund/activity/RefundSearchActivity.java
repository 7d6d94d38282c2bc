package com.jalvito.ordermanager.module.refund.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.AppResourceIds;
import com.jalvito.ordermanager.contract.refund.RefundSearchContract;
import com.jalvito.ordermanager.data.model.refund.RefundListItemModel;
import com.jalvito.ordermanager.di.component.refund.DaggerRefundSearchComponent;
import com.jalvito.ordermanager.refund.RefundSearchPresenter;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 退货单搜索：按退货单号、来源订单号或商品名搜索，分页显示，点一行进入退货单详情
 */
public class RefundSearchActivity extends BaseActivity implements RefundSearchContract.View<ResultModel> {
    LinearLayout ll_orderSearchInput;
    EditText et_orderSearchInput;
    TextView tv_orderSearchDelete;
    ImageView iv_orderSearchScanner;
    Button btn_orderSearchCancel;
    PullToRefreshListView PTRLV_orderSearch;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    @Inject
    RefundSearchPresenter mPresenter;

    private RefundSearchAdapter adapter;
    private boolean loadingData;
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.activity_refund_search);
        ButterKnife.bind(this);
        DaggerRefundSearchComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        initView();
    }

    private void initView() {
        emptyText.setText("没有找到相关退货单");
        adapter = new RefundSearchAdapter(this);
        PTRLV_orderSearch.setMode(PullToRefreshBase.Mode.BOTH);
        ListView listView = PTRLV_orderSearch.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RefundListItemModel model = (RefundListItemModel) parent.getAdapter().getItem(position);
                if (model != null) {
                    startActivity(new Intent(RefundSearchActivity.this, RefundDetailActivity.class)
                            .putExtra("rejectId", "" + model.rejectId));
                }
            }
        });
        PTRLV_orderSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.searchRefunds(1, keyword, null);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.searchRefunds(2, keyword, null);
            }
        });
        PTRLV_orderSearch.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                if (!loadingData) {
                    mPresenter.searchRefunds(2, keyword, null);
                }
            }
        }, 20);
        et_orderSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean none = TextUtils.isEmpty(s);
                tv_orderSearchDelete.setVisibility(none ? View.GONE : View.VISIBLE);
                iv_orderSearchScanner.setVisibility(none ? View.VISIBLE : View.GONE);
            }
        });
        et_orderSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!loadingData && ListenerHelper.isEditorEnter(v, actionId, event)) {
                    search(et_orderSearchInput.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        tv_orderSearchDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_orderSearchInput.setText("");
            }
        });
        btn_orderSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_orderSearchScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanMemberCodeActivity.openScan(RefundSearchActivity.this, new ScanResultCallBack() {
                    @Override
                    public void onScanResult(BarcodeFormat format, String code, Activity activity) {
                        if (!TextUtils.isEmpty(code)) {
                            et_orderSearchInput.setText(code);
                            search(code);
                        }
                    }
                });
            }
        });
    }

    private void search(String kw) {
        if (TextUtils.isEmpty(kw)) {
            return;
        }
        keyword = kw;
        closeKeyBoard();
        mPresenter.searchRefunds(0, keyword, null);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onRefundLists(List<RefundListItemModel> resultData, int currentPage, int totalPage) {
        PTRLV_orderSearch.onRefreshComplete(currentPage > totalPage);
        if (currentPage <= 1) {
            adapter.getList().clear();
        }
        if (resultData != null) {
            adapter.getList().addAll(resultData);
        }
        adapter.flushAdapter();
        showEmpty();
    }

    @Override
    public void setFlagLoadingData(boolean flag) {
        loadingData = flag;
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        if (adapter.getCount() == 0) {
            PTRLV_orderSearch.setEmptyView(empty);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        PTRLV_orderSearch.onRefreshComplete2();
    }

    /**
     * 搜索结果：第一件商品的图片和名称、退货单号、来源订单号
     */
    static class RefundSearchAdapter extends ListItemAdapter<RefundListItemModel> {

        RefundSearchAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(mContext, AppResourceIds.LayoutIds.item_order_search, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                holder.tvOrderSearchItemEoMainNumHint.setText("退货单号：");
                holder.tvOrderSearchItemUserPhoneHint.setText("来源订单：");
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            RefundListItemModel model = getItem(position);
            OrderDetailModel.ProdListBean prod = model.prodList == null || model.prodList.isEmpty() ? null : model.prodList.get(0);
            ImageLoaderHelper.displayImageSafely(UrlUtils.toHttpUrl(prod == null ? null : prod.imageLarge), holder.ivOrderSearchItem,
                    ImageLoaderHelper.getDefaultProductOptions());
            holder.tvOrderSearchItemProdName.setText(prod == null ? "" : prod.prodName);
            holder.tvOrderSearchItemEoMainNum.setText(model.rejectNum);
            holder.tvOrderSearchItemUserPhone.setText(model.srcDocNum);
            return convertView;
        }

        static class ViewHolder {
            ImageView ivOrderSearchItem;
            TextView tvOrderSearchItemProdName;
            TextView tvOrderSearchItemEoMainNumHint;
            TextView tvOrderSearchItemEoMainNum;
            LinearLayout llOrderSearchItemEoMainNum;
            TextView tvOrderSearchItemUserPhoneHint;
            TextView tvOrderSearchItemUserPhone;
            LinearLayout llOrderSearchItemUserPhone;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
