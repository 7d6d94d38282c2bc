/*
 * Runs its own screen and also holds static helpers that CommitCommodityIntegralActivity reuses.
 * load fetches the detail behind a loading indicator, skus turns the sku list into editable rows,
 * noSku decides the no-size case, pramas builds the save body, and save sends it as JSON and
 * closes the calling screen on success. The screen's own flow is onCreate, then load, then show,
 * which fills the header and hands the rows to CommodityEditAdapter. save then checks the
 * quantities and calls pramas and the static save. A commodity without skus is edited through one
 * quantity field and sent with an empty row list; otherwise the header shows the rows' total
 * quantity, read-only.
 */
package com.jalvito.commoditymanage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.adapter.CommodityEditAdapter;
import com.jalvito.commoditymanage.data.model.CommodityDetailModel;
import com.jalvito.commoditymanage.data.model.paramsmodel.CommodityPramas;
import com.jalvito.commoditymanage.data.service.MallService;
import com.jalvito.commoditymanage.data.service.points.PointShopApi;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 积分商品库存: the commodity of the integral mall whose product id is the extra "prodId"
 * (PointShopApi.getPointShopProdDetail), with the quantity put up of each size and colour beside
 * its ERP stock (or one quantity for a commodity without sizes); 保存 saves them
 * (PointShopApi.editPointShopProd). Nothing in the app opens it.
 */
