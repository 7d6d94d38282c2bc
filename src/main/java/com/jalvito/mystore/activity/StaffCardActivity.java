/*
 * Lists this shop's staff card applications and keeps the list fresh; the records list is the one
 * store that the adapter reads and the load callback rewrites. Each onResume fetches the
 * applications for the signed-in user's shop, so the list reloads after returning from choosing
 * staff or from viewing a record. Tapping a row opens that application's detail by its lineId, and
 * the add view opens staff selection.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.R;
import com.jalvito.mystore.data.apply.ApplyApi;
import com.jalvito.mystore.data.model.ApplyListModel;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工名片：本店的名片申请记录（申请人、时间），点一条看明细；"申请" 选店员制作名片。
 */
public class StaffCardActivity extends BaseActivity {
    Button includeBackButton;
    TextView include_title_textView;
    TextView tv_staffcard_add;
    ListView lv_staffcard_record;

    /**
     * Shared by the adapter and the load callback; it changes only by being cleared and refilled
     * in onSuccess.
     */
    private final List<ApplyListModel> records = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_card);
        ButterKnife.bind(this);
        include_title_textView.setText("员工名片");
        adapter = new MyAdapter();
        lv_staffcard_record.setAdapter(adapter);
        lv_staffcard_record.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The lineId is passed as a string under the key applId, e.g. 57 becomes "57".
                startActivity(new Intent(StaffCardActivity.this, CardApplyDetailActivity.class).putExtra("applId", "" + records.get(position).lineId));
            }
        });
        tv_staffcard_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StaffCardActivity.this, SelectStaffActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so an application made on the
        // selection screen shows up on return.
        ApplyApi.listApplies("" + UserInfo.getUserInfo().sysShId, new APICallback() {
            @Override
            public void onFailure(APIError error) {
                // On failure the rows already shown stay as they were.
                ToastUtils.showToast("加载失败：" + error.errorMessage);
            }

            @Override
            public void onSuccess(ResultModel result) {
                List<ApplyListModel> data = result.getData();
                // Clearing before the success check means a reply that is not a success, or
                // carries no data, leaves an empty list rather than the old rows.
                records.clear();
                if (result.isSuccess() && data != null) {
                    records.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public ApplyListModel getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new row is inflated and given a ViewHolder once, and later
            // reuses of that row fetch the holder from its tag instead of binding again.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staff_card_record, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ApplyListModel record = getItem(position);
            holder.tv_staffName.setText(record.linkName);
            holder.tv_staffAppTime.setText(record.createTime);
            return convertView;
        }

        class ViewHolder {
            TextView tv_staffName;
            TextView tv_staffAppTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
