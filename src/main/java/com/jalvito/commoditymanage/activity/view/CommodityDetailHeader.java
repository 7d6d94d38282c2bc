/*
 * Builds a commodity detail header that inflates its layout, binds its child views, and then
 * shows, fills and validates commodity fields. The caller configures it by chaining setEdit,
 * setOriginType and setData. setEdit should come first because setOriginType reads the edit flag
 * to pick its title text. setOriginType must come before setData because setData and initData
 * switch on the stored purpose type. When a field loses focus, checkEditValue parses and clamps
 * its text, writes it back into the shared Commoditybean and reports changes to the registered
 * watcher. getCommoditybean runs the same check on the focused field before it returns the bean.
 */
package com.jalvito.commoditymanage.activity.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.interfaces.MyTextWatcher;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.CommodityCommon.PurposeType;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.StringUtils;

import java.util.Locale;
import java.util.Map;

/**
 * Compound view. Every constructor inflates the header layout into this LinearLayout, and the
 * bound fields below are looked up inside that layout.
 */
@NBSInstrumented
public class CommodityDetailHeader extends LinearLayout {

    /**
     * ButterKnife fills each bound field during initView, so the fields are available once any
     * constructor has returned.
     */
    @BindView(2131493232)
    LinearLayout linColorSizeIs;
    @BindView(2131493464)
    TextView textCommProductNum;
    @BindView(2131493134)
    ImageView imgCommPic;
    @BindView(2131493465)
    TextView textCommStdPrice;
    @BindView(2131493463)
    TextView textCommName;
    @BindView(2131493012)
    EditText editIsImport2;
    @BindView(2131493009)
    TextView editIsDistribution;
    @BindView(2131493011)
    EditText editIsImport1;
    @BindView(2131493008)
    EditText editIsDiscount;
    @BindView(2131493006)
    EditText editIntegralPrice;
    @BindView(2131493003)
    EditText editAnotherPrice;
    @BindView(2131493016)
    EditText editShopCommission;
    @BindView(2131493005)
    EditText editGuideCommission;
    @BindView(2131493015)
    EditText editShangjiaNum;
    @BindView(2131493473)
    TextView textIsExist;
    @BindView(2131492996)
    LinearLayout distributionLayout;
    @BindView(2131493160)
    LinearLayout isImport1Layout;
    @BindView(2131493159)
    LinearLayout isDiscountLayout;
    @BindView(2131493112)
    LinearLayout guideCommissionLayout;
    @BindView(2131493423)
    LinearLayout shopCommissionLayout;
    @BindView(2131493158)
    LinearLayout integralPriceLayout;
    @BindView(2131492906)
    LinearLayout anotherPriceLayout;
    @BindView(2131493241)
    View line1;
    @BindView(2131492997)
    View divider1;
    @BindView(2131493474)
    TextView textIsImportTitle;
    @BindView(2131493235)
    LinearLayout linIsExist;
    @BindView(2131493010)
    TextView editIsDistributionNext;
    @BindView(2131493228)
    LinearLayout linERPInventory;
    @BindView(2131493468)
    TextView textErpNum;
    @BindView(2131493193)
    ImageView ivErpShuaxin;
    @BindView(2131493469)
    TextView textErpSize;
    @BindView(2131493233)
    LinearLayout linHeaderUnify;
    @BindView(2131493014)
    TextView editShangjiaNull;
    @BindView(2131493226)
    LinearLayout layoutShangjiaNull;
    @BindView(2131493034)
    LinearLayout erpTitleLayout;
    @BindView(2131493686)
    TextView upAmountTitle;
    /**
     * Only the MallPreView branch of setData writes to this label, and only when the guide
     * commission is zero.
     */
    @BindView(2131493593)
    TextView tv_guide_commission;
    /**
     * Created lazily on the first refresh and then reused for later refreshes.
     */
    public RotateAnimation rotateAnimation;
    /**
     * The dialog shows these delivery names, and a chosen name is turned back into its integer
     * delivery type through mDeliverys.
     */
    private String[] mMenuItems = Commoditybean.getDeliveryNames();
    private Map<String, Integer> mDeliverys = Commoditybean.getDeliverys();
    /**
     * Shared model that the edit fields write into. setData replaces it, and checkEditValue
     * creates an empty one if an edit arrives before any data is set.
     */
    private Commoditybean mCommoditybean;
    private UnifyStockListence mUnifyStockListence;

