/*
 * Shows a member's purchase records, one row per MemberAlmirahBean with its time, source and a
 * nested list of product details. Each outer getView gives the row's NoScrollListView a new
 * MyForscrollAdapter over that record's details. The inner adapter builds title, size/count and
 * price text for each detail. Both adapters share the outer context and the image options. setList
 * swaps the whole record list and redraws.
 */
package com.jalvito.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.member.MemberAlmirahBean;
import com.jalvito.commondatalib.model.member.mDetails;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.tools.util.StringUtils;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.List;

public class MemberAlmirahAdapter extends BaseAdapter {

    /**
     * May be null, both from the constructor and from setList; getCount then returns 0.
     */
    List<MemberAlmirahBean> list;
    Context context;


    /**
     * Built once per adapter and used for every product picture; icon_default_shangpin is passed
     * as the default image.
     */
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin);

    public MemberAlmirahAdapter(List<MemberAlmirahBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<MemberAlmirahBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns "" for every position, and getItemId returns the position itself.
        return "";
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, final ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.member_almirah_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }
        //初始化二级列表
        holder.list_forscroll_shop.setAdapter(new MyForscrollAdapter(list.get(i).details));
        holder.text_time.setText(list.get(i).createTime);
        holder.text_dian_shop.setText("来自 " + list.get(i).source);
        if (list.get(i).details!=null && list.get(i).details.size()>0){
            // Only the first detail is checked. For example, a first count of -1 shows the label,
            // while 0 or more hides it.
            holder.text_break.setVisibility(list.get(i).details.get(0).count<0?View.VISIBLE:View.GONE);//count<0
        }else {
            holder.text_break.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * An inner class, not a static one, so it can use the outer context and options.
     */
    class MyForscrollAdapter extends BaseAdapter {
        List<mDetails> mlist;

        public MyForscrollAdapter(List<mDetails> gl) {
            mlist = gl;
        }

        @Override
        public int getCount() {
            return mlist == null ? 0 : mlist.size();
        }

        @Override
        public Object getItem(int i) {
            return "";
        }

        @Override
        public long getItemId(int i) {

            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewShopHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.my_forscroll_adapter, null);
                holder = new ViewShopHolder(view);
                view.setTag(holder);
            } else {

                holder = (ViewShopHolder) view.getTag();
            }
            //加载二级商品数据
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(mlist.get(i).imgUrl),
                    holder.img_forscroll_pic, options);
            String text_forscroll_title;
            if(TextUtils.isEmpty(mlist.get(i).prodName)){
                // When prodName is empty, the title falls back to proNum followed by "(商品款号)".
                text_forscroll_title = mlist.get(i).proNum+"(商品款号)";
            }else{
                text_forscroll_title = mlist.get(i).prodName;
            }
            holder.text_forscroll_title.setText(text_forscroll_title);
            //商品价格
            String price_t="";
            double pric = mlist.get(i).price;
            // This compares the price truncated to cents with its whole part. For example, 12.0
            // gives 1200 == 1200 and shows "12", while 12.5 gives 1250 != 1200 and is passed to
            // StringUtils.twolastDF.
            if((int)(pric*100)==((int)(pric))*100){
                price_t=(int)(pric)+"";
            }else{
                price_t = StringUtils.twolastDF(pric);
            }

            //标名+件数
            String size_count = String.format("%s %,d件,",TextUtils.isEmpty(mlist.get(i).skuName)?" ":mlist.get(i).skuName+",",mlist.get(i).count);
            holder.text_forscroll_size.setText(size_count);
            // For example, a price of 12.0 shows " ¥12元".
            holder.text_forscroll_price.setText(" ¥"+price_t+"元");
            return view;
        }
    }

    public class ViewShopHolder {
        @BindView(R2.id.img_forscroll_pic)
        ImageView img_forscroll_pic;
        @BindView(R2.id.text_forscroll_title)
        TextView text_forscroll_title;
        @BindView(R2.id.text_forscroll_size)
        TextView text_forscroll_size;
        @BindView(R2.id.text_forscroll_price)
        TextView text_forscroll_price;

        /**
         * Fields are filled through MemberAlmirahAdapter$ViewShopHolder_ViewBinding; binding fails
         * if my_forscroll_adapter lacks any of the four ids.
         */
        ViewShopHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolder {
        @BindView(R2.id.list_forscroll_shop)
        NoScrollListView list_forscroll_shop;//商品列表
        @BindView(R2.id.text_time)
        TextView text_time;
        @BindView(R2.id.text_dian_shop)
        TextView text_dian_shop;
        @BindView(R2.id.text_break)
        TextView text_break;//断码
        /**
         * Fields are filled through MemberAlmirahAdapter$ViewHolder_ViewBinding; binding fails if
         * member_almirah_adapter lacks any of the four ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
