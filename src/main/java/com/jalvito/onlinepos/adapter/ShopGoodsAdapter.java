/*
 * Binds a list of product rows to a list item layout with image, name, number, tag price, spec
 * text and three editable fields: cash price, points price and quantity. The caller hands over the
 * row list and sets mode flags and click listeners, and getView reads them on each redraw. getView
 * fills the fixed parts of a row and passes the editable fields to onBindViewHolder. That method
 * puts a new GoodsTextWatcher on each field, so typed text is written back into the row's bean.
 * Position fields record which row's field was last tapped, so only that recycled view regains
 * focus.
 */
package com.jalvito.onlinepos.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.onlinepos.R;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The setters and flag methods only store values and none of them redraws the list, so a change
 * shows on the next getView. The only notifyDataSetChanged calls here are the two reset branches
 * in onBindViewHolder.
 */
public class ShopGoodsAdapter extends BaseAdapter {

    /**
     * The list is held by reference, so the watchers' writes into its beans show up in the
     * caller's own list. When it is null, getCount returns 0.
     */
    private List<Commoditybean> productsModels;
    private Activity context;
    private boolean isRemove;
    /**
     * Index into productsModels of the row whose spec becomes color + "/" + size. It is used
     * whichever row is being drawn, whenever isChange is set and isRemove is not.
     */
    private int mposition;
    private String color, size;
    private boolean isChange;
    public String prodType;
    /**
     * Internal codes that are matched against each SKU's internalCode to choose the spec shown for
     * a multi-SKU row with no chosen spec. Only setData1 assigns it.
     */
    private List<String> commodityCodes;
    private View.OnClickListener onChoose, onDetele;
    /**
     * Set to true by the watcher on every cash price edit; nothing in this class sets it back to
     * false.
     */
    private boolean isChangePrice;
    /**
     * Set to true by points edits, and set back to false when a focused quantity field is rebound
     * for a row that is not the selected one.
     */
    private boolean isChangePrices;
    private View.OnClickListener onAddNum;
    private boolean isCloseKey;
    private boolean isMember;
    private boolean isJiaOrJian;
    /**
     * Scratch values for the quantity watcher: tempNum is the raw text and num is its parsed
     * value.
     */
    private int num;
    private String tempNum;
    private boolean isMove;  //是否进行filing
    private boolean isSure;  //是否点击编辑
    private boolean isAdd;   //是否在增加中  订单商品
    /**
     * Compared with stateOne ("1") and stateTwo ("2") in getView, and only while isSure is true.
     */
    private String state;
    private String stateOne = "1";
    private String stateTwo = "2";
    private View.OnClickListener onSubNum;
    /**
     * Replaced by the SKU list of each row bound with tempScanStr "0", so it holds the list of the
     * last such row drawn.
     */
    private List<SkuCustom> mskuLists = new ArrayList<>();
    private String witchOne; //进来的订单详情是什么订单
    private String isScan;
    public ShopGoodsAdapter(Activity context) {
        this.context = context;
    }
    /**
     * With isSure true, state "1" shows the delete button and disables the inputs, and state "2"
     * hides it and enables them. isMove decides whether the row content is also scrolled.
     */
    public void isDetele(String state, boolean isSure, boolean isMove) {
        this.isMove = isMove;
        this.state = state;
        this.isSure = isSure;
    }

    public void isAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void setWitchOne(String witchOne) {
        this.witchOne = witchOne;
    }

    public void isJiaOrJian(boolean isJiaOrJian) {
        this.isJiaOrJian = isJiaOrJian;
    }

    public void isMember(boolean isMember) {
        this.isMember = isMember;
    }

    /**
     * Records a color/size choice for row mposition. getView copies it into that row's
     * tempStandardStr while isChange is true and isRemove is false.
     */
    public void changeStandard(String color, String size, boolean isChange, int mposition) {
        this.mposition = mposition;
        this.color = color;
        this.size = size;
        this.isChange = isChange;
    }

    public void remove(boolean isRemove) {
        this.isRemove = isRemove;
    }

