/*
 * Shows one publicity message. onCreate injects and attaches the presenter, wires the "数据" button
 * and asks the presenter to load using the msgId and subMsgId string extras. The presenter answers
 * through onSelectMsg, which fills the title, digest, HTML text and cover, and records the
 * subMsgId that the button passes to PublicityAnalyzeActivity. Views are found by id rather than
 * kept in fields.
 */
package com.jalvito.publicity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.publicity.R;
import com.jalvito.publicity.component.PublicityOptionComponentImpl;
import com.jalvito.publicity.contract.PublicityOptionContract;
import com.jalvito.publicity.presenter.PublicityOptionPresenter;

/**
 * One publicity message, as a chat card opens it (route activity://broadcast/detail?subMsgId=N, or
 * extra msgId): cover, title, digest and text; "数据" opens how it did.
 */
public class PublicityOptionActivity extends BaseActivity implements PublicityOptionContract.View<ResultModel> {
    PublicityOptionPresenter mPresenter;

    /**
     * Stays 0 until onSelectMsg runs, so a tap on the data button before loading passes 0.
     */
    private int subMsgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity_option);
        PublicityOptionComponentImpl.builder().setActivityModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        findViewById(R.id.btn_publicity_option_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subMsgId is read when the button is tapped, not when the listener is set, so
                // it is the loaded one.
                startActivity(new Intent(PublicityOptionActivity.this, PublicityAnalyzeActivity.class).putExtra("subMsgId", subMsgId));
            }
        });
        // Both extras are strings and either may be null; choosing between them is left to the
        // presenter.
        mPresenter.loadPublicity(getIntent().getStringExtra("msgId"), getIntent().getStringExtra("subMsgId"));
    }

    @Override
    public void onSelectMsg(PublicityMakeModel result) {
        // A null result leaves the screen as laid out and keeps subMsgId at 0.
        if (result == null) return;
        subMsgId = result.getSubMsgId();
        ((TextView) findViewById(R.id.include_title_textView)).setText(result.getTitle());
        ((TextView) findViewById(R.id.tv_publicity_option_digest)).setText(result.getDigest());
        ((TextView) findViewById(R.id.tv_publicity_option_content)).setText(
                TextUtils.isEmpty(result.getContent()) ? "" : Html.fromHtml(result.getContent(), Html.FROM_HTML_MODE_LEGACY));
        // The cover path is always treated as a server path here, unlike in the editor, which also
        // accepts local files.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(result.getFaceUrl()), (ImageView) findViewById(R.id.iv_publicity_option_face),
                ImageLoaderHelper.getMsgFormOptions2());
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
