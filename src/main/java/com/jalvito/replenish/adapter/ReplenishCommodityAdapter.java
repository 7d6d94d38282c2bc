/*
 * Shows one product as a list: an image row, an info row, a column header row, then one row per
 * colour, each holding a nested line per sku with an order field. setProductModel groups the skus
 * by colour into map and colorNames, which drive getItemCount and the colour rows. Typing writes
 * straight into the sku through a text watcher; losing focus runs judgeEditText, which caps the
 * value by the type from meetInfoModel and reports through OnNoticeClickListener. Clicking the
 * header label flips isDinggou and rebinds, swapping order fields for yigou counts in every colour
 * row.
 */
package com.jalvito.replenish.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.ProductModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.replenish.R2;
import com.jalvito.replenish.R;
import com.jalvito.replenish.activity.ReplenishCommodityAct;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReplenishCommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ReplenishCommodityAct";
    private Context context;
    /**
     * Colour name to all skus of that colour, replaced as a whole by addColorList; it starts
     * empty, so getItemCount is 3 before any product is set.
     */
    private Map<String, List<ProductModel.Sku>> map = new HashMap();
    /**
     * One representative sku per colour, in the order each colour first appears; the colour row at
     * position p reads index p - 3. Stays null until a product with skus is set.
     */
    private List<ProductModel.Sku> colorNames;
    /**
     * True shows editable order fields in colour rows, false shows the yigou text instead; flipped
     * by the header label click.
     */
    private boolean isDinggou = true;
    /**
     * Never null after construction; its type picks column visibility, container weights and the
     * cap rule in judgeEditText.
     */
    private MeetInfoModel meetInfoModel;
    /**
     * Replaced by an empty model when null is set, so holders can call its getters without a null
     * check.
     */
    private ProductModel productModel = new ProductModel();// 产品
    private OnNoticeClickListener listener;
    /**
     * Last order field that gained focus, kept so setCurrentEditTextClearFocus can force its
     * focus-loss validation.
     */
    private EditText currentEditText;
    /**
     * Key of the order field last tapped, or -1 for none; the key is built in
     * ContentViewHolder.setData.
     */
    int selectPosition=-1;

    /**
     * Returns the live map, not a copy; a caller holding it keeps the old map after a new product
     * is set.
     */
    public Map<String, List<ProductModel.Sku>> getMap() {
        return map;
    }

    /**
     * A null model is swapped for an empty one so later getType calls never meet null.
     */
    public ReplenishCommodityAdapter(Context context, MeetInfoModel m, OnNoticeClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.meetInfoModel = m;
        if (m == null) {
            this.meetInfoModel = new MeetInfoModel();
        }
    }

    /**
     * Regrouping must come before notifyDataSetChanged, since the item count and colour rows read
     * map and colorNames.
     */
    public void setProductModel(ProductModel m) {
        this.productModel = m;
        if (m == null) {
            productModel = new ProductModel();
        }
        addColorList();
        notifyDataSetChanged();
    }

    /**
     * Example: skus Red/S, Red/M, Blue/S give map {Red: [S, M], Blue: [S]} and colorNames [Red/S,
     * Blue/S], so the adapter shows 5 rows. A null or empty sku list returns early and leaves the
     * previous grouping in place.
     */
    private void addColorList() {
        List<ProductModel.Sku> skus = productModel.getSkus();
        if (skus == null || skus.size() <= 0) {
            LogUtils.i(TAG, "该商品没有颜色等信息");
            return;
        }

        Map<String,List<ProductModel.Sku>> mapTemp = new HashMap<>();
        List<ProductModel.Sku> colorNames = new ArrayList<>();

        for (ProductModel.Sku model : skus) {
            // Skus sharing a colour name join one list; HashMap accepts a null key, so skus
            // without a name form one group.
            if (mapTemp.containsKey(model.getColorName())) {
                mapTemp.get(model.getColorName()).add(model);
            } else {
                List<ProductModel.Sku> mList = new ArrayList<>();
                mList.add(model);
                mapTemp.put(model.getColorName(), mList);
                colorNames.add(model);
            }
        }

        // Both fields are assigned together so map and colorNames keep one entry per colour.
        if(mapTemp!=null&&mapTemp.size()!=0&&colorNames!=null&&colorNames.size()!=0){
            this.map = mapTemp;
            this.colorNames = colorNames;
        }

        if (mapTemp != null) LogUtils.i(TAG, "map.size:" + mapTemp.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 are the fixed image, info and header rows; every later position is a
        // colour row.
        int viewType = 1;
        if (position == 0) {
            viewType = 0;
        } else if (position == 1) {
            viewType = 1;
        } else if (position == 2) {
            viewType = 2;
        } else {
            viewType = 3;
        }
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        int type = meetInfoModel.getType();
        // Types 0 and 3 give weight 3 and all others 4; the header container and every colour
        // container receive the same value, so they take the same share of their rows.
        float weight = (type==0||type==3) ? 3 : 4;
        if (viewType == 0) {// 图片
            View view = LayoutInflater.from(context).inflate(R.layout.item_replenishcom_image, parent, false);
            holder = new ImageViewHolder(view);
        } else if (viewType == 1) {// info
            View view = LayoutInflater.from(context).inflate(R.layout.item_replenishcom_info, parent, false);
            holder = new InfoViewHolder(view);
        } else if (viewType == 2) {//tab
            View view = LayoutInflater.from(context).inflate(R.layout.item_replenishcom_tab, parent, false);
            holder = new TabViewHolder(view);
            TabViewHolder mHolder = (TabViewHolder) holder;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHolder.ll_tabcontainer.getLayoutParams();
            // A width of 0 with a weight makes LinearLayout size the container from the weight
            // alone.
            lp.width = 0;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = weight;
            mHolder.ll_tabcontainer.setLayoutParams(lp);
        } else {// content
            View view = LayoutInflater.from(context).inflate(R.layout.item_replenishcom_content, parent, false);
            holder = new ContentViewHolder(view);
            ContentViewHolder mHolder = (ContentViewHolder) holder;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHolder.ll_content_soncontainer.getLayoutParams();
            lp.width = 0;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = weight;
            mHolder.ll_content_soncontainer.setLayoutParams(lp);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only colour rows need the position; the other rows read shared adapter state.
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder m = (ImageViewHolder) holder;
            m.setData();
            LogUtils.i(TAG, "绑定数据:ImageViewHolder");
        } else if (holder instanceof InfoViewHolder) {
            InfoViewHolder m = (InfoViewHolder) holder;
            m.setData();
            LogUtils.i(TAG, "绑定数据:InfoViewHolder");
        } else if (holder instanceof TabViewHolder) {
            TabViewHolder m = (TabViewHolder) holder;
            m.setData();
            LogUtils.i(TAG, "绑定数据:TabViewHolder");
        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder m = (ContentViewHolder) holder;
            m.setData(position);
            LogUtils.i(TAG, "绑定数据:ContentViewHolder");
        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows plus one per colour.
        return map != null ? map.size() + 3 : 3;
    }

    /**
     * Clearing focus fires the field's focus listener, which runs judgeEditText on its current
     * text.
     */
    public void setCurrentEditTextClearFocus(){
        if(currentEditText!=null) currentEditText.clearFocus();
    }

    /**
     * 设置EditText的焦点监听、点击监听、数据初始化
     */
    public void onBindViewHolderForEditText(final EditText editText, final int position, final ProductModel.Sku sku) {

        // The tag holds the watcher added by an earlier bind of this field; removing it first
        // keeps the setText below from writing into that earlier sku.
        if(editText.getTag()instanceof TextWatcher){
            TextWatcher mTextWatcher=(TextWatcher)editText.getTag();
            editText.removeTextChangedListener(mTextWatcher);// 移除多余的监听
        }

        editText.setCursorVisible(false);
        // Gaining focus records this field as currentEditText; losing it validates the entry
        // against the limits.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {// 这里的点击和焦点要区分
                Log.i(TAG, "监测焦点=" + hasFocus);
                if (hasFocus) {
                    editText.setCursorVisible(true);
                    currentEditText = editText;
                } else {
                    editText.setCursorVisible(false);
                    judgeEditText(editText,sku);
                }
            }
        });

        String num= "";
        if (sku.getDinggou() > 0) {// 如果<=0,文本显示为空,目的是占位
            num = "" + sku.getDinggou();
        }

        if(TextUtils.isEmpty(num)){
            editText.setText("");
        }else {
            editText.setText(num);
        }

        // When this field's key matches the last tapped one, focus and caret are restored after a
        // rebind; any other field drops focus, which also runs its validation.
        if (selectPosition == position) {
            if(!editText.isFocused()) editText.requestFocus();
            CharSequence text = editText.getText();
            editText.setSelection(TextUtils.isEmpty(text)?0:text.length());// 将光标移动至文字末尾
            editText.setCursorVisible(true);
        } else {
            if(editText.isFocused()) editText.clearFocus();
            editText.setCursorVisible(false);
        }


        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift records the key; returning false leaves normal touch
                // handling, including focus and caret placement, to the EditText.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 如果之前是被选择的编辑框，又被内部点击了
                    if(selectPosition != position &&!editText.isFocused()) {
                        editText.requestFocus();
                    }
                    selectPosition = position;
                }
                return false;
            }
        });

        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text reaches the sku as null rather than as an empty string.
                String inputText = (!TextUtils.isEmpty(s)) ? String.valueOf(s) : null;
                sku.setDinggou(inputText);
            }
        };
        // Added only after the initial setText, so filling the field during binding does not call
        // setDinggou; the tag lets the next bind remove it.
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_rc_img)
        ImageView iv_rc_img;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData() {
            // 设置产品图片
            String imgUrl = productModel != null ? productModel.getImgUrl() : null;
            ImageLoaderHelper.displayImage2(imgUrl, iv_rc_img, ImageLoaderHelper.getDefaultProductOptions());
        }
    }

    class InfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_rc_prodname)
        TextView tv_rc_prodname;
        @BindView(R2.id.tv_rc_prodnum)
        TextView tv_rc_prodnum;
        @BindView(R2.id.tv_rc_rackrate)
        TextView tv_rc_rackrate;
        @BindView(R2.id.tv_rc_shopstock)
        TextView tv_rc_shopstock;

        public InfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData() {
            if (productModel == null) return;
            tv_rc_prodname.setText(productModel.getProdName());
            tv_rc_prodnum.setText(String.format("产品编号: %s", productModel.getProdNum()));
            // Two decimals with 元 appended, e.g. 199.5 becomes 199.50元; String.format uses the
            // default locale.
            tv_rc_rackrate.setText(String.format("%.2f元", productModel.getRackRate()));
            tv_rc_shopstock.setText("" + productModel.getShopStock());
        }
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_tab_yanse)
        TextView tv_tab_yanse;
        @BindView(R2.id.tv_tab_xianzhi)
        TextView tv_tab_xianzhi;
        @BindView(R2.id.tv_tab_chima)
        TextView tv_tab_chima;
        @BindView(R2.id.tv_tab_beihuo)
        TextView tv_tab_beihuo;
        @BindView(R2.id.tv_tab_gongsikc)
        TextView tv_tab_gongsikc;
        @BindView(R2.id.tv_item_cv_dinggoutext)
        TextView tv_item_cv_dinggoutext;
        @BindView(R2.id.ll_tabcontainer)
        LinearLayout ll_tabcontainer;

        public TabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void setData() {
            // The xianzhi column shows only for types 1 and 2 and the beihuo column only for type
            // 4, the same rule ContentViewHolder applies to its cells.
            int type = meetInfoModel.getType();
            tv_tab_yanse.setVisibility(View.VISIBLE);
            tv_tab_xianzhi.setVisibility((type == 1 || type == 2) ? View.VISIBLE : View.GONE);
            tv_tab_chima.setVisibility(View.VISIBLE);
            tv_tab_beihuo.setVisibility((type ==4) ? View.VISIBLE : View.GONE);
            tv_tab_gongsikc.setVisibility( View.VISIBLE);

            TextView tv=tv_item_cv_dinggoutext;
            tv.setVisibility(View.VISIBLE);
            if(isDinggou){
                tv.setText("订购数量");
            }else {
                tv.setText("已购数量");
            }

            // The listener is replaced on each bind. After the flip, the listener is told to
            // recompute only when switching into order mode or when the context is not
            // ReplenishCommodityAct; notifyDataSetChanged then rebinds every colour row in the new
            // mode.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    isDinggou = !isDinggou;
                    //通知Fragment去合算
                    if((isDinggou||!(context instanceof ReplenishCommodityAct))&&listener!=null){
                        listener.synchroPriceAndCnt(false);
                    }
                    notifyDataSetChanged();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_content_yanse)
        TextView tv_content_yanse;
        @BindView(R2.id.tv_content_xianzhi)
        TextView tv_content_xianzhi;
        @BindView(R2.id.ll_content_soncontainer)
        LinearLayout ll_content_soncontainer;
        @BindView(R2.id.ll_div_container)
        LinearLayout ll_div_container;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setData(final int position) {

            // 如果是最后一行，可以包含分割线
            ll_div_container.setVisibility(getItemCount() == position + 1 ? View.VISIBLE : View.GONE);

            // 减去整个头部从而确保从0开始记录
            int newPosition = position - 3;
            int type = meetInfoModel.getType();
            LogUtils.i(TAG, "ContentViewHolder/setData:类型=" + type);
            // Positions without a matching colour return with only the divider set.
            if (colorNames == null || colorNames.size() <= newPosition || colorNames.get(newPosition) == null) {
                return;
            }
            ProductModel.Sku mSku = colorNames.get(newPosition);
            String colorName=mSku.getColorName();
            LogUtils.i(TAG, "ContentViewHolder/setData:颜色="+colorName );
            tv_content_yanse.setText(colorName);
            tv_content_xianzhi.setText("" + mSku.getXianzhi());
            // 要清空LinearLayout中所有的View，避免view的复用
            ll_content_soncontainer.removeAllViews();
            tv_content_yanse.setVisibility(View.VISIBLE);
            tv_content_xianzhi.setVisibility((type == 1 || type == 2) ? View.VISIBLE : View.GONE);

            // Fetches every sku of this colour by the representative's name, so the nested lines
            // follow the grouping from addColorList.
            List<ProductModel.Sku> list = map.get(colorName);
            if (list == null || list.size() == 0) return;
            int i=0;
            for (ProductModel.Sku sku : list) {
                i++;//尺码索引
                // i is incremented before null entries are skipped, so each size keeps the same
                // index across binds.
                if (sku == null) continue;
                // A fresh line is inflated for each sku on every bind, so nested lines are never
                // reused and start without old listeners.
                View view = View.inflate(context, R.layout.item_replenishcom_content_son, null);

                ItemSonViewHolder holder = new ItemSonViewHolder(view);
                holder.tv_content_chima.setVisibility(View.VISIBLE);
                holder.tv_content_beihuo.setVisibility((type == 4) ? View.VISIBLE : View.GONE);
                holder.tv_content_gongsikc.setVisibility( View.VISIBLE);

                // Exactly one of the order field and the yigou text is visible, chosen by
                // isDinggou.
                holder.et_content_dinggou.setVisibility(isDinggou?View.VISIBLE:View.GONE);
                holder.tv_content_yigou.setVisibility(isDinggou?View.GONE:View.VISIBLE);

                holder.tv_content_chima.setText(sku.getSizeName());
                holder.tv_content_beihuo.setText(""+sku.getSytStork());
                holder.tv_content_gongsikc.setText(""+sku.getSytStork());
                holder.tv_content_yigou.setText(""+sku.getYigou());

                // The key packs the colour index and the 1-based size index: second colour, third
                // size gives 1 * 10000 + 3 = 10003, the value selectPosition stores on tap.
                onBindViewHolderForEditText(holder.et_content_dinggou,newPosition*10000+i, sku);

                ll_content_soncontainer.addView(view);
            }
        }
    }

    /**
     * 数值变更后是否有超过公式的判断
     */
    private void judgeEditText(EditText et_item_cv_dinggou,ProductModel.Sku sku) {
        // Runs on focus loss. Empty, non-numeric or non-positive input returns without notifying
        // anyone. Otherwise the cap depends on type, and a capped value is written to both field
        // and sku before a notice is sent.
        int type = meetInfoModel.getType();
        Log.i(TAG, "情况判断类型=" + type);

        String et = et_item_cv_dinggou.getText().toString().trim();
        if(TextUtils.isEmpty(et)){
            Log.i(TAG, "输入内容为空,不进行情况判断");
            return;
        }
        int etNum=0;
        try {
            // Integer.parseInt also rejects values beyond int range, which end in the catch like
            // any other non-number.
            etNum=Integer.parseInt(et);
        }catch (Exception e){
            Log.i(TAG, "输入内容数值小于或等于0或不为数值,不进行情况判断");
            return;
        }
        if(etNum<=0){
            Log.i(TAG, "输入内容数值小于或等于0或不为数值,不进行情况判断");
            return;
        }

        //订购
        int yigouCnt=sku.getYigou();
        int gongsikcCnt=sku.getSytStork();
        // The beihuo limit comes from getStork, while the default case compares against
        // getSytStork.
        int beihuoCnt=sku.getStork();
        int xianzhiCnt=sku.getXianzhi();
        switch (type){
            case 1:
            case 2:
                String colorName=sku.getColorName();
                if(!TextUtils.isEmpty(colorName)){
                    List<ProductModel.Sku> skuList = map.get(colorName);
                    if(skuList!=null&&skuList.size()!=0){
                        // Sums order and yigou counts over every sku of this colour, including the
                        // one just edited, whose order value the text watcher has already stored.
                        int yigouTemp=0;
                        int dinggouTemp=0;
                        for(ProductModel.Sku skuTemp:skuList){
                            dinggouTemp+=skuTemp.getDinggou();
                            yigouTemp+=skuTemp.getYigou();
                        }
                        Log.i(TAG, String.format("对情况一判断:限制数量:%d,所有已购数量之和:%d,所有订购数量之和:%d",
                                xianzhiCnt,yigouTemp,dinggouTemp));
                        // When the colour's yigou total already reaches the limit read from this
                        // sku, the order is forced to 0.
                        if(yigouTemp>=xianzhiCnt){
                            Log.i(TAG, "所有已购数量之和已经大于限制数量,不用判断");
                            // setText also fires the field's watcher, which stores the same value;
                            // setDinggou is then called explicitly as well.
                            et_item_cv_dinggou.setText("0");
                            sku.setDinggou("0");
                            notice("超过限制数量,请重新填写");
                            return;
                        }
                        // Otherwise an over-limit total sets the field to the limit minus the
                        // colour's summed order count.
                        if((dinggouTemp+yigouTemp)>xianzhiCnt){
                            et_item_cv_dinggou.setText(""+(xianzhiCnt-dinggouTemp));
                            sku.setDinggou(""+(xianzhiCnt-dinggouTemp));
                            notice("超过限制数量,请重新填写");
                            return;
                        }
                    }
                }
                break;
            case 4:// 备货陈列
                Log.i(TAG, String.format("对情况一判断:备货数量:%d,已购数量:%d,订购数量:%d",
                        beihuoCnt,yigouCnt,etNum));
                // Example: beihuo 10, yigou 4 and input 8 give 12 > 10, so the field becomes 10 -
                // 4 = 6; with yigou 10 it becomes 0.
                if(yigouCnt>=beihuoCnt){
                    Log.i(TAG, "已购数量已经大于备货数量,不用判断");
                    et_item_cv_dinggou.setText("0");
                    sku.setDinggou("0");
                    notice("超过备货数量,请重新填写");
                    return;
                }
                if((etNum+yigouCnt)>beihuoCnt){
                    et_item_cv_dinggou.setText(""+(beihuoCnt-yigouCnt));
                    sku.setDinggou(""+(beihuoCnt-yigouCnt));
                    notice("超过备货数量,请重新填写");
                    return;
                }
                break;
            default:
                Log.i(TAG, String.format("对情况一判断:公司库存:%d,已购数量:%d,订购数量:%d",
                        gongsikcCnt,yigouCnt,etNum));
                // Same capping against getSytStork: stock 5, yigou 2 and input 4 give 6 > 5, so
                // the field becomes 3.
                if(yigouCnt>=gongsikcCnt){
                    Log.i(TAG, "已购数量已经大于公司库存,不用判断");
                    et_item_cv_dinggou.setText("0");
                    sku.setDinggou("0");
                    notice("超过公司库存数量,请重新填写");
                    return;
                }
                if((etNum+yigouCnt)>gongsikcCnt){
                    et_item_cv_dinggou.setText(""+(gongsikcCnt-yigouCnt));
                    sku.setDinggou(""+(gongsikcCnt-yigouCnt));
                    notice("超过公司库存数量,请重新填写");
                    return;
                }
                break;
        }

        // Reached only when no cap was applied, including a type 1 or 2 sku without a colour name
        // or group.
        if(listener!=null) listener.synchroPriceAndCnt(false);
    }

    /**
     * Plain holder for one inflated nested line; it is not recycled, only used while
     * ContentViewHolder.setData fills that line.
     */
    class ItemSonViewHolder {
        @BindView(R2.id.tv_content_chima)
        TextView tv_content_chima;
        @BindView(R2.id.tv_content_beihuo)
        TextView tv_content_beihuo;
        @BindView(R2.id.tv_content_gongsikc)
        TextView tv_content_gongsikc;
        @BindView(R2.id.tv_content_yigou)
        TextView tv_content_yigou;
        @BindView(R2.id.et_content_dinggou)
        EditText et_content_dinggou;

        public ItemSonViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Drops empty messages and does nothing without a listener.
     */
    private void notice(String content){
        if(listener!=null&&!TextUtils.isEmpty(content)) listener.notice(content);
    }

    /**
     * Host callback: notice receives each cap message; synchroPriceAndCnt is called after an
     * accepted order value and after some header flips, and every call here passes false.
     */
    public interface OnNoticeClickListener {
        void notice(String content);//情况判断
        void synchroPriceAndCnt(boolean isGray);
    }
}