    public boolean isChangePrice() {
        return isChangePrice;
    }

    public boolean isChangePrices() {
        return isChangePrices;
    }

    public void setOnAddNum(View.OnClickListener onAddNum) {
        this.onAddNum = onAddNum;
    }

    public void setOnSubNum(View.OnClickListener onSubNum){
        this.onSubNum = onSubNum;
    }

    public void setOnChoose(View.OnClickListener onChoose) {
        this.onChoose = onChoose;
    }

    public void setOnDetele(View.OnClickListener onDetele) {
        this.onDetele = onDetele;
    }

    /**
     * Used when multi-SKU rows should show the SKU picked by code. setData2 replaces only the row
     * list and keeps the codes stored earlier.
     */
    public void setData1(List<Commoditybean> productsModels, List<String> commodityCodes) {
        this.productsModels = productsModels;
        this.commodityCodes = commodityCodes;
    }

    public void setData2(List<Commoditybean> productsModels) {
        this.productsModels = productsModels;
    }

    public void isScan(String isScan) {
        this.isScan = isScan;
    }

    public void isCloseKey(boolean isCloseKey) {
        this.isCloseKey = isCloseKey;
    }

    @Override
    public int getCount() {
        return productsModels != null ? productsModels.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return productsModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids move whenever rows are inserted or removed.
        return position;
    }
    /**
     * Row of the last points field that got ACTION_UP. It starts at 0 and isCloseKey does not
     * clear it.
     */
    public int getLastTouchedPricesPosition() {
        return lastTouchedPricesPosition;
    }
    /**
     * Mirrors the latest focus change of any points field, whichever row that field belongs to.
     */
    public boolean isFocus() {
        return isFocus;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, R.layout.item_shop_goods);
        LinearLayout goods = (LinearLayout) viewHolder.Id(R.id.ll_item_goods);
        final ImageView iv_goods_info = (ImageView) viewHolder.Id(R.id.iv_goods_info);  //商品图片
        TextView tv_goods_name = (TextView) viewHolder.Id(R.id.tv_goods_name);  //商品Name
        TextView tv_goods_norms = (TextView) viewHolder.Id(R.id.tv_goods_norms);  //商品货号
        TextView tv_tag_price = (TextView) viewHolder.Id(R.id.tv_tag_price);    //吊牌价
        TextView tv_goods_standard = (TextView) viewHolder.Id(R.id.tv_goods_standard); //商品规格
        TextView tv_goods_nostandard = (TextView) viewHolder.Id(R.id.tv_goods_nostandard); //商品规格
        EditText tv_goods_price = (EditText) viewHolder.Id(R.id.tv_goods_price);  //商品单价
        EditText tv_goods_prices = (EditText) viewHolder.Id(R.id.tv_goods_prices);
        TextView tv_goods_type = (TextView) viewHolder.Id(R.id.tv_goods_type);
        ImageView iv_jian = (ImageView) viewHolder.Id(R.id.iv_jian);  //减号

        final EditText tv_goods_number = (EditText) viewHolder.Id(R.id.tv_goods_number);  //输入框 每件销售多少件数目
        ImageView iv_jia = (ImageView) viewHolder.Id(R.id.iv_jia);   //加号
        TextView tv_detele = (TextView) viewHolder.Id(R.id.tv_detele);  //删除
        TextView tv_num = (TextView) viewHolder.Id(R.id.tv_num);
        TextView tv_price = (TextView) viewHolder.Id(R.id.tv_price);

