/*
 * Lets the user add or edit a commodity in a ListView, with a header holding the commodity fields
 * and an adapter holding its SKU rows, both filled from the bean passed in the fragment arguments.
 * Each edit, keyboard hide and data load rebuilds a save body from the header and adapter. The
 * presenter validates that body, and the result enables or disables the title bar's right button.
 * Pressing the button rebuilds the body and asks the presenter to save it. The presenter answers
 * through the View callbacks, which toast, set RESULT_OK, post update events and close the
 * activity.
 */
package com.jalvito.commoditymanage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.activity.CommodityDetailActivity;
import com.jalvito.commoditymanage.activity.view.CommodityDetailHeader;
import com.jalvito.commoditymanage.adapter.CommodityDetailAdapter;
import com.jalvito.commoditymanage.contract.CommodityDetailEditFragmentContract;
import com.jalvito.commoditymanage.data.model.InheritModel;
import com.jalvito.commoditymanage.data.model.paramsmodel.CommodityPramas;
import com.jalvito.commoditymanage.di.component.CommodityDetailComponent;
import com.jalvito.commoditymanage.interfaces.MyTextWatcher;
import com.jalvito.commoditymanage.presenter.CommodityDetailEditPresenter;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.CommoditySaveBody;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.commonreslib.dialog.AlertDialog;
import com.jalvito.commonreslib.dialog.CostomToast;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.TitleBarBuilder;
import com.jalvito.data.model.ResultModel;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 仓库 商城 积分商城  的商品  编辑 添加商品
 */
@NBSInstrumented
public class CommodityDetailEditFragment extends BaseFragment implements CommodityDetailEditFragmentContract.View<ResultModel> {

    @BindView(R.id.listview)
    ListView listview;

    private Unbinder unbinder;

    @Inject
    CommodityDetailEditPresenter presenter;

    private InheritModel mInheritModel;
    private String mProductId;
    private String mProductNum;
    /**
     * Last SKU stock list handed in through setErpStock.
     */
    private List<SkuModel> erpStock;
    /**
     * Chooses the button text, the body type and the save path; switching on a null value throws,
     * so the "purpose" argument must be present.
     */
    private CommodityCommon.PurposeType mPurposeType;
    private CommodityDetailHeader mCommodityDetailHeader;
    private CommodityDetailAdapter mCommodityDetailAdapter;
    /**
     * Gate for validation and saving: while null, checkInputValue and saveProduct do nothing.
     */
    private Commoditybean mCommoditybean;
    /**
     * Built on the first stock error and reused for later ones.
     */
    private AlertDialog mAlertDialog;

