/*
 * Lists the current staff member's PKs page by page, grouped into running and ended sections, and
 * starts new PKs against a colleague. load() fetches a page into pks, and MyAdapter.rebuild()
 * regroups every loaded PK, so the sections always cover all pages. The three create buttons share
 * one listener that opens SelectPkGuideDialog. The picked colleague then gets a plain PK directly,
 * or is passed as JSON to the score or cash screen, whose RESULT_OK under CREATE_PK triggers a
 * reload. typeText, statusText and sale are package-level helpers that ChallengeDetailActivity
 * also uses.
 */
package com.jalvito.challengepk.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.challengepk.dialog.SelectPkGuideDialog;
import com.jalvito.commondatalib.model.challenge.ChallengeModel;
import com.jalvito.commondatalib.model.challenge.ChallengePrslModel;
import com.jalvito.commondatalib.model.challenge.CSaleValueModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.network.api.ChallengeApi;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.servicelib.iservice.IChallengePKService;
import com.jalvito.servicelib.module.ChallengePKModule;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 挑战: the PKs the staff member started or was challenged to, running ones first, page by page, and
 * the three ways to challenge a colleague of the shop: a plain PK, for PK points, or for cash.
 * A row opens the PK.
 */
public class ColleaguePkActivity extends BaseActivity {
    /**
     * Request code for both the score and the cash PK screens; onActivityResult reloads only for
     * this code with RESULT_OK.
     */
    static final int CREATE_PK = 0x501;
    /**
     * Page size sent to the server and given to the next-page listener.
     */
    private static final int PAGE_SIZE = 20;

    PullToRefreshPinnedSectionListView pullRefreshList;
    LinearLayout onlyPkButton;
    LinearLayout integralPkButton;
    LinearLayout moneyPkButton;
    LinearLayout createChallengeButtonLayout;
    TextView integralValueText;
    TextView includeTitleTextView;
    TextView emptyText;
    TextView rightButton;
    ImageView emptyImage;
    ScrollView empty;

