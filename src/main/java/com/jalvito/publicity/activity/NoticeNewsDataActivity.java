/*
 * Shows one notice or news item passed in the intent, filling each field once from the model. The
 * link opens a web view with the item's title and getOriginalWidthEmId.
 */
package com.jalvito.publicity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commonreslib.activity.BaseWebviewActivity;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.publicity.R;
import com.jalvito.commondatalib.model.message.NoticeNewsModel;

/**
 * A notice or news item from a chat card (extra NoticeNewsModel): its title, time, cover and digest;
 * "阅读原文" opens the article.
 */
public class NoticeNewsDataActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_news_data);
        final NoticeNewsModel model = (NoticeNewsModel) getIntent().getSerializableExtra("NoticeNewsModel");
        // Without the extra the screen closes at once, and the return keeps the field reads below
        // from running on null.
        if (model == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.include_title_textView)).setText(model.msgTitle);
        ((TextView) findViewById(R.id.tv_notice_news_title)).setText(model.title);
        ((TextView) findViewById(R.id.tv_notice_news_time)).setText(model.createTime);
        ((TextView) findViewById(R.id.tv_notice_news_digest)).setText(model.digest);
        // The cover URL passes through UrlUtils.toHttpUrl before it reaches the image loader.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.faceUrl), (ImageView) findViewById(R.id.iv_notice_news_face),
                ImageLoaderHelper.getMsgFormOptions2());
        findViewById(R.id.tv_notice_news_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is final, so this listener can read it when the link is clicked.
                BaseWebviewActivity.startActivity(NoticeNewsDataActivity.this, model.title, model.getOriginalWidthEmId());
            }
        });
    }
}
