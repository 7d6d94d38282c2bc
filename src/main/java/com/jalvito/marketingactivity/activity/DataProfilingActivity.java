/*
 * Loads the statistics of one activity by its actId through ActivityApi.loadVoteData and fills six
 * label and value pairs with them. The gameType extra only decides whether the coupon row lin_gone
 * shows: visible for EC, hidden for any other value or none. A loading dialog covers the request
 * and is closed in both callbacks. A failed or empty answer shows the server message and leaves
 * the fields as the layout has them.
 */
package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.coupon.VTdataProfilingBean;
import com.jalvito.commondatalib.network.api.ActivityApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.tools.util.ToastUtils;

import butterknife.ButterKnife;

/**
 * The data of a seckill (SK) or coupon (EC) activity: views, visitors, shares, and what was taken,
 * used and spent (extras actId, gameType). The coupon row shows for EC only.
 */
public class DataProfilingActivity extends BaseActivity {
    RadioGroup radioGroup;
    LinearLayout lin_gone;
    Button title_right_button;
    LinearLayout lin_data_profiling_01;
    LinearLayout lin_data_profiling_02;
    LinearLayout lin_data_profiling_03;
    LinearLayout lin_data_profiling_04;
    LinearLayout lin_data_profiling_05;
    LinearLayout lin_data_profiling_06;
    TextView text_data_profiling_01;
    TextView text_data_profiling_02;
    TextView text_data_profiling_03;
    TextView text_data_profiling_04;
    TextView text_data_profiling_05;
    TextView text_data_profiling_06;
    TextView text_profiling_01;
    TextView text_profiling_02;
    TextView text_profiling_03;
    TextView text_profiling_04;
    TextView text_profiling_05;
    TextView text_profiling_06;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_profiling);
        ButterKnife.bind(this);
        title_right_button.setVisibility(View.GONE);
        // Putting the constant first means a missing gameType extra gives false and hides the row
        // instead of throwing.
        lin_gone.setVisibility("EC".equals(getIntent().getStringExtra("gameType")) ? View.VISIBLE : View.GONE);
        showDialog();
        ActivityApi.loadVoteData(getIntent().getStringExtra("actId"), new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                // The cast runs before the success check, so the object is read from any answer.
                // Only a successful answer with a non-null bean is shown.
                VTdataProfilingBean bean = (VTdataProfilingBean) model.getObj();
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
        });
    }

    /**
     * Each value goes into the same numbered row as its label. The labels are set here rather than
     * taken from the layout.
     */
    private void show(VTdataProfilingBean bean) {
        text_data_profiling_01.setText(String.valueOf(bean.actPv));
        text_profiling_01.setText("浏览次数");
        text_data_profiling_02.setText(String.valueOf(bean.actUv));
        text_profiling_02.setText("浏览人数");
        text_data_profiling_03.setText(String.valueOf(bean.transmitNum));
        text_profiling_03.setText("转发次数");
        // The amount spent is shown with two decimals in the device's default locale; 12.5 becomes
        // 12.50.
        text_data_profiling_04.setText(String.format("%.2f", bean.consumeTtl));
        text_profiling_04.setText("消费金额");
        text_data_profiling_05.setText(String.valueOf(bean.getPrizNum));
        text_profiling_05.setText("领取数量");
        text_data_profiling_06.setText(String.valueOf(bean.used));
        text_profiling_06.setText("使用数量");
    }
}
