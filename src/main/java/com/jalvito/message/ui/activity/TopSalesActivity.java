/*
 * Keeps the ranking in the staffs list. onCreate fills the list from the JSON handed over by the
 * caller, load replaces it with the server's ranking on a pull, and praise changes one entry in
 * place. MyAdapter draws each entry with its list position as the rank. saleDate is set once in
 * onCreate to the day before the current day, and both the ranking request and the praise request
 * use it. pcode marks the board owner's row, and the signed-in user's own row gets no PK button.
 */
package com.jalvito.message.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.PkApi;
import com.jalvito.commondatalib.api.SaleApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.message.R;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 销售排行: the staff of a shop ranked by yesterday's sales, opened by the salesperson board's
 * ranking (route activity://salestop, extras MY_SHOP_RANK_DATAS: the board's ranking as JSON,
 * SALE_TYPE "SHOP", PCODE_KEY: whose board it is, SHCODE_KEY: the shop). Pulling down reads the
 * shop's ranking again. A row's 赞 praises that salesperson's sales of the day; PK challenges the
 * colleague through the PK module.
 */
public class TopSalesActivity extends BaseActivity {
    /**
     * Request code handed to the PK module's activity.
     */
    private static final int PK_REQUEST = 0x601;

    ImageView backgroundImage;
    PullToRefreshListView pullRefreshList;
    TextView includeTitleTextView;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;

    /**
     * Final and changed only in place, so the adapter built in onCreate keeps reading the current
     * rows.
     */
    private final List<ShopStaffModel> staffs = new ArrayList<>();
    private MyAdapter adapter;
    private String pcode;
    private String shcode;
    private String saleDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_sales);
        ButterKnife.bind(this);
        includeTitleTextView.setText("销售排行");
        emptyText.setText("暂无排名信息");
        pcode = getIntent().getStringExtra("PCODE_KEY");
        shcode = getIntent().getStringExtra("SHCODE_KEY");
        // the board ranks yesterday's sales (its begin and end are both yesterday)
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        // Formatted as yyyy-MM-dd, the form that both getShopRanking and praiseSaleRank receive.
        saleDate = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
        String datas = getIntent().getStringExtra("MY_SHOP_RANK_DATAS");
        // With no extra, or JSON that parses to null, the list starts empty and the empty view
        // shows until a pull succeeds.
        if (!TextUtils.isEmpty(datas)) {
            List<ShopStaffModel> handed = JsonUtils.parserGsonToArray(datas, new TypeToken<List<ShopStaffModel>>() {
            }.getType());
            if (handed != null) {
                staffs.addAll(handed);
            }
        }
        adapter = new MyAdapter();
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setEmptyView(empty);
        // Only pulling down reloads; the pull-up callback just ends the refresh so its indicator
        // does not stay on screen.
        pullRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pullRefreshList.onRefreshComplete();
            }
        });
    }

    /** The shop's ranking of the day, as the board reads it (one page of 100). */
    private void load() {
        // Begin and end are both saleDate, and one page of at most 100 rows is read, so staff
        // below the hundredth place are not listed.
        SaleApi.getShopRanking(shcode, saleDate, saleDate, 1, 100, new APICallback<ShopStaffModel>() {
            @Override
            public void onSuccess(ResultModel<ShopStaffModel> result) {
                // The refresh indicator is ended first, on success and on failure alike.
                pullRefreshList.onRefreshComplete();
                if (result.isSuccess()) {
                    // Rows are cleared only on a successful reply, so a server error or a failed
                    // request keeps the rows already shown; a null data list leaves the list
                    // empty.
                    staffs.clear();
                    List<ShopStaffModel> data = result.getData();
                    if (data != null) {
                        staffs.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                pullRefreshList.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    private void praise(final ShopStaffModel staff) {
        PkApi.praiseSaleRank(staff.prsnlCode, saleDate, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (result.isSuccess()) {
                    // The count is kept as a string, so it is parsed, increased and written back,
                    // e.g. "4" becomes "5" and an empty count becomes "1"; the row is updated
                    // locally rather than reloaded.
                    int count = TextUtils.isEmpty(staff.praiseCnt) ? 0 : Integer.parseInt(staff.praiseCnt);
                    staff.isPraise = "Y";
                    staff.praiseCnt = String.valueOf(count + 1);
                } else {
                    ToastUtils.showToast(result.getMsg());
                }
                // Redrawing on every outcome resets the CheckBox, which toggles itself when
                // tapped, to the praise state held in the model.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(error.errorMessage);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void challenge(ShopStaffModel staff) {
        // When the PK module offers no service, tapping PK does nothing.
        IChallengePKService service = new ChallengePKModule().getServiceInterface();
        if (service != null) {
            // The colleague is handed over as JSON.
            service.openCashPkActivity(this, JsonUtils.parserObjectToGson(staff), PK_REQUEST);
        }
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return staffs.size();
        }

        @Override
        public Object getItem(int position) {
            return staffs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in the tag, so a reused view is only bound
            // again.
            if (view == null) {
                view = LayoutInflater.from(TopSalesActivity.this).inflate(R.layout.item_top_sales, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final ShopStaffModel staff = staffs.get(position);
            // the list's order is the ranking, as on the board
            int rank = position + 1;
            // Only the first row shows the header padding.
            holder.headerPaddingLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.indexText.setText(String.valueOf(rank));
            // INVISIBLE rather than GONE keeps the space of the top-three badge, so the names stay
            // aligned below third place.
            holder.topImage.setVisibility(rank <= 3 ? View.VISIBLE : View.INVISIBLE);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(staff.getHeadUrl()), holder.iconImage, ImageLoaderHelper.getDefaultManOptions());
            holder.nameText.setText(staff.getPrsnlName());
            // The row of the board's owner (PCODE_KEY) is drawn in red and the others in dark
            // grey.
            holder.nameText.setTextColor(TextUtils.equals(pcode, staff.prsnlCode) ? Color.parseColor("#db5153") : Color.parseColor("#333333"));
            holder.shopNameText.setText(staff.getSysShName());
            // The amount is shown with thousands separators and no decimals, e.g. 12345.6 becomes
            // "￥12,346".
            holder.salesText.setText(String.format("￥%,.0f", staff.amount));
            boolean praised = "Y".equals(staff.isPraise);
            holder.likeButton.setChecked(praised);
            // A praised row is disabled, so the same salesperson cannot be praised twice from this
            // list.
            holder.likeButton.setEnabled(!praised);
            holder.likeButton.setText(TextUtils.isEmpty(staff.praiseCnt) ? "0" : staff.praiseCnt);
            // Listeners are set on every bind because a recycled row may now show another
            // salesperson.
            holder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    praise(staff);
                }
            });
            // one challenges a colleague, not oneself
            holder.pkButton.setVisibility(TextUtils.equals(UserInfo.getUserInfo().prsnlCode, staff.prsnlCode) ? View.GONE : View.VISIBLE);
            holder.pkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    challenge(staff);
                }
            });
            return view;
        }

        class ViewHolder {
            View headerPaddingLayout;
            TextView indexText;
            CircleImageView iconImage;
            ImageView topImage;
            CheckBox salesText;
            CheckBox likeButton;
            TextView nameText;
            TextView shopNameText;
            TextView pkButton;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
