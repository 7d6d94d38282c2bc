package com.jalvito.sendhelper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class STMSearchAdapter extends BaseAdapter {
    private Context context;
    private List<MemberModel> memberModelList;
    public Map<Integer, MemberModel> map = new HashMap<>();

    public STMSearchAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<MemberModel> memberModelList) {
        // A null list is ignored and the previous list is kept, so getCount keeps matching the
        // last non-null data.
        if (memberModelList != null)
            this.memberModelList = memberModelList;
    }

    public void setMap(Map<Integer, MemberModel> map) {
        this.map = map;
    }

    public class ViewHolder {
        @BindView(R2.id.member_check)
        ImageView memberCheck;
        @BindView(R2.id.icon_image)
        CircleImageView iconImage;
        @BindView(R2.id.name_text)
        TextView nameText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        return memberModelList != null ? memberModelList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a negative position, for an unset list, or for a position at or past
        // the list size, instead of throwing.
        return position >= 0 && memberModelList != null && memberModelList.size() > position ? memberModelList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and its holder stored as the tag, while a recycled row takes its
        // holder from the tag and skips the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_selected_guide, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MemberModel memberModel = memberModelList.get(position);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(memberModel.headUrl), viewHolder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
        viewHolder.nameText.setText(memberModel.getUserName());
        // Only whether the key is present matters here; the mapped value is never read.
        boolean containsKey = map.containsKey(memberModel.csId);
        viewHolder.memberCheck.setImageResource(containsKey ? R.drawable.icon_checked : R.drawable.unchecked_role_icon);
        return convertView;
    }
}
