package com.jalvito.member.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.member.R;
import com.jalvito.member.fragment.MemberTagFragment;

/**
 * Tag management: the shop's tags or the staff member's own, each shown by a MemberTagFragment.
 * Extra IS_SHOP_TAG: true opens the shop's tags and lets the user switch to the own ones.
 */
public class MemberTagActivity extends BaseActivity {
    public static String ACTIVITY_NAME = "MemberTagActivity";

    Button include_back_button;
    RadioButton radio_shop;
    RadioButton radio_myself;
    RadioGroup radioGroup;
    FrameLayout fl_membertag_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_tag);
        ButterKnife.bind(this);
        include_back_button.setOnClickListener(this::backClick);
        boolean shop = getIntent().getBooleanExtra("IS_SHOP_TAG", false);
        radioGroup.setVisibility(shop ? View.VISIBLE : View.GONE);
        radioGroup.check(shop ? R.id.radio_shop : R.id.radio_myself);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showTags(checkedId == R.id.radio_shop));
        showTags(shop);
    }

    private void showTags(boolean shop) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_membertag_container, MemberTagFragment.newInstance(shop)).commit();
    }
}
