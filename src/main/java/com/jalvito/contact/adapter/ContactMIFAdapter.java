/*
 * Backs a list whose first row is a fixed header view with an input field. The remaining rows show
 * contact records: avatar, name, shop, a built description and an optional remark. The header
 * shifts records by one, so row n shows record n-1. On each header rebind the public isFocus flag
 * decides whether the input field requests or clears focus, and touching the field sets the flag
 * to true. The record description combines the link time and content with a contact-method label
 * and an optional result clause.
 */
package com.jalvito.contact.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rockerhieu.emojicon.EmojiconTextView;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.contact.fragment.ContactMIHeadView;
import com.jalvito.contact.model.ContactRecordModel;
import com.jalvito.member.R;
import com.jalvito.member.R2;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactMIFAdapter extends BaseAdapter {
    private Context context;
    private List<ContactRecordModel> list;
    /**
     * Row 0 always returns this view, so it must be supplied through the two-argument constructor
     * whenever the adapter is shown.
     */
    private ContactMIHeadView headView;
    /**
     * Read on every header rebind so focus survives list refreshes. True asks the field to take
     * focus; false clears it.
     */
    public boolean isFocus = false;

    public ContactMIFAdapter(Context context) {
        this.context = context;
    }

    public ContactMIFAdapter(Context context, ContactMIHeadView headView) {
        this.context = context;
        this.headView = headView;
    }

    public void setDatas(List<ContactRecordModel> list) {
        this.list = list;
        // Replaces the list outright, unlike addDatas below, which appends to it.
        notifyDataSetChanged();
    }

    public void addDatas(List<ContactRecordModel> list) {
        if (null == this.list) {
            this.list = new ArrayList<>();
        }
        // The list passed in must not be null. The backing list is created on first use, so
        // addDatas works without an earlier setDatas.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is always at least one row, the header, even with no records. Three records give
        // four rows.
        return null != list ? list.size() + 1 : 1;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types, header (0) and record (1), so the list never passes a header view to
        // getDefaultView as convertView, or the reverse.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return getHeadView(position, convertView, parent);
        } else {
            return getDefaultView(position, convertView, parent);
        }
    }

    public View getHeadView(final int position, View convertView, ViewGroup parent) {
        // The header is one shared view, so every bind of row 0 attaches listeners to the same
        // EditText again.
        final EditText editText = (EditText) headView.findViewById(R.id.et_cmih_info);

        // The tag holds the watcher added on the previous bind. Removing it first keeps exactly
        // one watcher on the field, instead of adding one more per rebind.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // The cursor stays hidden until the focus listener below shows it.
        editText.setCursorVisible(false);//点击事件时 cursor是不可见的
        // 获取焦点时才显示光标
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setCursorVisible(true);
                } else {
                    editText.setCursorVisible(false);
                }
            }
        });
        // Brings the field's focus in line with isFocus. The current state is checked first, so
        // focus is requested or cleared only when it differs.
        if (isFocus) {
            if (!editText.isFocused()) {
                editText.requestFocus();
            }

        } else {
            if (editText.isFocused()) {
                editText.clearFocus();
            }
        }
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up event of a touch sets isFocus. Returning false lets the
                // EditText handle the touch as usual.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isFocus = true;
                    if (!isFocus) {
                        if (!editText.isFocused()) {
                            editText.requestFocus();
                            editText.onWindowFocusChanged(true);
                        }
                    }
                }
                return false;
            }
        });
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(tw);
        // Saved in the tag so the next bind can find this watcher and remove it.
        editText.setTag(tw);
        return headView;
    }

    @NonNull
    private View getDefaultView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row inflates the layout and binds its views once. A recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_contactmif_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Subtracting one skips the header, so position 1 shows record 0.
        ContactRecordModel model = list.get(position - 1);
        ImageLoaderHelper.displayImage2(model.headUrl, viewHolder.civ_cmia_pic, ImageLoaderHelper.getDefaultMan74Options());
        viewHolder.etv_cmia_name.setText(model.emName);
        viewHolder.tv_cmia_shopname.setText(model.shopName);
        viewHolder.tv_cmia_record.setText(getRecord(model));
        // The remark view is hidden or shown on every bind, because a recycled row may still carry
        // the previous row's state.
        if (TextUtils.isEmpty(model.remark)) {
            viewHolder.tv_cmia_info.setVisibility(View.GONE);
        } else {
            viewHolder.tv_cmia_info.setVisibility(View.VISIBLE);
            viewHolder.tv_cmia_info.setText("备注:" + model.remark);
        }
        return convertView;
    }

    /**
     * 获取联系记录
     */
    public String getRecord(ContactRecordModel model) {

        // The method label and the result clause follow the member text. For example, linkMethod
        // "SM" with linkResult "3" ends with the send-SMS label and then the comma-led
        // come-next-time clause.
        return String.format("%s在%s名单中,给会员%s%s", model.linkTime, model.content, getContacWay(model), getLinkResult(model));
    }

    /**
     * 获取联系方式
     */
    public String getContacWay(ContactRecordModel model) {
        // An empty or missing method gives the phone label. "PE" gives phone, "SM" gives SMS, and
        // any other non-empty code gives the combined phone-and-SMS label.
        String contactWay = "拨打电话";
        if (!TextUtils.isEmpty(model.linkMethod)) {
            switch (model.linkMethod) {
                case "PE":
                    contactWay = "拨打电话";
                    break;
                case "SM":
                    contactWay = "发送短信";
                    break;
                default:
                    contactWay = "拨打电话和发送短信";
                    break;
            }
        }
        return contactWay;
    }

    /**
     * 获取联系结果
     */
    public String getLinkResult(ContactRecordModel model) {
        // Each result clause starts with a comma so it attaches directly after the method label.
        // Empty, missing or unknown codes, including "1", give an empty string.
        String linkResult = "";
        if (!TextUtils.isEmpty(model.linkResult)) {
            switch (model.linkResult) {
                case "2":
                    linkResult = ",会员乐意到店";
                    break;
                case "3":
                    linkResult = ",会员希望下次再来";
                    break;
                case "4":
                    linkResult = ",会员委婉拒绝";
                    break;
                case "5":
                    linkResult = ",无法联系上会员";
                    break;
                default:
                    linkResult = "";
                    break;
            }
        }
        return linkResult;
    }

    /**
     * The generated ContactMIFAdapter$ViewHolder_ViewBinding fills these fields when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        @BindView(R2.id.civ_cmia_pic)
        CircleImageView civ_cmia_pic;
        @BindView(R2.id.etv_cmia_name)
        EmojiconTextView etv_cmia_name;
        @BindView(R2.id.tv_cmia_shopname)
        TextView tv_cmia_shopname;
        @BindView(R2.id.tv_cmia_record)
        TextView tv_cmia_record;
        @BindView(R2.id.tv_cmia_info)
        TextView tv_cmia_info;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
