package com.jalvito.commoditymanage.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.adapter.WareHouseAdapter;
import com.jalvito.commoditymanage.di.component.SelectCommodityDaggerComponent;
import com.jalvito.commoditymanage.fragment.MallFragment;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter3;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.activity.ScanMemberCodeActivity;
import com.jalvito.commonreslib.helper.CodeTrimHelper;
import com.jalvito.commonreslib.model.ScanResultCallBack;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mvp2.LceView;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.tools.helpers.ListenerHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.NewLineLayoutView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 选择商品: the commodities on the mall, searchable; the one picked is sent to the member of the
 * chat ("MEMBER_OPEN_ID") as a commodity message.
 */
public class SelectCommodityAct extends BaseActivity implements LceView<ResultModel> {
    @BindView(R.id.edit_add_search)
    EditText edit_add_search;
    @BindView(R.id.img_add_delete)
    ImageView img_add_delete;
    @BindView(R.id.img_add_code)
    ImageView img_add_code;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    @BindView(R.id.title_back_button)
    Button title_back_button;
    @BindView(R.id.member_guids_container_layout)
    NewLineLayoutView member_guids_container_layout;
    @BindView(R.id.list_add_result)
    PullToRefreshListView mListView;
    @BindView(R.id.text_messge)
    TextView text_messge;
    @BindView(R.id.text_messge1)
    TextView text_messge1;

    @Inject
    WareHouseSearchPresenter3 selectCommodityPresenter;

    private String mOpenId;
    private String mKeyword = "";
    private int mRequestedPage;
    private int mLoadedPage;
    private WareHouseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        SelectCommodityDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build().inject(this);
        selectCommodityPresenter.attachView(this);
        mOpenId = getIntent().getStringExtra("MEMBER_OPEN_ID");
        ((TextView) findViewById(R.id.title_textView)).setText("选择商品");
        title_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_messge.setText("没有找到商品");
        mAdapter = new WareHouseAdapter(this, MallFragment.ACTIVITY_NAME);
        ListView listView = mListView.getRefreshableView();
        listView.setAdapter(mAdapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mListView.onRefreshComplete2();
            }
        });
        mListView.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(2);
            }
        }, 20);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int pos = position - 1;
                if (pos < 0 || pos >= mAdapter.getCount()) return;
                send((WareHouseModel) mAdapter.getItem(pos));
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
                img_add_delete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        edit_add_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (ListenerHelper.isEditorEnter(v, actionId, event)) {
                    search(edit_add_search.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        img_add_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_add_search.setText("");
                search("");
            }
        });
        img_add_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyBoard();
                ScanMemberCodeActivity.openScan(SelectCommodityAct.this, new ScanResultCallBack() {
                    @Override
                    public void onScanResult(BarcodeFormat type, String result, Activity act) {
                        if (TextUtils.isEmpty(result)) return;
                        String code = CodeTrimHelper.truncateCode(result);
                        edit_add_search.setText(code);
                        search(code);
                    }
                });
            }
        });
        load(0);
    }

    @Override
    protected void onDestroy() {
        selectCommodityPresenter.detachView();
        super.onDestroy();
    }

    private void load(int page) {
        mRequestedPage = page;
        selectCommodityPresenter.loadSearchResults(page, mKeyword, 0);
    }

    private void search(String keyword) {
        mKeyword = keyword;
        mAdapter.setSearchInputText(keyword);
        load(0);
    }

    /**
     * Sends the commodity to the member of the chat, as the chat's commodity message reads it.
     */
    private void send(WareHouseModel model) {
        IMessageService messageService = new MessageModule().getServiceInterface();
        if (messageService != null && !TextUtils.isEmpty(mOpenId)) {
            messageService.sendP2PCommodityMessage(mOpenId, JsonUtils.parserObjectToGson(model));
        }
        finish();
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        mListView.onRefreshComplete2();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showContent(ResultModel model) {
        mLoadedPage = mRequestedPage <= 1 ? 1 : mLoadedPage + 1;
        mListView.onRefreshComplete(mLoadedPage >= model.getSumPage());
        if (mRequestedPage <= 1) {
            mAdapter.setProducts(model.getData());
        } else {
            mAdapter.addProducts(model.getData());
        }
        text_messge.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmpty() {
        text_messge.setVisibility(View.VISIBLE);
    }
}
