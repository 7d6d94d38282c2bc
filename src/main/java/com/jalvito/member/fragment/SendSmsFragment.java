/*
 * Shows the recommended texts of the group passed as "groupCode". They are fetched for the
 * signed-in staff member through MessageDataSource.getSMSMessages on an io thread and delivered on
 * the main thread. Tapping a row passes its content to the hosting SendSmsActivity's useText. The
 * subscription is taken in onCreateView and cancelled in onDestroyView, together with the view
 * unbinding.
 */
package com.jalvito.member.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.R;
import com.jalvito.member.activity.SendSmsActivity;
import com.jalvito.member.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The recommended texts of one group (argument "groupCode"); a text tapped goes into the SMS
 * being written.
 */
public class SendSmsFragment extends BaseFragment {
    PullToRefreshListView list_message_frmt;

    private Unbinder unbinder;
    private MessageAdapter adapter;
    /**
     * Refilled by a successful load; rows are looked up in it by position.
     */
    private final List<MessageBean> messages = new ArrayList<>();
    private Subscription loading;

    public static SendSmsFragment newInstance(String groupCode) {
        SendSmsFragment fragment = new SendSmsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupCode", groupCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.member_fragment_send_sms, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new MessageAdapter(getContext());
        adapter.setCustomList(messages);
        list_message_frmt.getRefreshableView().setAdapter(adapter);
        list_message_frmt.setOnItemClickListener((parent, v, position, id) -> {
            // Only a SendSmsActivity host receives the text. The click position counts the list's
            // header views, so they are subtracted: with one header, tapping position 1 picks
            // messages[0].
            if (getActivity() instanceof SendSmsActivity) {
                ((SendSmsActivity) getActivity()).useText(messages.get(position - list_message_frmt.getRefreshableView().getHeaderViewsCount()).content);
            }
        });
        loading = new MessageDataSource(getActivity().getApplication())
                .getSMSMessages(UserInfo.getUserInfo().prsnlId + "", getArguments().getString("groupCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel<MessageBean>>() {
                    @Override
                    public void onSuccess(ResultModel<MessageBean> result) {
                        // Only a successful answer with data replaces the messages; otherwise the
                        // earlier ones stay.
                        if (result.isSuccess() && result.getData() != null) {
                            messages.clear();
                            messages.addAll(result.getData());
                        }
                        // The list is redrawn in both cases.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a load that is still running, so its callback no longer touches the adapter of a
        // destroyed view.
        loading.unsubscribe();
        unbinder.unbind();
    }
}
