/*
 * Backs a shop's staff list, with a delete checkbox on each row that shows only in edit mode.
 * addDatas adds rows, skipping staff whose prsnlId is already present and putting the signed-in
 * user first. deleteData and updateData change single entries, and cleanDatas empties the list.
 * After a change the method calls notifyDataSetChanged so the list redraws. A checkbox click
 * passes the row's position and item to the OnDeleteLinstener given at construction.
 */
package com.jalvito.mystore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.mystore.R2;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DianzStoreStaffAdapter extends BaseAdapter {

    private Context context;
    private List<ShopStaffModel> datas;
    private LayoutInflater inflater;
    private boolean edit;
    private UserInfo userInfo;
    private OnDeleteLinstener onDeleteLinstener;
    private ShopStaffModel model;

    public DianzStoreStaffAdapter(Context context, OnDeleteLinstener onDeleteLinstener) {
        this(context, null, onDeleteLinstener);
    }

    public DianzStoreStaffAdapter(Context context, List<ShopStaffModel> datas, OnDeleteLinstener onDeleteLinstener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        this.onDeleteLinstener = onDeleteLinstener;
        // Reads the signed-in user once here for addDatas, which uses it to place that user first;
        // getView reads the user again each time it binds.
        userInfo = UserInfo.getUserInfo();
    }

    public void deleteData(ShopStaffModel deleteModel) {
        if (datas == null || deleteModel == null) {
            return;
        }
        // Removal uses the list's equals matching on the given object, not the prsnlId match that
        // updateData uses.
        datas.remove(deleteModel);
        notifyDataSetChanged();
    }

    public void updateData(ShopStaffModel updateModel) {
        if (datas == null || updateModel == null) {
            return;
        }
        // index rises in step with the loop, so on a match it holds the matched entry's position,
        // and that entry is replaced in place without changing the order. With no match the list
        // stays unchanged but is still refreshed.
        int index = -1;
        boolean found = false;
        for (ShopStaffModel staffModel : datas) {
            index++;
            if (staffModel.prsnlId == updateModel.prsnlId) {
                found = true;
                break;
            }

        }
        if (found) {
            datas.remove(index);
            datas.add(index, updateModel);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    /**
     * 清除数据
     */
    public void cleanDatas() {
        // Notifies at once, so the list never keeps a stale count.
        datas = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addDatas(List<ShopStaffModel> datas) {
        // Null or empty input leaves both the list and the view untouched.
        if (datas == null || datas.size() == 0) {
            return;
        }
        if (this.datas == null) {
            this.datas = new ArrayList<>();
        }
        boolean hasUser = false;
        // Each incoming model is checked against this.datas while that list grows, so a prsnlId
        // repeated within one batch is also added only once.
        for (ShopStaffModel model : datas) {
            hasUser = false;
            // 判断用户是否已有改对象，如果有就不在添加
            for (ShopStaffModel shopStaffModel : this.datas) {
                if (model.prsnlId == shopStaffModel.prsnlId) {
                    hasUser = true;
                    break;
                }
            }
            // Example: adding A, B and then the user U gives U, A, B. A later batch that contains
            // U again is skipped by the check above.
            if (!hasUser) {
                // 如果是当前用户  就放在第一位置
                if (model.prsnlId == userInfo.prsnlId) {
                    this.datas.add(0, model);
                } else {
                    this.datas.add(model);
                }

            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return datas == null || position >= datas.size() ? null : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_dianzhang_storestaff, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        model = datas.get(position);
        // Outside edit mode the checkbox is GONE. In edit mode it is INVISIBLE on the signed-in
        // user's own row, so that row keeps its layout but offers no checkbox to click.
        holder.itemDeleteStaffCheckbox.setVisibility(edit ? View.VISIBLE : View.GONE);
        if (edit) {
            UserInfo info = UserInfo.getUserInfo();
            holder.itemDeleteStaffCheckbox.setVisibility(info.prsnlId == model.prsnlId ? View.INVISIBLE : View.VISIBLE);
        }
        // Each bind replaces the old listener with a new one that captures this position. At click
        // time, getItem returns whatever item is at that position then.
        holder.itemDeleteStaffCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (onDeleteLinstener != null) {
                    onDeleteLinstener.onDeleted(position, (ShopStaffModel) getItem(position));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.headUrl), holder.civ_dz_storestaff_portrait, ImageLoaderHelper.getDefaultMan74Options());
        holder.tv_dz_storestaff_name.setText(model.prsnlName);
        // A null or empty position name shows the fixed placeholder text instead.
        if (TextUtils.isEmpty(model.positionName)) {
            holder.tv_dz_storestaff_role.setText("未设置");
        } else {
            holder.tv_dz_storestaff_role.setText(model.positionName);
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R2.id.item_delete_staff_checkbox)
        CheckBox itemDeleteStaffCheckbox;
        @BindView(R2.id.civ_dz_storestaff_portrait)
        CircleImageView civ_dz_storestaff_portrait;
        @BindView(R2.id.tv_dz_storestaff_name)
        TextView tv_dz_storestaff_name;
        @BindView(R2.id.tv_dz_storestaff_role)
        TextView tv_dz_storestaff_role;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the row position and model when a row's checkbox is clicked. The adapter does not
     * remove the row itself, so the listener decides whether to call deleteData.
     */
    public interface OnDeleteLinstener {
        void onDeleted(int position, ShopStaffModel model);
    }

}
