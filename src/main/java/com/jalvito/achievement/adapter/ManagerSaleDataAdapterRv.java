/*
 * Binds ManagerSalesDataBModel rows into a RecyclerView through BaseQuickAdapter. Each row holds a
 * horizontally scrolling set of sales columns that is kept aligned with a shared header scroll
 * view. A row scroll reaches the adapter's onScrollChanged, which scrolls the header; the header's
 * registered ScrollSyncListener instances then move their rows to the same offset. Column text
 * views are registered for child clicks so the host can react to a tap on any cell.
 */
package com.jalvito.achievement.adapter;

import android.support.annotation.Nullable;
import android.widget.HorizontalScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvito.achievement.R;
import com.jalvito.achievement.data.model.ManagerSalesDataBModel;
import com.jalvito.achievement.interfaces.OnHorizontalScrollViewChangedListener;
import com.jalvito.achievement.widget.ItemHorizontalScrollView;
import com.jalvito.achievement.widget.TitleHorizontalScrollView;

import java.util.List;

public class ManagerSaleDataAdapterRv extends BaseQuickAdapter<ManagerSalesDataBModel,BaseViewHolder> implements OnHorizontalScrollViewChangedListener {


    private TitleHorizontalScrollView titleHorizontalScrollView;

    public ManagerSaleDataAdapterRv(@Nullable List<ManagerSalesDataBModel> data,TitleHorizontalScrollView titleHorizontalScrollView) {
        super(R.layout.item_manager_shopdatas_a, data);
        this.titleHorizontalScrollView = titleHorizontalScrollView;
    }

    @Override
    protected void convert(BaseViewHolder helper, ManagerSalesDataBModel item) {
        // Layout position drives both the background stripe and the 1-based row number, so
        // position 0 is white and shows "1".
        final int pos = helper.getLayoutPosition();
        helper.itemView.setBackgroundColor(mContext.getResources().getColor(pos%2==0?R.color.white:R.color.background_gray));
        ItemHorizontalScrollView scrollView =((ItemHorizontalScrollView)helper.getView(R.id.itemHorizontalScrollView));
        // Monetary values get a ￥ prefix, with the sale value in whole units and the price fields
        // to two decimals. The quantity gets a 件 suffix, so 12 shows as "12件".
        helper.setText(R.id.tv_count_num,pos+1+"")
                .setText(R.id.tv_shop_name,item.distributorName)
                .setText(R.id.tv_val,String.format("￥%.0f", item.saleVal))
                .setText(R.id.tv_cnt,String.format("%d件", item.saleQty))
                .setText(R.id.tv_discount,String.format("%.2f", item.zRant))
                .setText(R.id.tv_price,String.format("￥%.2f", item.pRant))
                .setText(R.id.tv_order,String.format("%d", item.ordCnt))
                .setText(R.id.tv_gprice,String.format("￥%.2f", item.cRant))
                .setText(R.id.tv_rate,String.format("%.2f", item.lRant))
        .addOnClickListener(R.id.tv_count_num)
        .addOnClickListener(R.id.tv_shop_name)
        .addOnClickListener(R.id.tv_val)
        .addOnClickListener(R.id.tv_cnt)
        .addOnClickListener(R.id.tv_discount)
        .addOnClickListener(R.id.tv_price)
        .addOnClickListener(R.id.tv_order)
        .addOnClickListener(R.id.tv_gprice)
        .addOnClickListener(R.id.tv_rate)
        .addOnClickListener(R.id.tv_shop_name_invisible);

        // Registers the adapter as this row's change listener. onScrollChanged below then moves
        // the header to the reported offset.
        scrollView.setChangedListener(this);
        // Each row scroll view registers once with the header so that header scrolls are copied to
        // it.
        if (scrollView.getTag(R.id.itemHorizontalScrollView) == null) {
            ScrollSyncListener syncListener = new ScrollSyncListener(scrollView);
            scrollView.setTag(R.id.itemHorizontalScrollView, syncListener);
            titleHorizontalScrollView.addOnHorizontalScrollViewChangeListener(syncListener);
        }
    }

    //滚动联动 内部类
    class ScrollSyncListener implements OnHorizontalScrollViewChangedListener {

        /**
         * The row this listener moves. It is fixed for the listener's life, and the listener stays
         * stored in that row's tag.
         */
        HorizontalScrollView scrollView = null;

        public ScrollSyncListener(HorizontalScrollView hScrollView) {
            this.scrollView = hScrollView;
        }

        /**
         * Copies the header's new offset onto the row with scrollTo, so every registered row ends
         * at the same horizontal position.
         */
        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            scrollView.scrollTo(l, t);
        }
    }

    /**
     * Receives scroll changes from rows. Moving the header here lets the header's own listeners
     * carry the offset to the other rows.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        //titleHorizontalScrollView滚动
        titleHorizontalScrollView.scrollTo(l,t);
    }
}
