/*
 * Shows a staff list sorted by letter, where each row has a name, an optional shop name and an
 * avatar, and the first row of each initial letter also gets a letter header. Data arrives through
 * the constructor or through setDatas, which swaps the list and refreshes the view. getView
 * compares each row with the row above it to decide whether to show the header. Row views are
 * recycled, and each keeps its ViewHolder in its tag.
 */
package com.jalvito.mystore.adapter;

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

import com.jalvito.commondatalib.model.userinfo.ShopStaffModelS;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.mystore.R2;

import java.util.ArrayList;

public class ColleagueAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ShopStaffModelS> list;


    public ColleagueAdapter(Context context) {
        // Keeps the application context, so the adapter holds no activity reference. The list
        // stays null, and getCount reports 0, until setDatas is called.
        this.context = context.getApplicationContext();
    }

    public ColleagueAdapter(ArrayList<ShopStaffModelS> list, Context context) {
        this.list = list;
        this.context = context.getApplicationContext();

    }

    public void setDatas(ArrayList<ShopStaffModelS> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // A negative or out-of-range position, or a missing list, gives null instead of an
        // exception.
        return position >= 0 && list != null && list.size() > position ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.aliwx_colleague_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShopStaffModelS item = list.get(position);
        holder.aliwx_select_name.setText(item.emName);
        holder.aliwx_select_dianpu.setVisibility(TextUtils.isEmpty(item.distributorName) ? View.GONE : View.VISIBLE);
        holder.aliwx_select_dianpu.setText(item.distributorName);
        // Show the initial-letter header only when it differs from the previous item's
        if (position == 0 || !(list.get(position).pinying.charAt(0) + "").equals(list.get(position - 1).pinying.charAt(0) + "")) {
            holder.aliwx_title.setVisibility(View.VISIBLE);
            holder.aliwx_title.setText(list.get(position).pinying.charAt(0) + "");
        } else {
            holder.aliwx_title.setVisibility(View.GONE);
        }
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(position).emHeadUrl), holder.aliwx_head, ImageLoaderHelper.getDefaultMan74Options());
        return convertView;
    }


    class ViewHolder {

        @BindView(R2.id.aliwx_title)
        TextView aliwx_title;
        @BindView(R2.id.aliwx_select_name)
        TextView aliwx_select_name;
        @BindView(R2.id.aliwx_select_dianpu)
        TextView aliwx_select_dianpu;
        @BindView(R2.id.aliwx_head)
        ImageView aliwx_head;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
