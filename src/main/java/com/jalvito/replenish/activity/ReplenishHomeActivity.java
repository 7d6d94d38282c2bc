/*
 * Lists the order meetings of the shop in UserInfo's sysShCode. onCreate asks the presenter for
 * them, and getMeetsResult fills mMeets, which MeetAdapter reads directly. A tap asks for that
 * meeting's details; getMeetInfoResult stores them in MeetHelper and starts OrderGoodActivity,
 * whose screens read the meeting back through MeetHelper.getSingleMeet. The empty notice shows
 * when the list is empty or when showEmpty is called.
 */
package com.jalvito.replenish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.replenish.MeetHelper;
import com.jalvito.commondatalib.model.replenish.MeetInfoModel;
import com.jalvito.commondatalib.model.replenish.MeetModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.replenish.R;
import com.jalvito.replenish.component.ReplenishHomeComponentImpl;
import com.jalvito.replenish.contract.ReplenishHomeContract;
import com.jalvito.replenish.presenter.ReplenishHomePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 订货会: the order meetings of the signed-in staff member's shop. Choosing one loads its terms,
 * keeps them as the meeting of the ordering screens (MeetHelper) and opens them.
 */
public class ReplenishHomeActivity extends BaseActivity implements ReplenishHomeContract.View<ResultModel> {
    @BindView(R.id.include_back_button)
    Button include_back_button;
    @BindView(R.id.include_title_textView)
    TextView include_title_textView;
    @BindView(R.id.include_title_imageview)
    ImageView include_title_imageview;
    @BindView(R.id.right_button)
    Button right_button;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.lv_rh)
    ListView mListView;
    @BindView(R.id.activity_background_imag)
    ImageView activity_background_imag;
    @BindView(R.id.activity_background_text)
    TextView activity_background_text;
    @BindView(R.id.activity_background)
    LinearLayout activity_background;

    @Inject
    ReplenishHomePresenter mPresenter;

    /**
     * The one list behind the adapter; it is cleared and refilled, never replaced.
     */
    private final List<MeetModel> mMeets = new ArrayList<>();
    private MeetAdapter mAdapter;
    private String mShopCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replenish_home);
        ButterKnife.bind(this);
        ReplenishHomeComponentImpl.builder().module(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        include_title_textView.setText("订货会");
        activity_background_text.setText("暂无订货会");
        mShopCode = UserInfo.getUserInfo().sysShCode;
        mAdapter = new MeetAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position picks the meeting id; nothing opens until getMeetInfoResult
                // arrives.
                mPresenter.loadMeetInfo(mShopCode, mMeets.get(position).getMeetingplaceId());
            }
        });
        mPresenter.loadMeets(mShopCode);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void getMeetsResult(List<MeetModel> result) {
        // A null result leaves the list empty and shows the notice. notifyDataSetChanged must
        // follow every change, because the adapter keeps no copy of the list.
        mMeets.clear();
        if (result != null) {
            mMeets.addAll(result);
        }
        mAdapter.notifyDataSetChanged();
        activity_background.setVisibility(mMeets.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMeetInfoResult(MeetInfoModel result) {
        // A missing result, or one without a Meet, is ignored, so the tap has no visible effect.
        if (result == null || result.getMeet() == null) {
            return;
        }
        // MeetHelper is initialised, then the meeting is stored as the single meet and added to
        // its infos, and only after that does the ordering screen start.
        MeetHelper.init();
        MeetHelper.setSingleMeet(result);
        MeetHelper.addMeetInfo(result);
        startActivity(new Intent(this, OrderGoodActivity.class));
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
        activity_background.setVisibility(View.VISIBLE);
    }

    private class MeetAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mMeets.size();
        }

        @Override
        public Object getItem(int position) {
            return mMeets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, and only the name text is set on each.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_replenish_meet, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_meet_name)).setText(mMeets.get(position).getMeetingplaceName());
            return convertView;
        }
    }
}