    /**
     * Built once, on the first tap on the distribution field, and kept for later taps.
     */
    private ListDialog mListDialog;
    /**
     * Set by setOriginType. setData, initData and checkEditValue all choose their behaviour by
     * this value, and they skip type-specific work while it is null.
     */
    private CommodityCommon.PurposeType mType;
    /**
     * Set by setEdit and read by setOriginType to choose between the "up" title and the plain
     * title.
     */
    private boolean edit;
    public static CommodityDetailHeader create(Context context){
        return new CommodityDetailHeader(context);
    }
    public CommodityDetailHeader(Context context) {
        super(context);
        initView();
    }

    public CommodityDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommodityDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The layout must be inflated before ButterKnife.bind runs, because binding finds the
     * annotated views within this view's own hierarchy.
     */
    private void initView() {
        inflate(getContext(), R.layout.commodity_detail_header, this);
        ButterKnife.bind(this);
    }

    //设置刷新动画
    public void startShuaxinAnimation() {
        // Pivots on the icon's centre. With a repeat count of 20 at 500 ms per turn, the icon
        // makes 21 turns, about 10.5 seconds, unless stopShuaxinAnimation clears it earlier.
        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setRepeatCount(20);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(500);
        }
        ivErpShuaxin.startAnimation(rotateAnimation);
    }

    //停止刷新动画
    public void stopShuaxinAnimation() {
        // Clearing the animation stops the spin at once, and the same animation object stays
        // available for the next start.
        ivErpShuaxin.clearAnimation();
    }

    /**
     * Bound only to the distribution text view. The trace enter and exit calls bracket the handler
     * so the click is recorded even when the id check fails.
     */
    @OnClick(2131493009)
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (view.getId() == R.id.edit_is_distribution) {
            showDeliveryDialog();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * The dialog's listener ignores negative positions. For a valid position it shows the name
     * and, only when a bean is set, stores the mapped delivery type on that bean.
     */
    private void showDeliveryDialog() {
        if (mListDialog == null) {
            mListDialog = ListDialog.create(getContext(), mMenuItems, new ListDialog.ListDialogListener() {
                @Override
                public void onClick(int position) {
                    if (position >= 0) {
                        String delivery = mMenuItems[position];
                        editIsDistribution.setText(delivery);
                        if (mCommoditybean != null) {
                            mCommoditybean.setDeliveryType(mDeliverys.get(delivery));
                        }
                    }
                }
            });
        }

        mListDialog.show();
    }

    /**
     * Returns this for chaining. A null bean clears the stored reference but leaves every view
     * unchanged. initData runs first so that the no-SKU stock values read below are already
     * normalised for the current type.
     */
    public CommodityDetailHeader setData(Commoditybean commoditybean) {
        mCommoditybean = commoditybean;
        if (commoditybean != null) {
            initData();
            String imgUrl = commoditybean.getImageUrl();
            String name = commoditybean.getProductName();
            String styleNum = commoditybean.productNum;
            float price = commoditybean.getStdPrice();
            String warehouseVal = "";
            // For a no-SKU product, the no-SKU row is shown and the colour and size row is hidden.
            // MallAdd and IntegralMallAdd put the distributable stock only in the hint, so
            // warehouseVal stays empty and the field shows the hint. For example, with noSkuStock
            // 12 in ShopWareHousePreView, initData copies 12 into both stocks and the field shows
            // "12".
            if (commoditybean.isNoSku) {
                layoutShangjiaNull.setVisibility(VISIBLE);
                linColorSizeIs.setVisibility(GONE);
                if (mType != null) {
                    switch (mType) {
                        case ShopWareHouseAdd:
                            warehouseVal = commoditybean.getNoSkuDisStock() + "";
                            break;
                        case ShopWareHousePreView:
                            warehouseVal = commoditybean.getNoSkuDisStock() + "";
                            break;
                        case MallAdd:
                            editIsImport2.setHint(commoditybean.getNoSkuDisStock() + "");
                            break;
                        case IntegralMallAdd:
                            editIsImport2.setHint(commoditybean.getNoSkuDisStock() + "");
                            break;
                        case IntegralMallPreView:
                        case IntegralMallEdit:
                            warehouseVal = commoditybean.getQty() + "";
                            break;
                        default:
                            warehouseVal = commoditybean.getNoSkuMartStock() + "";
                            editIsImport2.setHint(commoditybean.getNoSkuDisStock() + "");
                            break;
                    }
                }
            } else {
                // For SKU products the float total stock is cut to an int for display, so 35.0
                // shows as "35". The Add types leave the field empty.
                if (mType != null) {
                    switch (mType) {
                        case ShopWareHouseAdd:
                            break;
                        case ShopWareHousePreView:
                            warehouseVal = (int) commoditybean.getTotalStock() + "";
                            break;
                        case MallAdd:
                            break;
                        case MallPreView:
                            warehouseVal = (int) commoditybean.getTotalStock() + "";
                            break;
                        case MallEdit:
                            warehouseVal = (int) commoditybean.getTotalStock() + "";
                            break;
                        case MallUp:
                            warehouseVal = (int) commoditybean.getTotalStock() + "";
                            break;
                        case IntegralMallAdd:
                            break;
                        case IntegralMallPreView:
                            warehouseVal = (int) commoditybean.getTotalStock() + "";
                            break;
                        case IntegralMallEdit:
                            warehouseVal = (int) commoditybean.getTotalStock() + "";
                            break;
                        default:
                            warehouseVal = (int) commoditybean.getTotalStock() + "";
                            break;
                    }
                }
            }
            // Product types 3 and 4 hide the ERP title row in every mode except ScanPreView,
            // including when no type has been set.
            if (mType != PurposeType.ScanPreView) {
                //erp的商品
                if (commoditybean.productType == 3 || commoditybean.productType == 4) {
                    hiddenErpTitle();
                }
            }
            // Prices and discounts are formatted with two decimals under Locale.US so the decimal
            // point is always a dot. Commissions are cast to int, so 12.9 shows as "12".
            if (mType != null) {
                switch (mType) {
                    case ShopWareHouseAdd:
                        break;
                    case ShopWareHousePreView:
                        editIsDiscount.setText(String.format(Locale.US, "%.2f", commoditybean.getSaleDisc()));
                        editIsImport1.setText(String.format(Locale.US, "%.2f", commoditybean.getSalePrice()));
                        editShopCommission.setText("" + (int) commoditybean.getDistDrawVal());
                        editGuideCommission.setText("" + (int) commoditybean.getEmDrawVal());
                        break;
                    case MallAdd:
                        String distDrawVal = (int) commoditybean.getDistDrawVal() + "";
                        String emDrawVal = (int) commoditybean.getEmDrawVal() + "";
                        editShopCommission.setText(distDrawVal);
                        editGuideCommission.setText(emDrawVal);
                        break;
                    case MallPreView:
                    case MallEdit:
                    case MallUp:
                        String price1 = String.format(Locale.US, "%.2f", commoditybean.getSalePrice());
                        String discount = String.format(Locale.US, "%.2f", commoditybean.getSaleDisc());
                        String shopCom = (int) commoditybean.getDistDrawVal() + "";
                        String guideCom = (int) commoditybean.getEmDrawVal() + "";
                        editIsImport1.setText(price1);
                        editIsDiscount.setText(discount);
                        editShopCommission.setText(shopCom);
                        editGuideCommission.setText(guideCom);
                        if (mType == PurposeType.MallPreView) {
                            // In preview mode a zero commission hides its input: the guide
                            // commission shows a placeholder label instead, and the shop
                            // commission row is removed.
                            if ((int)commoditybean.getEmDrawVal()==0){
                                editGuideCommission.setVisibility(GONE);
                                tv_guide_commission.setText("未填写");
                            }
                            if ((int)commoditybean.getDistDrawVal()==0){
                                shopCommissionLayout.setVisibility(GONE);
                            }
                        }
                        break;
                    // The exchange values are already strings and are shown unchanged.
                    // IntegralMallEdit falls through to IntegralMallAdd's break.
                    case IntegralMallPreView:
                    case IntegralMallEdit:
                        editIntegralPrice.setText(commoditybean.getExchangePoint());
                        editAnotherPrice.setText(commoditybean.getExchangeExtVal1());
                    case IntegralMallAdd:
                        break;
                    case ScanPreView:
                        break;
                }

            }
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(imgUrl), imgCommPic, ImageLoaderHelper.getDefaultProductOptions());
            textCommName.setText(name);
            textCommProductNum.setText("款号:" + styleNum);
            textCommStdPrice.setText(String.format("吊牌价 ¥ %.2f", price));
            // Only the Mall types take the delivery name from the bean. The Integral types get
            // fixed delivery text in setOriginType.
            if (mType != null) {
                switch (mType) {
                    case MallAdd:
                    case MallPreView:
                    case MallEdit:
                    case MallUp:
                        editIsDistribution.setText(commoditybean.getDeliveryName());
                        break;
                }
            }

            // Written last, so an empty warehouseVal leaves the hint set above visible.
            editIsImport2.setText(warehouseVal);
        }
        return this;
    }


    /**
     * The drawing cache is switched on only for the capture and switched off again afterwards, so
     * the image view needs to be laid out before this is called.
     */
    public Bitmap getShangpinBitmap() {
        imgCommPic.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(imgCommPic.getDrawingCache());
        imgCommPic.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Acts only on no-SKU products with a known type. It seeds the derived stocks from the raw
     * no-SKU stock, or from qty for the Integral preview and edit types. It also forces delivery
     * type 1 for the Add types and the Integral types. The Mall preview, edit and up types are
     * left untouched.
     */
    private void initData() {
        if (mCommoditybean != null && mType != null && mCommoditybean.isNoSku) {
            switch (mType) {
                case ShopWareHousePreView:
                    mCommoditybean.setNoSkuMartStock(mCommoditybean.getNoSkuStock());
                    mCommoditybean.setNoSkuDisStock(mCommoditybean.getNoSkuStock());
                    break;
                case MallAdd:
                    mCommoditybean.setNoSkuDisStock(mCommoditybean.getNoSkuStock());
                    mCommoditybean.setDeliveryType(1);
                    break;
                case IntegralMallAdd:
                    mCommoditybean.setNoSkuDisStock(mCommoditybean.getNoSkuStock());
                    mCommoditybean.setDeliveryType(1);
                    break;
                case IntegralMallPreView:
                    mCommoditybean.setNoSkuMartStock(mCommoditybean.getQty());
                    mCommoditybean.setDeliveryType(1);
                    break;
                case IntegralMallEdit:
                    mCommoditybean.setNoSkuMartStock(mCommoditybean.getQty());
                    mCommoditybean.setDeliveryType(1);
                    break;
            }
        }
    }

    //隐藏Erp商品的库存和尺码
    private void hiddenErpTitle() {
        erpTitleLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textErpSize.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        textErpSize.setLayoutParams(layoutParams);
    }

    /**
     * A focused field has not lost focus yet, so its text is validated here first. With no focused
     * field the bean is returned as it stands, and it is null if neither setData nor an edit ever
     * set it.
     */
    public Commoditybean getCommoditybean() {
        checkEditValue(currentEditText);
        return mCommoditybean;
    }

    /**
     * The listener receives the parsed total each time checkEditValue finds that the stock value
     * changed.
     */
    public CommodityDetailHeader setUnifyStockListence(UnifyStockListence unifyStockListence) {
        mUnifyStockListence = unifyStockListence;
        return this;
    }
    /**
     * Attaches one listener to both the ERP number and its refresh icon. A null listener is
     * ignored, so this call cannot remove a listener that was set earlier.
     */
    public CommodityDetailHeader setERPNumClick(OnClickListener listener){
        if(textErpNum!=null&&ivErpShuaxin!=null){
            if(listener!=null){
                textErpNum.setOnClickListener(listener);
                ivErpShuaxin.setOnClickListener(listener);
            }
        }
        return this;

    }
    /**
     * Stores the type and reveals the rows that the type uses. The type must not be null, because
     * a switch on a null enum throws NullPointerException.
     */
    public CommodityDetailHeader setOriginType(PurposeType type) {
        mType = type;
        switch (type) {
            case MallAdd:

                distributionLayout.setVisibility(VISIBLE);
                isImport1Layout.setVisibility(VISIBLE);
                isDiscountLayout.setVisibility(VISIBLE);
                shopCommissionLayout.setVisibility(VISIBLE);
                guideCommissionLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_text);
                }
                // In the Mall types the shop commission row stays visible only when the logged-in
                // user's system code equals this literal. Otherwise it is hidden, overriding the
                // VISIBLE set a few lines above.
                if ("CK888".equals(UserInfo.getUserInfo().getSysShCode())){
                    shopCommissionLayout.setVisibility(VISIBLE);
                }else {
                    shopCommissionLayout.setVisibility(GONE);
                }
                break;
            case MallPreView:
                distributionLayout.setVisibility(VISIBLE);
                isImport1Layout.setVisibility(VISIBLE);
                isDiscountLayout.setVisibility(VISIBLE);
                shopCommissionLayout.setVisibility(VISIBLE);
                guideCommissionLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_text);
                }
                if ("CK888".equals(UserInfo.getUserInfo().getSysShCode())){
                    shopCommissionLayout.setVisibility(VISIBLE);
                }else {
                    shopCommissionLayout.setVisibility(GONE);
                }
                break;
            case MallEdit:
                distributionLayout.setVisibility(VISIBLE);
                isImport1Layout.setVisibility(VISIBLE);
                isDiscountLayout.setVisibility(VISIBLE);
                shopCommissionLayout.setVisibility(VISIBLE);
                guideCommissionLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_text);
                }
                if ("CK888".equals(UserInfo.getUserInfo().getSysShCode())){
                    shopCommissionLayout.setVisibility(VISIBLE);
                }else {
                    shopCommissionLayout.setVisibility(GONE);
                }
                break;
            case MallUp:
                distributionLayout.setVisibility(VISIBLE);
                isImport1Layout.setVisibility(VISIBLE);
                isDiscountLayout.setVisibility(VISIBLE);
                shopCommissionLayout.setVisibility(VISIBLE);
                guideCommissionLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_text);
                }
                if ("CK888".equals(UserInfo.getUserInfo().getSysShCode())){
                    shopCommissionLayout.setVisibility(VISIBLE);
                }else {
                    shopCommissionLayout.setVisibility(GONE);
                }
                break;
            // Integral types show fixed integral delivery text, disable the field and hide its
            // arrow. Calling setEdit afterwards would re-enable the field and show the arrow
            // again.
            case IntegralMallAdd:
                distributionLayout.setVisibility(VISIBLE);
                integralPriceLayout.setVisibility(VISIBLE);
                anotherPriceLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_text);
                }
                editIsDistribution.setText(R.string.integralmall_delevery_text); //积分送货
                editIsDistribution.setEnabled(false);
                editIsDistributionNext.setVisibility(GONE);
                break;
            case IntegralMallPreView:
            case IntegralMallEdit:
                // The preview and edit modes always hide the ERP title, whatever the product type.
                hiddenErpTitle();
                distributionLayout.setVisibility(VISIBLE);
                integralPriceLayout.setVisibility(VISIBLE);
                anotherPriceLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_text);
                }
                editIsDistribution.setText(R.string.integralmall_delevery_text); //积分送货
                editIsDistribution.setEnabled(false);
                editIsDistributionNext.setVisibility(GONE);
                break;
            // Warehouse modes hide the first divider line and the shop commission row, and use the
            // warehouse title strings.
            case ShopWareHouseAdd:
                line1.setVisibility(GONE);
                shopCommissionLayout.setVisibility(GONE);
                guideCommissionLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_warehouse_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_warehouse_text);
                }
                break;
            case ShopWareHousePreView:
                line1.setVisibility(GONE);
                shopCommissionLayout.setVisibility(GONE);
                guideCommissionLayout.setVisibility(VISIBLE);
                if (edit) {
                    textIsImportTitle.setText(R.string.commodity_up_warehouse_text);
                } else {
                    textIsImportTitle.setText(R.string.commodity_warehouse_text);
                }
                break;
            // Scan preview changes only these two views and leaves every other row at its layout
            // default.
            case ScanPreView:
                divider1.setVisibility(View.GONE);
                upAmountTitle.setVisibility(View.GONE);
                break;
        }
        return this;
    }


    /**
     * Sets every input's enabled state and the arrow's visibility. The focus listener is attached
     * only when editing is turned on, and a false call does not detach it. editShangjiaNum is
     * enabled here but gets no listener, so its text is never checked.
     */
    public CommodityDetailHeader setEdit(boolean isEdit) {
        edit = isEdit;
        editIsDistribution.setEnabled(edit);
        editIntegralPrice.setEnabled(edit);
        editAnotherPrice.setEnabled(edit);
        editIsImport1.setEnabled(edit);
        editIsDiscount.setEnabled(edit);
        editShopCommission.setEnabled(edit);
        editGuideCommission.setEnabled(edit);
        editIsImport2.setEnabled(edit);
        editShangjiaNum.setEnabled(edit);
        editIsDistributionNext.setVisibility(edit ? VISIBLE : GONE);
        if (isEdit) {
            editIntegralPrice.setOnFocusChangeListener(focusChangeListener);
            editAnotherPrice.setOnFocusChangeListener(focusChangeListener);
            editIsImport1.setOnFocusChangeListener(focusChangeListener);
            editIsDiscount.setOnFocusChangeListener(focusChangeListener);
            editShopCommission.setOnFocusChangeListener(focusChangeListener);
            editGuideCommission.setOnFocusChangeListener(focusChangeListener);
            editIsImport2.setOnFocusChangeListener(focusChangeListener);
        }
        return this;
    }

    /**
     * The input that holds focus right now, kept so getCommoditybean can validate it before it
     * loses focus.
     */
    private EditText currentEditText;
    /**
     * Gaining focus records the field. Losing focus forgets it if it is the recorded one,
     * validates it, and calls the watcher only when checkEditValue reports a change.
     */
    private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText = (EditText) v;
            if (!hasFocus) {
                if (currentEditText == editText) {
                    currentEditText = null;
                }
                if (checkEditValue(editText)) {
                    if (mMyTextWatcher != null) {
                        mMyTextWatcher.onTextChanged();
                    }
                }
            } else {
                currentEditText = editText;
            }
        }
    };

    //校验输入值并写回商品数据,返回值是否改变
    private boolean checkEditValue(EditText editText) {
        boolean changed = false;
        if (editText != null) {
            // An edit made before setData still has a bean to write into.
            if (mCommoditybean == null) {
                mCommoditybean = new Commoditybean();
            }
            String src = editText.getText().toString().trim();
            String dest = src;
            int id = editText.getId();
            if (id == R.id.edit_integral_price) {
                int integral = StringUtils.getInt(src);
                dest = integral + "";
                changed = !TextUtils.equals(mCommoditybean.exchangePoint, dest);
                mCommoditybean.exchangePoint = dest;
            } else if (id == R.id.edit_another_price) {
                float anotherPrice = StringUtils.get2Float(src);
                mCommoditybean.exchangeExtVal1 = anotherPrice + "";
                dest = mCommoditybean.exchangeExtVal1;
            } else if (id == R.id.edit_is_import1) {
                float price1 = StringUtils.get2Float(src);
                if (price1 > mCommoditybean.getStdPrice()) {
                    price1 = mCommoditybean.getStdPrice();
                }
                dest = String.format(Locale.US, "%.2f", price1);
                String oldPrice = String.format(Locale.US, "%.2f", mCommoditybean.getSalePrice());
                changed = !TextUtils.equals(oldPrice, dest);
                mCommoditybean.setSalePrice(price1);
                float discount = StringUtils.get2Float(price1 / mCommoditybean.getStdPrice() + "");
                if (discount > 1) {
                    discount = 1;
                }
                // The bean's discount is always updated, but the linked field is rewritten only
                // when the user typed something.
                if (!TextUtils.isEmpty(src)) {
                    editIsDiscount.setText(String.format(Locale.US, "%.2f", discount));
                }
                mCommoditybean.setSaleDisc(discount);
            } else if (id == R.id.edit_is_discount) {
                // Discounts above 1 are capped at 1. With a std price of 200, entering "0.8" gives
                // a price of 160.00, written into the price field.
                float discount = StringUtils.get2Float(src);
                if (discount > 1) {
                    discount = 1;
                }
                {
                    dest = String.format(Locale.US, "%.2f", discount);
                    String oldDisc = String.format(Locale.US, "%.2f", mCommoditybean.getSaleDisc());
                    changed = !TextUtils.equals(oldDisc, dest);
                    mCommoditybean.setSaleDisc(discount);
                }
                float price = StringUtils.get2Float(discount * mCommoditybean.getStdPrice() + "");
                if (price > mCommoditybean.getStdPrice()) {
                    price = mCommoditybean.getStdPrice();
                }
                if (!TextUtils.isEmpty(src)) {
                    editIsImport1.setText(String.format(Locale.US, "%.2f", price));
                }
                mCommoditybean.setSalePrice(price);
            } else if (id == R.id.edit_shop_commission) {
                // Commission percentages are clamped to the range 0 to 100, so "150" is stored as
                // 100 and the field is rewritten to "100".
                int shopCommission = StringUtils.getInt(src);
                if (shopCommission < 0) {
                    shopCommission = 0;
                }
                if (shopCommission > 100) {
                    shopCommission = 100;
                }
                dest = shopCommission + "";
                mCommoditybean.setDistDrawVal(shopCommission);
            } else if (id == R.id.edit_guide_commission) {
                int guideCommission = StringUtils.getInt(src);
                if (guideCommission < 0) {
                    guideCommission = 0;
                }
                if (guideCommission > 100) {
                    guideCommission = 100;
                }
                dest = guideCommission + "";
                mCommoditybean.setEmDrawVal(guideCommission);
            } else if (id == R.id.edit_is_import2) {
                int total = StringUtils.getInt(src);
                if (mCommoditybean.isNoSku) {
                    int oldTotal = mCommoditybean.getNoSkuMartStock();
                    if (mType != null) {
                        switch (mType) {
                            case MallAdd:
                            case IntegralMallAdd:
                            case MallEdit:
                            case MallUp:
                                mCommoditybean.setNoSkuMartStock(total, mCommoditybean.getNoSkuDisStock());
                                break;
                            default:
                                mCommoditybean.setNoSkuMartStock(total);
                                break;
                        }
                    }
                    dest = mCommoditybean.getNoSkuMartStock() + "";
                    changed = !TextUtils.equals(oldTotal + "", dest);
                } else {
                    String oldTotal = mCommoditybean.totalStock + "";
                    dest = total + "";
                    changed = !TextUtils.equals(oldTotal, dest);
                    mCommoditybean.totalStock = total;
                }
                // The listener receives the parsed input rather than dest.
                if (changed) {
                    if (mUnifyStockListence != null) {
                        mUnifyStockListence.onUnifyStock(total);
                    }
                }
            }
            // Normalised text is written back only when the input was non-empty and differs, for
            // example "12.5" becoming "12.50". The cursor is then moved to the end. An empty field
            // stays empty even though the bean received the parsed value.
            if (!TextUtils.isEmpty(src) && (!TextUtils.equals(src, dest))) {
                editText.setText(dest);
                editText.setSelection(dest.length());
            }
        }
        return changed;
    }

    /**
     * The watcher's onTextChanged runs after a focus loss that changed the integral, price,
     * discount or stock value.
     */
    public void setEditValueChangeListence(MyTextWatcher listence) {
        mMyTextWatcher = listence;
    }

    private MyTextWatcher mMyTextWatcher;

    /**
     * Callback that reports the new total each time an edited stock value changes.
     */
    public interface UnifyStockListence {
        void onUnifyStock(int newValue);
    }

}
