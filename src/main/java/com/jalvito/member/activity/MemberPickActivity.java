/*
 * Base for screens that let the user tap members in or out of a selection, keyed by csId. A
 * subclass calls initList with its list and a PickAdapter. That seeds picked from the JSON extra
 * and loads page 1 through queryMembersByScreen. The subclass narrows each query in screen and
 * drops members in keep. Later pages are appended as the list nears its end, and confirm returns
 * picked as JSON. The selection lives apart from the loaded rows, so it survives paging and
 * reloads, and rows loaded later show as picked.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.sendhelper.SelectedScreenModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks members of the shop (a guide's own members only), 20 a page, each tapped in
 * or out. SELECTED_KEY carries the members picked before (JSON) in, and the picked ones back out.
 */
public abstract class MemberPickActivity extends BaseActivity {
    public static final String SELECTED_KEY = "SELECTED_KEY";

    private final List<MemberModel> members = new ArrayList<>();
    /**
     * Keyed by csId and insertion-ordered, so the returned JSON lists members in the order they
     * were first picked, with those passed in first. Toggling a member removes and re-adds it at
     * the end.
     */
    private final Map<Integer, MemberModel> picked = new LinkedHashMap<>();
    private PullToRefreshListView list;
    private BaseAdapter adapter;
    private MemberApi memberApi;
    private Subscription loading;
    /**
     * page is the last page loaded successfully and sumPage is the server's page count. Loading
     * stops once page reaches sumPage.
     */
    private int page = 1;
    private int sumPage = 1;

    /** Narrows the query to what this screen lists. */
    protected abstract void screen(SelectedScreenModel model);

    /** Shows how many members are picked. */
    protected abstract void showPicked(int count);

    /** Whether a member that the server found is listed. */
    protected boolean keep(MemberModel member) {
        return true;
    }

    /** Takes the members picked before, sets up the list and loads its first page. */
    protected void initList(final PullToRefreshListView listView, BaseAdapter rows) {
        // Must run before load, confirm's callers or any tap. load uses memberApi and list, and
        // showCount uses adapter, and all of them are set only here.
        list = listView;
        adapter = rows;
        memberApi = new MemberApi(getApplication());
        List<MemberModel> before = JsonUtils.parserGsonToArray(getIntent().getStringExtra(SELECTED_KEY),
                new TypeToken<List<MemberModel>>() {
                }.getType());
        if (before != null) {
            // Entries are keyed by csId, so a member that appears twice in the extra is kept once,
            // as the last copy.
            for (MemberModel member : before) picked.put(member.csId, member);
        }
        list.getRefreshableView().setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            MemberModel member = members.get(position - list.getRefreshableView().getHeaderViewsCount());
            // remove returns null when the member was not picked, which adds it. Otherwise the
            // removal has already unpicked it.
            if (picked.remove(member.csId) == null) picked.put(member.csId, member);
            showCount();
        });
        list.setOnLoadNextPageListener(() -> {
            // Asks for the next page only while pages remain. For example, after page 2 of 2
            // nothing more is requested.
            if (page < sumPage) load(page + 1);
        }, 20);
        // Shows the count of the members passed in right away, before any page arrives.
        showCount();
        load(1);
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }

    private void showCount() {
        showPicked(picked.size());
        adapter.notifyDataSetChanged();
    }

    /** Hands the picked members back and closes. */
    protected void confirm() {
        // Copies the values into an ArrayList so the JSON is a plain array that can be read back
        // through the SELECTED_KEY path in initList.
        setResult(RESULT_OK, new Intent().putExtra(SELECTED_KEY, JsonUtils.parserObjectToGson(new ArrayList<>(picked.values()))));
        finish();
    }

    protected void load(final int page) {
        SelectedScreenModel model = new SelectedScreenModel();
        UserInfo user = UserInfo.getUserInfo();
        model.setdId(user.sysShId + "");
        // When checkTopRole holds for "003", the query is also narrowed to the current user's
        // prsnlId.
        if (UserInfo.checkTopRole("003")) model.setEmId(user.prsnlId + "");
        // Runs after the defaults so a subclass can add to them or override them.
        screen(model);
        // Cancels any request still running, so a slow reply to an earlier page or filter cannot
        // overwrite or append to the rows of this one.
        if (loading != null) loading.unsubscribe();
        loading = memberApi.queryMembersByScreen(model, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (!result.isSuccess()) {
                            list.onRefreshComplete();
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        // The field is updated only on success, so a failed next-page request
                        // leaves page as it was and the same page is asked for again.
                        MemberPickActivity.this.page = page;
                        sumPage = result.getSumPage();
                        list.onRefreshComplete(page >= sumPage);
                        // Page 1 replaces the rows and later pages append. Rows dropped by keep
                        // still count toward the server's paging, so a page may add fewer than 20.
                        if (page == 1) members.clear();
                        if (result.getData() != null) {
                            for (MemberModel member : result.getData()) {
                                // The hook sees every member on the page, one at a time.
                                if (keep(member)) members.add(member);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        list.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }

    /** The rows: each screen inflates its own row and shows the member with showMember. */
    protected abstract class PickAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return members.size();
        }

        @Override
        public Object getItem(int position) {
            return members.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        protected void showMember(int position, ImageView check, CircleImageView icon, TextView name) {
            MemberModel member = members.get(position);
            name.setText(member.getUserName());
            // Selection is read from picked by csId, not from the row, so it is right for members
            // loaded after they were picked.
            check.setSelected(picked.containsKey(member.csId));
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.headUrl), icon, ImageLoaderHelper.getDefaultMan74Options());
        }
    }
}
