/*
 * Lists tags with their member counts from TagApi.queryTags, limited to the shop id alone in shop
 * mode and also to the staff member's id otherwise. The tags list and the adapter's strings are
 * filled in the same order, so a row position indexes tags directly, both for opening a tag's
 * members and for deleting it. Reloads happen on creation and whenever an UpdateSuccess event
 * arrives from AddTagActivity or MemberTagActivity. A deletion here posts such an event instead of
 * reloading directly.
 */
package com.jalvito.member.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.api.TagApi;
import com.jalvito.commondatalib.model.member.GuideTab2Model;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.enums.Enums;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.member.R;
import com.jalvito.member.activity.AddTagActivity;
import com.jalvito.member.activity.MemberTagActivity;
import com.jalvito.member.activity.NewMembersActivity;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of the shop (argument "shop") or of the signed-in staff member, with their member
 * counts. A row opens its members, a long press deletes the tag, the button adds one.
 */
public class MemberTagFragment extends BaseFragment {
    SwipeMenuListView lv_listview;
    ImageView activity_background_imag;
    TextView activity_background_text;
    LinearLayout activity_background;

    private Unbinder unbinder;
    private boolean shop;
    private final List<GuideTab2Model> tags = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * The shop flag travels in the arguments, so a recreated fragment still reads it in
     * onCreateView.
     */
    public static MemberTagFragment newInstance(boolean shop) {
        MemberTagFragment fragment = new MemberTagFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("shop", shop);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_fragment_tag, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Missing arguments mean staff mode.
        shop = getArguments() != null && getArguments().getBoolean("shop");
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        lv_listview.setAdapter(adapter);
        // The background view shows whenever the adapter has no rows.
        lv_listview.setEmptyView(activity_background);
        lv_listview.setOnItemClickListener((parent, v, position, id) -> openMembers(tags.get(position)));
        lv_listview.setOnItemLongClickListener((parent, v, position, id) -> {
            confirmDelete(tags.get(position));
            // Returning true consumes the long press, so it does not also count as a click.
            return true;
        });
        view.findViewById(R.id.member_tag_add).setOnClickListener(v -> startActivity(new Intent(getContext(), AddTagActivity.class)));
        // Paired with the unregister in onDestroyView, so the subscription spans exactly the
        // view's lifetime.
        EventBus.getDefault().register(this);
        loadTags();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void loadTags() {
        UserInfo user = UserInfo.getUserInfo();
        // A null staff id makes the query cover the whole shop.
        TagApi.queryTags(user.sysShId + "", shop ? null : user.prsnlId + "", null, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // Skips the update when no adapter has been set.
                if (adapter == null) return;
                tags.clear();
                // A failed or empty answer clears the list, which brings up the empty view.
                if (result.isSuccess() && result.getData() != null) tags.addAll(result.getData());
                adapter.clear();
                // Each row reads like "name (12人)" for a tag whose cnt is 12. Rows are added in
                // the same order as tags, so positions stay aligned.
                for (GuideTab2Model tag : tags) adapter.add(String.format("%s (%d人)", tag.tagName, tag.cnt));
            }

            @Override
            public void onFailure(APIError error) {
                // On failure, the rows from the last load stay.
                ToastUtils.showToast("标签加载失败");
            }
        });
    }

    private void openMembers(GuideTab2Model tag) {
        // Shop mode opens the all-members type and staff mode the own-members type. The tag id is
        // passed as a string parameter and the tag name as the title.
        startActivity(new Intent(getContext(), NewMembersActivity.class)
                .putExtra("member_type_key", shop ? Enums.MemberType.MemberTypeALL : Enums.MemberType.MemberTypeMy)
                .putExtra("DATA_MEMBER_TYPE_KEY", NewMembersActivity.DataMemberType.DataMemberTypeMemberTab)
                .putExtra(NewMembersActivity.PARAMETER_KEY, tag.tagId + "")
                .putExtra("title_key", tag.tagName));
    }

    private void confirmDelete(GuideTab2Model tag) {
        new AlertDialog.Builder(getContext()).setTitle("删除标签“" + tag.tagName + "”？")
                .setPositiveButton("删除", (dialog, which) -> TagApi.deleteTag(tag.tagId + "", new APICallback() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        // Carries MemberTagActivity's name, so this fragment's onEvent picks it up
                        // and reloads the tags.
                        EventBus.getDefault().post(BaseEvents.CommonEvent.UpdateSuccess.setObject(MemberTagActivity.ACTIVITY_NAME));
                    }

                    @Override
                    public void onFailure(APIError error) {
                        ToastUtils.showToast("标签删除失败");
                    }
                }))
                .setNegativeButton("取消", null).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        // Only these two senders trigger a reload; any other UpdateSuccess event is ignored.
        if (event == BaseEvents.CommonEvent.UpdateSuccess && (AddTagActivity.ACTIVITY_NAME.equals(event.getObject())
                || MemberTagActivity.ACTIVITY_NAME.equals(event.getObject()))) {
            loadTags();
        }
    }
}
