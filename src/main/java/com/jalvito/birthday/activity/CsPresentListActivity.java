/*
 * Runs one member's gift page. onCreate reads the member from the extra, fills the header and sets
 * two buttons, then loadGifts asks the server for the member's gifts. The reply fills codes with
 * every gift's logNum and shows the first gift, which becomes gift. The verify button checks the
 * typed code against codes before calling the server, and the send button verifies gift's own
 * logNum. A successful verification opens VerificationActivity and reloads, so codes and the shown
 * gift follow the server's new state.
 */
package com.jalvito.birthday.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.birthday.R;
import com.jalvito.birthday.data.api.BirthdayApi;
import com.jalvito.birthday.data.model.CsPresentListBean;
import com.jalvito.commondatalib.model.birthday.BirthdayListBean;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.util.ToastUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一位生日会员的礼品：extras BIRTHDAYFLAG、BirthdayListBean。显示礼品（券或实物），输入会员出示的核销码核销，
 * 或直接把礼品交给会员（赠送，按礼品自己的码核销）。核销成功打开核销结果页。
 */
public class CsPresentListActivity extends BaseActivity {
    TextView include_title_textview;
    CircleImageView cimg_img_pic;
    TextView text_name_birthday;
    TextView text_name_message;
    TextView text_bg_null;
    RelativeLayout lin_present_all;
    ImageView img_present_pic;
    TextView text_present_name;
    RelativeLayout rl_coupon2_bg;
    LinearLayout ll_coupon2_container;
    TextView tv_coupon2_couponname;
    TextView tv_coupon2_jian;
    TextView tv_coupon2_man;
    TextView tv_coupon2_time_start;
    TextView tv_coupon2_time_end;
    ImageView iv_coupon2_quanicon;
    LinearLayout lin_hexiao;
    EditText edit_hexiao;
    TextView btn_text_hexiao;
    LinearLayout lib_bottm_b;
    TextView btn_text_sent;

    private BirthdayListBean member;
    /**
     * The gift on screen: the first of the last reply, or null when the member has none. The send
     * button does nothing while it is null.
     */
    private CsPresentListBean gift;
    /** The codes of this member's gifts: the page verifies no other member's. */
    private final List<String> codes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cs_present_list);
        ButterKnife.bind(this);
        include_title_textview.setText("生日礼品");
        member = (BirthdayListBean) getIntent().getSerializableExtra("BirthdayListBean");
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(member.headUrl), cimg_img_pic, ImageLoaderHelper.getDefaultMan74Options());
        text_name_birthday.setText(member.nickName);
        text_name_message.setText(member.getTextTime());
        btn_text_hexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = edit_hexiao.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("请输入核销码");
                } else if (!codes.contains(code)) {
                    ToastUtils.showToast("该核销码不是该会员的礼品");
                } else {
                    verify(code);
                }
            }
        });
        btn_text_sent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gift != null) {
                    // Sends the gift by verifying with its own code, so no code from the member is
                    // needed.
                    verify(gift.logNum);
                }
            }
        });
        loadGifts();
    }

    private void loadGifts() {
        showDialog();
        BirthdayApi.selectGift("" + member.csId, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                closeDialog();
                // An unsuccessful result is treated like an empty list. The unchecked cast relies
                // on getData holding CsPresentListBean items.
                List<CsPresentListBean> gifts = result.isSuccess() ? (List<CsPresentListBean>) result.getData() : null;
                // Cleared before refilling, so after a reload codes hold only the gifts in the new
                // reply.
                codes.clear();
                for (int i = 0; gifts != null && i < gifts.size(); i++) {
                    codes.add(gifts.get(i).logNum);
                }
                showGift(gifts == null || gifts.isEmpty() ? null : gifts.get(0));
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    private void showGift(CsPresentListBean bean) {
        gift = bean;
        // Both gift layouts are hidden first, so switching from a coupon to a physical gift or to
        // none leaves no stale layout.
        text_bg_null.setVisibility(bean == null ? View.VISIBLE : View.GONE);
        lin_present_all.setVisibility(View.GONE);
        rl_coupon2_bg.setVisibility(View.GONE);
        lib_bottm_b.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        if (bean == null) {
            return;
        }
        boolean used = TextUtils.equals("T", bean.isUsed);
        // Types 2 and 4 show the coupon layout; any other type, including null, shows the
        // physical-gift layout.
        if (TextUtils.equals("2", bean.type) || TextUtils.equals("4", bean.type)) {
            rl_coupon2_bg.setVisibility(View.VISIBLE);
            tv_coupon2_couponname.setText(bean.giftName);
            tv_coupon2_jian.setText("￥" + bean.faceValue);
            // %.0f rounds the threshold to whole yuan; example: validMinVal 99.5 prints 满100元可用.
            tv_coupon2_man.setText(String.format("满%.0f元可用", bean.validMinVal));
            tv_coupon2_time_start.setText(bean.validBeginDate);
            tv_coupon2_time_end.setText(bean.validEndDate);
            // The grey coupon icon marks a coupon that is expired or already used; any other
            // coupon gets the red icon.
            iv_coupon2_quanicon.setImageResource(TextUtils.equals("T", bean.isExpired) || used
                    ? R.drawable.icon_coupon_black : R.drawable.icon_coupon_red);
        } else {
            lin_present_all.setVisibility(View.VISIBLE);
            text_present_name.setText(bean.giftName);
            ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(bean.img), img_present_pic, ImageLoaderHelper.getDefaultProductOptions());
        }
        // A used gift replaces the birthday text with 礼品已领取 and hides the send button, so it
        // cannot be sent twice from this page.
        text_name_message.setText(used ? "礼品已领取" : member.getTextTime());
        btn_text_sent.setVisibility(used ? View.GONE : View.VISIBLE);
    }

    private void verify(String code) {
        showDialog();
        BirthdayApi.queryPresentControl(code, new APICallback() {
            @Override
            public void onSuccess(ResultModel result) {
                closeDialog();
                // Success needs both the success flag and a result object, since that object is
                // what VerificationActivity is given.
                if (result.isSuccess() && result.getObj() != null) {
                    edit_hexiao.setText("");
                    startActivity(new Intent(CsPresentListActivity.this, VerificationActivity.class)
                            .putExtra("HexiaoDataBean", (HexiaoDataBean) result.getObj()));
                    // Reloads at once so codes and the shown gift reflect the verification when
                    // the user returns.
                    loadGifts();
                } else {
                    ToastUtils.showToast(TextUtils.isEmpty(result.getMsg()) ? "核销失败" : result.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }
}
