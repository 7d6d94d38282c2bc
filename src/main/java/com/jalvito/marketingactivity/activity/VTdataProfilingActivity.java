/*
 * Shows the data of one lucky draw or vote activity, treating gameType "VT" as a vote and anything
 * else as a lucky draw. onCreate sets the labels and picture from the extras, then asks
 * ActivityApi for the vote or lucky-draw data. The callback passes a good result to show, which
 * fills a three-cell count grid, the first rows of winners or participants and, for a vote, the
 * option list. The "全部" link passes actId and gameType on to VoteRollListActivity.
 */
package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.commondatalib.network.api.ActivityApi;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.GridDataAdapter;
import com.jalvito.marketingactivity.data.model.GridDataBean;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.NoScrollGridView;
import com.jalvito.tools.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The data of a lucky draw (LD) or vote (VT) activity: its counts, the first winners or participants,
 * and for a vote its options (extras actId, gameType, times, picUrl). "全部" opens the whole list.
 */
public class VTdataProfilingActivity extends BaseActivity {
    LinearLayout lin_data_vote;
    LinearLayout lin_vote_all;
    LinearLayout lin_roll_all;
    NoScrollGridView grid_view_data;
    NoScrollListView list_view_data_vote;
    NoScrollListView list_view_data_roll;
    TextView text_is_Togoo;
    TextView text_roll_all;
    TextView add_right_huodong;
    TextView text_data_times;
    ImageView img_data_pic;

    private String actId;
    /**
     * gameType is kept in a field because show, which runs later from the callback, reads it again
     * to pick the cells and lists.
     */
    private String gameType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vt_data_profiling);
        ButterKnife.bind(this);
        actId = getIntent().getStringExtra("actId");
        gameType = getIntent().getStringExtra("gameType");
        // Calling equals on the constant means a null gameType counts as a lucky draw instead of
        // throwing.
        boolean vote = "VT".equals(gameType);
        add_right_huodong.setVisibility(View.GONE);
        text_data_times.setText(getIntent().getStringExtra("times"));
        ((TextView) findViewById(R.id.text_roll_head_name)).setText(vote ? "姓名" : "奖品类型");
        ((TextView) findViewById(R.id.text_roll_head_call)).setText(vote ? "电话" : "数量");
        text_is_Togoo.setText(vote ? "是否领奖" : "奖品");
        lin_data_vote.setVisibility(vote ? View.VISIBLE : View.GONE);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(getIntent().getStringExtra("picUrl")), img_data_pic,
                ImageLoaderHelper.buildDisplayOptions(R.drawable.img_default_moren));
        text_roll_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VTdataProfilingActivity.this, VoteRollListActivity.class)
                        .putExtra("actId", actId).putExtra("gameType", gameType));
            }
        });
        // One callback serves both requests, since both return a VTdataProfilingBean as the
        // result's object.
        APICallback callback = new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // The loading dialog opened before the request is closed first, so it goes away on
                // success, on a refused result and on failure alike.
                closeDialog();
                VTdataProfilingBean bean = (VTdataProfilingBean) model.getObj();
                // A result marked failed, or one without a bean, only shows the server's message,
                // and the screen keeps its labels and empty lists.
                if (model.isSuccess() && bean != null) {
                    show(bean);
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        };
        showDialog();
        if (vote) {
            ActivityApi.loadVoteData(actId, callback);
        } else {
            ActivityApi.loadLuckyData(actId, callback);
        }
    }

    private void show(VTdataProfilingBean bean) {
        boolean vote = "VT".equals(gameType);
        List<GridDataBean> cells = new ArrayList<>();
        cells.add(new GridDataBean(R.color.marketing_cell_blue, String.valueOf(bean.actPv), "浏览次数"));
        cells.add(new GridDataBean(R.color.marketing_cell_green, String.valueOf(bean.parttakeNum), "参与人数"));
        // The third cell counts total votes for a vote and winners for a lucky draw. For a vote
        // with actPv 120, parttakeNum 35 and voteTleCnt 80, the cells read 120, 35 and 80.
        cells.add(new GridDataBean(R.color.marketing_cell_orange, String.valueOf(vote ? bean.voteTleCnt : bean.numOfWinner),
                vote ? "投票总数" : "中奖人数"));
        GridDataAdapter grid = new GridDataAdapter(GridDataAdapter.DataType.grid_data, this, gameType);
        grid_view_data.setAdapter(grid);
        grid.setLists(cells);

        GridDataAdapter roll = new GridDataAdapter(GridDataAdapter.DataType.roll_data, this, gameType);
        list_view_data_roll.setAdapter(roll);
        // The roll rows are the vote's participants or the draw's winner list, both shown by the
        // same roll_data adapter.
        roll.setLists(vote ? bean.voteJoin : bean.list);
        if (vote) {
            GridDataAdapter votes = new GridDataAdapter(GridDataAdapter.DataType.vote_data, this, gameType);
            // The total vote count is narrowed from long to int before the option adapter gets it.
            votes.setparttakeNum((int) bean.voteTleCnt);
            list_view_data_vote.setAdapter(votes);
            votes.setLists(bean.voteItem);
        }
    }
}
