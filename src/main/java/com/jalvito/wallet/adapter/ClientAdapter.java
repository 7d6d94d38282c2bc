/*
 * Lists client accounts, each row showing a display name, two amounts, the emName text and an
 * avatar. The row holder is bound by ButterKnife when a view is first inflated and then reused
 * through the view's tag. setlist only replaces the list reference and does not refresh the view.
 */
package com.jalvito.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.jalvito.commondatalib.model.pay.ClientAccountBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.R2;
import com.jalvito.wallet.R;

import java.util.ArrayList;

public class ClientAdapter extends BaseAdapter {
    Context context;
    DisplayImageOptions options = ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_man);
    ArrayList<ClientAccountBean> list;

    private String keyword;

    public void setlist(ArrayList<ClientAccountBean> list) {
        this.list = list;
    }

    public ClientAdapter(ArrayList<ClientAccountBean> list, Context context, int mType) {
        this.list = list;
        this.context = context;
    }

    public void setkw(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not called while the list is unset.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(
                            R.layout.item_client_account, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Prefer the nickname, then the mobile number, else a placeholder
        if (!TextUtils.isEmpty(list.get(position).nickName))
            holder.textCsName.setText(list.get(position).nickName);
        else {
            // TextUtils.isEmpty treats null and "" alike. For example, a null nickname with an
            // empty mobile shows "--".
            if (!TextUtils.isEmpty(list.get(position).mobile))
                holder.textCsName.setText(list.get(position).mobile);
            else
                holder.textCsName.setText("--");
        }

        // textCsTell shows validAmount and textCsAccount shows usredAamouunt, despite their names.
        // Both use grouping and two decimals, e.g. 0.5 becomes ¥0.50.
        holder.textCsTell.setText(String.format("¥%,.2f", list.get(position).validAmount));
        holder.textCsAccount.setText(String.format("¥%,.2f", list.get(position).usredAamouunt));
        // emName is set as is; a null value leaves the view showing no text.
        holder.textGuide.setText(list.get(position).emName);

        // Runs on every bind, because a recycled row keeps the old avatar until this load replaces
        // it.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(list.get(position).headUrl)
                , holder.imgCsPic, options);

        return convertView;
    }

    /**
     * The fields cannot be private, because the binding class assigns them directly from this
     * package.
     */
    class ViewHolder {
        @BindView(R2.id.img_cs_pic)
        CircleImageView imgCsPic;
        @BindView(R2.id.text_cs_name)
        TextView textCsName;
        @BindView(R2.id.text_cs_tell)
        TextView textCsTell;
        @BindView(R2.id.text_cs_account)
        TextView textCsAccount;
        @BindView(R2.id.text_guide)
        TextView textGuide;

        ViewHolder(View view) {
            // Fills the annotated fields from this row view by way of
            // ClientAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


}
