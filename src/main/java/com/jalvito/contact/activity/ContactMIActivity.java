package com.jalvito.contact.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.contact.adapter.CMIFragmentAdpater;
import com.jalvito.contact.di.ContactMIComponentImpl;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.member.R;
import com.jalvito.tools.widget.InterceptLinearLayout;
import com.jalvito.tools.widget.NoScrollViewPager;
import com.jalvito.tools.widget.TipTextView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Contacts the members of a group one by one, a page each (CMIFragmentAdpater). The way and the
 * result of the contact must be ticked before the next member can be reached; leaving a page
 * saves its record. Extras ContactPrincipalModel.MODEL_NAME (the staff member in charge, or none
 * for one's own members) and ContactGroupModel.MODEL_NAME.
 */
public class ContactMIActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    NoScrollViewPager viewPager;
    InterceptLinearLayout ll_container;
    TipTextView tv_tips;
    TextView tv_contactmifragment_sum;
    LinearLayout ll_mi_zuohuacontainer;

    private int pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_activity_mi);
        ButterKnife.bind(this);
        ContactMIComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        findViewById(R.id.contact_mi_back).setOnClickListener(new BackClickListener(this));
        ContactPrincipalModel principal = (ContactPrincipalModel) getIntent().getSerializableExtra(ContactPrincipalModel.MODEL_NAME);
        ContactGroupModel group = (ContactGroupModel) getIntent().getSerializableExtra(ContactGroupModel.MODEL_NAME);
        CMIFragmentAdpater adapter = new CMIFragmentAdpater(getSupportFragmentManager(), principal, group);
        pages = adapter.getCount();
        viewPager.setAdapter(adapter);
        viewPager.setCanScroll(false);
        viewPager.addOnPageChangeListener(this);
        ll_mi_zuohuacontainer.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + 1));
        onPageSelected(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The head view's state: "1" way and result ticked (the next member may be reached), "2" way
     * without result, "3" result without way, "4" nothing ticked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        if (event != BaseEvents.CommonEvent.Message) return;
        boolean done = "1".equals(event.getObject());
        viewPager.setCanScroll(done);
        ll_mi_zuohuacontainer.setVisibility(done && viewPager.getCurrentItem() < pages - 1 ? View.VISIBLE : View.GONE);
        if ("2".equals(event.getObject()) || "3".equals(event.getObject())) {
            tv_tips.setText("2".equals(event.getObject()) ? "请选择联系结果" : "请选择联系方式");
            tv_tips.showTips();
        }
    }

    /** A record saved: its member's name is shown for a moment. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.StringEvent event) {
        tv_tips.setText("已保存" + event.value + "的联系记录");
        tv_tips.showTips();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        tv_contactmifragment_sum.setText(position < pages - 1 ? String.format("第%d/%d位", position + 1, pages - 1) : "已完成");
        viewPager.setCanScroll(false);
        ll_mi_zuohuacontainer.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** The back button: closes the screen. */
    @NBSInstrumented
    static class BackClickListener implements View.OnClickListener {
        final ContactMIActivity activity;

        BackClickListener(ContactMIActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The trace enter and exit calls bracket the click, and finish() sits between them so the
            // recorded event covers closing the activity.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            this.activity.finish();
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
