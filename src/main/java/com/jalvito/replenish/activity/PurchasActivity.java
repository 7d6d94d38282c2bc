/*
 * Shows the kept meeting as label–value rows. onCreate reads MeetHelper.getSingleMeet(), turns
 * five of its fields into two-string arrays and hands them to MyAdapter, which shows element 0 as
 * the name and element 1 as the content.
 */
package com.jalvito.replenish.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.replenish.MeetHelper;
import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.replenish.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 主页: the terms of the chosen order meeting, one line each.
 */
public class PurchasActivity extends BaseActivity {
    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.lv_purchas_listview)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchas);
        ButterKnife.bind(this);
        include_title_textView.setText("订货会信息");
        // Stays empty when no meeting is kept or it has no Meet, and the list is then blank.
        List<String[]> lines = new ArrayList<>();
        MeetInfoModel info = MeetHelper.getSingleMeet();
        if (info != null && info.getMeet() != null) {
            MeetInfoModel.Meet meet = info.getMeet();
            lines.add(new String[]{"订货会", meet.getMeetingplaceName()});
            lines.add(new String[]{"失效日期", meet.getInvalidDate()});
            // Numbers become text by concatenation; the amount gets two decimals, so 1234.5 shows
            // as ¥1234.50.
            lines.add(new String[]{"安全库存", "" + meet.getStock()});
            lines.add(new String[]{"可订数量", "" + info.getQty()});
            lines.add(new String[]{"可订金额", String.format("¥%.2f", info.getMonry())});
        }
        listView.setAdapter(new MyAdapter(lines));
    }

    class MyAdapter extends BaseAdapter {
        private final List<String[]> lines;

        MyAdapter(List<String[]> lines) {
            this.lines = lines;
        }

        @Override
        public int getCount() {
            return lines.size();
        }

        @Override
        public Object getItem(int position) {
            return lines.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since rows carry none of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row gets a ViewHolder stored as its tag, and a reused row takes it back from
            // the tag, so ButterKnife binds each row view only once.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_purchas, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tvPurchasName.setText(lines.get(position)[0]);
            holder.tvPurchasContent.setText(lines.get(position)[1]);
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_purchas_name)
            TextView tvPurchasName;
            @BindView(R.id.tv_purchas_content)
            TextView tvPurchasContent;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
