/*
 * Shows one row per SKU with colour, size, ERP stock and a stock input, and keeps the typed stock
 * in the SkuModel objects. setSKUs seeds each model's shown and input stock by purpose type,
 * updateErpStock merges ERP quantities by skuNum, and setUnifyStock writes one value into every
 * model. In edit mode, a field's text is committed to its model by checkEditView when the field
 * loses focus, and the MyTextWatcher is called only when the stored stock changed. getSKUs first
 * commits the field still holding focus, so callers get the last typed value without waiting for
 * focus loss. mEditingView and selectPosition are shared by all bound rows so that focus follows
 * the touched SKU, not the recycled view.
 */
package com.jalvito.commoditymanage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.commoditymanage.R;
import com.jalvito.commoditymanage.interfaces.MyTextWatcher;
import com.jalvito.commondatalib.model.commodity.CommodityCommon;
import com.jalvito.commondatalib.model.commodity.SkuModel;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityDetailAdapter extends BaseAdapter {

    private Context context;
    /**
     * When false, getView disables the stock field and attaches no focus or touch listeners, so
     * nothing typed is committed.
     */
    private boolean edit;

    private int productType;
    /**
     * Null until setSKUs gets a non-null list; getCount reports 0 while null, and getSKUs replaces
     * null with an empty list.
     */
    private List<SkuModel> mSKUs;//商品列表，保存输入列表
    /**
     * 是否是经销商城
     */
    private boolean distributionarket;
    /**
     * Only its emptiness is tested: once non-empty, getView shows each model's own ERP stock
     * instead of "...", and ShopWareHouseAdd commits against the model's ERP stock.
     */
    private List<SkuModel> erpStock;//erp商品信息，保存ERP库存
    /**
     * Stays -1 until setUnifyStock stores a value.
     */
    private int unifyStock=-1;

    /**
     * A null value is treated as None by checkEditView and setUnifyStock, while getView skips both
     * purpose switches and setSKUs skips seeding.
     */
    private CommodityCommon.PurposeType purposeType = CommodityCommon.PurposeType.None;

    /**
     * Called only after checkEditView reports that the stored stock changed.
     */
    private MyTextWatcher mMyTextWatcher;
    /**
     * The stock field that currently has focus; cleared on focus loss and committed by getSKUs.
     */
    private EditText mEditingView;

    public CommodityDetailAdapter(Context context)
    {
        this.context = context;

    }

    public void setEdit(boolean edit)
    {
        this.edit = edit;
    }

    @Override
    public int getCount()
    {
        return mSKUs != null ? mSKUs.size() : 0;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Gets the row holder for product_sku_item, passing convertView so a recycled row can be
        // reused.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.product_sku_item);
        final SkuModel skuModel = mSKUs.get(position);

        String color =skuModel.getAttrColor() ;
        String size = skuModel.getAttrSize();
        int stock =skuModel.getErpStock() ;
        // Placeholder while no ERP list is loaded; after updateErpStock sets a non-empty list, a
        // model whose ERP stock is 12 shows "12".
        String mErpStock = "...";

        if(erpStock!=null&&erpStock.size()>0){
            mErpStock = stock+"";
        }

        holder.Id(R.id.view_bg_line).setVisibility(View.VISIBLE);

        ((TextView) holder.Id(R.id.text_item_color)).setText(color);
        ((TextView) holder.Id(R.id.text_item_size)).setText(size);
        ((TextView) holder.Id(R.id.edit_ERP_inventory)).setText(mErpStock);
        EditText editText = (EditText) holder.Id(R.id.edit_inventory);

        String hint = "填写库存";
        String text = "";

        //按用途决定提示文字
        if(purposeType!=null){

            // The field text always comes from getStock2; only the hint depends on purpose, and
            // the mall and integral-mall cases show the model's dis stock as the hint.
            text = skuModel.getStock2();
            switch (purposeType)
            {
                case MallAdd:
                case MallEdit:
                case MallUp:
                    hint = skuModel.getDisStock()+"";
                    break;
                case IntegralMallAdd:
                case IntegralMallEdit:
                    hint = skuModel.getDisStock()+"";
                    break;
                default:
                    hint = "填写库存";
                    break;
            }

            //积分预览，编辑(隐藏erp库存)
            switch (purposeType)
            {
                case IntegralMallEdit:
                case IntegralMallPreView:
                    hiddenErpTitle(holder);
                    break;
                case ScanPreView:
                    editText.setVisibility(View.GONE);
                    hiddenErpTitle(holder);
                    break;
                default:
                    switch (productType)
                    {
                        case 3:
                        case 4:
                            hiddenErpTitle(holder);
                            break;
                    }
                    break;
            }

        }

        // A reused field that still has focus for another row saves that row before taking this
        // row's text.
        Object oldTag = editText.getTag();
        // Clearing focus runs the focus listener while the tag still holds the old position, so
        // checkEditView writes into the old row's model before setText replaces the text.
        if (editText.isFocused() && oldTag instanceof WatcherTag && ((WatcherTag) oldTag).position != position) {
            editText.clearFocus();
        }

        editText.setText(text);
        editText.setHint(hint);
        editText.setEnabled(edit);

        if (edit) {
            editText.setBackgroundColor(context.getResources().getColor(R.color.common_bg_color));
            editText.setOnFocusChangeListener(focusChangeListener);
            onBindViewHolder(holder, position);
        }else {
            // The tag still records the position, without a watcher, so the reuse check above can
            // read it on the next bind.
            editText.setTag(new WatcherTag(null,position));
        }

        return holder.getConvertView();
    }

    /**
     * Swaps the field's text watcher, installs a focus listener that commits on focus loss,
     * restores focus to the last touched row and latches the row on touch. The new tag is set
     * last, so checkEditView reads this row's position from then on.
     */
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final EditText editText=(EditText) holder.Id(R.id.edit_inventory);
        final SkuModel skuModel=mSKUs.get(position);
        // Every tag set in this adapter is a WatcherTag, so a non-null tag can be cast; it is null
        // only on a field bound for the first time.
        final WatcherTag watchTag = (WatcherTag) editText.getTag();
        if (watchTag != null) {
            final TextWatcher watcher = watchTag.watcher;

            if (watcher != null && watcher instanceof TextWatcher) {
                editText.removeTextChangedListener(watcher);
            }
        }
        // The cursor stays hidden until the field gains focus.
        editText.setCursorVisible(false);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                EditText editText1= (EditText) view;
                if (!hasFocus) {
                    editText1.setCursorVisible(false);
                    // Compared by identity, so a field that has already registered itself as the
                    // editing view is not cleared.
                    if (mEditingView == editText1) {
                        mEditingView = null;
                    }

                    // checkEditView stores the text in the model; the listener fires only when the
                    // stock differs from the value stored before.
                    if(checkEditView(editText1))
                    {
                        if (mMyTextWatcher!=null)
                        {
                            mMyTextWatcher.onTextChanged();
                        }
                    }
                }else {
                    editText1.setCursorVisible(true);
                    mEditingView = editText1;
                }
            }
        });


        // selectPosition is the last row touched, so after a refresh the field now bound to that
        // row gets focus back and the cursor moves to the end; any other focused field drops
        // focus, which commits it.
        if ( selectPosition == position ) {
            if ( !editText.isFocused() ) {
                editText.requestFocus();
            }
            Editable spanText = editText.getText();
            // For text "15", the selection goes to 2, after the last digit.
            editText.setSelection( TextUtils.isEmpty(spanText) ? 0 : spanText.length() );
        } else if ( editText.isFocused() ) {
            editText.clearFocus();
        }

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (selectPosition != position && !editText.isFocused()) {
                        editText.requestFocus();
                        editText.onWindowFocusChanged(true);
                    }

                    /*-----------锁存position-----------*/
                    selectPosition = position;
                }
                // Returning false lets the EditText handle the touch as usual after the row is
                // latched.
                return false;
            }
        });

        TextWatcher mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        editText.addTextChangedListener(mWatcher);
        // The tag pairs the watcher with the row position; the next bind removes this watcher, and
        // checkEditView and getView read the position.
        editText.setTag(new WatcherTag(mWatcher, position));
    }

    /*隐藏的erp头部*/
    private void hiddenErpTitle(ViewHolder holder) {
        View editERP=holder.Id(R.id.edit_ERP_inventory);
        editERP.setVisibility(View.GONE);

        TextView textView=(TextView) holder.Id(R.id.text_item_size);
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.gravity= Gravity.CENTER;
        textView.setLayoutParams(params);
    }

    //保存数据
    private boolean checkEditView(EditText editText) {
        // Relies on the tag set in getView; a field that was never bound has no tag and throws
        // here.
        int position = ((WatcherTag) editText.getTag()).position;
        String str = editText.getText().toString().trim();
        // The trimmed text is parsed by StringUtils.getInt before it goes into the model.
        int inputDisStock = StringUtils.getInt(str);
        SkuModel model=mSKUs.get(position);
        int oldStock = model.getStock();

        // The second argument to setInputStock comes from the purpose. For ShopWareHouseAdd it is
        // the model's ERP stock once an ERP list is loaded, otherwise the typed value itself;
        // every other purpose uses the dis stock.
        switch (purposeType != null ? purposeType : CommodityCommon.PurposeType.None)
        {
            case ShopWareHouseAdd:
                if(erpStock!=null&&erpStock.size()>0){
                    model.setInputStock(inputDisStock,model.getErpStock());
                }else {
                    model.setInputStock(inputDisStock,inputDisStock);
                }
                break;
            default:
                model.setInputStock(inputDisStock,model.getDisStock());
                break;
        }
        //获取在输入框显示的库存值
        String martStock = model.getMartStock() + "";
        // The change flag compares the stock held before this commit with the new mart stock, both
        // as decimal strings, so it matches an int comparison.
        boolean mChange=!TextUtils.equals(oldStock+"",martStock);


        // Non-empty text that differs from the model's mart stock is replaced by it. If
        // getMartStock returns 7 after "007" is typed, field and stock2 both become "7"; empty
        // text leaves stock2 empty.
        if(!TextUtils.isEmpty(str) && !TextUtils.equals(str,martStock))
        {
            model.setStock2(martStock);
            editText.setText(martStock);

        }else {
            model.setStock2(str);
        }
        return mChange;
    }

    /**
     * 失去焦点时，保存当前用户输入的数据
     */
    private View.OnFocusChangeListener focusChangeListener= new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            EditText editText= (EditText) v;
            if (!hasFocus)
            {
                if (mEditingView == editText)
                {
                    mEditingView = null;
                }

                if(checkEditView((EditText) v))
                {
                    if (mMyTextWatcher!=null)
                    {
                        mMyTextWatcher.onTextChanged();
                    }
                }



            }else {
                mEditingView = editText;
            }
        }
    };


    public void setPurposeType(CommodityCommon.PurposeType purposeType)
    {
        this.purposeType = purposeType;
    }


    /**
     * 统一设置所有 sku 的库存
     * @param stock 每个item显示的库存
     */
    public void setUnifyStock(int stock){

        // Applies the same second-argument rule as checkEditView, except that ShopWareHouseAdd
        // always uses the ERP stock. stock2 is reset to the mart stock so the refreshed fields
        // show the stored value, and MyTextWatcher is not called.
        this.unifyStock = stock;
        if (mSKUs != null)
        {
            for (SkuModel skuModel: mSKUs)
            {
                switch (purposeType != null ? purposeType : CommodityCommon.PurposeType.None)
                {
                    case ShopWareHouseAdd:
                        skuModel.setInputStock(stock,skuModel.getErpStock());
                        break;
                    default:
                        skuModel.setInputStock(stock,skuModel.getDisStock());
                        break;
                }
                skuModel.setStock2(skuModel.getMartStock() + "");
            }
            notifyDataSetChanged();
        }


    }

    public void setEditValueChangeListence(MyTextWatcher watcher)
    {
        this.mMyTextWatcher = watcher;
    }


    /**
     * Stored as the stock field's tag: the position it was last bound to and the watcher to remove
     * on rebind, null in read-only mode.
     */
    public class WatcherTag {
        public TextWatcher watcher;
        public int position;

        public WatcherTag(TextWatcher watcher, int position) {
            this.watcher = watcher;
            this.position = position;
        }

    }


    /**
     * -1 means no row touched; it is assigned only by the touch listener, on ACTION_UP.
     */
    private int selectPosition = -1;

    /**刷新erp库存*/
    public void updateErpStock(List<SkuModel> stocks){
        // A null list is stored without other changes, so later rows show "..." again.
        erpStock = stocks;
        if (stocks!=null){
            // Keyed by skuNum, so with duplicate numbers the last entry in the list wins.
            Map<String,SkuModel> eStocks=new HashMap<>();
            for (SkuModel model : stocks) {
                eStocks.put(model.skuNum,model);
            }

            /*遍历 sku*/
            if (mSKUs != null){
                for (SkuModel skuModel : mSKUs) {
                    if (skuModel!=null){
                        String skuNume = skuModel.skuNum;

                        // SKUs with an empty or unmatched skuNum keep their earlier ERP stock.
                        if(!TextUtils.isEmpty(skuNume)&&eStocks.containsKey(skuNume))
                        {
                            SkuModel stockData = eStocks.get(skuNume);
                            if(stockData != null)
                            {
                                skuModel.setErpStock(stockData.getQty());
                            }
                        }
                    }
                }
                notifyDataSetChanged();
            }
        }


    }


    /**
     * A null list is ignored and keeps the current data. The list is kept by reference, so typed
     * stock is written into the caller's models. setPurposeType must be called first, or no
     * seeding happens.
     */
    public void setSKUs(List<SkuModel> mSKUs) {
        if(mSKUs!=null){
            this.mSKUs = mSKUs;

            if (purposeType!=null)
            {
                for (SkuModel model : mSKUs)
                {
                    // Purposes not listed, such as ShopWareHouseAdd, ScanPreView or None, leave
                    // the models as they are.
                    switch (purposeType)
                    {
                        case MallAdd:
                        case IntegralMallAdd:
                            model.setDisStock( model.getStock());
                            model.setStock2OfNull("");
                            model.setInputStock(0,0);
                            break;
                        case MallEdit:
                        case MallUp:
                        case MallPreView:
                            model.setStock2OfNull(model.getMartStock()+"");
                            model.setInputStock(model.getMartStock(),model.getMartStock());
                            break;
                        case IntegralMallEdit:
                        case IntegralMallPreView:

                            model.setStock2OfNull(model.qty+"");
                            model.setInputStock(model.qty,model.qty);

                            break;
                        case ShopWareHousePreView:
                            model.setStock2OfNull(model.getStock()+"");
                            model.setInputStock(model.getStock(),model.getStock());

                            break;
                    }
                }
            }

            notifyDataSetChanged();
        }

    }

    /**
     * Commits the focused field before returning, so its last value is included; this path does
     * not call MyTextWatcher.
     */
    public List<SkuModel> getSKUs() {
        if (mSKUs == null)
        {
            mSKUs = new ArrayList<>();
        }

        if (mEditingView != null)
        {
            checkEditView(mEditingView);
        }
        return mSKUs ;
    }


    public void setProductType(int productType) {
        // Refreshes because getView hides the ERP column for types 3 and 4 when the purpose falls
        // through to the default case.
        this.productType = productType;
        notifyDataSetChanged();
    }

    /**
     * 判断是经销商城
     * @param distributionarket true是经销商城
     */
    public void setDistributionarket(boolean distributionarket) {
        this.distributionarket = distributionarket;
    }
}
