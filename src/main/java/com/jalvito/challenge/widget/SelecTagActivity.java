package com.jalvito.challenge.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challenge.R;

/**
 * Tag picker screen. Nothing in the program opens it and its list is code silent: it shows the
 * back button and the empty list with its "no tag" text.
 */
public class SelecTagActivity extends BaseActivity {

    @BindView(R.id.include_back_button)
    Button include_back_button;
    @BindView(R.id.text_id_null)
    TextView text_id_null;
    @BindView(R.id.list_id_tag)
    ListView list_id_tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selec_tag);
        ButterKnife.bind(this);
        list_id_tag.setEmptyView(text_id_null);
        include_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backClick(v);
            }
        });
    }
}