public class CommodityIntegralActivity extends BaseActivity {
    @BindView(R.id.mListView)
    NoScrollListView mListView;
    @BindView(R.id.include_back_button)
    Button include_back_button;
    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.include_save_button)
    Button include_save_button;

    private HeadViewHolder head;
    private CommodityEditAdapter adapter;
    /**
     * Null until the load succeeds; save() ignores taps until then.
     */
    private CommodityDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_integral);
        ButterKnife.bind(this);
        include_title_textView.setText("积分商品");
        include_save_button.setText("保存");
        View header = LayoutInflater.from(this).inflate(R.layout.head_commodity_integral, mListView, false);
        head = new HeadViewHolder(header);
        mListView.addHeaderView(header);
        adapter = new CommodityEditAdapter(this, 2);
        // Rows are edited as the brand product type, the same type that pramas sends for a
        // commodity with skus.
        adapter.setProductType(MallService.PRODUCT_TYPE_BRAND);
        mListView.setAdapter(adapter);
        include_save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        load(this, getIntent().getStringExtra("prodId"), new Loaded() {
            @Override
            public void onLoaded(CommodityDetailModel detail) {
                show(detail);
            }
        });
    }

    /**
     * Called only when the request succeeds with an object; failures end in a toast and never call
     * it.
     */
    interface Loaded {
        void onLoaded(CommodityDetailModel detail);
    }

    /** The commodity's detail on the integral mall, or the toast of why there is none. */
    static void load(BaseActivity activity, String prodId, final Loaded loaded) {
        // Both callback paths dismiss the loading indicator shown here.
        activity.showLoading();
        final BaseActivity host = activity;
        PointShopApi.getPointShopProdDetail(prodId, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                host.dismissLoading();
                if (result.isSuccess() && result.getObj() != null) {
                    // The result object is cast straight to CommodityDetailModel.
                    loaded.onLoaded((CommodityDetailModel) result.getObj());
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                host.dismissLoading();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /** One row per size and colour, with the integral mall's quantity and prices of each. */
    static List<MeComSkuParamsModel> skus(CommodityDetailModel model) {
        List<MeComSkuParamsModel> rows = new ArrayList<>();
        // A null skuList gives an empty list, and noSku then treats the commodity as having no
        // sizes.
        if (model.skuList != null) {
            for (SkuModel sku : model.skuList) {
                MeComSkuParamsModel row = new MeComSkuParamsModel();
                row.skuId = "" + sku.skuId;
                row.colour = sku.getAttrColor();
                row.size = sku.getAttrSize();
                row.qty = "" + sku.getQty();
                // stock and erpStock both carry the ERP stock; disStock is kept as a number for
                // the stock sums.
                row.stock = "" + sku.getErpStock();
                row.erpStock = "" + sku.getErpStock();
                row.disStock = sku.getDisStock();
                // A sku price of zero or less falls back to the commodity's, e.g. sku points 0
                // with commodity points "500" give "500", while sku points 300 give "300".
                row.exchangePoint = sku.exchangePoint > 0 ? "" + sku.exchangePoint : model.exchangePoint;
                row.exchangeExtval1 = sku.exchangeExtval1 > 0 ? "" + sku.exchangeExtval1 : model.exchangeExtVal1;
                rows.add(row);
            }
        }
        return rows;
    }

    static boolean noSku(CommodityDetailModel model) {
        // True whenever the flag is set, even if skus exist, so a flagged commodity with skus is
        // edited and saved as one without them.
        return model.isNoSku || model.skuList == null || model.skuList.isEmpty();
    }

    /** The save body of the commodity, with the defaults the integral mall's form sends. */
    static CommodityPramas pramas(CommodityDetailModel model, List<MeComSkuParamsModel> rows) {
        CommodityPramas pramas = new CommodityPramas();
        // prodLineId is left unset when it is zero or less.
        if (model.prodLineId > 0) {
            pramas.prodLineId = "" + model.prodLineId;
        }
        pramas.prodId = "" + model.prodId;
        pramas.lowExchangePoint = model.exchangePoint;
        pramas.lowExchangeExtVal1 = model.exchangeExtVal1;
        pramas.deliveryType = 1;
        // A personMax of zero or less is sent as 9999.
        pramas.personMax = model.personMax > 0 ? "" + model.personMax : "9999";
        // Blank start or end times are replaced by fixed defaults, so both times are always sent.
        pramas.startTime = TextUtils.isEmpty(model.startTime) ? "2016-01-01 00:00:00" : model.startTime;
        pramas.endTime = TextUtils.isEmpty(model.endTime) ? "3000-01-01 00:00:00" : model.endTime;
        // Read from the logged-in user's info, so a user must be loaded before a save.
        pramas.prodSrcDid = "" + UserInfo.getUserInfo().sysShId;
        // An empty row list selects the customer product type and sends only noQty; otherwise the
        // brand type is sent with every row and a total quantity.
        if (rows.isEmpty()) {
            pramas.prodType = "" + MallService.PRODUCT_TYPE_CUSTOMER;
            pramas.noQty = model.qty;
        } else {
            pramas.prodType = "" + MallService.PRODUCT_TYPE_BRAND;
            for (MeComSkuParamsModel row : rows) {
                // exchangeType is 1 when the row's extra fee is zero or less, and 2 otherwise,
                // e.g. a fee of "5" gives 2.
                row.exchangeType = StringUtils.get2Float(row.exchangeExtval1) <= 0 ? "1" : "2";
            }
            pramas.pointShopSkuDtoList = rows;
            pramas.totalQty = "" + pramas.getTotalQty();
        }
        return pramas;
    }

    /** Sends the save body; a saved commodity closes the screen. */
    static void save(final BaseActivity activity, CommodityPramas pramas) {
        activity.showLoading();
        // The body is sent as a JSON string. The activity passed in is the one finished on
        // success, whichever screen called.
        PointShopApi.editPointShopProd(JsonUtils.parserObjectToGson(pramas), new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                activity.dismissLoading();
                if (result.isSuccess()) {
                    ToastUtils.showToast("保存成功");
                    activity.finish();
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                activity.dismissLoading();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    private void show(CommodityDetailModel detail) {
        model = detail;
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.productImg), head.imgCommPic, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
        head.textCommName.setText(model.prodName);
        head.textCommProductNum.setText("款号：" + (model.productNum == null ? "" : model.productNum));
        // %.2f keeps two decimals, e.g. 88 shows as 吊牌价：¥88.00.
        head.textCommStdPrice.setText(String.format("吊牌价：¥%.2f", model.stdPrice));
        List<MeComSkuParamsModel> rows = skus(model);
        boolean noSku = noSku(model);
        int erp = 0;
        // Only the ERP total is shown, e.g. rows with erpStock "10" and "4" give ERP库存：14.
        for (MeComSkuParamsModel row : rows) {
            erp += StringUtils.getInt(row.erpStock);
        }
        head.tvErpStock.setText("ERP库存：" + erp);
        head.tvErpStock.setVisibility(noSku ? View.GONE : View.VISIBLE);
        head.tvNoSpec.setVisibility(noSku ? View.VISIBLE : View.GONE);
        head.llColorSize.setVisibility(noSku ? View.GONE : View.VISIBLE);
        head.llNoskuStock.setVisibility(noSku ? View.VISIBLE : View.GONE);
        // A blank noSkuStock shows 0.
        head.tvNoskuStock.setText(TextUtils.isEmpty(model.noSkuStock) ? "0" : model.noSkuStock);
        // Without skus the field holds the editable on-sale quantity. With skus it shows the sum
        // of the rows' qty (e.g. 2 and 3 give 5) and is locked, so quantities are changed row by
        // row.
        head.editIsImport2.setText(noSku ? (TextUtils.isEmpty(model.qty) ? "" : model.qty) : "" + total(rows));
        head.editIsImport2.setEnabled(noSku);
        adapter.setList(rows);
    }

    /**
     * Adds each row's qty as read by StringUtils.getInt.
     */
    private static int total(List<MeComSkuParamsModel> rows) {
        int total = 0;
        for (MeComSkuParamsModel row : rows) {
            total += StringUtils.getInt(row.qty);
        }
        return total;
    }

    private void save() {
        if (model == null) {
            return;
        }
        closeKeyBoard();
        List<MeComSkuParamsModel> rows = adapter.getList();
        if (noSku(model)) {
            // The single quantity may not exceed noSkuStock, e.g. 12 against 10 stops the save.
            int qty = StringUtils.getInt(head.editIsImport2.getText().toString().trim());
            if (qty > StringUtils.getInt(model.noSkuStock)) {
                ToastUtils.showToast("上架数量不能大于库存");
                return;
            }
            model.qty = "" + qty;
            // An empty list makes pramas send the customer type with model.qty.
            rows = new ArrayList<>();
        }
        CommodityPramas pramas = pramas(model, rows);
        // A second check on the built body, made in both cases, before anything is sent.
        if (pramas.isOverDisStock()) {
            ToastUtils.showToast("上架数量不能大于库存");
            return;
        }
        // Calls the static save, which closes this screen once the server accepts the body.
        save(this, pramas);
    }

    class HeadViewHolder {
        @BindView(R.id.img_comm_pic)
        ImageView imgCommPic;
        @BindView(R.id.text_comm_name)
        TextView textCommName;
        @BindView(R.id.text_comm_productNum)
        TextView textCommProductNum;
        @BindView(R.id.text_comm_stdPrice)
        TextView textCommStdPrice;
        @BindView(R.id.edit_is_import2)
        EditText editIsImport2;
        @BindView(R.id.ll_is_import2)
        LinearLayout llIsImport2;
        @BindView(R.id.et_nosku_stock)
        TextView tvNoskuStock;
        @BindView(R.id.ll_nosku_stock)
        LinearLayout llNoskuStock;
        @BindView(R.id.tv_no_spec)
        TextView tvNoSpec;
        @BindView(R.id.tv_erp_stock)
        TextView tvErpStock;
        @BindView(R.id.ll_color_size)
        LinearLayout llColorSize;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