        // The cash price accepts digits and a dot, for example "12.5". The points field accepts
        // only digits, so "12.5" cannot be typed there.
        tv_goods_price.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        tv_goods_prices.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        // Shared listeners such as onAddNum, onSubNum, onChoose and onDetele find their row
        // through view.getTag(), which holds this Integer position.
        iv_jia.setTag(position);
        iv_jian.setTag(position);
        tv_goods_standard.setTag(position);
        tv_detele.setTag(position);
        final Commoditybean commoditybean = productsModels.get(position);
        // This check runs before the edit-mode block, so isSure with state "1" still makes the
        // delete button visible again.
        if (isAdd) {
            tv_detele.setVisibility(View.GONE);
        }
        // Measuring with UNSPECIFIED specs gives the button's natural size even while it is GONE
        // or not yet laid out. That width sets the scroll offset below.
        tv_detele.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = tv_detele.getMeasuredHeight();
        int width = tv_detele.getMeasuredWidth();
        if (isSure) {

            if (TextUtils.equals(stateOne, state)) {
                if (isMove) {
                    // Scrolls the row content left to reveal the delete button. With a measured
                    // width of 60 px this is scrollTo(120, 0).
                    goods.scrollTo(width * 2, 0);
                }
                tv_detele.setVisibility(View.VISIBLE);
                tv_goods_price.setEnabled(false);
                tv_goods_prices.setEnabled(false);
                iv_jia.setEnabled(false);
                iv_jian.setEnabled(false);
                tv_goods_type.setEnabled(false);
                tv_goods_standard.setEnabled(false);
                tv_goods_number.setEnabled(false);
                tv_detele.setOnClickListener(onDetele);
            } else if(TextUtils.equals(stateTwo,state)){
                if (isMove) {
                    goods.scrollTo(0, 0);
                }
                tv_detele.setVisibility(View.GONE);
                tv_goods_price.setEnabled(true);
                tv_goods_prices.setEnabled(true);
                iv_jia.setEnabled(true);
                iv_jian.setEnabled(true);
                tv_goods_type.setEnabled(true);
                tv_goods_standard.setEnabled(true);
                tv_goods_number.setEnabled(true);
            }
        }
        // Only "insideOrder" gets the first pair of labels; every other witchOne value, null
        // included, gets the second.
        if (TextUtils.equals(witchOne, "insideOrder")) {
            tv_num.setText("下单数量");
            tv_price.setText("商品售卖单价");
        } else {
            tv_num.setText("购买数量");
            tv_price.setText("商品单价");
        }

            // "wxpayProduct" and "insideOrder" show the cash price field in yuan, and
            // "totalProduct" shows the points field. Any other value leaves both fields as the
            // recycled view had them.
            if (TextUtils.equals(witchOne, "wxpayProduct") || TextUtils.equals(witchOne, "insideOrder")) {
                tv_goods_price.setVisibility(View.VISIBLE);
                tv_goods_prices.setVisibility(View.GONE);
                tv_goods_type.setText("元");
            } else if (TextUtils.equals(witchOne, "totalProduct")) {
                tv_goods_price.setVisibility(View.GONE);
                tv_goods_prices.setVisibility(View.VISIBLE);
                tv_goods_type.setText("积分");
            }

