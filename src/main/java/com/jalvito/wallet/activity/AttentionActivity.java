/*
 * Shows the PK challenges that the signed-in user follows. onCreate binds the views, attaches
 * MyAdapter with noAttention as the list's empty view, shows the loading dialog and calls
 * ChallengeApi.queryAttentions with the user's prsnlId. The callback closes the dialog, then
 * either hands the reply's list to the adapter or toasts the message. MyAdapter draws each
 * challenge as two sides: the challenge's op fields on the left, its first challenger on the
 * right, and each side's sales looked up by id.
 */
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
import com.jalvito.commondatalib.model.challenge.CSaleValueModel;
import com.jalvito.commondatalib.model.challenge.ChallengeModel;
import com.jalvito.commondatalib.model.challenge.ChallengePrslModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.network.api.ChallengeApi;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.adapter.ListItemAdapter;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.jalvito.wallet.R;

import java.util.List;

/**
 * 我的关注：关注的 PK 挑战列表（ChallengeApi.queryAttentions），列表为空时显示“暂无关注”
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
        setContentView(R.layout.activity_attention);
        ButterKnife.bind(this);
        title_tv.setText("我的关注");
        adapter = new MyAdapter(this);
        mListView.setAdapter(adapter);
        // The empty view shows whenever the adapter has no rows, and that includes the time before
        // the reply arrives.
        mListView.setEmptyView(noAttention);
        showDialog();
        ChallengeApi.queryAttentions(UserInfo.getUserInfo().prsnlId + "", new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                if (model.isSuccess()) {
                    // The reply's data is cast to List<ChallengeModel> without a check, and the
                    // adapter relies on that element type when it draws rows.
                    adapter.setList((List<ChallengeModel>) model.getData());
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /**
     * 一行一场 PK：左右两方的头像、名字和销售额，状态与类型，结束后胜者的标记
     */
    static class MyAdapter extends ListItemAdapter<ChallengeModel> {
        MyAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row's ViewHolder is made once, when its view is inflated, and stored as the tag,
            // so recycled views skip the ButterKnife lookups.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_attention, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            ChallengeModel pk = getItem(position);
            // Only the first challenger is used. With a null or empty challenges list an empty
            // ChallengePrslModel takes its place, so the right side shows that model's default
            // fields instead of throwing.
            ChallengePrslModel other = pk.challenges == null || pk.challenges.isEmpty() ? new ChallengePrslModel() : pk.challenges.get(0);
            boolean over = "over".equals(pk.progress);
            holder.tvPkDate.setText(TimeHelper.getDateFormatter(TimeHelper.getDate(pk.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "MM月dd日"));
            holder.tvCountTime.setText(over ? "已结束" : "明日比拼销售额");
            holder.tvPkLeftName.setText(pk.op_name);
            holder.tvPkRightName.setText(other.c_name);
            // %.0f rounds the sale to whole yuan, so 1234.5 becomes ￥1235 and 99.4 becomes ￥99.
            holder.tvPkLeftValue.setText(String.format("￥%.0f", sale(pk, pk.op_id)));
            holder.tvPkRightValue.setText(String.format("￥%.0f", sale(pk, other.c_id)));
            // Status checks over first, so an ended challenge shows 已结束 whatever is_payed holds.
            // Otherwise "F" means 待支付 and any other value means 进行中.
            holder.tvPkStatusText.setText(over ? "已结束" : "F".equals(pk.is_payed) ? "待支付" : "进行中");
            // pk_type "1" is a points PK and "2" a cash PK; any other value shows as 仅PK. The int
            // cast truncates the amount, so 50.9 shows as 50.
            holder.tvPkTypeDetail.setText("1".equals(pk.pk_type) ? String.format("积分PK %d分", (int) pk.amount)
                    : "2".equals(pk.pk_type) ? String.format("现金PK ￥%d", (int) pk.amount) : "仅PK");
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(pk.op_head), holder.civPkPicLeft, ImageLoaderHelper.getDefaultManOptions());
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(other.c_head), holder.civPkPicRight, ImageLoaderHelper.getDefaultManOptions());
            holder.left_champion_image.setVisibility(over && pk.winner_id == pk.op_id ? View.VISIBLE : View.INVISIBLE);
            // The right winner mark also needs a non-zero c_id, so when the challenger has no id,
            // a winner_id of 0 cannot match it.
            holder.right_champion_image.setVisibility(over && other.c_id != 0 && pk.winner_id == other.c_id ? View.VISIBLE : View.INVISIBLE);
            holder.dotted_circle.setVisibility(over ? View.INVISIBLE : View.VISIBLE);
            return convertView;
        }

        /**
         * Returns the sale of the first saleValueModels entry whose cId equals the given id. It
         * returns 0 when the list is null or has no match. For example, entries for ids 7 and 9
         * looked up with id 9 give the second entry's sale.
         */
        private static double sale(ChallengeModel pk, int prsnlId) {
            if (pk.saleValueModels != null) {
                for (CSaleValueModel value : pk.saleValueModels) {
                    if (value.cId == prsnlId) return value.sale;
                }
            }
            return 0;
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
