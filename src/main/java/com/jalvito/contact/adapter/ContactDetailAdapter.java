/*
 * Lists principal contact models as rows. Each row shows an avatar loaded from the model's head
 * URL, the model's name and its cnt as a head count. Tapping a row opens ContactMIActivity with
 * that row's model and the shared group model as extras. The data list and the group model come in
 * through separate setters. Neither setter calls notifyDataSetChanged, so the caller must refresh
 * the list after changing them. getItemName builds a sentence for a model from the group type, its
 * name and its count.
 */
package com.jalvito.contact.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.contact.activity.ContactMIActivity;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.member.R;
import com.jalvito.tools.widget.adapter.ViewHolder;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

public class ContactDetailAdapter extends BaseAdapter {
    private Context context;
    private List<ContactPrincipalModel> list;
    /**
     * Every row's click listener reads this field when the click happens, so the value it holds at
     * that moment is the one passed to the activity.
     */
    private ContactGroupModel contactGroupModel;

    public ContactDetailAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ContactPrincipalModel> list) {
        this.list = list;
    }

    public void setContactGroupModel(ContactGroupModel contactGroupModel) {
        this.contactGroupModel = contactGroupModel;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setDatas is called.
        return null != list ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return placeholders. getView takes its model straight from the
        // list by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list is non-null here, because getView runs only when getCount returned more than
        // zero.
        final ContactPrincipalModel model = list.get(position);
        // Uses the same layout as ContactOptionAdapter rows. Here the member avatar is shown, and
        // the option icon and the check mark are hidden.
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, R.layout.item_contactoption_adapter);
        CircleImageView circleImageView= (CircleImageView) viewHolder.Id(R.id.civ_cp_adapter_membericon);//人物头像
        circleImageView.setVisibility(View.VISIBLE);
        ImageView imageView= (ImageView) viewHolder.Id(R.id.civ_cp_adapter_icon);
        imageView.setVisibility(View.GONE);//不显示图标
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.emHeadUrl), (ImageView) viewHolder.Id(R.id.civ_cp_adapter_membericon),ImageLoaderHelper.getDefaultMan74Options());
        ((ImageView) viewHolder.Id(R.id.iv_cp_adapter_check)).setVisibility(View.GONE);
        ((TextView) viewHolder.Id(R.id.tv_cp_adapter_name)).setText(model.getEmName());
        ((TextView) viewHolder.Id(R.id.tv_cp_adapter_num)).setText(String.format("%s人", model.cnt));


        // A new listener is set on every bind and replaces the previous one, so a reused row view
        // opens the model at its current position.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit tracing calls bracket the click work, so startActivity must
                // stay between them.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(context, ContactMIActivity.class);
                intent.putExtra(ContactPrincipalModel.MODEL_NAME, model);
                intent.putExtra(ContactGroupModel.MODEL_NAME, contactGroupModel);
                context.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return viewHolder.getConvertView();
    }

    private String getItemName(ContactPrincipalModel c) {
        // This fallback text is returned when the group or its type is missing. Because the switch
        // has no default, it is also returned for any type code outside "1" to "8".
        String itemName = "后台返回数据错误";
        if (null == contactGroupModel || TextUtils.isEmpty(contactGroupModel.groupType)) {
            return itemName;
        } else {
            // The type codes "1" to "8" each pick one sentence, filled with the model's emName and
            // cnt. For example, type "6" with cnt 4 gives the sentence saying that emName has
            // contacted 4 people by phone.
            switch (contactGroupModel.groupType) {
                case "1":
                    itemName = String.format("%s还有%d人未联系", c.emName, c.cnt);
                    break;
                case "2":
                    itemName = String.format("%s联系的会员中有%d人乐意参与", c.emName, c.cnt);
                    break;
                case "3":
                    itemName = String.format("%s联系的会员中有%d人下次再来", c.emName, c.cnt);
                    break;
                case "4":
                    itemName = String.format("%s联系的会员中有%d人委婉拒绝", c.emName, c.cnt);
                    break;
                case "5":
                    itemName = String.format("%s联系的会员中有%d人无法联系", c.emName, c.cnt);
                    break;
                case "6":
                    itemName = String.format("%s已通过电话联系%d人", c.emName, c.cnt);
                    break;
                case "7":
                    itemName = String.format("%s已通过短息联系%d人", c.emName, c.cnt);
                    break;
                case "8":
                    itemName = String.format("%s已通过电话和短信联系%d人", c.emName, c.cnt);
                    break;
            }
        }
        return itemName;
    }
}
