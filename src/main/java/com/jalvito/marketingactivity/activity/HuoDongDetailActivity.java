/*
 * Shows one activity passed in as a Serializable extra and, in pick mode, hands it back to the
 * caller. The static startActivity decides the mode. For a pick it starts the screen for a result
 * under SELECT_HUODONG, and the send button then returns the same model under the HUODONG key and
 * closes. Otherwise the button is hidden. Without a model the screen closes at once.
 */
package com.jalvito.marketingactivity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.ShowHuoDongAdapter;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.Date;

/**
 * One activity: picture, name, time, description and its goods. Opened to pick an activity for a
 * member (isSelect), its button hands the activity back to the picker.
 */
public class HuoDongDetailActivity extends BaseActivity {
    /**
     * The request code and extra key the caller checks in onActivityResult. The key carries the
     * model both into and out of this screen.
     */
    public static final int SELECT_HUODONG = 0x201;
    public static final String HUODONG = "HUODONG";

    /** Opens the detail; to pick it, for the caller's result. */
    public static void startActivity(Activity activity, HuoDongLieBiaoModel model, boolean isSelect) {
        Intent intent = new Intent(activity, HuoDongDetailActivity.class);
        intent.putExtra(HUODONG, model);
        intent.putExtra("isSelect", isSelect);
        // Only in pick mode does the caller get a result back.
        if (isSelect) {
            activity.startActivityForResult(intent, SELECT_HUODONG);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_detail);
        final HuoDongLieBiaoModel model = (HuoDongLieBiaoModel) getIntent().getSerializableExtra(HUODONG);
        if (model == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.include_title_textView)).setText(model.seckillName);
        ((TextView) findViewById(R.id.tv_huodong_detail_dsp)).setText(model.seckillDsp);
        // Both times are parsed from yyyy-MM-dd HH:mm:ss text and shown by date only, as
        // begin-end.
        Date begin = TimeHelper.getDate(model.beginTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
        Date end = TimeHelper.getDate(model.endTime, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
        ((TextView) findViewById(R.id.tv_huodong_detail_time)).setText(
                TimeHelper.getDateFormatter(begin, "yyyy年MM月dd日") + "-" + TimeHelper.getDateFormatter(end, "yyyy年MM月dd日"));
        ((TextView) findViewById(R.id.tv_huodong_detail_state)).setText(
                model.isSoldOut() ? "已撤下" : model.isTimeOut() ? "已结束" : "进行中");
        // The large image is preferred; the small one is used only when the large one is null.
        String picture = model.imageLarge != null ? model.imageLarge : model.imageSmall;
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(picture), (ImageView) findViewById(R.id.iv_huodong_detail_pic),
                ImageLoaderHelper.buildDisplayOptions(R.drawable.img_default_moren));
        // The goods list is filled only when the activity has goods and both times parsed, since
        // the adapter is given both dates.
        if (model.listProd != null && begin != null && end != null) {
            ((ListView) findViewById(R.id.lv_huodong_detail_goods)).setAdapter(new ShowHuoDongAdapter(this, model.listProd, begin, end));
        }
        Button send = (Button) findViewById(R.id.btn_huodong_detail_send);
        if (getIntent().getBooleanExtra("isSelect", false)) {
            send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picked model goes back under the same key it arrived with.
                    setResult(RESULT_OK, new Intent().putExtra(HUODONG, model));
                    finish();
                }
            });
        } else {
            send.setVisibility(View.GONE);
        }
    }
}
