/*
 * Shows the result of writing off a gift or event. It reads a HexiaoDataBean from the intent and
 * fills in the name, gift, mobile number, status, count, operator and gift image. Without that
 * extra, only the title is shown.
 */
package com.jalvito.birthday.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;

/**
 * 礼品或活动核销结果：extra "HexiaoDataBean"。
 */
public class VerificationActivity extends BaseActivity {
    /**
     * Status labels indexed by HexiaoDataBean.status, from 0 to 5.
     */
    private static final String[] STATUS = {"即将生日", "已找到", "已预约", "已核销", "已领取礼品卡", "错过生日"};

    Button includeBackButton;
    TextView includeTitleTextView;
    TextView tvOrderHexiaoMan;
    TextView textNameBirthday;
    TextView tvOrderCloseName;
    TextView tvOrderSpecifications;
    TextView tvOrderPrice;
    TextView tvOrderCount;
    ImageView includeTitleImageview;
    ImageView ivOrderClothes;
    LinearLayout llOrderHexiaoTag;
    LinearLayout ll_item_source;
    View viewDevider;
    View view_item_source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        includeTitleTextView.setText("核销结果");
        includeTitleImageview.setVisibility(View.GONE);
        HexiaoDataBean bean = (HexiaoDataBean) getIntent().getSerializableExtra("HexiaoDataBean");
        if (bean == null) {
            return;
        }
        // An empty name falls back to the mobile number.
        textNameBirthday.setText(TextUtils.isEmpty(bean.name) ? bean.mobileNum : bean.name);
        tvOrderCloseName.setText(bean.giftName);
        tvOrderSpecifications.setText(bean.mobileNum);
        // A status outside 0 to 5 shows blank instead of throwing; status 3, for example, shows
        // the fourth label.
        tvOrderPrice.setText(bean.status >= 0 && bean.status < STATUS.length ? STATUS[bean.status] : "");
        // The count shown is at least 1, so a cnt of 0 or below prints "x1".
        tvOrderCount.setText("x" + Math.max(bean.cnt, 1));
        tvOrderHexiaoMan.setText("核销人：" + (bean.emName == null ? "" : bean.emName));
        // The gift URL goes through UrlUtils.toHttpUrl before loading, with the default product
        // image options.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(bean.giftUrl), ivOrderClothes, ImageLoaderHelper.getDefaultProductOptions());
    }
}
