/*
 * Loads the integral mall detail through CommodityIntegralActivity.load, fills a header above a
 * list of sku rows, and on 保存 writes the entered points and extra fee back into the model before
 * sending it. save() does nothing until show() has stored the model. The sku rows come from
 * CommodityIntegralActivity.skus and are edited in CommitCommodityAdapter. save() reads them back
 * with adapter.getList(), fills blank per-row points and fees from the commodity values, and hands
 * model and rows to CommodityIntegralActivity.pramas and save. A commodity without skus sends an
 * empty row list and its single on-sale quantity instead.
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
import com.jalvito.commoditymanage.adapter.CommitCommodityAdapter;
import com.jalvito.commoditymanage.data.model.CommodityDetailModel;
import com.jalvito.commoditymanage.data.model.paramsmodel.CommodityPramas;
import com.jalvito.commondatalib.model.commodity.paramsmodel.MeComSkuParamsModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 积分商品兑换价: the commodity whose product id is the extra "prodId", as the integral mall has it
 * or, not yet there, as the warehouse has it (PointShopApi.getPointShopProdDetail): the points
 * and the cash added of the commodity and of each size and colour, and the quantity put up;
 * 保存 puts it up or saves it (PointShopApi.editPointShopProd). Nothing in the app opens it.
 */
