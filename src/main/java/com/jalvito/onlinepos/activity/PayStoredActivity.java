/*
 * Shows the stored-value payment screen. onCreate binds the title bar and sets its text. It also
 * hides the title bar's right button and image, leaving only the title and the back button.
 */
package com.jalvito.onlinepos.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.onlinepos.R;

/**
 * 储值支付页：只有标题栏（代码未给出内容）。
 */
public class PayStoredActivity extends BaseActivity {
    Button includeBackButton;
    Button rightButton;
    TextView includeTitleTextView;
    ImageView includeTitleImageview;
    RelativeLayout rlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_stored);
        ButterKnife.bind(this);
        includeTitleTextView.setText("储值支付");
        rightButton.setVisibility(View.GONE);
        includeTitleImageview.setVisibility(View.GONE);
    }
}
