/*
 * Shows the PK rules: it titles the screen and lists every string of the challengepk_guide array
 * resource, one row each.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;

import butterknife.ButterKnife;

/**
 * The PK rules, opened from the PK list's "规则".
 */
public class ChallengeGuideActivity extends BaseActivity {
    Button include_back_button;
    TextView include_title_textview;
    ListView lv_chanllenge_guide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_guide);
        ButterKnife.bind(this);
        include_title_textview.setText("PK规则");
        // simple_list_item_1 gives each rule a single text row; the list has no click handling
        // here.
        lv_chanllenge_guide.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.challengepk_guide)));
    }
}