public class CommitCommodityIntegralActivity extends BaseActivity {
    @BindView(R.id.mListView)
    NoScrollListView mListView;
    @BindView(R.id.include_back_button)
    Button include_back_button;
    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.include_save_button)
    Button include_save_button;

    /**
     * Views of the list header, set in onCreate; show() and save() read and write the form through
     * it.
     */
    private HeadViewHolder head;
    private CommitCommodityAdapter adapter;
    /**
     * The loaded detail, null until the load callback calls show(); save() also writes the entered
     * values into it before building the body.
     */
    private CommodityDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_integral);
        ButterKnife.bind(this);
        include_title_textView.setText("积分兑换");
        include_save_button.setText("保存");
        // Inflated with the list as parent but not attached, since addHeaderView attaches it.
        View header = LayoutInflater.from(this).inflate(R.layout.head_commit_commodity_integral, mListView, false);
        head = new HeadViewHolder(header);
        mListView.addHeaderView(header);
        adapter = new CommitCommodityAdapter(this, 2);
        mListView.setAdapter(adapter);
        include_save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // The load is asynchronous, so until the callback arrives the 保存 button does nothing. A
        // failed load shows only a toast and leaves the form empty.
        CommodityIntegralActivity.load(this, getIntent().getStringExtra("prodId"), new CommodityIntegralActivity.Loaded() {
            @Override
            public void onLoaded(CommodityDetailModel detail) {
                show(detail);
            }
        });
    }

    private void show(CommodityDetailModel detail) {
        model = detail;
        // The stored image path is turned into an http URL; the default commodity drawable is
        // shown until it loads or if it fails.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.productImg), head.imgCommPic, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
        head.textCommName.setText(model.prodName);
        head.textCommProductNum.setText("款号：" + (model.productNum == null ? "" : model.productNum));
        // %.2f keeps two decimals, e.g. a tag price of 199.5 shows as 吊牌价：¥199.50.
        head.textCommStdPrice.setText(String.format("吊牌价：¥%.2f", model.stdPrice));
        // The delivery field is fixed text and cannot be edited; pramas always sends deliveryType
        // 1 to match it.
        head.editIsDistribution.setText(R.string.integralmall_delevery_text);
        head.editIsDistribution.setEnabled(false);
        // Blank points or fee leave the field empty instead of showing null.
        head.editIntegralPrice.setText(TextUtils.isEmpty(model.exchangePoint) ? "" : model.exchangePoint);
        head.editExtraFee.setText(TextUtils.isEmpty(model.exchangeExtVal1) ? "" : model.exchangeExtVal1);
        List<MeComSkuParamsModel> rows = CommodityIntegralActivity.skus(model);
        boolean noSku = CommodityIntegralActivity.noSku(model);
        // Sums each sku's disStock and ERP stock, e.g. two skus with disStock 3 and 5 and erpStock
        // "10" and "4" give 库存：8 and ERP库存：14.
        int stock = 0, erp = 0;
        for (MeComSkuParamsModel row : rows) {
            stock += row.disStock;
            erp += StringUtils.getInt(row.erpStock);
        }
        // Without skus the list sum is replaced by noSkuStock, so the header and the no-sku stock
        // row show the same figure.
        if (noSku) {
            stock = StringUtils.getInt(model.noSkuStock);
        }
        head.textCommStock.setText("库存：" + stock);
        head.tvErpStock.setText("ERP库存：" + erp);
        head.tvErpStock.setVisibility(noSku ? View.GONE : View.VISIBLE);
        head.tvNoSpec.setVisibility(noSku ? View.VISIBLE : View.GONE);
        head.llColorSize.setVisibility(noSku ? View.GONE : View.VISIBLE);
        // These three rows are for a commodity without skus only: its stock, the divider and the
        // on-sale quantity input.
        for (View view : new View[]{head.llNoskuStock, head.dividerNoskuStock, head.llOnsaleNum}) {
            view.setVisibility(noSku ? View.VISIBLE : View.GONE);
        }
        head.tvNoskuStock.setText("" + stock);
        head.etOnsaleNum.setText(TextUtils.isEmpty(model.qty) ? "" : model.qty);
        // save() reads the rows back from the adapter, so the edits made in the list are what get
        // sent.
        adapter.setList(rows);
    }

    /**
     * Each failed check shows a toast and sends nothing. Values that pass are written into model
     * before pramas reads them.
     */
    private void save() {
        if (model == null) {
            return;
        }
        closeKeyBoard();
        int points = StringUtils.getInt(head.editIntegralPrice.getText().toString().trim());
        // Blank or zero points stop the save; points are read as a whole number.
        if (points <= 0) {
            ToastUtils.showToast("请输入兑换积分");
            return;
        }
        model.exchangePoint = "" + points;
        // The fee is stored as the text of the float get2Float reads, which pramas later compares
        // with zero for each row's exchangeType.
        model.exchangeExtVal1 = "" + StringUtils.get2Float(head.editExtraFee.getText().toString().trim());
        List<MeComSkuParamsModel> rows = adapter.getList();
        if (CommodityIntegralActivity.noSku(model)) {
            int qty = StringUtils.getInt(head.etOnsaleNum.getText().toString().trim());
            // The on-sale quantity may not exceed noSkuStock, e.g. 12 against a stock of 10 stops
            // the save, while 10 passes.
            if (qty > StringUtils.getInt(model.noSkuStock)) {
                ToastUtils.showToast("上架数量不能大于库存");
                return;
            }
            model.qty = "" + qty;
            // An empty row list is what makes pramas send the commodity as one without skus, using
            // model.qty.
            rows = new ArrayList<>();
        } else {
            for (MeComSkuParamsModel row : rows) {
                // Rows left blank take the commodity-level points and fee just set, so each sku is
                // sent with a price.
                if (TextUtils.isEmpty(row.exchangePoint)) {
                    row.exchangePoint = model.exchangePoint;
                }
                if (TextUtils.isEmpty(row.exchangeExtval1)) {
                    row.exchangeExtval1 = model.exchangeExtVal1;
                }
            }
        }
        CommodityPramas pramas = CommodityIntegralActivity.pramas(model, rows);
        CommodityIntegralActivity.save(this, pramas);
    }

    /**
     * Binds the header's views by id through ButterKnife; it must be given the inflated header
     * view, not the activity.
     */
    class HeadViewHolder {
        @BindView(R.id.img_comm_pic)
        ImageView imgCommPic;
        @BindView(R.id.text_comm_name)
        TextView textCommName;
        @BindView(R.id.text_comm_productNum)
        TextView textCommProductNum;
        @BindView(R.id.text_comm_stdPrice)
        TextView textCommStdPrice;
        @BindView(R.id.text_comm_stock)
        TextView textCommStock;
        @BindView(R.id.edit_is_distribution)
        EditText editIsDistribution;
        @BindView(R.id.edit_integral_price)
        EditText editIntegralPrice;
        @BindView(R.id.ll_integral_price)
        LinearLayout llIntegralPrice;
        @BindView(R.id.edit_extra_fee)
        EditText editExtraFee;
        @BindView(R.id.ll_extra_fee)
        LinearLayout llExtraFee;
        @BindView(R.id.view_divider_price)
        View viewDividerPrice;
        @BindView(R.id.et_onsale_num)
        EditText etOnsaleNum;
        @BindView(R.id.ll_onsale_num)
        LinearLayout llOnsaleNum;
        @BindView(R.id.divider_nosku_stock)
        View dividerNoskuStock;
        @BindView(R.id.tv_nosku_stock)
        TextView tvNoskuStock;
        @BindView(R.id.ll_nosku_stock)
        LinearLayout llNoskuStock;
        @BindView(R.id.divider_extra_fee)
        View dividerExtraFee;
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
