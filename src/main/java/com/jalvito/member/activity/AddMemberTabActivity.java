/*
 * Loads a member's tags once, lets the user pick among the shop's own and the recommended tags or
 * type a new one, and saves the result. onCreate fetches through TagApi.getEmployeeTabs with a
 * Callback in loading mode. show fills two TagFlowLayouts and records in oldIds which custom tags
 * the member already had. insertTab builds the new set from the typed name plus the selected
 * positions of both layouts and sends it beside oldIds. The Callback in saving mode then posts an
 * UpdateSuccess event and closes.
 */
package com.jalvito.member.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api.TagApi;
import com.jalvito.commondatalib.model.member.MemBerTabListModel;
import com.jalvito.commondatalib.model.member.MemberTabModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.tools.widget.NewLineLayoutView;
import com.jalvito.tools.widget.flowlayout.FlowLayout;
import com.jalvito.tools.widget.flowlayout.TagAdapter;
import com.jalvito.tools.widget.flowlayout.TagFlowLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The tags of one member (from the chat screen): the member's tags on top, the shop's and the
 * recommended tags below to pick from, and a new tag typed in. Saving sends the old and the new
 * tag set. Extras: MEMBER_ID_KEY (csId), IS_CHATTING_KEY, isSwipeBack ("true"/"false").
 */
public class AddMemberTabActivity extends BaseActivity {
    /**
     * Posted as the event's payload so listeners can tell which screen saved.
     */
    public static String ACTIVITY_NAME = "AddMemberTabActivity";

    TextView includeTitleTextView;
    TextView rightButton;
    Button include_back_button;
    EditText tabEditText;
    NewLineLayoutView tabContainerLayout;
    ScrollView scroll_container_layout;
    TextView tv_all_tab;
    RelativeLayout rl_all_tab;
    TextView tv_alltab_guanli_normal;
    TextView tv_alltab_guanli_press;
    TextView tv_recommend_tab;
    TagFlowLayout recommendTabContainer;
    TagFlowLayout allTabContainer;

    /**
     * Member id from MEMBER_ID_KEY, sent unchanged with both the load and the save.
     */
    private String csId;
    private final List<MemberTabModel> allTags = new ArrayList<>();
    private final List<MemberTabModel> recommendTags = new ArrayList<>();
    /**
     * Tag ids the member held when the list loaded, sent as the old set next to the new one.
     */
    private final List<String> oldIds = new ArrayList<>();
    /**
     * Typed tag names, kept across save attempts so a retry after a failure still includes them.
     */
    private final List<String> newNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_add_member_tab);
        ButterKnife.bind(this);
        csId = getIntent().getStringExtra("MEMBER_ID_KEY");
        // Swipe-back stays on unless the extra is exactly "false"; a missing extra leaves it
        // enabled.
        setSwipeBackEnable(!"false".equals(getIntent().getStringExtra("isSwipeBack")));
        includeTitleTextView.setText("会员标签");
        rightButton.setText("保存");
        rightButton.setOnClickListener(new SaveClickListener(this));
        include_back_button.setOnClickListener(this::backClick);
        tv_alltab_guanli_press.setVisibility(View.GONE);
        TagApi.getEmployeeTabs(null, csId, new Callback(false));
    }

    private void show(MemBerTabListModel model) {
        // Holds positions in allTags, not tag ids, because the flow layout marks selection by
        // index.
        Set<Integer> had = new TreeSet<>();
        allTags.clear();
        if (model.custom != null) allTags.addAll(model.custom);
        // For example, custom tags [A(have), B, C(have)] give had {0, 2} and oldIds with the ids
        // of A and C.
        for (int i = 0; i < allTags.size(); i++) {
            if (allTags.get(i).isHave) {
                had.add(i);
                oldIds.add(allTags.get(i).tagId + "");
            }
        }
        recommendTags.clear();
        if (model.recommend != null) recommendTags.addAll(model.recommend);
        allTabContainer.setAdapter(tagAdapter(allTags));
        // Preselects the member's current tags, so deselecting one drops it from the saved set.
        allTabContainer.getAdapter().setSelectedList(had);
        recommendTabContainer.setAdapter(tagAdapter(recommendTags));
        tv_recommend_tab.setVisibility(recommendTags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private TagAdapter<MemberTabModel> tagAdapter(List<MemberTabModel> tags) {
        return new Tags(tags);
    }

    /** One text view per tag. */
    private class Tags extends TagAdapter<MemberTabModel> {
        Tags(List<MemberTabModel> tags) {
            super(tags);
        }

        @Override
        public View getView(FlowLayout parent, int position, MemberTabModel tag) {
            TextView view = (TextView) LayoutInflater.from(AddMemberTabActivity.this)
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            view.setText(tag.tagName);
            return view;
        }
    }

    /** The answer of loading (saved false) or saving (saved true) the tags. */
    private class Callback extends APICallback {
        private final boolean saved;

        Callback(boolean saved) {
            this.saved = saved;
        }

        @Override
        public void onSuccess(ResultModel result) {
            dismissLoading();
            // On load, a successful answer without an object also counts as a failure; on save
            // only the success flag is checked.
            if (!result.isSuccess() || (!saved && result.getObj() == null)) {
                showError(new Throwable(result.getMsg()));
            } else if (saved) {
                EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(ACTIVITY_NAME));
                finish();
            } else {
                show((MemBerTabListModel) result.getObj());
            }
        }

        @Override
        public void onFailure(APIError error) {
            dismissLoading();
            showError(new Throwable(saved ? "保存失败" : "标签加载失败"));
        }
    }

    /** Saves the picked tags, with the typed one as a new tag, and closes the page. */
    void insertTab() {
        // Blank input adds nothing, and the same name is added only once.
        String typed = tabEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(typed) && !newNames.contains(typed)) {
            newNames.add(typed);
        }
        List<String> picked = new ArrayList<>(newNames);
        // Selected positions are mapped back to tag ids through the same lists the adapters were
        // built from. For example, typed "VIP" with position 0 (tag id 5) selected sends "VIP,5"
        // as the new set.
        for (int i : allTabContainer.getSelectedList()) picked.add(allTags.get(i).tagId + "");
        for (int i : recommendTabContainer.getSelectedList()) picked.add(recommendTags.get(i).tagId + "");
        showLoading();
        TagApi.saveCustomerTags(csId, TextUtils.join(",", oldIds), TextUtils.join(",", picked), new Callback(true));
    }

    /** The title bar's 保存: saves the tags. */
    @NBSInstrumented
    static class SaveClickListener implements View.OnClickListener {
        final AddMemberTabActivity activity;

        SaveClickListener(AddMemberTabActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The tracing engine's enter and exit calls must stay around insertTab so the click is
            // recorded as one event.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            this.activity.insertTab();
            NBSEventTraceEngine.onClickEventExit();

        }
    }
}
