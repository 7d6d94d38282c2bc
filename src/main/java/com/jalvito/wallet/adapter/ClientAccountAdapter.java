/*
 * Backs a list view with client account rows, each showing nickname, mobile number, available
 * amount and a round avatar. Each new row view gets a ViewHolder2 stored in its tag, so recycled
 * rows skip the four view lookups. setlist only swaps the list reference, so the caller has to
 * call notifyDataSetChanged afterwards for the change to show.
 */
package com.jalvito.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.pay.ClientAccountBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.R;

import java.util.ArrayList;

public class ClientAccountAdapter extends BaseAdapter {
    Context context;
    /**
     * Built once per adapter and shared by every row's avatar load, with icon_default_man as its
     * drawable.
     */
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man);
    ArrayList<ClientAccountBean> list;

    private String keyword;

    public void setlist(ArrayList<ClientAccountBean> list) {
        this.list = list;
    }

    public ClientAccountAdapter(ArrayList<ClientAccountBean> list, Context context, int mType) {
        this.list = list;
        this.context = context;
    }

    public void setkw(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list view asks getItem and getView for nothing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever rows move or the list is swapped.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            // With a null root, the layout's root layout parameters are not taken from a parent.
            convertView = LayoutInflater.from(context)
                    .inflate(
                            R.layout.item_client_searchs, null);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        holder.nameView.setText(list.get(position).nickName);
        holder.mobileView.setText(list.get(position).mobile);
        // Formats with grouping and two decimals, e.g. 1234.5 becomes ¥1,234.50 in the default
        // locale. The value must be one that %f accepts.
        holder.amountView.setText(String.format("¥%,.2f", list.get(position).validAmount));

        // Reloaded on every bind, because a recycled avatar view still shows the previous row's
        // image.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(position).headUrl)
                , holder.avatar, options);

        return convertView;
    }

    class ViewHolder2 {
        CircleImageView avatar;
        TextView nameView, mobileView, amountView;

        public ViewHolder2(View convertView) {
            avatar = (CircleImageView) convertView.findViewById(R.id.img_cs_pic);
            nameView = (TextView) convertView.findViewById(R.id.text_cs_name);
            mobileView = (TextView) convertView.findViewById(R.id.text_cs_tell);
            amountView = (TextView) convertView.findViewById(R.id.text_cs_account);

        }

    }

}
