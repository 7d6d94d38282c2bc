/*
 * Lets the user pick one of the shop's guides and return it to the caller. The shop's guides are
 * fetched once through MemberApi on an IO thread and delivered on the main thread into guides. A
 * tap on a row, or the preselected id from the extra, sets chosenId. showChosen looks that id up
 * again each time and redraws the label and the checkboxes. The confirm button returns the guide
 * found for chosenId, so it only succeeds after the list has loaded and holds a guide with that
 * id.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Choice of one of the shop's guides. The chosen guide goes back to the caller as the result
 * (EM_ID_KEY, EM_NAME_KEY); the extra EM_ID_KEY marks the guide chosen before.
 */
public class MemberGuideEditActivity extends BaseActivity {
    public static final String EM_ID_KEY = "EM_ID_KEY";
    public static final String EM_NAME_KEY = "EM_NAME_KEY";

    TextView includeTitleTextView;
    TextView rightButton;
    PullToRefreshListView pullRefreshList;
    TextView guideText;
    TextView tv_guide_tag;

    private final List<MemberGuideModel> guides = new ArrayList<>();
    /**
     * The emId of the selected guide. It is kept as a bare id rather than a model, so a
     * preselected id from the intent works before the guides arrive.
     */
    private String chosenId;
    private MyAdapter adapter;
    private Subscription loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_guide_edit);
        ButterKnife.bind(this);
        includeTitleTextView.setText("选择导购");
        rightButton.setText("确定");
        // May be null when the caller sends no previous choice. Then no guide matches and the
        // label reads 未选择.
        chosenId = getIntent().getStringExtra(EM_ID_KEY);
        adapter = new MyAdapter();
        pullRefreshList.getRefreshableView().setAdapter(adapter);
        pullRefreshList.setOnItemClickListener((parent, view, position, id) -> {
            // Row positions from the list include its header views, so the header count is
            // subtracted to index guides. For example, with one header, position 3 is
            // guides.get(2).
            chosenId = guides.get(position - pullRefreshList.getRefreshableView().getHeaderViewsCount()).getEmId();
            showChosen();
        });
        rightButton.setOnClickListener(v -> {
            MemberGuideModel chosen = chosen();
            // chosen() returns null while guides is empty or no guide carries chosenId, so
            // confirming before the load completes only shows the prompt.
            if (chosen == null) {
                showError(new Throwable("请选择导购"));
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(EM_ID_KEY, chosen.getEmId()).putExtra(EM_NAME_KEY, chosen.getEmName()));
            finish();
        });
        // The subscription is kept so onDestroy can cancel it, and no callback then touches the
        // views of a finished activity.
        loading = new MemberApi(getApplication()).getMemberGuides(UserInfo.getUserInfo().sysShId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel2<MemberGuideModel, MemberGuideModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<MemberGuideModel, MemberGuideModel> result) {
                        // A failed or empty result leaves guides empty. showChosen still runs so
                        // the label reads 未选择 instead of staying blank.
                        if (result.isSuccess() && result.getData() != null) guides.addAll(result.getData());
                        showChosen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(simplifyError(e));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // loading is always assigned in onCreate, so it needs no null check here.
        loading.unsubscribe();
        super.onDestroy();
    }

    /**
     * Linear search that returns the first guide whose emId equals chosenId. A guide with a null
     * emId can never match.
     */
    private MemberGuideModel chosen() {
        for (MemberGuideModel guide : guides) {
            if (guide.getEmId() != null && guide.getEmId().equals(chosenId)) return guide;
        }
        return null;
    }

    /**
     * Refreshes the adapter as well as the label, so every row's checkbox is recomputed against
     * the current chosenId.
     */
    private void showChosen() {
        MemberGuideModel chosen = chosen();
        tv_guide_tag.setText("已选导购");
        guideText.setText(chosen == null ? "未选择" : chosen.getEmName());
        adapter.notifyDataSetChanged();
    }

    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return guides.size();
        }

        @Override
        public Object getItem(int position) {
            return guides.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Standard view recycling: a new row is inflated only when the list has none to reuse,
            // and its holder travels in the view's tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.member_item_guide_edit, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MemberGuideModel guide = guides.get(position);
            holder.nameText.setText(guide.getEmName());
            // The checkbox is derived from chosenId on every bind. That way a recycled row never
            // keeps the tick of the guide it showed before.
            holder.isCheck.setChecked(guide.getEmId() != null && guide.getEmId().equals(chosenId));
            // Makes the box non-clickable, so it cannot toggle on its own out of step with
            // chosenId and taps go to the list's item listener.
            holder.isCheck.setClickable(false);
            return convertView;
        }

        class ViewHolder {
            CheckBox isCheck;
            TextView nameText;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
