/*
 * Previews one staff card from the ApplyItemModel given to newInstance: the name, the role name in
 * the position slot, the head image, and the shop name of the signed-in user.
 */
package com.jalvito.mystore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.mystore.data.model.ApplyItemModel;

/**
 * 一张员工名片的预览：头像、姓名、职位、门店名（argument "item"）。
 */
public class StaffCardFragment extends BaseFragment {
    ImageView iv_staffcard_qrcore;
    ImageView iv_staffcard_head;
    TextView tv_staffcard_name;
    TextView tv_staffcard_position;
    TextView tv_staffcard_shopname;

    /**
     * Stores the item in the fragment's arguments, which the framework keeps when it recreates the
     * fragment, so create the fragment through here rather than with the bare constructor.
     */
    public static StaffCardFragment newInstance(ApplyItemModel item) {
        StaffCardFragment fragment = new StaffCardFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_staff_card, container, false);
        ButterKnife.bind(this, view);
        ApplyItemModel item = (ApplyItemModel) getArguments().getSerializable("item");
        tv_staffcard_name.setText(item.emName);
        tv_staffcard_position.setText(item.roleName);
        // The shop name comes from the signed-in user, not from the item, so every card shows the
        // current shop.
        tv_staffcard_shopname.setText(UserInfo.getUserInfo().sysShName);
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(item.headImgUrl), iv_staffcard_head, ImageLoaderHelper.getDefaultMan74Options());
        return view;
    }
}
