/*
 * Binds a list of HuoDongChaKanTop rows, each wrapping a ShoppingModel, to product rows that show
 * an image, a name, a sale price and a struck-through standard price. Each row's edit button opens
 * BianJiShopActivity with that row's object, but only while FLAG is true. Each row's delete button
 * asks for confirmation, then removes the row from the list, refreshes the adapter and resizes the
 * ListView through AddNewHuoDongActivity. The list is held by reference, so removals made here
 * change the caller's list. setListView must be called before any delete is confirmed.
 */
package com.jalvito.marketingactivity.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.huodong.HuoDongChaKanTop;
import com.jalvito.commondatalib.model.huodong.ShoppingModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.activity.AddNewHuoDongActivity;
import com.jalvito.marketingactivity.activity.BianJiShopActivity;
import com.jalvito.marketingactivity.dialog.ConfirmDialog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNewHuoDongAdapter extends BaseAdapter {

    private Context context;
    private List<HuoDongChaKanTop> list;
    private LayoutInflater inflater;
    /**
     * Holds the last HuoDongChaKanTop delivered to onEvent; getView reads its rows from list, not
     * from this field.
     */
    private HuoDongChaKanTop hdckt = null;
    /**
     * Gates only the edit button, and delete works whatever its value; it starts true and is
     * changed through setFlag.
     */
    boolean FLAG = true;
    /**
     * The view whose height is recalculated after a delete; it stays null until setListView is
     * called.
     */
    private ListView listView;

    public AddNewHuoDongAdapter() {
    }

    /**
     * Stores the caller's list by reference, so rows removed in the delete dialog also disappear
     * from whoever owns that list.
     */
    public AddNewHuoDongAdapter(Context context, List<HuoDongChaKanTop> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list without notifying, so callers must call notifyDataSetChanged
     * themselves for the change to show.
     */
    public void setList(List<HuoDongChaKanTop> list) {
        this.list = list;
    }

    /**
     * Overwritten with the row being bound on every getView call, so it holds the most recently
     * bound row rather than a selected one.
     */
    public HuoDongChaKanTop top;

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setFlag(boolean FLAG) {
        this.FLAG = FLAG;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Row views are recycled: a new view gets a ViewHolder2 stored in its tag and a reused
        // view returns its holder, so the child lookups run once per view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_huodong_shangoushopping, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AddNewHuoDongAdapter.ViewHolder2) convertView.getTag();
        }

        top = list.get(position);
        ShoppingModel shoppingModel = top.shoppingModel;
        int productId = shoppingModel.productId;
        // imageLarge is turned into an http URL before loading, with the default product drawable
        // passed in the display options.
        String url = UrlUtils.toHttpUrl(shoppingModel.imageLarge);
        ImageLoaderHelper.displayImage2(url, holder.imageView, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
        holder.title.setText(shoppingModel.productName);
        // Both prices get the yuan sign; the sale price comes from the wrapper's shangoujia and
        // the standard price from the ShoppingModel.
        holder.newPrice.setText("￥" + top.shangoujia);
        holder.oldPrice.setText("￥" + String.valueOf(shoppingModel.getStdPrice()));
        // ORing the flag keeps the paint's other flags and has no further effect when repeated, so
        // reapplying it to a recycled row changes nothing.
        holder.oldPrice.getPaint().setFlags(holder.oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中间横线
        //编辑单个商品
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (FLAG) {
                    Intent intent = new Intent(context, BianJiShopActivity.class);
                    // Passes the whole HuoDongChaKanTop, not just its ShoppingModel, under the key
                    // shoppingModel; the row object must be Serializable or the cast throws
                    // ClassCastException.
                    intent.putExtra("shoppingModel", (Serializable) list.get(position));
                    context.startActivity(intent);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        //删除某个商品
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                createDeleteDialog(position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HuoDongChaKanTop hdckt) {
        this.hdckt = hdckt;
    }

    //删除弹窗
    private void createDeleteDialog(final int position) {

        // Nothing changes until 确定 is pressed; 取消 only closes the dialog.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(context);
        builder.setTitle("确定删除该商品？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Order matters: the row leaves the list first, then notifyDataSetChanged redraws,
                // then the static helper measures the shorter ListView, which must already be set
                // through setListView.
                list.remove(position);//删除单项商品
                AddNewHuoDongAdapter.this.notifyDataSetChanged();
                AddNewHuoDongActivity.setListViewHeightBasedOnChildren(listView);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Caches the six child views of one row so that rebinding a recycled view skips the lookups.
     */
    class ViewHolder2 {
        private ImageView imageView;
        private TextView title, newPrice, oldPrice;
        private Button editButton, deleteButton;

        public ViewHolder2(View convertView) {
            imageView = (ImageView) convertView.findViewById(R.id.activity_new_huodong_shangoushopping_pictrue);
            title = (TextView) convertView.findViewById(R.id.activity_new_huodong_shangoushopping_title);
            newPrice = (TextView) convertView.findViewById(R.id.activity_new_huodong_shangoushopping_newprice);
            oldPrice = (TextView) convertView.findViewById(R.id.activity_new_huodong_shangoushopping_oldprice);
            editButton = (Button) convertView.findViewById(R.id.activity_new_huodong_shangoushopping_edit);
            deleteButton = (Button) convertView.findViewById(R.id.activity_new_huodong_shangoushopping_delete);

        }
    }

}
