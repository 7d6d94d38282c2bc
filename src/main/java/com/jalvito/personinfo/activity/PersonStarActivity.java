/*
 * Shows a staff member's star grade, rating tags and member comments in a pull-to-refresh list.
 * The presenter, injected and attached in onCreate, is asked for data through loadPage and answers
 * through onSartData, which rewrites the header on a first page and appends comments on later
 * ones. The comments list is the list handed to the adapter at creation, and it is only changed in
 * place. Errors end the refresh spinner through showError.
 */
package com.jalvito.personinfo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.StarCommentModel;
import com.jalvito.commondatalib.model.userinfo.StarTagModel;
import com.jalvito.commondatalib.model.userinfo.StartGradeModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.personinfo.R;
import com.jalvito.personinfo.adapter.PersonStarAdapter;
import com.jalvito.personinfo.contract.PersonStarContract;
import com.jalvito.personinfo.di.component.DaggerPersonStarComponent;
import com.jalvito.personinfo.presenter.PersonStarPresenter;
import com.jalvito.tools.widget.NewLineLayoutView;

import java.util.ArrayList;
import java.util.List;

/**
 * Service stars (from personal info's star row): the head shows the staff member's star grade
 * and the good and other tags members gave, the list the members' comments, twenty a page.
 */
public class PersonStarActivity extends BaseActivity implements PersonStarContract.View<Object> {
    /** Tag type of a good rating; the others are middling and bad. */
    private static final String GOOD = "B00";
    /**
     * Passed to the list's next-page listener together with the listener itself.
     */
    private static final int PAGE_SIZE = 20;

    PersonStarPresenter mPresenter;

    @BindView(R.id.include_back_button)
    Button includeBackButton;
    @BindView(R.id.include_title_textView)
    TextView includeTitleTextView;
    @BindView(R.id.PTRLV_Star)
    PullToRefreshListView PTRLVStar;
    @BindView(R.id.empty_image)
    ImageView emptyImage;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty)
    ScrollView empty;
    @BindView(R.id.activity_person_star)
    LinearLayout activityPersonStar;

    private ViewHolder header;
    /**
     * Final and shared with the adapter. It is cleared and appended to, never replaced, so
     * notifyDataSetChanged sees each change.
     */
    private final List<StarCommentModel> comments = new ArrayList<>();
    private PersonStarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_star);
        ButterKnife.bind(this);
        // mPresenter is null until inject fills it, so injection must come before attachView and
        // every loadPage call.
        DaggerPersonStarComponent.builder()
                .setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent())
                .build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("服务星级");
        ListView list = PTRLVStar.getRefreshableView();
        View headerView = getLayoutInflater().inflate(R.layout.header_person_star, list, false);
        header = new ViewHolder(headerView);
        list.addHeaderView(headerView, null, false);
        adapter = new PersonStarAdapter(this, comments);
        PTRLVStar.setAdapter(adapter);
        // Only pull-down is enabled, so onPullUpToRefresh stays empty. Further pages come from the
        // next-page listener instead.
        PTRLVStar.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        PTRLVStar.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The value passed to loadPage differs by trigger: create, pull-down and next
                // page. The presenter decides what each value means.
                mPresenter.loadPage(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        PTRLVStar.setOnLoadNextPageListener(new PullToRefreshListView.OnLoadNextPageListener() {
            @Override
            public void onLoadNextPage() {
                mPresenter.loadPage(2);
            }
        }, PAGE_SIZE);
        mPresenter.loadPage(0);
    }

    @Override
    public void onSartData(StartGradeModel startGradeModel, List<StarTagModel> tagList, List<StarCommentModel> commentList, int pageNum, int pageTotal) {
        // A page number of 1 or less resets the comments and rewrites the header's rating, score
        // and tags. A higher page only appends. For example, a first page of 20 comments followed
        // by a second page of 20 gives a count of 40 in tvCommentCnt.
        if (pageNum <= 1) {
            comments.clear();
            if (startGradeModel != null) {
                header.ratingbarComment.setRating(startGradeModel.big);
                header.tvPoint.setText(startGradeModel.big + "分");
            }
            showTags(tagList);
        }
        if (commentList != null) {
            comments.addAll(commentList);
        }
        adapter.notifyDataSetChanged();
        header.tvCommentCnt.setText("用户评价(" + comments.size() + ")");
        // The empty view follows the combined comment count, not just the page that arrived last.
        empty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        // Tells the list whether the last page is reached. For example, page 3 of 3 passes true
        // and page 2 of 3 passes false.
        PTRLVStar.onRefreshComplete(pageNum >= pageTotal);
    }

    /**
     * Both tag rows are cleared before the null check, so a null list leaves them empty rather
     * than stale. A tag goes to the positive row only when its type equals GOOD; every other type,
     * including null, goes to the negative row.
     */
    private void showTags(List<StarTagModel> tags) {
        header.nllTabsPositive.removeAllViews();
        header.nllTabsNegative.removeAllViews();
        if (tags == null) {
            return;
        }
        for (StarTagModel tag : tags) {
            TextView view = (TextView) View.inflate(this, R.layout.item_add_comment_tab, null);
            view.setText(tag.tag + "(" + tag.cnt + ")");
            (TextUtils.equals(tag.tagType, GOOD) ? header.nllTabsPositive : header.nllTabsNegative).addView(view);
        }
    }

    @Override
    public void showContent(Object model) {
    }

    @Override
    public void showEmpty() {
        empty.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the spinner after the base error handling, so a failed pull or page load does not stay
     * in its loading state.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        PTRLVStar.onRefreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    static class ViewHolder {
        @BindView(R.id.ratingbar_comment)
        RatingBar ratingbarComment;
        @BindView(R.id.tv_point)
        TextView tvPoint;
        @BindView(R.id.nll_tabs_positive)
        NewLineLayoutView nllTabsPositive;
        @BindView(R.id.nll_tabs_negative)
        NewLineLayoutView nllTabsNegative;
        @BindView(R.id.tv_comment_cnt)
        TextView tvCommentCnt;
        @BindView(R.id.activity_person_star)
        LinearLayout activityPersonStar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
