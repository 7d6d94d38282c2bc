/*
 * onCreate reads the period type, the subject and the date from the intent, shows the loading
 * state and asks SaleApi for the weekly or monthly report. The callback passes the first reply
 * item (the current period) and the second item, if any (the period before), to MyAdapter.show.
 * show calls calculate on the current period and lays out a fixed list of six rows in either mode.
 * getView builds each row from that model according to its row type. The selected tab is kept in
 * the adapter, so tapping a tab redraws the list with another figure and its change against the
 * period before.
 */
package com.jalvito.message.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.SaleApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.report.GuideReportModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.message.R;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 周报 / 月报: a salesperson's week (SaleApi.getWeeklyReport) or a shop's month
 * (SaleApi.getMonthlyReport). Extras: "rptType" "W" (default) or "M", "prsnlCode" and "shId" (the
 * signed-in staff member's and shop's by default), "date" yyyy-MM-dd of the period (today by
 * default). The reply holds the period and the one before it; the rows show the sales, the four
 * figures (tabs) against the period before, the days, the rebate, the neighbours in the ranking
 * and the price per customer. Nothing in the app opens it.
 */
public class WeeklyReportActivity extends BaseActivity {
    /**
     * Values of the rptType extra; anything other than MONTH, including no extra, gives a weekly
     * report.
     */
    public static final String WEEK = "W";
    public static final String MONTH = "M";
    /**
     * Indexed by max_index and min_index, 0 for Monday through 6 for Sunday.
     */
    private static final String[] WEEK_DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.pull_refresh_list)
    ListView pullRefreshList;

    /**
     * Chosen once in onCreate; the API call, the titles, the row list and the names shown all
     * depend on it.
     */
    private boolean week;
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_report);
        ButterKnife.bind(this);
        week = !MONTH.equals(getIntent().getStringExtra("rptType"));
        include_title_textView.setText(week ? "周报" : "月报");
        adapter = new MyAdapter();
        pullRefreshList.setAdapter(adapter);
        String date = getIntent().getStringExtra("date");
        if (TextUtils.isEmpty(date)) {
            // Without a date extra the current date is sent, as yyyy-MM-dd.
            date = TimeHelper.getDateFormatter(new Date(), "yyyy-MM-dd");
        }
        APICallback<GuideReportModel> callback = new APICallback<GuideReportModel>() {
            @Override
            public void onSuccess(ResultModel<GuideReportModel> result) {
                dismissLoading();
                // On a failed reply data stays null, so the same branch shows the server message
                // instead of "暂无报告"; the adapter then keeps no rows and the list stays empty.
                List<GuideReportModel> data = result.isSuccess() ? result.<List<GuideReportModel>>getData() : null;
                if (data == null || data.isEmpty()) {
                    ToastUtils.showToast(result.isSuccess() ? "暂无报告" : result.getMsg());
                    return;
                }
                // A reply with a single item has no period before, which blanks the comparisons.
                adapter.show(data.get(0), data.size() > 1 ? data.get(1) : null);
            }

            @Override
            public void onFailure(APIError error) {
                dismissLoading();
                ToastUtils.showToast(error.errorMessage);
            }
        };
        // Both callbacks dismiss the loading state, so it ends whatever the outcome.
        showLoading();
        UserInfo user = UserInfo.getUserInfo();
        // An empty prsnlCode extra falls back to the signed-in staff member, and an empty shId to
        // the signed-in shop id turned into a string.
        if (week) {
            String prsnlCode = getIntent().getStringExtra("prsnlCode");
            SaleApi.getWeeklyReport(TextUtils.isEmpty(prsnlCode) ? user.prsnlCode : prsnlCode, date, callback);
        } else {
            String shId = getIntent().getStringExtra("shId");
            SaleApi.getMonthlyReport(TextUtils.isEmpty(shId) ? "" + user.sysShId : shId, date, callback);
        }
    }

    /**
     * Two decimals and no grouping, e.g. 1234.5 becomes "¥1234.50".
     */
    private static String money(float value) {
        return String.format("¥%.2f", value);
    }

    /** The four figures of the tabs: sales, pieces, price per customer, pieces per customer. */
    private static float figure(GuideReportModel model, int tab) {
        // Tab 0 and any unknown tab give count; price arrives as a string, so an empty one counts
        // as 0 and any other is parsed.
        switch (tab) {
            case 1:
                return model.qty;
            case 2:
                return TextUtils.isEmpty(model.price) ? 0 : Float.parseFloat(model.price);
            case 3:
                return model.cut;
            default:
                return model.count;
        }
    }

    private static String figureText(GuideReportModel model, int tab) {
        float value = figure(model, tab);
        // Tabs 1 and 3 are shown as whole numbers cut toward zero, e.g. 2.8 becomes "2"; tabs 0
        // and 2 are shown as money.
        return tab == 1 || tab == 3 ? String.valueOf((int) value) : money(value);
    }

    private static String day(String date) {
        // Turns yyyy-MM-dd into yyyy.MM.dd; a null date becomes empty.
        return date == null ? "" : date.replaceAll("-", ".");
    }

    /** The rows of the report, one view type each. */
    class MyAdapter extends BaseAdapter {
        /**
         * Each constant is both the row tag stored in rows and the view type, so every one must
         * stay below the 8 of getViewTypeCount.
         */
        private static final int HEADER = 0, SALE = 1, WEEK_CHAT = 2, WEEK_SALE = 3, MONTH_CHAT = 4, MONTH_DISCOUNT = 5, RANKING = 6, TIP = 7;

        /**
         * Empty until show runs, so getCount is 0 and getView never reads the model before the
         * reply arrives.
         */
        private final List<Integer> rows = new ArrayList<>();
        private GuideReportModel model;
        private GuideReportModel before;
        /**
         * Index of the selected tab, 0 at start; show does not reset it, so a new report keeps the
         * chosen figure.
         */
        private int tab;

        void show(GuideReportModel model, GuideReportModel before) {
            this.model = model;
            this.before = before;
            // calculate is called on the current period only; the period before is read through
            // figure alone.
            model.calculate();
            rows.clear();
            // Header and sales come first, then two rows chosen by the period type, then ranking
            // and tip, six in all.
            Collections.addAll(rows, HEADER, SALE);
            if (week) {
                Collections.addAll(rows, WEEK_CHAT, WEEK_SALE);
            } else {
                Collections.addAll(rows, MONTH_CHAT, MONTH_DISCOUNT);
            }
            Collections.addAll(rows, RANKING, TIP);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Must cover every row constant, 0 to 7.
            return 8;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the row constant lets the ListView recycle a view only into a row of the
            // same layout, which is what makes reusing convertView in getView valid.
            return rows.get(position);
        }

        private View inflate(int layout, ViewGroup parent) {
            return LayoutInflater.from(WeeklyReportActivity.this).inflate(layout, parent, false);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            switch (rows.get(position)) {
                case HEADER: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_header, parent);
                    // Holders are bound anew on each call instead of being kept in the tag, so
                    // ButterKnife looks the views up again in a reused view.
                    HeaderViewHolder holder = new HeaderViewHolder(view);
                    holder.typeText.setText(week ? "周报" : "月报");
                    holder.centerLogoText.setText(ownName());
                    List<String> days = new ArrayList<>();
                    // The date range runs from the first to the last day entry, joined with "-";
                    // with no day entries the line is blank.
                    if (model.dto != null && !model.dto.isEmpty()) {
                        days.add(day(model.dto.get(0).date));
                        days.add(day(model.dto.get(model.dto.size() - 1).date));
                    }
                    holder.dateTimeText.setText(TextUtils.join("-", days));
                    holder.titleText.setText(week ? "本周销售额" : "本月销售额");
                    holder.saleText.setText(money(model.count));
                    return view;
                }
                case SALE: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_sale, parent);
                    final SaleViewHolder holder = new SaleViewHolder(view);
                    final TextView[] tabs = {holder.tabText1, holder.tabText2, holder.tabText3, holder.tabText4};
                    for (int i = 0; i < tabs.length; i++) {
                        final int index = i;
                        // Tab listeners are set on every bind; a tap stores the index and redraws
                        // the list, so this row shows the new figure.
                        tabs[i].setSelected(i == tab);
                        tabs[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tab = index;
                                notifyDataSetChanged();
                            }
                        });
                    }
                    holder.salesText.setText(figureText(model, tab));
                    String period = week ? "上周" : "上月";
                    // With no period before, the "last period" figure is blank.
                    holder.sales_text_times.setText(before == null ? "" : period + " " + figureText(before, tab));
                    // Example: now 150 and then 120 give up and |150 - 120| * 100 / 120 = "25.0%";
                    // now 90 and then 120 give down and "25.0%". An equal figure counts as up, and
                    // a period before of 0 or less, or none at all, hides both change rows.
                    float now = figure(model, tab), then = before == null ? 0 : figure(before, tab);
                    boolean up = now >= then;
                    String change = then == 0 ? "" : String.format("%.1f%%", Math.abs(now - then) * 100 / then);
                    holder.saleUpResultLayout.setVisibility(then > 0 && up ? View.VISIBLE : View.GONE);
                    holder.saleDownResultLayout.setVisibility(then > 0 && !up ? View.VISIBLE : View.GONE);
                    holder.saleUpTypeText.setText("较" + period + "上升");
                    holder.saleUpResultText.setText(change);
                    holder.saleDownTypeText.setText("较" + period + "下降");
                    holder.saleDownResultText.setText(change);
                    return view;
                }
                case WEEK_CHAT: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_week_chat, parent);
                    WeekChatViewHolder holder = new WeekChatViewHolder(view);
                    View[] bars = {holder.chartView1, holder.chartView2, holder.chartView3, holder.chartView4, holder.chartView5, holder.chartView6, holder.chartView7};
                    float density = getResources().getDisplayMetrics().density;
                    // Each of the seven bars is 120dp tall for the best day and scaled below that,
                    // with 1 px as the floor. At density 2, max_amount 500 and a day of 250, the
                    // bar gets 120 * 2 * 0.5 = 120 px. Days missing from dto, and a max_amount of
                    // 0 or less, give 1 px.
                    for (int i = 0; i < bars.length; i++) {
                        float amount = model.dto != null && i < model.dto.size() ? model.dto.get(i).amount : 0;
                        ViewGroup.LayoutParams params = bars[i].getLayoutParams();
                        params.height = Math.max(1, Math.round(120 * density * (model.max_amount <= 0 ? 0 : amount / model.max_amount)));
                        bars[i].setLayoutParams(params);
                    }
                    // A negative index hides the matching best or worst day line, so WEEK_DAYS is
                    // read only for indexes of 0 or more.
                    holder.saleResultTopLayout.setVisibility(model.max_index < 0 ? View.GONE : View.VISIBLE);
                    holder.saleResultLowLayout.setVisibility(model.min_index < 0 ? View.GONE : View.VISIBLE);
                    if (model.max_index >= 0) {
                        holder.saleResultTopText.setText(WEEK_DAYS[model.max_index] + " " + money(model.max_amount));
                    }
                    if (model.min_index >= 0) {
                        holder.saleResultLowText.setText(WEEK_DAYS[model.min_index] + " " + money(model.min_amount));
                    }
                    return view;
                }
                case WEEK_SALE: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_week_sale, parent);
                    WeekSaleViewHolder holder = new WeekSaleViewHolder(view);
                    holder.weekDiscountText.setText(money(model.rebate));
                    holder.cntText.setText(String.valueOf(model.qty));
                    // This column shows figure 2, the price per customer, in money form.
                    holder.orderText.setText(figureText(model, 2));
                    return view;
                }
                case MONTH_CHAT: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_month_chat, parent);
                    MonthChatViewHolder holder = new MonthChatViewHolder(view);
                    List<Entry> entries = new ArrayList<>();
                    // Each day entry becomes a point with x counted from 1 in dto order; with no
                    // entries the chart gets an empty data set.
                    for (int i = 0; model.dto != null && i < model.dto.size(); i++) {
                        entries.add(new Entry(i + 1, model.dto.get(i).amount));
                    }
                    List<ILineDataSet> sets = new ArrayList<>();
                    sets.add(new LineDataSet(entries, "本月销售额"));
                    holder.mChart.setData(new LineData(sets));
                    // invalidate makes the chart redraw with the data just set.
                    holder.mChart.invalidate();
                    return view;
                }
                case MONTH_DISCOUNT: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_month_discount, parent);
                    MonthDiscountViewHolder holder = new MonthDiscountViewHolder(view);
                    holder.discount_text.setText(money(model.rebate));
                    holder.discount_text2.setText(money(model.balance));
                    return view;
                }
                case RANKING: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_ranking, parent);
                    RankingViewHolder holder = new RankingViewHolder(view);
                    holder.title.setText(week ? "本周排名" : "本月排名");
                    // rankCnt is the subject's own place; the neighbours are one place above and
                    // one below, and only the own place shows an amount. At first place the left
                    // slot asks for rank 0, which is never looked up, so that slot is hidden.
                    showRank(model.rankCnt - 1, holder.leftLayout, holder.leftRankText, holder.leftIconImage, holder.leftNameText, null);
                    showRank(model.rankCnt, holder.myLayout, holder.myRankText, holder.myIconImage, holder.myNameText, holder.myAmountText);
                    showRank(model.rankCnt + 1, holder.rightLayout, holder.rightRankText, holder.rightIconImage, holder.rightNameText, null);
                    return view;
                }
                // The default branch draws the TIP row, the last one in rows.
                default: {
                    View view = convertView != null ? convertView : inflate(R.layout.item_weekly_report_tip, parent);
                    TipViewHolder holder = new TipViewHolder(view);
                    holder.tip_text1.setText(week ? "本周客单价" : "本月客单价");
                    holder.benzhoukedanjia.setText(figureText(model, 2));
                    holder.benzhoukedanjia_times.setText(before == null ? "" : (week ? "上周 " : "上月 ") + figureText(before, 2));
                    // cut is appended as it is, without the cut to a whole number that figureText
                    // applies for tab 3.
                    holder.tip_text2.setText("连带率 " + model.cut);
                    return view;
                }
            }
        }

        /**
         * Finds a staff entry by its rank field, not by its position in list, and returns the
         * first match; a null list or a place no one holds gives null.
         */
        private ShopStaffModel ranked(int rank) {
            for (int i = 0; model.list != null && i < model.list.size(); i++) {
                if (model.list.get(i).rank == rank) {
                    return model.list.get(i);
                }
            }
            return null;
        }

        /**
         * Weekly reports name the person and monthly ones the shop; if the own place is not in
         * list, the signed-in user's name or shop name is used instead.
         */
        private String ownName() {
            ShopStaffModel own = ranked(model.rankCnt);
            if (own != null) {
                return week ? own.prsnlName : own.sysShName;
            }
            return week ? UserInfo.getUserInfo().prsnlName : UserInfo.getUserInfo().sysShName;
        }

        /** One place of the ranking: the rank, picture, name (and sales), or nothing when no one holds it. */
        private void showRank(int rank, LinearLayout layout, TextView rankText, CircleImageView icon, TextView name, TextView amount) {
            // Places of 0 or less are never looked up.
            ShopStaffModel staff = rank > 0 ? ranked(rank) : null;
            // INVISIBLE rather than GONE keeps the empty slot's space, so the three places stay in
            // their columns.
            layout.setVisibility(staff == null ? View.INVISIBLE : View.VISIBLE);
            if (staff == null) {
                return;
            }
            rankText.setText("第" + rank + "名");
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(staff.headUrl), icon, ImageLoaderHelper.getDefaultManOptions());
            name.setText(week ? staff.prsnlName : staff.sysShName);
            if (amount != null) {
                amount.setText(money(staff.amount));
            }
        }

        class HeaderViewHolder {
            @BindView(R.id.bg_image)
            ImageView bgImage;
            @BindView(R.id.type_text)
            TextView typeText;
            @BindView(R.id.center_logo_text)
            TextView centerLogoText;
            @BindView(R.id.date_time_text)
            TextView dateTimeText;
            @BindView(R.id.sale_text)
            TextView saleText;
            @BindView(R.id.title_text)
            TextView titleText;

            HeaderViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class SaleViewHolder {
            @BindView(R.id.sales_text_times)
            TextView sales_text_times;
            @BindView(R.id.sales_text)
            TextView salesText;
            @BindView(R.id.layout)
            LinearLayout layout;
            @BindView(R.id.sale_up_type_text)
            TextView saleUpTypeText;
            @BindView(R.id.sale_up_result_text)
            TextView saleUpResultText;
            @BindView(R.id.sale_up_result_layout)
            LinearLayout saleUpResultLayout;
            @BindView(R.id.sale_down_result_text)
            TextView saleDownResultText;
            @BindView(R.id.sale_down_type_text)
            TextView saleDownTypeText;
            @BindView(R.id.sale_down_result_layout)
            LinearLayout saleDownResultLayout;
            @BindView(R.id.tab_text1)
            TextView tabText1;
            @BindView(R.id.tab_text2)
            TextView tabText2;
            @BindView(R.id.tab_text3)
            TextView tabText3;
            @BindView(R.id.tab_text4)
            TextView tabText4;

            SaleViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class WeekChatViewHolder {
            @BindView(R.id.chart_view1)
            View chartView1;
            @BindView(R.id.chart_view2)
            View chartView2;
            @BindView(R.id.chart_view3)
            View chartView3;
            @BindView(R.id.chart_view4)
            View chartView4;
            @BindView(R.id.chart_view5)
            View chartView5;
            @BindView(R.id.chart_view6)
            View chartView6;
            @BindView(R.id.chart_view7)
            View chartView7;
            @BindView(R.id.sale_result_top_text)
            TextView saleResultTopText;
            @BindView(R.id.sale_result_top_layout)
            LinearLayout saleResultTopLayout;
            @BindView(R.id.sale_result_low_text)
            TextView saleResultLowText;
            @BindView(R.id.sale_result_low_layout)
            LinearLayout saleResultLowLayout;

            WeekChatViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class WeekSaleViewHolder {
            @BindView(R.id.week_discount_text)
            TextView weekDiscountText;
            @BindView(R.id.cnt_text)
            TextView cntText;
            @BindView(R.id.order_text)
            TextView orderText;

            WeekSaleViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class MonthChatViewHolder {
            @BindView(R.id.month_chart)
            LineChart mChart;

            MonthChatViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class MonthDiscountViewHolder {
            @BindView(R.id.discount_text)
            TextView discount_text;
            @BindView(R.id.discount_crpv)
            ColorfulRingProgressView discount_crpv;
            @BindView(R.id.discount_text2)
            TextView discount_text2;

            MonthDiscountViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class RankingViewHolder {
            @BindView(R.id.title_benzhou)
            TextView title;
            @BindView(R.id.layout)
            LinearLayout layout;
            @BindView(R.id.left_rank_text)
            TextView leftRankText;
            @BindView(R.id.left_icon_image)
            CircleImageView leftIconImage;
            @BindView(R.id.left_name_text)
            TextView leftNameText;
            @BindView(R.id.left_layout)
            LinearLayout leftLayout;
            @BindView(R.id.my_rank_text)
            TextView myRankText;
            @BindView(R.id.my_icon_image)
            CircleImageView myIconImage;
            @BindView(R.id.my_name_text)
            TextView myNameText;
            @BindView(R.id.my_amount_text)
            TextView myAmountText;
            @BindView(R.id.my_layout)
            LinearLayout myLayout;
            @BindView(R.id.right_rank_text)
            TextView rightRankText;
            @BindView(R.id.right_icon_image)
            CircleImageView rightIconImage;
            @BindView(R.id.right_name_text)
            TextView rightNameText;
            @BindView(R.id.right_layout)
            LinearLayout rightLayout;

            RankingViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class TipViewHolder {
            @BindView(R.id.tip_text1)
            TextView tip_text1;
            @BindView(R.id.tip_text2)
            TextView tip_text2;
            @BindView(R.id.benzhoukedanjia)
            TextView benzhoukedanjia;
            @BindView(R.id.benzhoukedanjia_times)
            TextView benzhoukedanjia_times;

            TipViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
