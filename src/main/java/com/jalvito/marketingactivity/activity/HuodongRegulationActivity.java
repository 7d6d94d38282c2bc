package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.marketingactivity.R;

import butterknife.ButterKnife;

/**
 * Writes an activity's rules (extra "intro"); "完成" hands the text back to the caller.
 */
public class HuodongRegulationActivity extends BaseActivity {
    TextView add_right_huodong;
    EditText huodong_intro_ed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_regulation);
        ButterKnife.bind(this);
        huodong_intro_ed.setText(getIntent().getStringExtra("intro"));
        add_right_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("intro", huodong_intro_ed.getText().toString()));
                finish();
            }
        });
        huodong_intro_ed.post(new ShowSoftInputRunnable(this));
    }

    /** Open to ShowSoftInputRunnable, which shows the keyboard for the rules once the screen is up. */
    @Override
    public void showSoftInput(View view) {
        super.showSoftInput(view);
    }
}
