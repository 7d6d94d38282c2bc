/*
 * Shows warehouse products as search results and colors the search key in the product name or,
 * failing that, in the product number. getView first looks for a case-sensitive match in the name.
 * If there is none, it runs the number through matcherSearchTitle, which rewrites case-insensitive
 * matches into the key's own casing so a case-sensitive indexOf can then find and color them. key
 * is used without a null check in both branches, so setKey with a non-null value must come before
 * rows are bound.
 */
package com.jalvito.ordermanager.module.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.commodity.WareHouseModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.R2;
import com.jalvito.tools.widget.adapter.ListItemAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能 工单搜索adapter
 */
public class SearchCommodityAdapter extends ListItemAdapter<WareHouseModel> {

    /**
     * The text currently searched for; it is read on every bind, so a new key takes effect as rows
     * are rebound.
     */
    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    public SearchCommodityAdapter(Context context, List<WareHouseModel> mList) {

        super(context, mList);

    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        ViewHolder holder;
        if(rowView == null)
        {
            // The 款号 hint and the hidden phone row never vary, so they are set once per inflated
            // row rather than on each bind.
            rowView = View.inflate(mContext, R.layout.item_order_search, null);
            holder = new ViewHolder(rowView);
            rowView.setTag(holder);
            holder.tvOrderSearchItemEoMainNumHint.setText("款号：");
            holder.llOrderSearchItemUserPhone.setVisibility(View.GONE);
        }
        else
        {
            holder = (ViewHolder) rowView.getTag();
        }
        // A new span is made on each bind and attached to at most one of the two texts below.
        ForegroundColorSpan foregroundColorSpan=new ForegroundColorSpan(Color.parseColor("#ffdb5153"));//创建一个Span，用来改变TextView的部分文字的颜色
        WareHouseModel model = getItem(position);
        // A null productName also clears imageLarge on the shared model before the image load.
        if (model.productName==null){
            model.imageLarge="";
        }
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.imageLarge), holder.ivOrderSearchItem, ImageLoaderHelper.getDefaultProductOptions());

        SpannableStringBuilder ssb=new SpannableStringBuilder(model.productName==null?"":model.productName);//创建一个ssb，用来承载SpanNtext
        int start;
        // The name match is case-sensitive. Name "Blue Coat" with key "Coat" gives start 5 and
        // colors characters 5 to 8, while key "coat" falls through to the product-number branch.
        if (model.productName!=null){
             start=model.productName.indexOf(key);
        }else {
             start = -1;
        }
        if (start != -1)//此处condition传入的true，说明成功得到start
        {
            ssb.setSpan(foregroundColorSpan,start,start+key.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//这里要记得加key值得长度是多少就得加多少
            holder.tvOrderSearchItemProdName.setText(ssb);
            holder.tvOrderSearchItemEoMainNum.setText(model.productNum);

        } else {
            holder.tvOrderSearchItemProdName.setText(model.productName);
            //得到款号
            String searchTitle = matcherSearchTitle(model.productNum, key);

            // searchTitle is the product number with every case-insensitive match rewritten to
            // key. For number "ab12AB" and key "ab" it is "ab12ab" and startCode is 0; only that
            // first occurrence is colored.
            SpannableStringBuilder builderCode = new SpannableStringBuilder(searchTitle);
            int startCode = searchTitle.indexOf(key);

            if (startCode != -1)//此处condition传入的true，说明成功得到start
            {
                builderCode.setSpan(foregroundColorSpan,startCode,startCode+key.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//这里要记得加key值得长度是多少就得加多少
                holder.tvOrderSearchItemProdName.setText(model.productName);
                // The number shown is the rewritten one, so matched letters appear in the key's
                // casing rather than the model's.
                holder.tvOrderSearchItemEoMainNum.setText(builderCode);

            }else{
                holder.tvOrderSearchItemProdName.setText(model.productName);
                // With no match in either field, both texts are shown unchanged.
                holder.tvOrderSearchItemEoMainNum.setText(model.productNum);
                if (startCode != -1)//此处condition传入的true，说明成功得到start
                {
                    builderCode.setSpan(foregroundColorSpan,startCode,startCode+key.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//这里要记得加key值得长度是多少就得加多少
                    holder.tvOrderSearchItemEoMainNum.setText(builderCode);

                }
            }

        }

        return rowView;
    }

   /* 获取搜索高亮显示

    @param title key

    @param key*/

    private String matcherSearchTitle(String title, String key) {

        // key is matched literally, so regex metacharacters in it have no special meaning.
        // (?i) makes the match ignore case.
        String regex = "(?i)" + Pattern.quote(key);

        // The find and appendReplacement loop writes each match back as itself, with
        // quoteReplacement keeping any $ or \ literal. After appendTail, sb therefore holds the
        // title unchanged, with a null title read as empty.
        StringBuffer sb = new StringBuffer();

        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(title == null ? "" : title);//获取 matcher 对象

        while (m.find()) {

            m.appendReplacement(sb, Matcher.quoteReplacement("" + m.group()));

        }

        m.appendTail(sb);

        // This replaceAll does the actual rewrite, swapping each case-insensitive match for key
        // itself; title "AB-ab" with key "Ab" gives "Ab-Ab".
        return sb.toString().replaceAll(regex, Matcher.quoteReplacement("" + key));

    }

    /**
     * Holds one row's views and is stored as the row's tag so recycled rows skip the lookup;
     * ButterKnife.bind fills all eight fields or throws.
     */
    static class ViewHolder{
        @BindView(R2.id.iv_orderSearchItem)
        ImageView ivOrderSearchItem;
        @BindView(R2.id.tv_orderSearchItemProdName)
        TextView tvOrderSearchItemProdName;
        @BindView(R2.id.tv_orderSearchItemEoMainNumHint)
        TextView tvOrderSearchItemEoMainNumHint;
        @BindView(R2.id.tv_orderSearchItemEoMainNum)
        TextView tvOrderSearchItemEoMainNum;
        @BindView(R2.id.ll_orderSearchItemEoMainNum)
        LinearLayout llOrderSearchItemEoMainNum;
        @BindView(R2.id.tv_orderSearchItemUserPhoneHint)
        TextView tvOrderSearchItemUserPhoneHint;
        @BindView(R2.id.tv_orderSearchItemUserPhone)
        TextView tvOrderSearchItemUserPhone;
        @BindView(R2.id.ll_orderSearchItemUserPhone)
        LinearLayout llOrderSearchItemUserPhone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
