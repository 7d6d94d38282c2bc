/*
 * Shows one PK, whose id comes from the PKID_KEY extra, as a header above a paged list of its
 * comments. onCreate adds the header to the list and wires pull-down to reload both the PK and
 * comment page 1. It wires pull-up and the list's next-page listener to fetch page + 1. loadPk
 * hands the first returned PK to showPk, which fills the header and offers the accept button to
 * the challenged user. loadComments owns the shared comments list and page counter that both
 * adapters read. Sending, liking or deleting a comment all end by reloading page 1.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.challengepk.comment.CommentApi;
import com.jalvito.commondatalib.model.challenge.CCommentModel;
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
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One PK (extra PKID_KEY; FROMIM when opened from its chat card): both sides, their sales, the
 * stake and the state; the challenged colleague accepts it here. Under it the comments, page by
 * page: write one, like one, delete one's own.
 */
public class ChallengeDetailActivity extends BaseActivity {
    /**
     * Used both as the request page size and as the threshold handed to the next-page listener.
     */
    private static final int PAGE_SIZE = 20;

    TextView title_tv;
    ImageView title_iv;
    PullToRefreshPinnedSectionListView pTR_listView;
    LinearLayout input_ll;
    EditText content_et;
    Button send_comment_btn;
    RelativeLayout activity_title;
    View activity_popup_canzao;

