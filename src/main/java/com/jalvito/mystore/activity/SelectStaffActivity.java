/*
 * Loads the staff of the user's own shop and lets the user tick some or all of them. The staff
 * list and the checked list are shared by the click listeners and the adapter, which redraws from
 * both. "下一步" turns each checked staff member into an ApplyItemModel, in tap order, and opens
 * CheckStaffInfoActivity for a result. This screen closes when that chain reports RESULT_OK.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mystore.R;
import com.jalvito.mystore.data.model.ApplyItemModel;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请名片第一步：选本店要做名片的店员（右上角全选），"下一步" 核对名片信息。
 */
public class SelectStaffActivity extends BaseActivity {
    /**
     * Request code used to recognise the answer from CheckStaffInfoActivity.
     */
    static final int REQUEST_APPLY = 51;

    Button includeBackButton;
    TextView include_title_textView;
    Button include_save_button;
    ListView lv_selectstaff;
    TextView tv_select_staff_next;

    /**
     * The order matches the list rows, so a click position indexes straight into it.
     */
    private final List<ShopStaffModel> staff = new ArrayList<>();
    /**
     * Holds a subset of staff in the order it was ticked. Membership uses ShopStaffModel equality
     * through remove and contains.
     */
    private final List<ShopStaffModel> checked = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_staff);
        ButterKnife.bind(this);
        include_title_textView.setText("选择店员");
        include_save_button.setText("全选");
        adapter = new MyAdapter();
        lv_selectstaff.setAdapter(adapter);
        lv_selectstaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopStaffModel one = staff.get(position);
                // Toggles the row: remove returns true when the person was ticked, and otherwise
                // they are added. For example, tapping A, then B, then A leaves [B].
                if (!checked.remove(one)) {
                    checked.add(one);
                }
                adapter.notifyDataSetChanged();
            }
        });
        include_save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps select-all from doubling entries, and the result follows
                // the list order.
                checked.clear();
                checked.addAll(staff);
                adapter.notifyDataSetChanged();
            }
        });
        tv_select_staff_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is ticked, so the user is prompted and stays here.
                if (checked.isEmpty()) {
                    ToastUtils.showToast("请选择店员");
                    return;
                }
                ArrayList<ApplyItemModel> items = new ArrayList<>();
                // The cards follow the order of checked, which is tap order or list order after
                // select-all.
                for (ShopStaffModel one : checked) {
                    ApplyItemModel item = new ApplyItemModel();
                    item.prsnlId = one.prsnlId;
                    item.emCode = one.getPrsnlCode();
                    item.emName = one.getPrsnlName();
                    // The card's role text comes from the staff member's position name.
                    item.roleName = one.getPositionName();
                    item.headImgUrl = one.headUrl;
                    items.add(item);
                }
                startActivityForResult(new Intent(SelectStaffActivity.this, CheckStaffInfoActivity.class).putExtra("items", items), REQUEST_APPLY);
            }
        });
        // The staff load runs once on create, on an io thread, with the user's own shop id and a
        // null second argument.
        new ShopApi(getApplication()).getShopStaffs("" + UserInfo.getUserInfo().sysShId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>() {
                    @Override
                    public void onSuccess(ResultModel<ShopStaffModel> model) {
                        if (model.isSuccess() && model.getData() != null) {
                            // Appends to the list, which is safe only because this load runs once.
                            staff.addAll(model.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToast("" + model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(simplifyError(e));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The application was submitted further down the chain, so this step closes too.
        if (requestCode == REQUEST_APPLY && resultCode == RESULT_OK) {
            finish();
        }
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return staff.size();
        }

        @Override
        public ShopStaffModel getItem(int position) {
            return staff.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The holder is stored as the row's tag so recycled rows skip the lookup and binding.
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_staff, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv_staff_name.setText(getItem(position).getPrsnlName());
            // The check icon is worked out again on every bind, so recycled rows never show
            // another person's state.
            holder.iv_member_check.setImageResource(checked.contains(getItem(position)) ? R.drawable.icon_checked : R.drawable.icon_check_gray);
            return convertView;
        }

        class ViewHolder {
            TextView tv_staff_name;
            ImageView iv_member_check;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
