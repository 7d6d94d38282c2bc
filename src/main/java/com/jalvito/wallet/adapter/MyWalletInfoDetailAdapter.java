/*
 * Shows wallet detail records in a list, one row each for business type, operation time and
 * amount. flag is shared by all rows and checks or unchecks every amount box. setItems swaps both
 * the list and the flag, setDatas empties and refills the held list, and addDatas appends to it.
 * Each of the three refreshes the view.
 */
package com.jalvito.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.pay.WalletDetailModel;
import com.jalvito.wallet.R2;
import com.jalvito.wallet.R;

import java.util.ArrayList;
import java.util.List;

public class MyWalletInfoDetailAdapter extends BaseAdapter
{

    private Context context;
    private LayoutInflater inflater;
    private final String TAG = "WalletInfoDetailAdapter";

    private int flag = 0; // amounts are shown checked when 0
    private List<WalletDetailModel> datas = new ArrayList<>();


    public MyWalletInfoDetailAdapter(Context context)
    {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so a later setDatas or addDatas clears or grows that same
     * list. An unmodifiable list makes those calls throw.
     */
    public MyWalletInfoDetailAdapter(Context context, List<WalletDetailModel> datas, int flag)
    {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
        this.flag = flag;
    }

    /**
     * Stores the reference as given; a null list shows zero rows until the next update.
     */
    public void setItems(int flag, List<WalletDetailModel> datas)
    {
        this.datas = datas;
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * The raw List is not type checked. An element that is not a WalletDetailModel fails only
     * later, when getView casts it. A null argument throws after the list has already been
     * cleared.
     */
    public void setDatas(List list) {

        if (datas == null) {

            datas = new ArrayList<>();
        }
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the current rows, e.g. 10 rows plus 5 gives 15.
     */
    public void addDatas(List list) {

        if (datas == null) {

            datas = new ArrayList<>();
        }
        datas.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // Evaluates to the list size, or 0 when the list is null.
        return datas == null ? 0 : datas.size() == 0 ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // No row object or id is exposed, so item callbacks get null and 0 for every row.
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.item_walletinfo_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        WalletDetailModel item = datas.get(position);
        holder.tvPaydetailPaytype.setText(item.bizType);
        holder.tvPaydetailPaytime.setText(item.oprTime);
        // Shows the plain string form of amount, with no currency formatting.
        holder.tvPaytdetailPaycnt.setText(item.amount + "");
        // Set on every bind, since a recycled CheckBox keeps its last checked state. Only flag 0
        // checks it; any other value unchecks it.
        holder.tvPaytdetailPaycnt.setChecked(flag == 0);

        return convertView;
    }

    public class ViewHolder
    {
        @BindView(R2.id.tv__paydetail_paytype)
        TextView tvPaydetailPaytype;
        @BindView(R2.id.tv__paydetail_paytime)
        TextView tvPaydetailPaytime;
        @BindView(R2.id.tv_paytdetail_paycnt)
        CheckBox tvPaytdetailPaycnt;

        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
