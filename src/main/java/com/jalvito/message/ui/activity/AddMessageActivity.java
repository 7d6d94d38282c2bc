/*
 * Edits one quick-reply text. onCreate injects and attaches the presenter, wires a live length
 * counter and, when a lineId extra is present, prefills the stored content. onClick sends the
 * trimmed text to the presenter, either as an edit of that line or as a new reply for the
 * signed-in user. onSaveSuccess then closes the screen with RESULT_OK. The presenter is attached
 * in onCreate and detached in onDestroy.
 */
package com.jalvito.message.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.message.R;
import com.jalvito.message.contract.MessageReplyManagerContract;
import com.jalvito.message.di.component.DaggerMessageComponent;
import com.jalvito.message.reply.QuickReplyPresenter;
import com.jalvito.tools.util.ToastUtils;

import javax.inject.Inject;

/**
 * 添加/修改快捷回复语。修改时由 intent 带入回复语的 lineId 和内容；添加时可带入分组代码 groupCode。
 */
public class AddMessageActivity extends BaseActivity implements MessageReplyManagerContract.View<ResultModel> {
    /**
     * Extra keys shared with MessageActivity, which fills LINE_ID and CONTENT to edit a reply and
     * GROUP_CODE when adding from a group page.
     */
    public static final String LINE_ID = "lineId";
    public static final String CONTENT = "content";
    public static final String GROUP_CODE = "groupCode";

    EditText edit_add_message;
    TextView text_add_num;

    @Inject
    QuickReplyPresenter mMessageReplyManagerPresenter;

    private String lineId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below, because mMessageReplyManagerPresenter stays
        // null until Dagger fills it.
        DaggerMessageComponent.builder().appModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        setContentView(R.layout.activity_add_message);
        ButterKnife.bind(this);
        mMessageReplyManagerPresenter.attachView(this);
        // The watcher is added before the prefill at the end of onCreate, so loading existing
        // content also updates the counter.
        edit_add_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 37 characters gives "37/200"; this
                // watcher only reports the length and does not trim the text.
                text_add_num.setText(s.length() + "/200");
            }
        });
        lineId = getIntent().getStringExtra(LINE_ID);
        // A non-null lineId puts the screen in edit mode for its whole life; onClick checks the
        // same field.
        if (lineId != null) {
            edit_add_message.setText(getIntent().getStringExtra(CONTENT));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMessageReplyManagerPresenter.detachView();
    }

    public void onClick(View view) {
        // Leading and trailing spaces are dropped before saving, in both modes.
        String content = edit_add_message.getText().toString().trim();
        if (lineId != null) {
            mMessageReplyManagerPresenter.editQuickReply(lineId, content);
        } else {
            // A new reply is stored under the signed-in user's shop and staff ids, turned into
            // strings; GROUP_CODE is passed as read, so it is null when the caller set no group.
            UserInfo user = UserInfo.getUserInfo();
            mMessageReplyManagerPresenter.addQuickReply(String.valueOf(user.sysShId), String.valueOf(user.prsnlId),
                    getIntent().getStringExtra(GROUP_CODE), content);
        }
    }

    @Override
    public void onSaveSuccess(MessageBean bean) {
        ToastUtils.showToast(this, "保存成功");
        // RESULT_OK is what MessageActivity's onActivityResult waits for before it shows the
        // reloaded "mine" list.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
