/*
 * Builds a till order, submits it and hands off to the payment screen. Goods rows live in `goods`
 * and scanned barcodes in `codes`. Both lists are shared with ShopGoodsAdapter, whose add,
 * subtract, delete and spec buttons call back here with the row position taken from the view tag,
 * and every quantity or row change ends in updateTotal. Barcodes from the scanner or the manual
 * dialog go to the presenter, which answers through onScanCommodityInfo. Member lookups answer
 * through getMemberInfo or getEmptyMember. pay() checks the rows, builds a JSON body and calls the
 * presenter's create method for the current mode. The reply opens ConvertGoodsActivity or
 * WXPayScanActivity and closes this screen.
 */
package com.jalvito.onlinepos.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderInfoModel;
import com.jalvito.commondatalib.model.onlinepos.InsideOrderModel;
import com.jalvito.commondatalib.model.onlinepos.MemberInfoModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.adapter.ShopGoodsAdapter;
import com.jalvito.onlinepos.component.DaggerOnlinePosComponent;
import com.jalvito.onlinepos.contract.OnlinePosContract;
import com.jalvito.onlinepos.dialog.ListDialog;
import com.jalvito.onlinepos.presenter.OnlinePosPresenter;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.TipTextView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * 联机POS：收银单的商品（扫码或输入条码添加，改数量、单价或积分、规格、删除）、会员、导购、支付方式、备注，
 * 提交后生成小票（积分兑换、微信支付）或员工内购单，并进入收款。
 * extras：DATA_KEY1 第一件商品的条码，DATA_KEY2 该商品（Commoditybean），DATA_KEY3 "0"，
 * DATA_KEY4 支付方式（totalProduct 积分兑换、wxpayProduct 微信支付、insideOrder 员工内购），isFrom，number 会员手机号。
 */
public class OnlinePosActivity extends BaseActivity implements OnlinePosContract.View<ResultModel> {
    /**
     * MODES and MODE_NAMES are parallel arrays: a ListDialog position indexes both, and showMode
     * maps a mode back to its label by index. The mode string itself is sent as payType.
     */
    public static final String MODE_POINTS = "totalProduct";
    public static final String MODE_WXPAY = "wxpayProduct";
    public static final String MODE_INSIDE = "insideOrder";
    private static final String[] MODES = {MODE_POINTS, MODE_WXPAY, MODE_INSIDE};
    private static final String[] MODE_NAMES = {"积分兑换", "微信支付", "员工内购"};
    /**
     * Request codes that let onActivityResult tell the guide picker's reply from the scanner's.
     */
    private static final int CHOOSE_GUIDE = 0x201;
    private static final int SCAN_ADD = 0x202;

    CircleImageView ivHeader;
    TextView tvName;
    TextView tvDescribe;
    TextView tvRewrite;
    TextView tvClear;
    TextView tvNoone;
    TextView tvNoneName;
    TextView tvPayway;
    TextView tvAddGoods;
    TextView tvManualSearch;
    TextView tvRich;
    TextView includeTitleTextView;
    TextView tvTotal;
    TextView tvPay;
    LinearLayout llMember;
    LinearLayout llMemeberWidth;
    LinearLayout llGuide;
    LinearLayout llPayWay;
    LinearLayout llPay;
    LinearLayout llOrderWords;
    CircleImageView ivHeaderGuide;
    NoScrollListView listView;
    ScrollView svOnlinePos;
    TipTextView tvTips;
    Button includeBackButton;
    RelativeLayout rlTitle;
    RelativeLayout llActivityOnline;
    CheckBox checkBox;
    ImageView ivOrder;
    EditText etOrderWords;
    View view;
    FrameLayout progressContainer;

    @Inject
    OnlinePosPresenter onlinePosPresenter;

