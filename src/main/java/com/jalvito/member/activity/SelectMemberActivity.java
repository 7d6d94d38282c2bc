package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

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
import com.jalvito.member.R;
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
 * Picks members (of the staff member, or of the shop for a store manager), searched by name or
 * phone. SELECTED_KEY carries the members picked before (JSON) in, and the picked ones back out.
 */
public class SelectMemberActivity extends BaseActivity implements TextWatcher {
    public static final String SELECTED_KEY = "SELECTED_KEY";

    Button include_back_button;
    TextView include_title_textView;
    TextView right_button;
    EditText common_edit_search;
    ImageView search_icon_delete;
    PullToRefreshListView pull_refresh_list;

    private final List<MemberModel> members = new ArrayList<>();
    private final Map<Integer, MemberModel> picked = new LinkedHashMap<>();
    private MemberApi memberApi;
    private MyAdapter adapter;
    private Subscription loading;
    private int page = 1;
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_select);
        ButterKnife.bind(this);
        memberApi = new MemberApi(getApplication());
        String json = getIntent().getStringExtra(SELECTED_KEY);
        if (!TextUtils.isEmpty(json)) {
            List<MemberModel> before = JsonUtils.parserGsonToArray(json, new TypeToken<List<MemberModel>>() {
            }.getType());
            for (MemberModel member : before) picked.put(member.csId, member);
        }
        include_title_textView.setText("选择会员");
        include_back_button.setOnClickListener(this::backClick);
        search_icon_delete.setOnClickListener(v -> common_edit_search.setText(""));
        right_button.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(SELECTED_KEY, JsonUtils.parserObjectToGson(new ArrayList<>(picked.values()))));
            finish();
        });
        adapter = new MyAdapter();
        pull_refresh_list.getRefreshableView().setAdapter(adapter);
        pull_refresh_list.setOnItemClickListener((parent, view, position, id) -> {
            MemberModel member = members.get(position - pull_refresh_list.getRefreshableView().getHeaderViewsCount());
            if (picked.remove(member.csId) == null) picked.put(member.csId, member);
            showCount();
        });
        pull_refresh_list.setOnLoadNextPageListener(() -> {
            if (page < sumPage) load(page + 1);
        }, 20);
        common_edit_search.addTextChangedListener(this);
        showCount();
        load(1);
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }

    private void showCount() {
        right_button.setText(String.format("确定(%d)", picked.size()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        load(1);
    }

    private void load(final int page) {
        SelectedScreenModel model = new SelectedScreenModel();
        UserInfo user = UserInfo.getUserInfo();
        model.setdId(user.sysShId + "");
        if (!UserInfo.checkTopRole("002")) model.setEmId(user.prsnlId + "");
        model.setSearch(common_edit_search.getText().toString().trim());
        if (loading != null) loading.unsubscribe();
        loading = memberApi.queryMembersByScreen(model, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (!result.isSuccess()) {
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        SelectMemberActivity.this.page = page;
                        sumPage = result.getSumPage();
                        pull_refresh_list.onRefreshComplete(page >= sumPage);
                        if (page == 1) members.clear();
                        if (result.getData() != null) members.addAll(result.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pull_refresh_list.onRefreshComplete();
                        showError(simplifyError(e));
                    }
                });
    }

    class MyAdapter extends BaseAdapter {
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.member_item_select, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MemberModel member = members.get(position);
            holder.nameText.setText(member.getUserName());
            holder.memberCheck.setSelected(picked.containsKey(member.csId));
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.headUrl), holder.iconImage, ImageLoaderHelper.getDefaultMan74Options());
            return convertView;
        }

        class ViewHolder {
            ImageView memberCheck;
            CircleImageView iconImage;
            TextView nameText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