    /**
     * Every PK loaded so far across pages, in server order; MyAdapter derives its rows from it.
     */
    private final List<ChallengeModel> pks = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Last page loaded successfully; pull-up and the next-page listener ask for page + 1.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_colleague_pk);
        ButterKnife.bind(this);
        includeTitleTextView.setText("同事PK");
        emptyText.setText("还没有PK，向同事发起挑战吧");
        // Read from the cached UserInfo, not from the server; onActivityResult re-reads it.
        integralValueText.setText(String.valueOf(UserInfo.getUserInfo().pkValue));
        adapter = new MyAdapter();
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setEmptyView(empty);
        pullRefreshList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions run one ahead of the adapter's rows, hence position - 1. getItem
                // returns null out of range and section titles are strings, so only PK rows open
                // the detail screen.
                Object row = adapter.getItem(position - 1);
                if (row instanceof ChallengeModel) {
                    startActivity(new Intent(ColleaguePkActivity.this, ChallengeDetailActivity.class)
                            .putExtra("PKID_KEY", ((ChallengeModel) row).pkid + ""));
                }
            }
        });
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down reloads from page 1, replacing all loaded PKs.
                load(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                load(page + 1);
            }
        });
        pullRefreshList.setOnLoadNextPageListener(new PullToRefreshPinnedSectionListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                load(page + 1);
            }
        }, PAGE_SIZE);
        View.OnClickListener create = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button's id decides which kind of PK follows the colleague pick.
                pickColleague(v.getId());
            }
        };
        onlyPkButton.setOnClickListener(create);
        integralPkButton.setOnClickListener(create);
        moneyPkButton.setOnClickListener(create);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ColleaguePkActivity.this, ChallengeGuideActivity.class));
            }
        });
        load(1);
    }

    private void load(final int want) {
        // The blocking dialog appears only for page 1; later pages rely on the list's own
        // indicator.
        if (want == 1) showDialog();
        ChallengeApi.queryPersonalChallenges(false, UserInfo.getUserInfo().prsnlId + "", null, null, null, want, PAGE_SIZE, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                if (model.isSuccess()) {
                    // Page 1 clears pks so a refresh replaces them; other pages append, and a
                    // failed request leaves page as it was.
                    page = want;
                    if (want == 1) pks.clear();
                    List<ChallengeModel> data = model.getData();
                    if (data != null) pks.addAll(data);
                    adapter.rebuild();
                    // True once the loaded page reaches sumPage; for example, page 2 of 2 gives
                    // true.
                    pullRefreshList.onRefreshComplete(page >= model.getSumPage());
                } else {
                    pullRefreshList.onRefreshComplete();
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                pullRefreshList.onRefreshComplete();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /** Picks the colleague, then starts the PK of the tapped kind. */
    private void pickColleague(final int kind) {
        // A one-element array lets the anonymous listener reach the dialog that the same statement
        // constructs.
        final SelectPkGuideDialog[] dialog = new SelectPkGuideDialog[1];
        dialog[0] = new SelectPkGuideDialog(this, true, new SelectPkGuideDialog.SelectPkGuideDialogListener() {
            @Override
            public void onSelected(List<ShopStaffModel> shopStaffModels) {
                dialog[0].dismiss();
                // Only the first picked colleague is used.
                ShopStaffModel staff = shopStaffModels.get(0);
                // only_pk_button creates the PK here and integral_pk_button opens ScorePkActivity
                // for a result. Every other id, i.e. the money button, goes through the challenge
                // PK service; when that service is null, nothing happens.
                if (kind == R.id.only_pk_button) {
                    createPk(staff);
                } else if (kind == R.id.integral_pk_button) {
                    startActivityForResult(new Intent(ColleaguePkActivity.this, ScorePkActivity.class)
                            .putExtra("STAFF_DATA", JsonUtils.parserObjectToGson(staff)), CREATE_PK);
                } else {
                    IChallengePKService service = new ChallengePKModule().getServiceInterface();
                    if (service != null) {
                        service.openCashPkActivity(ColleaguePkActivity.this, JsonUtils.parserObjectToGson(staff), CREATE_PK);
                    }
                }
            }
        });
        dialog[0].show();
    }

    /** A plain PK: nothing at stake. */
    private void createPk(ShopStaffModel staff) {
        showDialog();
        // Kind "0" with a stake of "0" is a plain PK, which typeText shows as 仅PK; success reloads
        // page 1 so the new PK shows up.
        ChallengeApi.payPersonalPk(staff.prsnlId + "", "0", "0", new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                ToastUtils.showToast(model.isSuccess() ? "挑战已发起" : model.getMsg());
                if (model.isSuccess()) load(1);
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, such as a cancelled score or cash screen, change nothing.
        if (requestCode == CREATE_PK && resultCode == RESULT_OK) {
            integralValueText.setText(String.valueOf(UserInfo.getUserInfo().pkValue));
            load(1);
        }
    }

    /** The staff member's name, picture and sales in the PK: the originator or a challenger. */
    static String typeText(ChallengeModel pk) {
        // Maps pk_type to a label: "1" is points, "2" is cash, and anything else, including null,
        // is a plain PK. The cast truncates, so an amount of 50.9 reads 50.
        if ("1".equals(pk.pk_type)) return String.format("积分PK %d分", (int) pk.amount);
        if ("2".equals(pk.pk_type)) return String.format("现金PK ￥%d", (int) pk.amount);
        return "仅PK";
    }

    /**
     * Ended PKs are judged from the viewer's side: winner_id 0 is a draw, the viewer's own id is a
     * win and any other id is a loss. Open PKs show 待支付 only when is_payed is "F".
     */
    static String statusText(ChallengeModel pk) {
        if ("over".equals(pk.progress)) {
            if (pk.winner_id == 0) return "平局";
            return pk.winner_id == UserInfo.getUserInfo().prsnlId ? "胜利" : "失败";
        }
        if ("F".equals(pk.is_payed)) return "待支付";
        return "进行中";
    }

    /**
     * Returns the sale of the first entry whose cId equals prsnlId, or 0 when the list is null or
     * has no match.
     */
    static double sale(ChallengeModel pk, int prsnlId) {
        if (pk.saleValueModels != null) {
            for (CSaleValueModel value : pk.saleValueModels) {
                if (value.cId == prsnlId) return value.sale;
            }
        }
        return 0;
    }

    /** Running PKs, then ended ones, each group under its section row. */
    class MyAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {
        /**
         * There are two view types, 0 and 1, and getViewTypeCount returns 2 to match, so ListView
         * recycles each type separately.
         */
        private static final int TYPE_PK = 0;
        private static final int TYPE_SECTION = 1;
        /**
         * PK models interleaved with String section titles; an element's type decides its row
         * type.
         */
        private final List<Object> rows = new ArrayList<>();

        /**
         * Splits pks by progress, keeping server order within each group, and writes a title
         * before each non-empty group. Example: [A over, B wait, C running] gives 进行中, B, C, 已结束,
         * A. A list with no PKs gives no rows, so the empty view shows.
         */
        void rebuild() {
            rows.clear();
            List<ChallengeModel> running = new ArrayList<>();
            List<ChallengeModel> over = new ArrayList<>();
            for (ChallengeModel pk : pks) {
                ("over".equals(pk.progress) ? over : running).add(pk);
            }
            if (!running.isEmpty()) {
                rows.add("进行中");
                rows.addAll(running);
            }
            if (!over.isEmpty()) {
                rows.add("已结束");
                rows.addAll(over);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            // Bounds-checked, so the click handler's shifted positions return null instead of
            // throwing.
            return position >= 0 && position < rows.size() ? rows.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_SECTION : TYPE_PK;
        }

        @Override
        public boolean isItemViewTypePinned(int viewType) {
            // Section title rows are the ones the pinned list keeps at the top while scrolling.
            return viewType == TYPE_SECTION;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Sections return early; the view passed in comes from the same type's pool, so its
            // tag holds a SectionViewHolder.
            if (getItemViewType(position) == TYPE_SECTION) {
                SectionViewHolder holder;
                if (view == null) {
                    view = LayoutInflater.from(ColleaguePkActivity.this).inflate(R.layout.item_colleague_pk_section, parent, false);
                    holder = new SectionViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (SectionViewHolder) view.getTag();
                }
                holder.titleText.setText((String) rows.get(position));
                return view;
            }
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(ColleaguePkActivity.this).inflate(R.layout.item_colleague_pk, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            ChallengeModel pk = (ChallengeModel) rows.get(position);
            // The same empty-challenger fallback as the detail screen's header.
            ChallengePrslModel other = pk.challenges == null || pk.challenges.isEmpty() ? new ChallengePrslModel() : pk.challenges.get(0);
            holder.tvPkDate.setText(TimeHelper.getDateFormatter(TimeHelper.getDate(pk.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "MM月dd日"));
            // Any progress other than "over" shows the next-day sales notice.
            holder.tvCountTime.setText("over".equals(pk.progress) ? "已结束" : "明日比拼销售额");
            holder.tvPkLeftName.setText(pk.op_name);
            holder.tvPkRightName.setText(other.c_name);
            // Amounts are rounded to whole yuan; a side with no sales entry shows ￥0.
            holder.tvPkLeftValue.setText(String.format("￥%.0f", sale(pk, pk.op_id)));
            holder.tvPkRightValue.setText(String.format("￥%.0f", sale(pk, other.c_id)));
            holder.tvPkStatusText.setText(statusText(pk));
            holder.tvPkTypeDetail.setText(typeText(pk));
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(pk.op_head), holder.civPkPicLeft, ImageLoaderHelper.getDefaultManOptions());
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(other.c_head), holder.civPkPicRight, ImageLoaderHelper.getDefaultManOptions());
            boolean over = "over".equals(pk.progress);
            holder.left_champion_image.setVisibility(over && pk.winner_id == pk.op_id ? View.VISIBLE : View.INVISIBLE);
            // The right crown also needs a nonzero c_id, so a draw's winner_id of 0 cannot crown a
            // missing challenger.
            holder.right_champion_image.setVisibility(over && pk.winner_id == other.c_id && other.c_id != 0 ? View.VISIBLE : View.INVISIBLE);
            // The dotted circle marks PKs that have not ended.
            holder.dotted_circle.setVisibility(over ? View.INVISIBLE : View.VISIBLE);
            return view;
        }

        class ViewHolder {
            @BindView(R.id.tv_pk_date)
            TextView tvPkDate;
            @BindView(R.id.tv_count_time)
            TextView tvCountTime;
            @BindView(R.id.tv_pk_left_name)
            TextView tvPkLeftName;
            @BindView(R.id.tv_pk_left_value)
            TextView tvPkLeftValue;
            @BindView(R.id.civ_pk_pic_left)
            CircleImageView civPkPicLeft;
            @BindView(R.id.tv_pk_status_text)
            TextView tvPkStatusText;
            @BindView(R.id.iv_pk_type)
            ImageView ivPkType;
            @BindView(R.id.tv_pk_type_detail)
            TextView tvPkTypeDetail;
            @BindView(R.id.civ_pk_pic_right)
            CircleImageView civPkPicRight;
            @BindView(R.id.tv_pk_right_name)
            TextView tvPkRightName;
            @BindView(R.id.tv_pk_right_value)
            TextView tvPkRightValue;
            @BindView(R.id.left_champion_image)
            ImageView left_champion_image;
            @BindView(R.id.right_champion_image)
            ImageView right_champion_image;
            @BindView(R.id.dotted_circle)
            ImageView dotted_circle;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        class SectionViewHolder {
            @BindView(R.id.title_text)
            TextView titleText;

            SectionViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
