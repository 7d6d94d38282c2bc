/*
 * Offers a points challenge against one colleague, parsed from the JSON extra. The user picks a
 * stake in steps of `STEP`, and the stake is checked against the cached `pkValue` before
 * `ChallengeApi.payPersonalPk` is called. On success the stake is taken off the local balance, and
 * the activity finishes with `RESULT_OK`.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commondatalib.network.api.ChallengeApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;

import butterknife.ButterKnife;

/**
 * A PK for PK points against the colleague of the extra STAFF_DATA: the stake, set with - and +, may
 * not pass the staff member's points.
 */
public class ScorePkActivity extends BaseActivity {
    /**
     * Both the step between stakes and the lowest stake: the stake starts at 10 and cannot go
     * below it.
     */
    private static final int STEP = 10;

    Button includeBackButton;
    TextView includeTitleTextView;
    TextView tvScoreDatetip;
    TextView tvScoreNumber;
    TextView tvCurrentScore;
    ImageView ivScoreMinus;
    ImageView ivScorePlus;
    Button btnChallengeSomeone;

    private ShopStaffModel staff;
    private int score = STEP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_pk);
        ButterKnife.bind(this);
        // A null `staff` leaves the name out of the tip and makes the challenge button do nothing.
        staff = JsonUtils.parserGsonToObject(getIntent().getStringExtra("STAFF_DATA"), ShopStaffModel.class);
        includeTitleTextView.setText("积分PK");
        tvScoreDatetip.setText(String.format("挑战%s：明天销售额高者赢得积分", staff == null ? "" : staff.prsnlName));
        tvCurrentScore.setText(String.format("我的积分 %d", UserInfo.getUserInfo().pkValue));
        tvScoreNumber.setText(String.valueOf(score));
        View.OnClickListener step = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One handler serves both buttons. For example, minus at 10 gives max(0, 10) = 10,
                // and plus at 10 gives 20. There is no upper limit here; `challenge` applies the
                // balance limit.
                score = Math.max(score + (v == ivScorePlus ? STEP : -STEP), STEP);
                tvScoreNumber.setText(String.valueOf(score));
            }
        };
        ivScoreMinus.setOnClickListener(step);
        ivScorePlus.setOnClickListener(step);
        btnChallengeSomeone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                challenge();
            }
        });
    }

    private void challenge() {
        if (staff == null) return;
        // A stake equal to the balance is allowed. For example, with 25 points a stake of 30 shows
        // the toast and sends no request.
        if (score > UserInfo.getUserInfo().pkValue) {
            ToastUtils.showToast("积分不足");
            return;
        }
        showDialog();
        // The ids and the stake are sent as strings.
        ChallengeApi.payPersonalPk(staff.prsnlId + "", "1", score + "", new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                if (model.isSuccess()) {
                    // Lowers the cached balance so it is correct without reloading the user info.
                    UserInfo.getUserInfo().pkValue -= score;
                    ToastUtils.showToast("挑战已发起");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A server rejection only shows its message and keeps the screen open for
                    // another try.
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
