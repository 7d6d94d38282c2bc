/*
 * Lists mall commodities page by page through the search presenter. The picked commodity is sent
 * as JSON to the chat member whose open id came in the intent, and then the screen closes. load
 * and onPick override the base pick screen's hooks. showContent hands each page back to that
 * screen, with flags for whether to replace the list and whether the last page is in.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.di.component.SelectCommodityDaggerComponent;
import com.jalvito.commoditymanage.fragment.MallFragment;
import com.jalvito.commoditymanage.presenter.WareHouseSearchPresenter3;
import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mvp2.LceView;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.tools.util.JsonUtils;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 选择商品: the commodities on the mall, searchable; the one picked is sent to the member of the
 * chat ("MEMBER_OPEN_ID") as a commodity message.
 */
public class SelectCommodityAct extends CommodityPickActivity implements LceView<ResultModel> {
    @BindView(R.id.title_back_button)
    Button title_back_button;

    @Inject
    WareHouseSearchPresenter3 selectCommodityPresenter;

    /**
     * Open id of the chat member, from the MEMBER_OPEN_ID extra. It may be null or empty, and then
     * nothing is sent.
     */
    private String mOpenId;
    /**
     * The page asked for last. A value of 1 or less means a fresh search.
     */
    private int mRequestedPage;
    /**
     * Counts the pages received since the last fresh search, to tell when the last page is in.
     */
    private int mLoadedPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        ButterKnife.bind(this);
        SelectCommodityDaggerComponent.builder().setModule(new ActivityModule(this)).setAppComponent(getApplicationComponent()).build().inject(this);
        selectCommodityPresenter.attachView(this);
        mOpenId = getIntent().getStringExtra("MEMBER_OPEN_ID");
        // this screen's binding wires no clicks
        img_add_delete.setOnClickListener(this);
        img_add_code.setOnClickListener(this);
        initView("没有找到商品", MallFragment.ACTIVITY_NAME);
    }

    @Override
    protected void onDestroy() {
        selectCommodityPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void load(int page) {
        mRequestedPage = page;
        // The base screen's current keyword goes with the page, and the answer comes back through
        // showContent.
        selectCommodityPresenter.loadSearchResults(page, mKeyword, 0);
    }

    /**
     * Sends the commodity to the member of the chat, as the chat's commodity message reads it.
     */
    @Override
    protected void onPick(WareHouseModel model) {
        IMessageService messageService = new MessageModule().getServiceInterface();
        // Nothing is sent when the message service is missing or the open id is empty. The screen
        // closes either way.
        if (messageService != null && !TextUtils.isEmpty(mOpenId)) {
            messageService.sendP2PCommodityMessage(mOpenId, JsonUtils.parserObjectToGson(model));
        }
        finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void showContent(ResultModel model) {
        // Take sumPage 3: asking for page 1 sets mLoadedPage to 1 and replaces the list. Pages 2
        // and 3 then raise it to 3, which reaches sumPage and marks the end. It grows by one per
        // answer, whatever page number was asked for.
        mLoadedPage = mRequestedPage <= 1 ? 1 : mLoadedPage + 1;
        showProducts(model.getData(), mRequestedPage <= 1, mLoadedPage >= model.getSumPage());
    }
}
