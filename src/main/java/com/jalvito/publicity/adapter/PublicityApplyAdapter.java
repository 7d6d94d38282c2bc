/*
 * Shows ApplyInfoModel entries as rows holding a phone number, and a tap on a number opens the
 * member detail for it. setData only swaps the list reference, so the caller must refresh the list
 * view afterwards. getView reuses row views through a ViewHolder kept in each view's tag.
 */
package com.jalvito.publicity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.publicity.ApplyInfoModel;
import com.jalvito.publicity.R;
import com.jalvito.servicelib.module.MemberModule;
import com.jalvito.servicelib.iservice.IMemberService;

import java.util.List;

public class PublicityApplyAdapter extends BaseAdapter {

    private Context context;
    private List<ApplyInfoModel> list;

    public PublicityApplyAdapter(Context context) {

        this.context = context;
    }

    public void setData(List<ApplyInfoModel> list) {

        // The caller's list is held by reference, and no refresh is triggered here.
        this.list = list;
    }

    @Override
    public int getCount() {

        // Before setData, or with a null list, there are no rows, so getView is never called.
        return list != null ? list.size() : 0;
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
        // A row is inflated only when there is no recycled view. A recycled view carries its
        // holder in the tag set just below.
        if ((convertView == null)) {
            convertView = View.inflate(context, R.layout.item_publicityapply, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // info is final so the click listener can still read it after getView returns.
        final ApplyInfoModel info = list.get(position);
        holder.tv_phone.setText(info.getMobile());
        // The listener is set or cleared on every pass because a recycled row keeps the listener
        // of the entry it showed before. Without the else branch, tapping a row with no phone
        // would open the previous entry's member.
        if (!TextUtils.isEmpty(info.getMobile())) {
            holder.tv_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The member service is looked up at click time. If the module returns null,
                    // the tap does nothing.
                    IMemberService serviceInterface = new MemberModule().getServiceInterface();
                    if (serviceInterface != null) {
                        serviceInterface.openMemberDetailForPhone(context, info.getMobile());
                    }
                }
            });
        } else {
            holder.tv_phone.setOnClickListener(null);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_pap_item_phone)
        TextView tv_phone;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
