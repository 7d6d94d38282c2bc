/*
 * Searches members as the user types, and while the input is empty offers tag chips and, in the
 * shop-wide view, guide chips. afterTextChanged switches between the two states and starts
 * search(1) for non-blank input. search builds a SelectedScreenModel from the logged-in user and
 * the keyword, cancels the earlier request, and fills members, which the list adapter and the item
 * click also read. Scrolling asks for page + 1 while page is below sumPage. Each chip opens
 * NewMembersActivity with its condition, id and name. Both subscriptions are cancelled in
 * onDestroy.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.TagApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.GuideTab2Model;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.R;
import com.jalvito.member.adapter.SearchMembersAdapter;
import com.jalvito.tools.widget.NewLineLayoutView;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Member search by name, nick name or phone; before anything is typed it offers the tags and, in
 * the shop's view, the guides, each opening its members. Extra: member_type_key.
 */
public class SearchMembersActivity extends BaseActivity implements View.OnClickListener, TextWatcher {
    EditText searchInputText;
    Button cancelButton;
    NewLineLayoutView memberGuidsContainerLayout;
    LinearLayout memberGuidsLayout;
    LinearLayout searchLayout;
    PullToRefreshListView pullRefreshList;
    TextView deleteButton;
    TagFlowLayout containerLayout;
    LinearLayout tabsLayout;