    /**
     * One watcher is shared by the header and the adapter, so an edit in either place revalidates
     * the whole form.
     */
    private MyTextWatcher mMyTextWatcher = new MyTextWatcher() {
        @Override
        public void onTextChanged() {
            checkInputValue();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView; if presenter stays null, validation and saving are
        // skipped rather than failing.
        getComponent(CommodityDetailComponent.class).inject(this);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root.
        View view = inflater.inflate(R.layout.commodity_detail_fragment, null);
        // The Unbinder is kept so onDestroyView can clear the bound listview.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes arguments were set; a missing bundle throws here, and the "purpose" and
        // "data_key" entries must hold the cast types.
        Bundle bundle = getArguments();
        mProductId = bundle.getString("productId");
        mProductNum = bundle.getString("productNum");
        mPurposeType = (CommodityCommon.PurposeType) bundle.getSerializable("purpose");
        mCommoditybean = (Commoditybean) bundle.getSerializable("data_key");
        mInheritModel = (InheritModel) bundle.getSerializable("data_key2");
        // initView runs only after the fields are read, because it switches on mPurposeType and
        // loads mCommoditybean.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeKeyBoard();
        if (presenter != null) {
            // The presenter is detached here, in onDestroy, after being attached in onCreate.
            presenter.detachView();
        }
    }

    /**
     * The right button defaults to the mall_up_text label, and the three listed purposes relabel
     * it ok_text. It starts disabled and is enabled only when checkInputValue finds the data
     * valid.
     */
    private void initView() {
        String rightTitle = getString(R.string.mall_up_text);
        switch (mPurposeType) {
            case ShopWareHouseAdd:
            case MallEdit:
            case IntegralMallEdit:
                rightTitle = getString(R.string.ok_text);
                break;
            default:
                break;
        }
        TitleBarBuilder.create(getActivity())
                .setRightButtonText(rightTitle)
                .setRightButtonOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        saveProduct();
                        NBSEventTraceEngine.onClickEventExit();
                    }
                }).setRightButtonEnabled(false);
        // The unify-stock callback pushes the header's value into every adapter row. The ERP click
        // starts the refresh animation and asks the host activity for stock, so the host must be a
        // CommodityDetailActivity; setErpStock stops the animation.
        mCommodityDetailHeader = CommodityDetailHeader.create(getContext());
        mCommodityDetailHeader.setEdit(true).
                setOriginType(mPurposeType).
                setUnifyStockListence(new CommodityDetailHeader.UnifyStockListence() {
                    @Override
                    public void onUnifyStock(int unifyStock) {
                        if (mCommodityDetailAdapter != null) {
                            mCommodityDetailAdapter.setUnifyStock(unifyStock);
                        }
                    }
                }).setERPNumClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                mCommodityDetailHeader.startShuaxinAnimation();
                ((CommodityDetailActivity) getActivity()).getErpStock(false);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        mCommodityDetailHeader.setEditValueChangeListence(mMyTextWatcher);
        // The header is added before setAdapter, which older ListView versions require.
        listview.addHeaderView(mCommodityDetailHeader);
        mCommodityDetailAdapter = new CommodityDetailAdapter(getContext());
        mCommodityDetailAdapter.setEdit(true);
        mCommodityDetailAdapter.setPurposeType(mPurposeType);
        mCommodityDetailAdapter.setEditValueChangeListence(mMyTextWatcher);
        listview.setAdapter(mCommodityDetailAdapter);
        // The header and adapter must exist before this call, since setSData fills both and then
        // validates.
        setSData(mCommoditybean);
    }

    /**
     * Builds the same body that saveProduct would send and enables the button from the presenter's
     * verdict. The integral purposes use CommodityPramas, and every other purpose uses
     * CommoditySaveBody. A JSONException only affects the formatted log.
     */
    private void checkInputValue() {
        if (presenter != null && mCommoditybean != null) {
            switch (mPurposeType) {
                case IntegralMallAdd:
                case IntegralMallEdit:
                    CommodityPramas pramas = new CommodityPramas();
                    pramas.setData(mCommodityDetailHeader.getCommoditybean());
                    pramas.setSKUs(mCommodityDetailAdapter.getSKUs());
                    LogUtils.i("", "-->" + JsonUtils.parserObjectToGson(pramas));
                    try {
                        LogUtils.logFormatJSONObject("", NBSJSONObjectInstrumentation.init(JsonUtils.parserObjectToGson(pramas)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The integral body is validated with deliveryType fixed to 1.
                    pramas.deliveryType = 1;
                    boolean isSuc = presenter.validateIntegralSave(mPurposeType, pramas);
                    TitleBarBuilder.create(getActivity()).setRightButtonEnabled(isSuc);
                    break;
                default:
                    CommoditySaveBody commoditySaveBody = new CommoditySaveBody();
                    commoditySaveBody.setData(mCommodityDetailHeader.getCommoditybean());
                    commoditySaveBody.setSKUs(mCommodityDetailAdapter.getSKUs());
                    LogUtils.i("", "-->" + JsonUtils.parserObjectToGson(commoditySaveBody));
                    try {
                        LogUtils.logFormatJSONObject("", NBSJSONObjectInstrumentation.init(JsonUtils.parserObjectToGson(commoditySaveBody)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    boolean isS = presenter.validateSave(mPurposeType, commoditySaveBody);
                    TitleBarBuilder.create(getActivity()).setRightButtonEnabled(isS);
                    break;
            }
        }
    }

    /**
     * Replaces the current data. A null bean is stored, which stops validation and saving, but the
     * header and adapter keep their old content.
     */
    public void setSData(Commoditybean commoditybean) {
        mCommoditybean = commoditybean;
        if (mCommoditybean != null) {
            mCommodityDetailAdapter.setProductType(mCommoditybean.productType);
            mCommodityDetailAdapter.setSKUs(mCommoditybean.skuList);
            mCommodityDetailHeader.setData(mCommoditybean);
            checkInputValue();
        }
    }

    /**
     * 添加 保存 完成 三个按钮的逻辑都是在这里
     */
    private void saveProduct() {
        // Only the integral path sets srcRefKeyId, for example storeId 12 becomes "12". Neither
        // path enables or disables the button; that stays with checkInputValue.
        if (presenter != null && mCommoditybean != null) {
            switch (mPurposeType) {
                case IntegralMallAdd:
                case IntegralMallEdit:
                    CommodityPramas pramas = new CommodityPramas();
                    pramas.srcRefKeyId = "" + mCommoditybean.storeId;
                    pramas.setData(mCommodityDetailHeader.getCommoditybean());
                    pramas.setSKUs(mCommodityDetailAdapter.getSKUs());
                    LogUtils.i("", "-->" + JsonUtils.parserObjectToGson(pramas));
                    try {
                        LogUtils.logFormatJSONObject("", NBSJSONObjectInstrumentation.init(JsonUtils.parserObjectToGson(pramas)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    presenter.saveIntegral(mPurposeType, pramas);
                    break;
                default:
                    final CommoditySaveBody body = new CommoditySaveBody();
                    body.setData(mCommodityDetailHeader.getCommoditybean());
                    body.setSKUs(mCommodityDetailAdapter.getSKUs());
                    // When the header data gives no product id (0), the bean's productId is used
                    // instead, so edits keep their target.
                    if (body.prodId == 0) {
                        body.prodId = mCommoditybean.productId;
                    }
                    LogUtils.i("", "-->" + JsonUtils.parserObjectToGson(body));
                    try {
                        LogUtils.logFormatJSONObject("", NBSJSONObjectInstrumentation.init(JsonUtils.parserObjectToGson(body)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // A failed price check does not block saving: the warning's OK button
                    // dismisses the dialog and saves the same captured body, while Cancel saves
                    // nothing.
                    boolean isOK = presenter.checkMallPrice(mPurposeType, body);

                    if (isOK) {
                        presenter.save(mPurposeType, body);
                    } else {
                        AlertDialog.create(getContext())
                                .setTitleText(getString(R.string.warning))
                                .setContentText(R.string.commodity_saleprice_warnin_textg)
                                .setCancelButton(R.string.cancel)
                                .setOkButton(R.string.ok_text, new AlertDialog.AlertDialogClick() {
                                    @Override
                                    public void onClick(AlertDialog dialog) {
                                        dialog.dismiss();
                                        presenter.save(mPurposeType, body);
                                    }
                                })
                                .show();
                    }
                    break;
            }
        }
    }

    @Override
    public void showContent(ResultModel data) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showStockError() {
        // The dialog is created lazily so repeated stock errors reuse one instance.
        if (mAlertDialog == null) {
            mAlertDialog = AlertDialog.create(getContext())
                    .setTitleText(R.string.ware_house_erp_out_text)
                    .setContentText(R.string.ware_house_erp_out_text2)
                    .setCancelButton(R.string.i_know);
        }
        mAlertDialog.show();
    }

    @Override
    public void onProductToWareHouseAdd() {
        // Each success callback shows its own toast text and then shares the same exit path.
        finish("已添加到仓库");
    }

    @Override
    public void onProductToMallAdd() {
        finish("已上架微商城");
    }

    @Override
    public void onProductToIntegralMallAdd() {
        finish("已上架积分商城");
    }

    @Override
    public void onMallUp() {
        finish("已上架");
    }

    @Override
    public void onMallEdit() {
        finish("已保存");
    }

    /**
     * Steps run in this order: toast, set RESULT_OK, post UpdateSuccess tagged with the activity
     * name, post ResumeChange, then close the activity. getActivity must still be non-null.
     */
    private void finish(String str) {
        CostomToast.create(getContext()).setMessage(str).show();
        getActivity().setResult(Activity.RESULT_OK);
        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(CommodityDetailActivity.ACTIVITY_NAME));
        EventBus.getDefault().post(BaseEvents.CommonEvent.ResumeChange.setObject("成功"));
        getActivity().finish();
    }

    /**
     * A null list leaves the adapter's stock unchanged, but the refresh animation is stopped in
     * either case.
     */
    public void setErpStock(List<SkuModel> s) {
        this.erpStock = s;
        if (erpStock != null) {
            mCommodityDetailAdapter.updateErpStock(erpStock);
        }
        mCommodityDetailHeader.stopShuaxinAnimation();
    }

    @Override
    protected void onKeyboardHidden() {
        super.onKeyboardHidden();
        // Revalidates when the keyboard closes, catching edits the watcher may not have reported.
        checkInputValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound listview; unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }
}
