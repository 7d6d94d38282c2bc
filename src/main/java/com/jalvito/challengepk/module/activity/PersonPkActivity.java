/*
 * Shows the signed-in staff member's name as the title and their avatar, both read once at
 * creation from the `UserInfo` singleton.
 */
package com.jalvito.challengepk.module.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.challengepk.R;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import butterknife.ButterKnife;

/**
 * The staff member's own PK card: nothing in the code opens it (code silent).
 */
public class PersonPkActivity extends BaseActivity {
    Button includeBackButton;
    TextView includeTitleTextView;
    CircleImageView civPkPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_pk);
        ButterKnife.bind(this);
        includeTitleTextView.setText(UserInfo.getUserInfo().prsnlName);
        // The stored head path goes through `UrlUtils.toHttpUrl` before the image loader receives
        // it.
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(UserInfo.getUserInfo().headUrl), civPkPerson, ImageLoaderHelper.getDefaultManOptions());
    }
}