    /**
     * Forced to MemberTypeMy when the extra is missing or checkTopRole("003") is true.
     */
    private Enums.MemberType memberType;
    private MemberApi memberApi;
    private SearchMembersAdapter adapter;
    /**
     * Handed to SearchMembersAdapter, which shows it; only a successful search response changes
     * it.
     */
    private final List<MemberModel> members = new ArrayList<>();
    /**
     * Cancelled before each new search, so a slower answer for an older keyword cannot overwrite
     * newer results.
     */
    private Subscription searching;
    private Subscription guiding;
    private int page = 1;
    /**
     * Starts at 1, so scrolling requests nothing until a first result reports the real page count.
     */
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_search);
        ButterKnife.bind(this);
        memberType = (Enums.MemberType) getIntent().getSerializableExtra("member_type_key");
        // When checkTopRole("003") is true, the view is forced to the staff member's own members,
        // as when the extra is missing.
        if (memberType == null || UserInfo.checkTopRole("003")) memberType = Enums.MemberType.MemberTypeMy;
        memberApi = new MemberApi(getApplication());
        adapter = new SearchMembersAdapter(members, this);
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setOnItemClickListener((parent, view, position, id) ->
                MemberDetailActivity.skipActivity(this, members.get(position - pullRefreshList.getRefreshableView().getHeaderViewsCount())));
        pullRefreshList.setOnLoadNextPageListener(() -> {
            // A next page reuses the text now in the input, read again inside search.
            if (page < sumPage) search(page + 1);
        }, 20);
        searchInputText.addTextChangedListener(this);
        cancelButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        loadTags();
        // Guides are fetched only for the shop-wide view, and only once, so their chips are never
        // added twice.
        if (memberType == Enums.MemberType.MemberTypeALL) loadGuides();
    }

    @Override
    protected void onDestroy() {
        if (searching != null) searching.unsubscribe();
        if (guiding != null) guiding.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_button) {
            finish();
        } else if (v.getId() == R.id.delete_button) {
            // Clearing the text fires afterTextChanged, which brings back the tag and guide chips.
            searchInputText.setText("");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Input of only spaces counts as empty.
        boolean typed = !TextUtils.isEmpty(s.toString().trim());
        searchLayout.setVisibility(typed ? View.VISIBLE : View.GONE);
        tabsLayout.setVisibility(typed ? View.GONE : View.VISIBLE);
        // The guide row appears only when at least one guide chip has been added.
        memberGuidsLayout.setVisibility(!typed && memberGuidsContainerLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // Every edit restarts at page 1; search cancels any request still running.
        if (typed) search(1);
    }

    private void search(final int page) {
        // The keyword is captured here so that the adapter receives the same keyword the request
        // used.
        final String kw = searchInputText.getText().toString().trim();
        SelectedScreenModel model = new SelectedScreenModel();
        UserInfo user = UserInfo.getUserInfo();
        // Both ids are turned into strings by concatenation with an empty string.
        model.setdId(user.sysShId + "");
        // Only in the own-members view is the search narrowed to the staff member's id.
        if (memberType == Enums.MemberType.MemberTypeMy) model.setEmId(user.prsnlId + "");
        model.setSearch(kw);
        if (searching != null) searching.unsubscribe();
        // Pages of 20, delivered on the main thread, so the callbacks may touch views.
        searching = memberApi.queryMembersByScreen(model, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        // A failed result ends the refresh and shows the server message; page,
                        // sumPage and the rows stay as they were.
                        if (!result.isSuccess()) {
                            pullRefreshList.onRefreshComplete();
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        // page advances only on success, so a failed next-page load can be retried
                        // for the same page.
                        SearchMembersActivity.this.page = page;
                        sumPage = result.getSumPage();
                        pullRefreshList.onRefreshComplete(page >= sumPage);
                        // Page 1 replaces the rows, and later pages append them.
                        if (page == 1) members.clear();
                        if (result.getData() != null) members.addAll(result.getData());
                        adapter.Setkw(kw);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors end the refresh and show a simplified error without
                        // changing the list.
                        pullRefreshList.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }

    /**
     * Builds a clickable text chip from the platform's simple list item layout.
     */
    private TextView chip(String text, View.OnClickListener listener) {
        TextView chip = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, null);
        chip.setText(text);
        chip.setOnClickListener(listener);
        return chip;
    }

    /** The tags of the shop or of the staff member; a tag opens its members. */
    private void loadTags() {
        UserInfo user = UserInfo.getUserInfo();
        // The staff id is sent only in the own-members view; otherwise null is passed for it.
        TagApi.queryTags(user.sysShId + "", memberType == Enums.MemberType.MemberTypeMy ? user.prsnlId + "" : null, null, new APICallback() {
            @Override
            public void onSuccess(com.jalvito.data.network.common.ResultModel result) {
                List<GuideTab2Model> tags = new ArrayList<>();
                // A failed or empty answer still clears the container, leaving no tag chips.
                if (result.isSuccess() && result.getData() != null) tags.addAll(result.getData());
                containerLayout.removeAllViews();
                for (GuideTab2Model tag : tags) {
                    // The tag id is sent as a string with DataMemberTypeMemberTab;
                    // NewMembersActivity reads it as its parameter.
                    containerLayout.addView(chip(tag.tagName, v -> openMembers(NewMembersActivity.DataMemberType.DataMemberTypeMemberTab, tag.tagId + "", tag.tagName)));
                }
            }

            @Override
            public void onFailure(APIError error) {
            }
        });
    }

    /** The shop's guides; a guide opens the members that the guide looks after. */
    private void loadGuides() {
        guiding = memberApi.getMemberGuides(UserInfo.getUserInfo().sysShId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel2<MemberGuideModel, MemberGuideModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<MemberGuideModel, MemberGuideModel> result) {
                        // A failed or empty answer adds no chips, and the guide row stays hidden.
                        if (!result.isSuccess() || result.getData() == null) return;
                        for (MemberGuideModel guide : result.getData()) {
                            memberGuidsContainerLayout.addView(chip(guide.getEmName(), v -> openMembers(NewMembersActivity.DataMemberType.DataMemberTypeGuidTab, guide.getEmId(), guide.getEmName())));
                        }
                        // Visibility is worked out again here because the answer may arrive after
                        // the user has started typing.
                        memberGuidsLayout.setVisibility(searchLayout.getVisibility() != View.VISIBLE && memberGuidsContainerLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void openMembers(NewMembersActivity.DataMemberType type, String parameter, String title) {
        // The current memberType is passed on, so the member list keeps the same scope as this
        // search.
        startActivity(new Intent(this, NewMembersActivity.class)
                .putExtra("member_type_key", memberType)
                .putExtra("DATA_MEMBER_TYPE_KEY", type)
                .putExtra(NewMembersActivity.PARAMETER_KEY, parameter)
                .putExtra("title_key", title));
    }
}
