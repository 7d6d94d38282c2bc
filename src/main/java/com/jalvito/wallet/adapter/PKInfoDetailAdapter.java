/*
 * Fills list rows from wallet detail records using the same row layout as the wallet info adapter,
 * but takes the type from getbizType() and the time from createTime. Data changes only through
 * setItems, which replaces the list and the checked flag together and then refreshes the view.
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

public class PKInfoDetailAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private final String TAG = "WalletInfoDetailAdapter";

    private int flag = 0; // amounts are shown checked when 0
    private List<WalletDetailModel> datas = new ArrayList<>();


    public PKInfoDetailAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }


    public void setItems(int flag, List<WalletDetailModel> lists) {
        // The list is kept by reference, so changes the caller makes later show up after the next
        // refresh. Passing null leaves zero rows.
        this.datas = lists;
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Gives the list size, or 0 for a null list.
        return datas == null ? 0 : datas.size() == 0 ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Every row reports a null item and id 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_walletinfo_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WalletDetailModel items = datas.get(position);
        holder.tvPaydetailPaytype.setText(items.getbizType());
        holder.tvPaydetailPaytime.setText(items.createTime);
        // The amount is shown in its plain string form, without a currency sign.
        holder.tvPaytdetailPaycnt.setText(items.amount + "");
        // Set on every bind, since a recycled CheckBox would otherwise keep its old state; only
        // flag 0 checks it.
        holder.tvPaytdetailPaycnt.setChecked(flag == 0);

        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter. Its fields stay non-private so
     * the binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R2.id.tv__paydetail_paytype)
        TextView tvPaydetailPaytype;
        @BindView(R2.id.tv__paydetail_paytime)
        TextView tvPaydetailPaytime;
        @BindView(R2.id.tv_paytdetail_paycnt)
        CheckBox tvPaytdetailPaycnt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
