package com.jalvito.sendhelper.activitiy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.jalvito.member.MemberResources;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;
import com.rockerhieu.emojicon.EmojiconTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The receivers of a mass message: the members that can get it (for WeChat those that follow the
 * shop, for SMS those with a phone number), 20 a page, each tapped in or out; the title icon
 * confirms. SELECTED_KEY carries the receivers (JSON) in and back; TYPE_KEY is "WX" or "SMS".
 */
public class ReceiverActivity extends BaseActivity {
    public static final String SELECTED_KEY = "SELECTED_KEY";

    Button include_back_button;
    TextView include_title_textView;
    ImageView include_title_imageview;
    PullToRefreshListView pull_receiver_listview;

    private final List<MemberModel> members = new ArrayList<>();
    private final Map<Integer, MemberModel> picked = new LinkedHashMap<>();
    private boolean wechat;
    private MyAdapter adapter;
    private Subscription loading;
    private int page = 1;
    private int sumPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MemberResources.Layout.sendhelper_activity_receiver);
        ButterKnife.bind(this);
        wechat = SendMessageEditActivity.TYPE_WX.equals(getIntent().getStringExtra(SendMessageEditActivity.TYPE_KEY));
        List<MemberModel> before = JsonUtils.parserGsonToArray(getIntent().getStringExtra(SELECTED_KEY),
                new TypeToken<List<MemberModel>>() {
                }.getType());
        if (before != null) {
            for (MemberModel member : before) picked.put(member.csId, member);
        }
        include_back_button.setOnClickListener(this::backClick);
        include_title_imageview.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(SELECTED_KEY, JsonUtils.parserObjectToGson(new ArrayList<>(picked.values()))));
            finish();
        });
        adapter = new MyAdapter();
        pull_receiver_listview.getRefreshableView().setAdapter(adapter);
        pull_receiver_listview.setOnItemClickListener((parent, view, position, id) -> {
            MemberModel member = members.get(position - pull_receiver_listview.getRefreshableView().getHeaderViewsCount());
            if (picked.remove(member.csId) == null) picked.put(member.csId, member);
            showCount();
        });
        pull_receiver_listview.setOnLoadNextPageListener(() -> {
            if (page < sumPage) load(page + 1);
        }, 20);
        showCount();
        load(1);
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }

    private void showCount() {
        include_title_textView.setText(String.format("选择接收人(%d)", picked.size()));
        adapter.notifyDataSetChanged();
    }

    private void load(final int page) {
        SelectedScreenModel model = new SelectedScreenModel();
        UserInfo user = UserInfo.getUserInfo();
        model.setdId(user.sysShId + "");
        if (!UserInfo.checkTopRole("002")) model.setEmId(user.prsnlId + "");
        if (wechat) model.setSubscribed("1");
        loading = new MemberApi(getApplication()).queryMembersByScreen(model, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MemberModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberModel> result) {
                        if (!result.isSuccess()) {
                            showError(new Throwable(result.getMsg()));
                            return;
                        }
                        ReceiverActivity.this.page = page;
                        sumPage = result.getSumPage();
                        if (page == 1) members.clear();
                        if (result.getData() != null) {
                            for (MemberModel member : result.getData()) {
                                if (wechat ? !TextUtils.isEmpty(member.openId) : !TextUtils.isEmpty(member.mobileNum)) members.add(member);
                            }
                        }
                        pull_receiver_listview.onRefreshComplete(page >= sumPage);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        pull_receiver_listview.onRefreshComplete();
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
                convertView = getLayoutInflater().inflate(MemberResources.Layout.sendhelper_item_receiver, parent, false);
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
            EmojiconTextView nameText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
