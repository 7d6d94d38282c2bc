/*
 * Fills the personal info screen from the cached UserInfo, without a network call. The picture,
 * name, position, shop, phone and star rating are set once in onCreate. Only the star row is given
 * a click listener, and it opens PersonStarActivity.
 */
package com.jalvito.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.personinfo.R;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

/**
 * Personal info (route "activity://personinfo/personinfo", the me page's head): the signed-in
 * staff member's head, name, position, shop and phone, and the service star rating, whose row
 * opens the ratings and comments.
 */
public class PersonInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.rl_person_star)
    LinearLayout rlPersonStar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        ButterKnife.bind(this);
        UserInfo user = UserInfo.getUserInfo();
        ((TextView) findViewById(R.id.include_title_textView)).setText("个人信息");
        ImageLoaderHelper.displayImage2(user.headUrl, (CircleImageView) findViewById(R.id.civ_person_head),
                ImageLoaderHelper.getDefaultManOptions());
        ((TextView) findViewById(R.id.tv_person_name)).setText(user.prsnlName);
        ((TextView) findViewById(R.id.tv_person_position)).setText(user.getPositionName());
        ((TextView) findViewById(R.id.tv_person_shop)).setText(user.sysShName);
        ((TextView) findViewById(R.id.tv_person_mobile)).setText(user.mobilNum);
        // The rating bar shows starVal as given, so its range depends on what UserInfo holds.
        ratingbar.setRating(user.starVal);
        rlPersonStar.setOnClickListener(this);
    }

    /**
     * Only rlPersonStar registers this listener, so every click here opens the star comments.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, PersonStarActivity.class));
    }
}
