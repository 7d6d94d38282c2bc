/*
 * Shows the tags a member has, split into the two lists returned by TagApi, and reloads them after
 * the tag editor reports a save. The member is read from the JSON extra. load fetches the tags,
 * keeps only those with isHave set, and gives each group its own flow-layout adapter. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, so the reload event reaches it
 * only while it exists.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.TagApi;
import com.jalvito.commondatalib.model.member.MemBerTabListModel;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.service.MemberServiceImpl;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.widget.flowlayout.FlowLayout;
import com.jalvito.tools.widget.flowlayout.TagAdapter;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags a member has, the shop's own and the recommended ones; the edit icon opens the tag
 * editor. Extra MEMBER_KEY: the member as JSON.
 */
public class MemberTabShowActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    ImageView emptyImage;
    TextView emptyText;
    ScrollView empty;
    TextView tvCustomTab;
    TagFlowLayout customTabsContainer;
    TextView tvRecommendTab;
    TagFlowLayout recommendTabsContainer;

    private MemberModel member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_tab_show);
        ButterKnife.bind(this);
        member = JsonUtils.parserGsonToObject(getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY), MemberModel.class);
        // Falls back to an empty model so the title and the csId used by load and the edit icon do
        // not fail on a missing extra.
        if (member == null) member = new MemberModel();
        includeTitleTextView.setText(member.getUserName() + "的标签");
        includeBackButton.setOnClickListener(this::backClick);
        includeTitleImageview.setOnClickListener(v -> new MemberServiceImpl().openAddMemberTabActivity(this, member.csId + "", false, "true"));
        // Registers before the first load, so a save event that arrives afterwards triggers a
        // reload.
        EventBus.getDefault().register(this);
        load();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only the UpdateSuccess event whose object is AddMemberTabActivity.ACTIVITY_NAME reloads.
        // Other CommonEvents are ignored.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && AddMemberTabActivity.ACTIVITY_NAME.equals(event.getObject())) {
            load();
        }
    }

    private void load() {
        TagApi.getEmployeeTabs(null, member.csId + "", new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // A failed result is treated like an empty one, so the screen shows its empty
                // state instead of keeping stale tags.
                MemBerTabListModel model = result.isSuccess() ? (MemBerTabListModel) result.getObj() : null;
                // had never returns null, so the isEmpty checks below need no null test.
                List<MemberTabModel> custom = had(model == null ? null : model.custom);
                List<MemberTabModel> recommend = had(model == null ? null : model.recommend);
                customTabsContainer.setAdapter(new Tags(custom));
                recommendTabsContainer.setAdapter(new Tags(recommend));
                tvCustomTab.setVisibility(custom.isEmpty() ? View.GONE : View.VISIBLE);
                tvRecommendTab.setVisibility(recommend.isEmpty() ? View.GONE : View.VISIBLE);
                // The empty block shows only when both groups are empty, and each group's heading
                // hides when that group has no tags.
                empty.setVisibility(custom.isEmpty() && recommend.isEmpty() ? View.VISIBLE : View.GONE);
                emptyText.setText("还没有标签");
            }

            @Override
            public void onFailure(APIError error) {
                // A failed request only shows the message and leaves whatever tags were drawn
                // before.
                showError(new Throwable("标签加载失败"));
            }
        });
    }

    /**
     * Keeps the tags flagged isHave, in their order. Null input gives an empty list.
     */
    private static List<MemberTabModel> had(List<MemberTabModel> tags) {
        List<MemberTabModel> had = new ArrayList<>();
        if (tags != null) {
            for (MemberTabModel tag : tags) {
                if (tag.isHave) had.add(tag);
            }
        }
        return had;
    }

    private class Tags extends TagAdapter<MemberTabModel> {
        Tags(List<MemberTabModel> tags) {
            super(tags);
        }

        @Override
        public View getView(FlowLayout parent, int position, MemberTabModel tag) {
            // android.R.layout.simple_list_item_1 has a TextView as its root, so the cast holds.
            TextView view = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            view.setText(tag.tagName);
            return view;
        }
    }
}
