/*
 * Builds an SMS for the number given in the intent and hands it to the phone's SMS app. A radio
 * group switches between the free-text area and a tabbed pager of recommended text groups. The
 * groups are requested only on the first switch to the recommended side. Each tab's
 * SendSmsFragment calls useText to copy a chosen text into the edit field. A text watcher keeps
 * the remaining-characters counter in step with that field, and a pending group load is
 * unsubscribed in onDestroy.
 */
package com.jalvito.member.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.message.MessageDataSource;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.member.R;
import com.jalvito.member.fragment.SendSmsFragment;
import com.jalvito.tools.widget.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * An SMS to one member, written here or taken from the recommended texts (one tab a group), sent
 * through the phone's SMS app. Extras: mobileNum, userName, birthday.
 */
public class SendSmsActivity extends BaseActivity implements TextWatcher {
    /**
     * Base for the remaining-characters counter in afterTextChanged.
     */
    private static final int MAX_LENGTH = 70;

    Button include_back_button;
    TextView include_title_textView;
    ImageView include_title_imageview;
    EditText edit_add_message;
    ScrollView sv_content_scrollview;
    TextView tv_sendsms_send;
    TextView tv_sendsms_shengyu;
    RadioButton rb_sendsms_zidingyi;
    RadioButton rb_sendsms_tuijian;
    RadioGroup rg_sendsms_radioGroup;
    TextView tv_sendsms_nodata;
    SwipeMenuListView smlv_sendsms_listview;
    ViewPager vp_sendsms_tuijian;
    LinearLayout ll_sendsms_viewpager_container;
    ImageView img_add_code;
    TabLayout tabs;

    private String mobile;
    /**
     * Recommended groups, filled by the first load; the pager adapter reads them by position.
     */
    private final List<GensmsGropBean> groups = new ArrayList<>();
    /**
     * Non-null once the first load has started. This stops showRecommended from loading again and
     * lets onDestroy cancel the load.
     */
    private Subscription loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_activity_send_sms);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobileNum");
        String name = getIntent().getStringExtra("userName");
        // The title falls back to the number when no name was passed.
        include_title_textView.setText("发短信给" + (TextUtils.isEmpty(name) ? mobile : name));
        include_back_button.setOnClickListener(this::backClick);
        img_add_code.setVisibility(View.GONE);
        smlv_sendsms_listview.setVisibility(View.GONE);
        edit_add_message.addTextChangedListener(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("birthday"))) {
            // A birthday extra turns the hint into a birthday greeting; the name is left out when
            // it is missing.
            edit_add_message.setHint("祝" + (TextUtils.isEmpty(name) ? "" : name) + "生日快乐");
        }
        rg_sendsms_radioGroup.setOnCheckedChangeListener((group, checkedId) -> showRecommended(checkedId == R.id.rb_sendsms_tuijian));
        tv_sendsms_send.setOnClickListener(v -> send());
        tabs.setupWithViewPager(vp_sendsms_tuijian);
        // Called directly so the counter shows the full count before any typing.
        afterTextChanged(edit_add_message.getText());
    }

    @Override
    protected void onDestroy() {
        // Stops a pending group load from calling back into a destroyed page.
        if (loading != null) loading.unsubscribe();
        super.onDestroy();
    }

    private void showRecommended(boolean recommended) {
        sv_content_scrollview.setVisibility(recommended ? View.GONE : View.VISIBLE);
        ll_sendsms_viewpager_container.setVisibility(recommended ? View.VISIBLE : View.GONE);
        // Only the first switch to the recommended side loads. After an error the groups stay
        // empty and are not requested again, because loading is already set.
        if (recommended && loading == null) {
            loading = new MessageDataSource(getApplication()).getSMSMessageGroups()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<ResultModel<GensmsGropBean>>() {
                        @Override
                        public void onSuccess(ResultModel<GensmsGropBean> result) {
                            // An unsuccessful or empty answer adds nothing, and the no-data text
                            // then shows.
                            if (result.isSuccess() && result.getData() != null) groups.addAll(result.getData());
                            showGroups();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors still call showGroups, so the no-data text appears.
                            showGroups();
                        }
                    });
        }
    }

    private void showGroups() {
        // A new adapter is built on each call and reads groups by position: page i shows group i,
        // with its name as the tab title and its groupCode passed to the fragment.
        tv_sendsms_nodata.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        vp_sendsms_tuijian.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SendSmsFragment.newInstance(groups.get(position).groupCode);
            }

            @Override
            public int getCount() {
                return groups.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return groups.get(position).name;
            }
        });
    }

    /** A recommended text chosen: it becomes the text to send. */
    public void useText(String text) {
        // Selects the custom-text option, then puts the chosen text into the edit field, where
        // send() reads it.
        rb_sendsms_zidingyi.setChecked(true);
        edit_add_message.setText(text);
    }

    private void send() {
        String text = edit_add_message.getText().toString().trim();
        // The number is checked first, so a page with no number never sends, even when there is
        // text.
        if (TextUtils.isEmpty(mobile)) {
            showError(new Throwable("手机号码不能为空"));
        } else if (TextUtils.isEmpty(text)) {
            showError(new Throwable("请输入短信内容"));
        } else {
            // SENDTO with an smsto: URI hands the number and the sms_body text to an SMS app. This
            // page closes right after, and the message itself is sent from that app.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + mobile)).putExtra("sms_body", text));
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The count never goes below zero: 65 characters leave 5, and 80 characters show 0 rather
        // than -10.
        tv_sendsms_shengyu.setText(String.format("还可输入%d字", Math.max(0, MAX_LENGTH - s.length())));
    }
}
