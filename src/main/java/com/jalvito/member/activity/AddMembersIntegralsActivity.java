package com.jalvito.member.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.member.R;

/**
 * Entry to adding points by hand: the button opens the manual points form for the member handed
 * on in MEMBER_KEY.
 */
public class AddMembersIntegralsActivity extends BaseActivity {
    TextView includeTitleTextView;
    Button importIntegralsButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_add_members_integrals);
        ButterKnife.bind(this);
        includeTitleTextView.setText("积分");
        importIntegralsButton.setOnClickListener(v -> startActivity(new Intent(this, SearchMembersIntegralsActivity.class)
                .putExtra(MemberDetailActivity.MEMBER_KEY, getIntent().getStringExtra(MemberDetailActivity.MEMBER_KEY))));
    }
}
