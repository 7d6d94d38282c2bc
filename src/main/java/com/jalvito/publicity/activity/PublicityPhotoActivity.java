/*
 * Shows the picture at the url extra full screen in a PhotoView. The right button ends the screen
 * with RESULT_OK, which the editor takes as the cover being deleted; leaving any other way returns
 * no result.
 */
package com.jalvito.publicity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.publicity.R;
import com.jalvito.tools.widget.photoview.PhotoView;

import butterknife.ButterKnife;

/**
 * A message's cover full screen (extra url); "删除" takes it off the message.
 */
public class PublicityPhotoActivity extends BaseActivity {
    Button include_back_button;
    TextView include_title_textView;
    TextView right_button;
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity_photo);
        ButterKnife.bind(this);
        // The title is fixed as "封面" because this screen only shows covers.
        include_title_textView.setText("封面");
        ImageLoaderHelper.displayImage2(getIntent().getStringExtra("url"), photoView, ImageLoaderHelper.getMsgFormOptions2());
    }

    public void onClick(View view) {
        if (view.getId() == R.id.right_button) {
            // RESULT_OK is the only signal sent back; the editor's PHOTO branch clears the cover
            // when it sees it.
            setResult(RESULT_OK);
            finish();
        }
    }
}
