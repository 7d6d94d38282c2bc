package com.jalvito.wallet.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.WalletResource;

/**
 * 我的关注：关注的 PK 挑战列表；本模块的代码没有给出数据来源，列表为空时显示“暂无关注”
 */
public class AttentionActivity extends BaseActivity {
    TextView title_tv;
    ImageView title_iv;
    ListView mListView;
    RelativeLayout noAttention;
    ImageView noAttentionIcon;

    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(WalletResource.Layout.activity_attention);
        ButterKnife.bind(this);
        title_tv.setText("我的关注");
        adapter = new MyAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setEmptyView(noAttention);
    }

    /**
     * 一行一场 PK：左右两方的头像、名字和数值，状态与类型
     */
    static class MyAdapter extends ListItemAdapter<Object> {
        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, WalletResource.Layout.item_attention, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            return convertView;
        }

        static class ViewHolder {
            TextView tvPkDate;
            TextView tvCountTime;
            CircleImageView civPkPicLeft;
            TextView tvPkLeftName;
            TextView tvPkLeftValue;
            TextView tvPkStatusText;
            ImageView ivPkType;
            TextView tvPkTypeDetail;
            CircleImageView civPkPicRight;
            TextView tvPkRightName;
            TextView tvPkRightValue;
            ImageView left_champion_image;
            ImageView right_champion_image;
            ImageView dotted_circle;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
