/*
 * Feeds MemberModel rows, each showing a member's avatar and user name, to an Android list view.
 * setDatas replaces the rows and addDatas appends to them, and both refresh the view. getView
 * reuses recycled rows by keeping a ViewHolder in each row's tag, and ButterKnife fills the
 * holder's fields from the item_add_tag layout.
 */
package com.jalvito.member.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.member.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AddTagAdapter extends BaseAdapter {
    private Context mContext;
    private List<MemberModel> memberModelList;
    private DisplayImageOptions options;

    public AddTagAdapter(Context mContext) {
        this.mContext = mContext;
        // Display options are built once here and reused for every row's avatar.
        options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man_74);
    }

    /**
     * Takes a raw List, so elements are not type-checked until getView reads them as MemberModel;
     * a null list makes addAll throw.
     */
    public void setDatas(List datas) {
        if (memberModelList == null) {
            memberModelList = new ArrayList<>();
        }
        memberModelList.clear();
        memberModelList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends instead of clearing, e.g. 10 rows shown plus 5 added gives a count of 15.
     */
    public void addDatas(List datas) {
        if (memberModelList == null) {
            memberModelList = new ArrayList<>();
        }
        memberModelList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 until data is first set, because the list is created lazily.
        return memberModelList != null ? memberModelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder created only when no recycled view is offered;
        // otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_add_tag, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MemberModel memberModel = memberModelList.get(position);
        ImageLoaderHelper.displayImage2(memberModel.headUrl, holder.aliwx_head, options);
        holder.tv_item_data.setText(memberModel.getUserName());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.aliwx_head)
        CircleImageView aliwx_head;
        @BindView(R.id.tv_item_data)
        TextView tv_item_data;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