    /**
     * The order rows in display order. Positions taken from adapter view tags index this list
     * directly.
     */
    private final ArrayList<Commoditybean> goods = new ArrayList<>();
    /**
     * Every distinct non-empty barcode added to this order. skuOf uses it to find a row's SKU when
     * no spec label is set. Only the clear action empties it.
     */
    private final List<String> codes = new ArrayList<>();
    private ShopGoodsAdapter adapter;
    /**
     * One of MODES. It decides which column is summed, which key each line carries and which
     * create call pay() makes.
     */
    private String mode;
    private MemberInfoModel member;
    /**
     * Null until a guide is picked or taken from the member. While it is null, getMemberInfo may
     * fill in the member's own guide.
     */
    private String guideId;
    private String guideName;
    /**
     * True only while the adapter binds a row, so text that the adapter writes into the row's
     * fields does not trigger a recompute.
     */
    private boolean binding;
    /** 行里改了单价、积分或件数（适配器已记入该行）后重算合计；绑定行时的回填不算。 */
    private final TextWatcher typed = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!binding) {
                updateTotal();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_pos);
        ButterKnife.bind(this);
        DaggerOnlinePosComponent.builder().setApplicationComponent(getApplicationComponent()).build().inject(this);
        onlinePosPresenter.attachView(this);
        includeTitleTextView.setText("联机POS");
        checkBox.setVisibility(View.GONE);
        llOrderWords.setVisibility(View.GONE);
        // A missing DATA_KEY4 falls back to points-exchange mode.
        mode = getIntent().getStringExtra("DATA_KEY4");
        if (TextUtils.isEmpty(mode)) {
            mode = MODE_POINTS;
        }
        adapter = new ShopGoodsAdapter(this) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The flag wraps super.getView, which fills the row's EditTexts; the watcher skips
                // updateTotal during that fill.
                binding = true;
                View row = super.getView(position, convertView, parent);
                binding = false;
                // Recycled rows keep their EditTexts, so the watcher is removed before it is
                // added. This keeps exactly one `typed` per field; without the removal each rebind
                // would stack another listener.
                for (int id : new int[]{R.id.tv_goods_price, R.id.tv_goods_prices, R.id.tv_goods_number}) {
                    ((EditText) row.findViewById(id)).removeTextChangedListener(typed);
                    ((EditText) row.findViewById(id)).addTextChangedListener(typed);
                }
                return row;
            }
        };
        adapter.setData1(goods, codes);
        adapter.setOnAddNum(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's tag holds the row position, set by the adapter.
                changeNum((int) v.getTag(), 1);
            }
        });
        adapter.setOnSubNum(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum((int) v.getTag(), -1);
            }
        });
        adapter.setOnDetele(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int cast selects List.remove(int index) rather than remove(Object).
                goods.remove((int) v.getTag());
                adapter.notifyDataSetChanged();
                updateTotal();
            }
        });
        adapter.setOnChoose(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSku((int) v.getTag());
            }
        });
        listView.setAdapter(adapter);
        // Sends the mode to the adapter and sets the pay-way label before the first item is added.
        showMode();
        Commoditybean first = (Commoditybean) getIntent().getSerializableExtra("DATA_KEY2");
        if (first != null) {
            // The caller may pass the first item and its barcode. It goes through the same
            // merge-or-add path as a scan.
            addGoods(getIntent().getStringExtra("DATA_KEY1"), first);
        }
        showMember();
        String number = getIntent().getStringExtra("number");
        if (!TextUtils.isEmpty(number)) {
            // A phone number passed by the caller is looked up at once. The first argument is 1
            // here and 0 when the number is typed into the dialog.
            onlinePosPresenter.loadMemberInfo(1, number);
        }
    }

    @Override
    protected void onDestroy() {
        onlinePosPresenter.detachView();
        super.onDestroy();
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.include_back_button) {
            finish();
        } else if (id == R.id.iv_header || id == R.id.tv_name || id == R.id.tv_rewrite) {
            input("输入会员手机号", InputType.TYPE_CLASS_PHONE, new Input() {
                @Override
                public void onInput(String text) {
                    onlinePosPresenter.loadMemberInfo(0, text);
                }
            });
        } else if (id == R.id.tv_noone) {
            // Walk-in: clears the member, then overrides the blank hint that showMember just set.
            member = null;
            showMember();
            tvNoneName.setText("散客（不使用会员）");
        } else if (id == R.id.ll_guide) {
            startActivityForResult(new Intent(this, ChooseGuideActivity.class), CHOOSE_GUIDE);
        } else if (id == R.id.ll_pay_way) {
            ListDialog.newInstance(this, MODE_NAMES, new ListDialog.ListDialogListener() {
                @Override
                public void onClick(int position) {
                    // Negative positions from the dialog are ignored; any other position picks the
                    // mode at that index.
                    if (position >= 0) {
                        mode = MODES[position];
                        showMode();
                    }
                }
            }).show();
        } else if (id == R.id.tv_clear) {
            goods.clear();
            codes.clear();
            adapter.notifyDataSetChanged();
            updateTotal();
        } else if (id == R.id.tv_manual_search) {
            input("输入商品条码", InputType.TYPE_CLASS_TEXT, new Input() {
                @Override
                public void onInput(String text) {
                    // Typed barcodes are sent with CODE_128 as their format.
                    onlinePosPresenter.handleScanCode(BarcodeFormat.CODE_128, text);
                }
            });
        } else if (id == R.id.tv_rich) {
            startActivityForResult(new Intent(this, ScanOnlinePosAddActivity.class), SCAN_ADD);
        } else if (id == R.id.iv_order) {
            llOrderWords.setVisibility(llOrderWords.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_pay) {
            pay();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled or data-less reply is ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CHOOSE_GUIDE) {
            ShopStaffModel staff = (ShopStaffModel) data.getSerializableExtra("guide");
            if (staff != null) {
                // The staff id is turned into a string, because guideId is kept and sent as text.
                showGuide("" + staff.prsnlId, staff.getPrsnlName(), staff.headUrl);
            }
        } else if (requestCode == SCAN_ADD) {
            onlinePosPresenter.handleScanCode((BarcodeFormat) data.getSerializableExtra("RESULT_FORMAT"),
                    data.getStringExtra("RESULT_CONTENT"));
        }
    }

    private interface Input {
        void onInput(String text);
    }

    /**
     * Shows a one-field dialog with the given input type. The text is trimmed on confirm. Empty
     * text only shows a toast and never reaches the callback, and the dialog closes either way.
     */
    private void input(String title, int type, final Input input) {
        final EditText editText = new EditText(this);
        editText.setInputType(type);
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            ToastUtils.showToast(OnlinePosActivity.this, "请输入内容");
                        } else {
                            input.onInput(text);
                        }
                    }
                }).show();
    }

    private void showMode() {
        // Sets the label whose index matches mode; a mode not in MODES leaves the label unchanged.
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i].equals(mode)) {
                tvPayway.setText(MODE_NAMES[i]);
            }
        }
        adapter.setWitchOne(mode);
        adapter.notifyDataSetChanged();
        // The total is recomputed because points mode sums the points column, while the other
        // modes sum prices.
        updateTotal();
        if (MODE_INSIDE.equals(mode)) {
            // Inside-purchase mode fetches the store's discount, reward and fare terms, which
            // onStoreDis shows as a tip.
            onlinePosPresenter.loadStoreDistribution();
        }
    }

    /** 同一条码再次加入时件数加一，否则新增一行：件数 1，单价取售价，规格取扫到的条码。 */
    @SuppressWarnings("unchecked")
    private void addGoods(String code, Commoditybean bean) {
        // A row matches when it has the same product and its resolved SKU barcode equals this
        // code. Scanning code A twice gives one row with quantity 2; code B of the same product
        // gives a second row.
        for (Commoditybean row : goods) {
            if (row.getProductId() == bean.getProductId() && TextUtils.equals(code, skuOf(row).internalCode)) {
                // An unparsable quantity counts as 1, so it becomes 2. The typed-quantity text is
                // reset the same way changeNum does after a step.
                row.setNum("" + (parseInt(row.getNum(), 1) + 1));
                row.tempNumberStr = "";
                adapter.isJiaOrJian(true);
                adapter.notifyDataSetChanged();
                updateTotal();
                return;
            }
        }
        bean.tempScanStr = "0";
        // Goods without a SKU list are flagged, and pay() then sends an empty skuDesc for them.
        bean.isNoSku = bean.skuList == null || bean.skuList.isEmpty();
        bean.setNum("1");
        // The spec label comes from the SKU whose barcode equals the scanned code. If none
        // matches, the label stays as it was.
        for (SkuCustom sku : (List<SkuCustom>) bean.getSKUs()) {
            if (TextUtils.equals(code, sku.internalCode)) {
                bean.tempStandardStr = sku.attrColor + "/" + sku.attrSize;
            }
        }
        if (TextUtils.isEmpty(bean.getPrice())) {
            // Locale.US keeps a dot as the decimal mark: a sale price of 12.5 becomes "12.50",
            // which parseDouble can read back.
            bean.setPrice(String.format(Locale.US, "%.2f", bean.getSalePrice()));
        }
        // Empty codes are not stored, and a code already in the list is not added again.
        if (!TextUtils.isEmpty(code) && !codes.contains(code)) {
            codes.add(code);
        }
        goods.add(bean);
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    private void changeNum(int position, int delta) {
        Commoditybean bean = goods.get(position);
        int num = parseInt(bean.getNum(), 1) + delta;
        // Quantity never goes below 1. With "1" and delta -1 the result is 0, so the tap is
        // ignored.
        if (num < 1) {
            return;
        }
        bean.setNum("" + num);
        bean.tempNumberStr = "";
        adapter.isJiaOrJian(true);
        adapter.notifyDataSetChanged();
        updateTotal();
    }

    @SuppressWarnings("unchecked")
    private void chooseSku(final int position) {
        final List<SkuCustom> skus = goods.get(position).getSKUs();
        // Each option is labelled "color/size". The chosen label is stored as tempStandardStr,
        // which skuOf matches back to the SKU.
        String[] items = new String[skus.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = skus.get(i).attrColor + "/" + skus.get(i).attrSize;
        }
        ListDialog.newInstance(this, items, new ListDialog.ListDialogListener() {
            @Override
            public void onClick(int which) {
                if (which >= 0) {
                    goods.get(position).tempStandardStr = skus.get(which).attrColor + "/" + skus.get(which).attrSize;
                    // Only the row is redrawn. The total does not depend on the spec, so it is not
                    // recomputed.
                    adapter.notifyDataSetChanged();
                }
            }
        }).show();
    }

    /** 该行所选规格：扫到或选过的颜色尺码，否则按扫到的条码，都没有时取第一个。 */
    @SuppressWarnings("unchecked")
    private SkuCustom skuOf(Commoditybean bean) {
        List<SkuCustom> skus = bean.getSKUs();
        for (SkuCustom sku : skus) {
            if (TextUtils.equals(bean.tempStandardStr, sku.attrColor + "/" + sku.attrSize)) {
                return sku;
            }
        }
        // With no label set, the SKU is the first one whose barcode was scanned anywhere in this
        // order, not only in this row.
        if (TextUtils.isEmpty(bean.tempStandardStr)) {
            for (SkuCustom sku : skus) {
                if (codes.contains(sku.internalCode)) {
                    return sku;
                }
            }
        }
        // An empty SKU list yields a new SkuCustom, so callers can read its fields without a null
        // check.
        return skus.isEmpty() ? new SkuCustom() : skus.get(0);
    }

    /**
     * Null text throws NullPointerException, which is caught with the parse error and returns the
     * fallback. " 3 " gives 3, while "2.5" or "" gives the fallback.
     */
    static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * Returns 0 for null or unparsable text, so a blank price counts as zero.
     */
    static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private boolean pointsMode() {
        return MODE_POINTS.equals(mode);
    }

    /** 单价：员工内购取填写的售卖价，其余取单价。 */
    private double price(Commoditybean bean) {
        return parseDouble(MODE_INSIDE.equals(mode) ? bean.tempPriceStr : bean.getPrice());
    }

    private double total() {
        double total = 0;
        for (Commoditybean bean : goods) {
            int num = parseInt(bean.getNum(), 1);
            // Each row adds its integer points (0 when unparsable) in points mode, or its price in
            // the other modes, times its quantity. Rows of 120 points ×2 and 50 ×1 give 290.
            total += (pointsMode() ? parseInt(bean.getPrices(), 0) : price(bean)) * num;
        }
        return total;
    }

    private void updateTotal() {
        int count = 0;
        for (Commoditybean bean : goods) {
            count += parseInt(bean.getNum(), 1);
        }
        tvAddGoods.setText(String.format("商品（%d件）", count));
        // A points total is shown as a whole number; money is shown with two decimals.
        tvTotal.setText(pointsMode() ? String.format("合计：%d积分", (int) total()) : String.format("合计：¥%.2f", total()));
    }

    private void showMember() {
        // No member: shows the default avatar and the prompt, and hides the re-enter link.
        if (member == null) {
            ivHeader.setImageResource(R.drawable.icon_default_man);
            tvName.setText("点击输入会员手机号");
            tvDescribe.setText("");
            tvRewrite.setVisibility(View.GONE);
            tvNoneName.setText("");
        } else {
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.headUrl), ivHeader, ImageLoaderHelper.getDefaultMan74Options());
            tvName.setText(member.csName);
            // An empty grade alias is shown as a regular member, followed by the member's points.
            tvDescribe.setText(String.format("%s  积分：%d", TextUtils.isEmpty(member.gradeAlias) ? "普通会员" : member.gradeAlias, member.point));
            tvRewrite.setVisibility(View.VISIBLE);
            tvNoneName.setText(member.ifShopUser ? "" : "非本店会员");
        }
    }

    private void showGuide(String id, String name, String headUrl) {
        // The id and name are kept for the pay body and for getMemberInfo's check.
        guideId = id;
        guideName = name;
        ivHeaderGuide.setContentDescription(name);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(headUrl), ivHeaderGuide, ImageLoaderHelper.getDefaultMan74Options());
        tvTips.setText("导购：" + name);
        tvTips.showTips();
    }

    private void pay() {
        if (goods.isEmpty()) {
            ToastUtils.showToast(this, "请先添加商品");
            return;
        }
        if (pointsMode() && member == null) {
            ToastUtils.showToast(this, "积分兑换请先输入会员");
            return;
        }
        List<Map<String, Object>> prodList = new ArrayList<>();
        for (Commoditybean bean : goods) {
            int points = parseInt(bean.getPrices(), 0);
            double price = price(bean);
            // Points mode requires positive points on every row, and inside-purchase mode requires
            // a positive sale price. WeChat-pay mode checks no per-row value. The first failing
            // row stops the whole submit.
            if (pointsMode() ? points <= 0 : MODE_INSIDE.equals(mode) && price <= 0) {
                ToastUtils.showToast(this, pointsMode() ? "请填写商品积分价格" : "请填写商品售卖价格");
                return;
            }
            // Resolved the same way as in addGoods, so the submitted SKU matches the merged row.
            SkuCustom sku = skuOf(bean);
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("prodId", bean.getProductId());
            line.put("skuId", sku.skuId);
            line.put("skuNum", sku.skuNum);
            line.put("prodName", bean.productName);
            line.put("prodNum", bean.productNum);
            line.put("imageLarge", bean.imageLarge);
            // Goods without SKUs send an empty description instead of the fallback SKU's color and
            // size.
            line.put("skuDesc", bean.isNoSku ? "" : sku.attrColor + "/" + sku.attrSize);
            line.put("qty", parseInt(bean.getNum(), 1));
            // Points mode sends an integer "point"; the other modes send a double "price".
            line.put(pointsMode() ? "point" : "price", pointsMode() ? points : price);
            prodList.add(line);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("payType", mode);
        // Gson leaves out null values by default, so csId and guideId are dropped from the JSON
        // for a walk-in or a missing guide.
        body.put("csId", member == null ? null : member.csId);
        body.put("guideId", guideId);
        body.put("remark", etOrderWords.getText().toString().trim());
        body.put("prodList", prodList);
        showLoading("提交中...");
        // Inside-purchase orders use a separate create call whose reply carries the order id and
        // number.
        if (MODE_INSIDE.equals(mode)) {
            onlinePosPresenter.createInsideOrderInfo(new Gson().toJson(body));
        } else {
            onlinePosPresenter.createOrderInfo(new Gson().toJson(body));
        }
    }

    @Override
    public void onScanCommodityInfo(String sn, Commoditybean commoditybean) {
        // The presenter passes the scanned barcode with the product, so repeated scans merge in
        // addGoods.
        addGoods(sn, commoditybean);
    }

    @Override
    public void onHandleScanError(int resultCode, String resultDesc, BarcodeFormat format, String sn) {
        ToastUtils.showToast(this, TextUtils.isEmpty(resultDesc) ? "未找到该商品：" + sn : resultDesc);
    }

    @Override
    public void getEmptyMember(ResultModel result) {
        member = null;
        showMember();
        // A lookup that finds nobody clears any earlier member and shows the server message, or a
        // default text when it is empty.
        tvNoneName.setText(TextUtils.isEmpty(result.getMsg()) ? "未找到该会员" : result.getMsg());
    }

    @Override
    public void getMemberInfo(MemberInfoModel member) {
        this.member = member;
        showMember();
        // The member's own guide fills in only when no guide is set yet and both its id and name
        // are present. A guide picked by hand is never replaced.
        if (guideId == null && !TextUtils.isEmpty(member.guideId) && !TextUtils.isEmpty(member.guideName)) {
            showGuide(member.guideId, member.guideName, member.guideHeadUrl);
        }
    }

    @Override
    public void onStoreDis(ResultModel result) {
        // The result object is cast to InsideOrderModel; a null object shows no tip.
        InsideOrderModel model = (InsideOrderModel) result.getObj();
        if (model != null) {
            tvTips.setText(String.format("员工内购：折扣%.2f，奖励%.2f，运费%.2f", model.discount, model.rewardVal, model.fare));
            tvTips.showTips();
        }
    }

    @Override
    public void onCreateInsideOrderInfo(InsideOrderInfoModel insideOrderInfoModel) {
        // Passes the inside order's id and number, and marks the source as an inside order for the
        // payment screen.
        startActivity(new Intent(this, WXPayScanActivity.class)
                .putExtra("eoMainId", insideOrderInfoModel.eoMainId)
                .putExtra("number", insideOrderInfoModel.eoMainNum)
                .putExtra("isFrom", WXPayScanActivity.FROM_INSIDE_ORDER));
        finish();
    }

    @Override
    public void onCreateOrderInfo(Number eoMainId) {
        // Points orders go to the points screen. totalpv is the whole-number total recomputed from
        // the current rows, for example "290". Other orders go to the WeChat scan screen with the
        // mode as isFrom.
        if (pointsMode()) {
            startActivity(new Intent(this, ConvertGoodsActivity.class)
                    .putExtra("eoMainId", "" + eoMainId)
                    .putExtra("totalpv", "" + (int) total()));
        } else {
            startActivity(new Intent(this, WXPayScanActivity.class)
                    .putExtra("eoMainId", "" + eoMainId)
                    .putExtra("isFrom", mode));
        }
        // Finishing removes this screen, so Back from payment does not return to an order that was
        // already submitted.
        finish();
    }

    @Override
    public void onHandleScanPayError(int resultCode, String resultDesc, BarcodeFormat format, String buytid) {
        ToastUtils.showToast(this, resultDesc);
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
