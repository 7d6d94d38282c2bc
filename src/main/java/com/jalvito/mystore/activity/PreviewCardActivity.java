/*
 * Shows the cards chosen in the earlier steps one per page, then submits them all at once. The
 * "items" list of ApplyItemModel feeds a pager with one StaffCardFragment per item. The submit
 * button sends the whole list as JSON to ApplyApi.addApply, together with the user's shop id,
 * name, address and mobile number. On success it returns RESULT_OK and finishes, which the screens
 * before it use to close as well.
 */
package com.jalvito.mystore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.mystore.R;
import com.jalvito.mystore.data.apply.ApplyApi;
import com.jalvito.mystore.data.model.ApplyItemModel;
import com.jalvito.mystore.fragment.StaffCardFragment;
import com.jalvito.tools.util.ToastUtils;

import java.util.ArrayList;

/**
 * 申请名片第三步：逐张预览名片（extra "items"），"提交申请" 以本人为申请人提交本店的名片申请。
 */
public class PreviewCardActivity extends BaseActivity {
    Button includeBackButton;
    TextView include_title_textView;
    Button include_save_button;
    ViewPager vp_preview_card;
    Button btn_preview_create;
    LinearLayout ll_preview_create;

    private ArrayList<ApplyItemModel> items;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_card);
        ButterKnife.bind(this);
        // The caller must pass "items", because its size is read right away.
        items = (ArrayList<ApplyItemModel>) getIntent().getSerializableExtra("items");
        include_title_textView.setText("名片预览（" + items.size() + "张）");
        include_save_button.setVisibility(View.GONE);
        // This adapter makes each card fragment on demand and keeps only saved state for pages off
        // screen, which suits long card lists.
        vp_preview_card.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page index maps straight to one item in the same order, so page 0 is the
                // first card in the list.
                return StaffCardFragment.newInstance(items.get(position));
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        btn_preview_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
    }

    private void apply() {
        UserInfo user = UserInfo.getUserInfo();
        // Disabled until a callback arrives so a double tap can't submit twice. Both callbacks
        // enable it again.
        btn_preview_create.setEnabled(false);
        showLoading();
        // One request carries every card, as the Gson JSON of the whole items list.
        ApplyApi.addApply("" + user.sysShId, "", user.prsnlName, user.dtlAddr, user.mobilNum, new Gson().toJson(items), new APICallback() {
            @Override
            public void onFailure(APIError error) {
                dismissLoading();
                btn_preview_create.setEnabled(true);
                ToastUtils.showToast("提交失败：" + error.errorMessage);
            }

            @Override
            public void onSuccess(ResultModel result) {
                dismissLoading();
                btn_preview_create.setEnabled(true);
                if (result.isSuccess()) {
                    ToastUtils.showToast("名片申请已提交");
                    // RESULT_OK lets the step that opened this screen know the application went
                    // through.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A server-side rejection keeps the screen open so the user can try again.
                    ToastUtils.showToast("提交失败：" + result.getMsg());
                }
            }
        });
    }
}
