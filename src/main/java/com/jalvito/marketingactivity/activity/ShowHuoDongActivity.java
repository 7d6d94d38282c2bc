/*
 * Shows a read-only preview of a seckill activity: its name, description and begin and end times.
 * When both times parse, it also lists the activity's goods with ShowHuoDongAdapter using those
 * dates. The generate and add-goods controls are hidden.
 */
package com.jalvito.marketingactivity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.marketingactivity.adapter.ShowHuoDongAdapter;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.Date;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.marketingactivity.R;

import butterknife.ButterKnife;

/**
 * The preview of a seckill activity (extra HUODONG, a HuoDongLieBiaoModel): nothing in the code opens it.
 */
public class ShowHuoDongActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    TextView tvHuodongGenerate;
    ImageView activityNewHuodongImageview;
    EditText etHuodongName;
    EditText etHuodongIntro;
    TextView etHuodongBegin;
    TextView etHuodongOver;
    LinearLayout activityNewHuodongShangou;
    ListView activityNewHuodongListview;
    Button btnAddNewGoods;
    TextView activityNewHuodongShuoming;
    LinearLayout addnewhuodongactivityMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_huodong);
        ButterKnife.bind(this);
        includeTitleTextView.setText("活动预览");
        // These two controls are hidden before the extra is read, so they stay hidden even when no
        // model arrives.
        tvHuodongGenerate.setVisibility(View.GONE);
        btnAddNewGoods.setVisibility(View.GONE);
        HuoDongLieBiaoModel model = (HuoDongLieBiaoModel) getIntent().getSerializableExtra(HuoDongDetailActivity.HUODONG);
        // Without the model the screen keeps only the title and the empty fields.
        if (model == null) return;
        etHuodongName.setText(model.seckillName);
        etHuodongIntro.setText(model.seckillDsp);
        etHuodongBegin.setText(model.beginTime);
        etHuodongOver.setText(model.endTime);
        // Both times are parsed with the yyyy-MM-dd HH:mm:ss pattern, and the raw strings set
        // above stay on screen even if parsing fails.
        Date begin = TimeHelper.getDate(model.beginTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
        Date end = TimeHelper.getDate(model.endTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
        // The goods list appears only when the product list is present and both dates parsed;
        // otherwise the list view gets no adapter.
        if (model.listProd != null && begin != null && end != null) {
            activityNewHuodongListview.setAdapter(new ShowHuoDongAdapter(this, model.listProd, begin, end));
        }
    }
}
