/*
 * Shows the staff cards of one card application in a grid and opens a full view of a card when it
 * is tapped. onCreate wires the adapter and click listener, then asks ApplyApi for the details of
 * the application whose id arrives in the "applId" extra. The cards list is shared: the success
 * callback appends to it and notifies the adapter, while the adapter and the click handler both
 * read it by position.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.mystore.data.apply.ApplyApi;
import com.jalvito.mystore.data.model.ApplyDetailModel;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.GridViewWithHeaderAndFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片申请明细：extra "applId" 的申请里每位店员的名片和进度；点一张看大图。
 */
public class CardApplyDetailActivity extends BaseActivity {
    Button includeBackButton;
    TextView include_title_textView;
    GridViewWithHeaderAndFooter gv_staffcard_detail;

    /**
     * Backing list for the grid. It keeps the order the data arrived in, and grid positions index
     * into it directly.
     */
    private final List<ApplyDetailModel> cards = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_apply_detail);
        ButterKnife.bind(this);
        include_title_textView.setText("申请明细");
        adapter = new MyAdapter();
        gv_staffcard_detail.setAdapter(adapter);
        gv_staffcard_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight to the list index. The card's image path and employee
                // name are passed on as extras.
                ApplyDetailModel card = cards.get(position);
                startActivity(new Intent(CardApplyDetailActivity.this, ShowStaffCardActivity.class)
                        .putExtra("cardImg", card.cardImg).putExtra("emName", card.emName));
            }
        });
        ApplyApi.getApplyDetail(getIntent().getStringExtra("applId"), new APICallback() {
            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast("加载失败：" + error.errorMessage);
            }

            @Override
            public void onSuccess(ResultModel result) {
                List<ApplyDetailModel> data = result.getData();
                // A successful result with null data is reported as a failure, the same way as an
                // unsuccessful result.
                if (result.isSuccess() && data != null) {
                    // Results are appended rather than replacing existing entries, and then the
                    // grid is redrawn.
                    cards.addAll(data);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast("加载失败：" + result.getMsg());
                }
            }
        });
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public ApplyDetailModel getItem(int position) {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row is inflated and given a tagged holder only when no view is supplied.
            // Recycled rows reuse the holder kept in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_apply_detail, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            ApplyDetailModel card = getItem(position);
            // The caption is the name followed by the progress in full-width brackets, e.g. name X
            // with progress Y reads "X（Y）".
            holder.tv_item_applyDetail.setText(card.emName + "（" + card.progress + "）");
            // The stored image path is turned into an HTTP URL before loading, using the options
            // from getDefaultMan74Options.
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(card.cardImg), holder.iv_item_applyDetail, ImageLoaderHelper.getDefaultMan74Options());
            return convertView;
        }

        class ViewHolder {
            TextView tv_item_applyDetail;
            ImageView iv_item_applyDetail;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