    private String pkId;
    private HeaderViewHolder header;
    private final List<CCommentModel> comments = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * Last comment page loaded successfully: 0 until the first load returns, and never moved by a
     * failed request.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_detail);
        ButterKnife.bind(this);
        pkId = getIntent().getStringExtra("PKID_KEY");
        title_tv.setText("PK详情");
        title_iv.setVisibility(View.GONE);
        // Both views are hidden; this screen uses neither.
        activity_popup_canzao.setVisibility(View.GONE);
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_challenge_detail_header, null);
        header = new HeaderViewHolder(headerView);
        // Added as not selectable, so taps on the header are not list item clicks; the comment
        // adapter's positions start after it.
        pTR_listView.getRefreshableView().addHeaderView(headerView, null, false);
        adapter = new CommentAdapter();
        pTR_listView.setAdapter(adapter);
        pTR_listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down refreshes both parts at once: the PK header and the first comment
                // page, which replaces everything loaded.
                loadPk();
                loadComments(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A failed load leaves page unchanged, so the next pull asks for the same page
                // again.
                loadComments(page + 1);
            }
        });
        pTR_listView.setOnLoadNextPageListener(new PullToRefreshPinnedSectionListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                // Sends the same page + 1 request as pull-up, from the list's next-page listener.
                loadComments(page + 1);
            }
        }, PAGE_SIZE);
        send_comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        loadPk();
        loadComments(1);
    }

    private void loadPk() {
        // Requested once in onCreate and again on every pull-down.
        ChallengeApi.loadChallenge(pkId, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                List<ChallengeModel> data = model.getData();
                // Only the first PK of the list is shown; an empty or failed answer just toasts
                // the server message.
                if (model.isSuccess() && data != null && !data.isEmpty()) {
                    showPk(data.get(0));
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    private void showPk(final ChallengeModel pk) {
        // A PK without challengers gets an empty challenger model, so the right side renders
        // instead of failing on a null.
        final ChallengePrslModel other = pk.challenges == null || pk.challenges.isEmpty() ? new ChallengePrslModel() : pk.challenges.get(0);
        header.tvChallengeDetailLeftname.setText(pk.op_name);
        header.tvChallengeDetailRightname.setText(other.c_name);
        // sale() returns 0 when no sales entry matches; %.0f rounds half up, so 1234.5 shows as
        // ￥1235.
        header.tvPkLeftValue.setText(String.format("￥%.0f", ColleaguePkActivity.sale(pk, pk.op_id)));
        header.tvPkRightValue.setText(String.format("￥%.0f", ColleaguePkActivity.sale(pk, other.c_id)));
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(pk.op_head), header.civChanllengeDetailLeft, ImageLoaderHelper.getDefaultManOptions());
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(other.c_head), header.civChanllengeDetailRight, ImageLoaderHelper.getDefaultManOptions());
        // The creation time is parsed with the yyyy-MM-dd HH:mm:ss pattern and shown as month and
        // day only.
        String day = TimeHelper.getDateFormatter(TimeHelper.getDate(pk.op_create_time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss), "MM月dd日");
        header.tvChallengeDetailTip.setText(String.format("%s发起，次日销售额高者获胜", day));
        header.tvChallengeDetailTipDetail.setText(ColleaguePkActivity.typeText(pk));
        // The prize line appears only for kind "2"; the cast drops fractions, so 99.9 shows as
        // ￥99.
        header.tvChallengeDetailMoneypool.setText("2".equals(pk.pk_type) ? String.format("奖金 ￥%d", (int) pk.amount) : "");
        header.tvWinOption.setText(ColleaguePkActivity.statusText(pk));
        boolean over = "over".equals(pk.progress);
        // There are three states: "over" ends the PK, "wait" awaits the challenged side, and any
        // other progress value counts as running.
        header.tvDetailCountTime.setText(over ? "已结束" : "wait".equals(pk.progress) ? "等待应战" : "比拼中");
        // Crowns show only after the end. The right crown also needs a nonzero c_id, so a
        // winner_id of 0, which statusText reads as a draw, cannot crown a missing challenger.
        header.left_champion_image.setVisibility(over && pk.winner_id == pk.op_id ? View.VISIBLE : View.INVISIBLE);
        header.right_champion_image.setVisibility(over && pk.winner_id == other.c_id && other.c_id != 0 ? View.VISIBLE : View.INVISIBLE);
        header.dotted_circle.setVisibility(over ? View.INVISIBLE : View.VISIBLE);
        // Only the challenged user sees the accept button, and only while the PK waits; the
        // listener is set again on each reload, replacing the previous one.
        boolean mine = other.c_id == UserInfo.getUserInfo().prsnlId;
        header.btnReward.setVisibility(mine && "wait".equals(pk.progress) ? View.VISIBLE : View.GONE);
        header.btnReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept();
            }
        });
    }

    /** The challenged colleague takes the PK on. */
    private void accept() {
        showDialog();
        // Accepts with two empty extra arguments; on success the PK is reloaded so the header,
        // including the button, reflects the new state.
        ChallengeApi.updateOriginate(pkId, "", "", new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                ToastUtils.showToast(model.isSuccess() ? "已应战" : model.getMsg());
                if (model.isSuccess()) loadPk();
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    private void loadComments(final int want) {
        // The second argument is passed as null; want and PAGE_SIZE select the page.
        CommentApi.queryDynamics(pkId, null, want, PAGE_SIZE, new APICallback<List<CCommentModel>>() {
            @Override
            public void onSuccess(ResultModel<List<CCommentModel>> model) {
                if (model.isSuccess()) {
                    // page moves only on success; page 1 clears the list first, so a refresh
                    // replaces the comments rather than appending to them.
                    page = want;
                    if (want == 1) comments.clear();
                    List<CCommentModel> data = model.getData();
                    if (data != null) comments.addAll(data);
                    adapter.notifyDataSetChanged();
                    // Prefers the server total; with a total of 0 and 5 comments loaded it shows
                    // 5条评论.
                    header.rewardCountText.setText(String.format("%d条评论", model.getTotal() > 0 ? model.getTotal() : comments.size()));
                    // The head grid is rebuilt from every loaded comment each time, not just from
                    // the new page.
                    header.itemRewardDetialGridView.setAdapter(new RewardAdapter(comments));
                    // True once the loaded page reaches the server page count; for example, page 3
                    // of sumPage 3 gives true.
                    pTR_listView.onRefreshComplete(page >= model.getSumPage());
                } else {
                    // A rejected comment page only stops the refresh indicator, with no message,
                    // unlike loadPk.
                    pTR_listView.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(APIError error) {
                pTR_listView.onRefreshComplete();
            }
        });
    }

    private void sendComment() {
        String content = content_et.getText().toString().trim();
        // The text is trimmed, so blank or whitespace-only input only shows a toast.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入评论内容");
            return;
        }
        CommentApi.saveDynamic(pkId, content, "", new APICallback<Boolean>() {
            @Override
            public void onSuccess(ResultModel<Boolean> model) {
                if (model.isSuccess()) {
                    // Clearing the input and reloading page 1 shows the new comment and drops any
                    // later pages that had been loaded.
                    content_et.setText("");
                    loadComments(1);
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /**
     * Shared by like and delete: a rejected result toasts and still reloads page 1 so the list
     * matches the server, while a transport failure only toasts.
     */
    private final APICallback<Boolean> reload = new APICallback<Boolean>() {
        @Override
        public void onSuccess(ResultModel<Boolean> model) {
            if (!model.isSuccess()) ToastUtils.showToast(model.getMsg());
            loadComments(1);
        }

        @Override
        public void onFailure(APIError error) {
            ToastUtils.showToast(error.errorMessage);
        }
    };

    /**
     * Binds the inflated header layout; showPk writes into these views each time the PK loads.
     */
    class HeaderViewHolder {
        @BindView(R.id.iv_pk_type)
        ImageView ivPkType;
        @BindView(R.id.reward_count_text)
        TextView rewardCountText;
        @BindView(R.id.civ_chanllenge_detail_left)
        CircleImageView civChanllengeDetailLeft;
        @BindView(R.id.tv_challenge_detail_leftname)
        TextView tvChallengeDetailLeftname;
        @BindView(R.id.tv_challenge_detail_tip)
        TextView tvChallengeDetailTip;
        @BindView(R.id.tv_challenge_detail_tip_detail)
        TextView tvChallengeDetailTipDetail;
        @BindView(R.id.civ_chanllenge_detail_right)
        CircleImageView civChanllengeDetailRight;
        @BindView(R.id.tv_challenge_detail_rightname)
        TextView tvChallengeDetailRightname;
        @BindView(R.id.tv_win_option)
        TextView tvWinOption;
        @BindView(R.id.tv_detail_count_time)
        TextView tvDetailCountTime;
        @BindView(R.id.tv_challenge_detail_moneypool)
        TextView tvChallengeDetailMoneypool;
        @BindView(R.id.btn_reward)
        Button btnReward;
        @BindView(R.id.item_reward_detial_gridView)
        NoScrollGridView itemRewardDetialGridView;
        @BindView(R.id.tv_pk_left_value)
        TextView tvPkLeftValue;
        @BindView(R.id.tv_pk_right_value)
        TextView tvPkRightValue;
        @BindView(R.id.left_champion_image)
        ImageView left_champion_image;
        @BindView(R.id.right_champion_image)
        ImageView right_champion_image;
        @BindView(R.id.dotted_circle)
        ImageView dotted_circle;

        HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /** The comments, newest first; one's own can be deleted, any liked. */
    class CommentAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Counts only comments; the header added to the list is not part of this adapter.
            return comments.size();
        }

        @Override
        public Object getItem(int position) {
            return comments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            CommentViewHolder holder;
            // Rows are recycled: a new view gets a holder stored in its tag, and a reused view
            // gives its holder back.
            if (view == null) {
                view = LayoutInflater.from(ChallengeDetailActivity.this).inflate(R.layout.item_challenge_comment, parent, false);
                holder = new CommentViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (CommentViewHolder) view.getTag();
            }
            final CCommentModel comment = comments.get(position);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(comment.head_URL), holder.icon_iv, ImageLoaderHelper.getDefaultManOptions());
            holder.name_tv.setText(comment.prsnl_NAME);
            holder.desc_tv.setText(comment.content);
            holder.time_tv.setText(comment.create_TIME);
            holder.good_btn.setText(String.valueOf(comment.praise_CNT));
            // The liked state comes from is_PRAISE equal to "T"; any other value shows as unliked.
            holder.good_btn.setChecked("T".equals(comment.is_PRAISE));
            holder.good_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap sends a like request for this comment's line_ID; the count and
                    // state are then redrawn from the reloaded first page.
                    CommentApi.praiseDynamic(comment.line_ID + "", reload);
                }
            });
            // Delete shows only on comments whose opr_ID is the current user's prsnlId.
            holder.delect_btn.setVisibility(comment.opr_ID == UserInfo.getUserInfo().prsnlId ? View.VISIBLE : View.GONE);
            holder.delect_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommentApi.deleteDynamic(comment.line_ID + "", reload);
                }
            });
            return view;
        }

        class CommentViewHolder {
            @BindView(R.id.item_comment_icon)
            ImageView icon_iv;
            @BindView(R.id.item_comment_name)
            TextView name_tv;
            @BindView(R.id.item_comment_desc)
            TextView desc_tv;
            @BindView(R.id.item_comment_time)
            TextView time_tv;
            @BindView(R.id.item_comment_delect)
            Button delect_btn;
            @BindView(R.id.item_comment_good)
            CheckBox good_btn;

            CommentViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /** The heads of those who commented. */
    class RewardAdapter extends BaseAdapter {
        /**
         * Holds distinct head URLs in first-seen order: heads A, B, A give a grid of A then B. A
         * null URL is kept once.
         */
        private final List<String> heads = new ArrayList<>();

        RewardAdapter(List<CCommentModel> comments) {
            for (CCommentModel comment : comments) {
                if (!heads.contains(comment.head_URL)) heads.add(comment.head_URL);
            }
        }

        @Override
        public int getCount() {
            return heads.size();
        }

        @Override
        public Object getItem(int position) {
            return heads.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(ChallengeDetailActivity.this).inflate(R.layout.item_challenge_reward_icon, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Each cell loads one head with the default man placeholder options.
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(heads.get(position)), holder.item_icon, ImageLoaderHelper.getDefaultManOptions());
            return view;
        }

        class ViewHolder {
            @BindView(R.id.item_icon)
            ImageView item_icon;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
