/*
 * Lists the store's activities page by page and, when opened from a member's chat, sends the one
 * picked. The MEMBER_OPEN_ID extra chooses the mode. Without it, HuodongListAdapter draws the
 * rows. With it, HuoDongAdapter in its pick form draws them, and a tapped row opens its detail for
 * a result. loadPage fetches the next page whenever the last row comes into view, and the loading
 * and lastPage flags keep it to one request at a time. onActivityResult takes the picked activity
 * from the detail, sends it as JSON to the member through the message service and closes.
 */
package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.huodong.HuoDongLieBiaoModel;
import com.jalvito.commondatalib.network.api.ActivityApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.HuoDongAdapter;
import com.jalvito.marketingactivity.adapter.HuodongListAdapter;
import com.jalvito.servicelib.module.MessageModule;
import com.jalvito.servicelib.iservice.IMessageService;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The store's activities, page by page. From the me page each row offers its data, share and take
 * down; opened from a member's chat (extra MEMBER_OPEN_ID) a row is picked, checked in its detail and
 * sent to that member.
 */
public class HuodongHomeActivity extends BaseActivity {
    /**
     * The number of rows asked for per page. lastPage is decided from the server's page count, not
     * from this size.
     */
    private static final int PAGE_SIZE = 20;

    ListView list_huodong_home;

    private final List<HuoDongLieBiaoModel> list = new ArrayList<>();
    private BaseAdapter adapter;
    private String memberOpenId;
    /**
     * The number of pages already loaded; the next request asks for page + 1.
     */
    private int page;
    /**
     * True while a request is out, so repeated scroll callbacks don't send a second one.
     */
    private boolean loading;
    /**
     * Once this is true, no more pages are requested for this screen.
     */
    private boolean lastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_home);
        ButterKnife.bind(this);
        memberOpenId = getIntent().getStringExtra("MEMBER_OPEN_ID");
        if (TextUtils.isEmpty(memberOpenId)) {
            HuodongListAdapter listAdapter = new HuodongListAdapter(this, "");
            listAdapter.setlist(list);
            adapter = listAdapter;
        } else {
            adapter = new HuoDongAdapter(this, list, true);
        }
        list_huodong_home.setAdapter(adapter);
        list_huodong_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Pick mode follows from the extra, so a tap from the me page opens a plain
                // detail.
                boolean select = !TextUtils.isEmpty(memberOpenId);
                HuoDongDetailActivity.startActivity(HuodongHomeActivity.this, list.get(position), select);
            }
        });
        list_huodong_home.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // onScroll fires often. This check calls loadPage only when the last row is
                // visible and the list is not empty, leaving the first load to onCreate.
                if (total > 0 && first + visible >= total) {
                    loadPage();
                }
            }
        });
        loadPage();
    }

    private void loadPage() {
        if (loading || lastPage) return;
        loading = true;
        // The loading indicator covers only the first page; later pages load beneath the list.
        if (page == 0) showLoading();
        ActivityApi.findActivities(page + 1, PAGE_SIZE, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                loading = false;
                dismissLoading();
                if (model.isSuccess()) {
                    page++;
                    List<HuoDongLieBiaoModel> data = model.getData();
                    if (data != null) list.addAll(data);
                    // With a sum page of 3, the third successful load makes page 3 and sets
                    // lastPage, so further scrolling sends nothing.
                    lastPage = page >= model.getSumPage();
                    adapter.notifyDataSetChanged();
                } else {
                    // A rejected or failed request also sets lastPage, so paging stops here rather
                    // than retrying on each scroll.
                    lastPage = true;
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                loading = false;
                lastPage = true;
                dismissLoading();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /** The activity picked in its detail goes to the member of the chat. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail's pick result is handled.
        if (requestCode == HuoDongDetailActivity.SELECT_HUODONG && resultCode == RESULT_OK && data != null) {
            HuoDongLieBiaoModel model = (HuoDongLieBiaoModel) data.getSerializableExtra(HuoDongDetailActivity.HUODONG);
            IMessageService msgService = new MessageModule().getServiceInterface();
            if (model != null && msgService != null) {
                // The model is sent as a JSON string. Nothing is sent if the detail returned no
                // model or the message service is unavailable.
                msgService.sendP2PHuoDongMessage(memberOpenId, JsonUtils.parserObjectToGson(model));
                ToastUtils.showToast("已发送");
            }
            // The screen closes after a pick result even when nothing could be sent.
            finish();
        }
    }
}