        // tempScanStr "0" and "1" pick how the row is filled. A row with any other value gets no
        // image, name or spec set here.
        if (TextUtils.equals(commoditybean.tempScanStr, "0")) {
            mskuLists = commoditybean.getSKUs();


            if (!TextUtils.isEmpty(commoditybean.imageLarge)) {
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(commoditybean.imageLarge), iv_goods_info, ImageLoaderHelper.getDefaultProductOptions());    //商品图片
            } else {
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(""), iv_goods_info, ImageLoaderHelper.getDefaultProductOptions());    //商品图片
            }
            tv_goods_name.setText(commoditybean.productName);
            tv_goods_norms.setText(commoditybean.productNum);
            // stdPrice is printed with two decimals, so 129.5 is shown as 129.50.
            tv_tag_price.setText(String.format("吊牌价 %.2f元", commoditybean.stdPrice));

            if (commoditybean.isNoSku) {
                tv_goods_nostandard.setVisibility(View.VISIBLE);
                tv_goods_standard.setVisibility(View.GONE);
            } else {
                tv_goods_nostandard.setVisibility(View.GONE);
                tv_goods_standard.setVisibility(View.VISIBLE);

                // A single SKU is shown directly. With several SKUs the spec is chosen from the
                // chosen color/size or from commodityCodes.
                if(mskuLists.size() == 1){
                    tv_goods_standard.setText("规格：" + mskuLists.get(0).attrColor + "/" + mskuLists.get(0).attrSize);
                }else{
                    // For each SKU, a row with no chosen spec shows the SKU whose internalCode is
                    // in commodityCodes, and the last match wins. For SKUs A and B with codes
                    // containing only B, B's color/size is shown.
                    for (int i = 0; i < mskuLists.size(); i++) {
                        //修改颜色尺码
                        if (!isRemove && isChange) {
                            // mposition can point to any row. When it equals this row,
                            // tempStandardStr is now set, so the else branch shows color/size.
                            Commoditybean product = productsModels.get(mposition);
                            if (product != null) {
                                product.tempStandardStr = color + "/" + size;
                            }
                        }
                        //未选择颜色尺寸
                        if(TextUtils.isEmpty(commoditybean.tempStandardStr)){
                            for (int j = 0; j < commodityCodes.size(); j++) {
                                if (TextUtils.equals(commodityCodes.get(j),mskuLists.get(i).internalCode)) {
                                    tv_goods_standard.setText("规格：" + mskuLists.get(i).attrColor + "/" + mskuLists.get(i).attrSize);
                                    tv_goods_standard.setOnClickListener(onChoose);
                                }
                            }
                            //选择颜色尺寸
                        } else{
                            tv_goods_standard.setText("规格：" + commoditybean.tempStandardStr);
                            tv_goods_standard.setOnClickListener(onChoose);
                        }
                    }
                }

            }
            //扫码进来
        } else if (TextUtils.equals(commoditybean.tempScanStr, "1")) {
            if (!TextUtils.isEmpty(commoditybean.imageLarge)) {
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(commoditybean.imageLarge), iv_goods_info, ImageLoaderHelper.getDefaultProductOptions());    //商品图片
            } else {
                ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(""), iv_goods_info, ImageLoaderHelper.getDefaultProductOptions());    //商品图片
            }
            tv_goods_name.setText(commoditybean.productName);
            tv_goods_norms.setText(commoditybean.productNum);
            tv_tag_price.setText(String.format("吊牌价 %.2f元", commoditybean.stdPrice));
            // A scanned row first shows the bean's sku text, and a chosen tempStandardStr then
            // replaces it.
            if (!commoditybean.isNoSku) {
                tv_goods_standard.setOnClickListener(onChoose);
                tv_goods_nostandard.setVisibility(View.GONE);
                tv_goods_standard.setVisibility(View.VISIBLE);
                tv_goods_standard.setText("规格：" + commoditybean.sku);
                //修改颜色尺码
                if (!isRemove && isChange) {
                    Commoditybean product = productsModels.get(mposition);
                    if (product != null) {
                        product.tempStandardStr = color + "/" + size;
                    }
                }
                if (!TextUtils.isEmpty(commoditybean.tempStandardStr)) {
                    tv_goods_nostandard.setVisibility(View.GONE);
                    tv_goods_standard.setVisibility(View.VISIBLE);
                    tv_goods_standard.setText("规格：" + commoditybean.tempStandardStr);
                    tv_goods_standard.setOnClickListener(onChoose);
                }

            } else {
                tv_goods_nostandard.setVisibility(View.VISIBLE);
                tv_goods_standard.setVisibility(View.GONE);
            }
        }

        // The editable fields are bound after the fixed content, so their text and watchers are
        // set last for this position.
        onBindViewHolder(viewHolder, position);


        // The listeners are set again on every bind because a recycled view may have come from
        // another row.
        iv_jia.setOnClickListener(onAddNum);
        iv_jian.setOnClickListener(onSubNum);
        return viewHolder.getConvertView();

    }

    /**
     * -1 means no row is selected. A touch sets the value to that row's position, and binding
     * reads it to decide which recycled field keeps focus.
     */
    private int selectPricePosition = -1;
    private int selectPricesPosition = -1;
    private int lastTouchedPricesPosition;
    private int selectNumberPosition = -1;

    private boolean isFocus;
    /**
     * For each field: remove the watcher stored in its tag, set up the cursor, load text from the
     * bean, restore or drop focus, set the touch handler, then add a new watcher for this
     * position. The watcher is added last, so the setText calls during binding do not write back
     * into any row.
     */
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {


        final EditText priceText = (EditText) viewHolder.Id(R.id.tv_goods_price);

        final EditText pricesText = (EditText) viewHolder.Id(R.id.tv_goods_prices);
        final EditText numberText = (EditText) viewHolder.Id(R.id.tv_goods_number);
        final Commoditybean commoditybean = productsModels.get(position);

        //价格
        final WatcherTag tag1 = (WatcherTag) priceText.getTag();
        // The tag is empty on a view's first bind. Later binds find the WatcherTag stored below.
        if (tag1 != null && tag1.watcher instanceof GoodsTextWatcher) {
            priceText.removeTextChangedListener(tag1.watcher);
        }
        priceText.setCursorVisible(false);
        // The cursor is visible only while the field has focus.
        priceText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    priceText.setCursorVisible(true);
                } else {
                    priceText.setCursorVisible(false);
                }
            }
        });

        if (commoditybean != null) {

            // With no edit yet: "wxpayProduct" shows getPrice, or 0.00 for "0" or "";
            // "insideOrder" shows grey prompt text. Other types keep the recycled text and color.
            if (TextUtils.isEmpty(commoditybean.tempPriceStr)) {
                if(TextUtils.equals(witchOne,"wxpayProduct")){
                    if (TextUtils.equals(commoditybean.getPrice(), "0") || TextUtils.equals(commoditybean.getPrice(),"")) {
                        priceText.setText("0.00");
                    } else {
                        priceText.setText(commoditybean.getPrice());
                    }
                } else if(TextUtils.equals(witchOne,"insideOrder")){
                    priceText.setText("点击填写售卖价格");
                    priceText.setTextColor(Color.parseColor("#999999"));
                }

            } else {
                // An edited price is shown in red, and "0" is shown as 0.00.
                priceText.setTextColor(Color.parseColor("#DB5153"));
                if (TextUtils.equals(commoditybean.tempPriceStr, "0") || TextUtils.equals(commoditybean.tempPriceStr,"")) {
                    priceText.setText("0.00");
                } else {
                    priceText.setText(commoditybean.tempPriceStr);
                }
            }
            // Edited prices of all rows are dropped in favour of getPrice(). The flag is cleared before
            // notifyDataSetChanged so the redraw does not do it again.
            if (isMember) {
                priceText.setText(commoditybean.getPrice());
                for (Commoditybean item : productsModels) {
                    if (item != null) {
                        item.tempPriceStr = "";
                    }
                }
                isMember = false;
                notifyDataSetChanged();
            }
        }

        // The selected row takes focus back after being recycled, and the caret goes to the end:
        // for "12.5" the selection is 4. Any other focused row loses focus and focusability.
        if (selectPricePosition == position) {
            if (!priceText.isFocused()) {
                priceText.setFocusable(true);
                priceText.setFocusableInTouchMode(true);
                priceText.requestFocus();
            }
            Editable etext = priceText.getText();
            priceText.setSelection((!TextUtils.isEmpty(etext)) ? etext.length() : 0);
        } else if (priceText.isFocused()) {
            priceText.setFocusable(false);
            priceText.setFocusableInTouchMode(false);
            priceText.clearFocus();

        }
        // On ACTION_UP the field takes focus and is emptied, so each tap starts from blank. That
        // setText("") fires this row's watcher, which stores "" in tempPriceStr and the price.
        // Returning false lets the EditText handle the touch as usual.
        priceText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (selectPricePosition != position && !priceText.isFocused()) {
                        priceText.setFocusable(true);
                        priceText.setFocusableInTouchMode(true);
                        priceText.requestFocus();
                    }
                    priceText.setText("");
                    selectPricePosition = position;

                }
                return false;
            }
        });

        if (selectPricePosition != position) {
            priceText.clearFocus();
        }
        // Storing the watcher in the tag lets the next bind of this view remove it before the view
        // shows another row.
        GoodsTextWatcher watcher1 = new GoodsTextWatcher(priceText, position);
        WatcherTag newTag1 = new WatcherTag(watcher1, position);
        priceText.addTextChangedListener(watcher1);    //自定义监视器  字符变换事件
        priceText.setTag(newTag1);


        //积分
        final WatcherTag tags = (WatcherTag) pricesText.getTag();
        if (tags != null && tags.watcher instanceof GoodsTextWatcher) {
            pricesText.removeTextChangedListener(tags.watcher);
        }
        pricesText.setCursorVisible(false);
        pricesText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Records the focus state for isFocus().
                isFocus = hasFocus;
                if (hasFocus) {
                    pricesText.setCursorVisible(true);
                } else {
                    pricesText.setCursorVisible(false);
                }
            }
        });

        if (commoditybean != null) {

            if (TextUtils.isEmpty(commoditybean.tempPriceStrs)) {
                // When the points value is "0" or "", a prompt is placed as the field's real text.
                if (TextUtils.equals(commoditybean.getPrices(), "0") || TextUtils.equals(commoditybean.getPrices(),"")) {
                    pricesText.setText("填写商品积分价格");
                } else {
                    pricesText.setText(commoditybean.getPrices());
                }
            } else {
                if (TextUtils.equals(commoditybean.tempPriceStrs, "0") || TextUtils.equals(commoditybean.tempPriceStrs,"")) {
                    pricesText.setText("填写商品积分价格");
                } else {
                    pricesText.setText(commoditybean.tempPriceStrs);
                }
            }
        }
        // While the caller keeps isCloseKey set, each bind clears the points selection, so no
        // points field keeps focus.
        if (isCloseKey) {
            selectPricesPosition = -1;
        }
        // Unselected rows become unfocusable. The clearFocus below then runs for every row, the
        // selected one included.
        if (selectPricesPosition != position) {
            pricesText.setFocusable(false);
            pricesText.setFocusableInTouchMode(false);
            pricesText.clearFocus();
        }
        pricesText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Focus is taken when a row other than the selected one is touched.
                    if (selectPricesPosition != position && !pricesText.isFocused()) {
                        pricesText.setFocusable(true);
                        pricesText.setFocusableInTouchMode(true);
                        pricesText.requestFocus();
                    }
                    // As with the cash price, tapping empties the field, and the watcher stores ""
                    // in tempPriceStrs.
                    pricesText.setText("");
                    selectPricesPosition = position;
                    lastTouchedPricesPosition = position;


                }
                return false;
            }
        });

        pricesText.clearFocus();
        GoodsTextWatcher watchers = new GoodsTextWatcher(pricesText, position);
        WatcherTag newTags = new WatcherTag(watchers, position);
        pricesText.addTextChangedListener(watchers);    //自定义监视器  字符变换事件
        pricesText.setTag(newTags);

        //数字
        final WatcherTag tag2 = (WatcherTag) numberText.getTag();
        if (tag2 != null && tag2.watcher instanceof GoodsTextWatcher) {
            numberText.removeTextChangedListener(tag2.watcher);
        }
        numberText.setCursorVisible(false);
        numberText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    numberText.setCursorVisible(true);
                } else {
                    numberText.setCursorVisible(false);
                }
            }
        });

        if (commoditybean != null) {
            // A typed quantity takes priority over the bean's getNum.
            if (TextUtils.isEmpty(commoditybean.tempNumberStr)) {
                numberText.setText(commoditybean.getNum());
            } else {
                numberText.setText(commoditybean.tempNumberStr);
            }
            // Once isJiaOrJian is set, the typed numbers of all rows are dropped in favour of
            // getNum(). The flag is cleared first so the refresh it requests does not repeat this.
            if (isJiaOrJian) {
                numberText.setText(commoditybean.getNum());
                for (Commoditybean item : productsModels) {
                    if (item != null) {
                        item.tempNumberStr = "";
                    }
                }
                isJiaOrJian = false;
                notifyDataSetChanged();
            }
        }

        // Same focus restore as the cash price: the caret goes to the end of the current quantity
        // text.
        if (selectNumberPosition == position) {
            if (!numberText.isFocused()) {
                numberText.setFocusable(true);
                numberText.setFocusableInTouchMode(true);
                numberText.requestFocus();
            }
            Editable etxt = numberText.getText();
            numberText.setSelection((!TextUtils.isEmpty(etxt)) ? etxt.length() : 0);
        } else if (numberText.isFocused()) {
            numberText.setFocusable(false);
            numberText.setFocusableInTouchMode(false);
            numberText.clearFocus();
            isChangePrices = false;

        }
        numberText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Unlike the two price fields, the quantity is not emptied when tapped.
                    if (selectNumberPosition != position && !numberText.isFocused()) {
                        numberText.setFocusable(true);
                        numberText.setFocusableInTouchMode(true);
                        numberText.requestFocus();
                    }
                    selectNumberPosition = position;

                }
                return false;
            }
        });

        if (selectNumberPosition != position) {
            numberText.clearFocus();
        }
        GoodsTextWatcher watcher2 = new GoodsTextWatcher(numberText, position);
        WatcherTag newTag2 = new WatcherTag(watcher2, position);
        numberText.addTextChangedListener(watcher2);    //自定义监视器  字符变换事件
        numberText.setTag(newTag2);


    }

    /**
     * Stored as the EditText's tag so the next bind of that view can find and remove its watcher.
     */
    class WatcherTag {
        public GoodsTextWatcher watcher;
        public int position;

        public WatcherTag(GoodsTextWatcher watcher, int position) {
            this.watcher = watcher;
            this.position = position;
        }
    }


    /**
     * Each instance belongs to one EditText and one row position, and it picks the field to update
     * by the view id.
     */
    class GoodsTextWatcher implements TextWatcher {
        public EditText editText;
        public int position;

        public GoodsTextWatcher(EditText editText, int position) {
            this.editText = editText;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (editText != null) {

                if (editText.getId() == R.id.tv_goods_price) {  //价格
                    Commoditybean product = productsModels.get(position);  //得到集合position位置的实体
                    if (product != null) {
                        // The raw text is stored as typed, so "12." stays "12." in tempPriceStr
                        // and the price.
                        product.tempPriceStr = s.toString();
                        product.setPrice(product.tempPriceStr);
                        isChangePrice = true;
                    }

                } else if (editText.getId() == R.id.tv_goods_prices) {  //积分
                    Commoditybean product = productsModels.get(position);  //得到集合position位置的实体
                    if (product != null) {
                        product.tempPriceStrs = s.toString();
                        product.setPrices(product.tempPriceStrs);
                        isChangePrices = true;
                    }

                } else if (editText.getId() == R.id.tv_goods_number) {  //商品数量
                    //数量为空 给 1
                    if (TextUtils.equals(s.toString(), "")) {
                        // Empty quantity text counts as 1, so clearing the field stores 1 in the
                        // bean, while the field itself stays empty.
                        tempNum = "1";
                    } else {
                        tempNum = s.toString();
                    }
                    // Text outside the int range is not taken: the row keeps its count.
                    try {
                        // Leading zeros drop out: "007" is stored as "7".
                        num = Integer.parseInt(tempNum);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    Commoditybean product1 = productsModels.get(position);  //得到集合position位置的实体
                    if (product1 != null) {
                        // Zero and negative values become 1 in the bean only; the EditText keeps
                        // the text that was typed.
                        if (num <= 0) {
                            product1.tempNumberStr = 1 + "";
                        } else {
                            product1.tempNumberStr = num + "";
                        }
                        product1.setNum(product1.tempNumberStr);
                    }
                }
            }
        }
    }
}
