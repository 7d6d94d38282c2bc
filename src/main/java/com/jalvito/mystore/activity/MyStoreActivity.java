/*
 * Shows one shop's profile, PK record and contact details. onCreate decides once which shop to
 * show (the "SYSid" extra or the user's own shop) and whether it may be edited (own shop plus top
 * role "002"). That choice drives which rows are visible and which clicks act. onResume asks the
 * presenter to reload each time the screen comes back. The presenter answers through
 * checkShopInfo, onReturnAddress and updateShopImg, so changes made in the edit screens opened
 * from here show up on return. Every click goes through one onClick, which routes by view id.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.CShopInfoModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.mystore.R;
import com.jalvito.mystore.contract.MyStoreContract;
import com.jalvito.mystore.di.component.DaggerMyStoreComponent;
import com.jalvito.mystore.presenter.MyStorePresenter;
import com.jalvito.mystore.service.MyStoreServiceImpl;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的门店：门店头像、名称、PK 战绩、电话、地区、地址、简介、退货地址、经纬度，以及店员、名片入口。
 * Extras: "SYSid" another shop to look at (read only, with "tag"), "tag", "isShowDialog".
 * Only the store manager (002) of the shop changes its information.
 */
public class MyStoreActivity extends BaseActivity implements MyStoreContract.View<ResultModel>, View.OnClickListener {
    /** the "tag" that other modules send with "SYSid" to show another shop */
    public static final int TAG_OTHER_SHOP = 21862;

    TextView tv_mystore_back;
    TextView tv_mystore_more;
    CircleImageView civ_mystore_protrait;
    TextView tv_mystore_name;
    TextView tv_pkResult;
    TextView tv_pking;
    TextView tv_pkValue;
    LinearLayout rl_mystore_storestaff;
    LinearLayout rl_mystore_finance;
    LinearLayout rl_mystore_phone;
    TextView tv_mystore_phone;
    ImageView iv_mystore_phone_arrow;
    LinearLayout rl_mystore_area;
    TextView tv_mystore_area;
    ImageView iv_mystore_area_arrow;
    LinearLayout rl_mystore_address;
    TextView tv_mystore_address;
    ImageView iv_mystore_address_arrow;
    LinearLayout rl_mystore_intro;
    TextView tv_mystore_intro;
    ImageView iv_mystore_intro_arrow;
    LinearLayout ll_mystore_staff_card;
    TextView tv_mystore_warehouse;
    LinearLayout ll_mystore_warehouse;
    TextView tv_amend_info;
    LinearLayout rl_mystore_latilong;
    TextView tv_mystore_latilong;

    @Inject
    MyStorePresenter mPresenter;

    /**
     * The shop on screen, fixed in onCreate and used for every load and upload.
     */
    private int shopId;
    private boolean editable;
    /**
     * Stays null until the first checkShopInfo, and onClick ignores the edit rows until then.
     */
    private CShopInfoModel shop;
    /**
     * Starts empty so the warehouse row passes a list even before the return addresses load.
     */
    private List<WareHouseInfoModel> wareHouses = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store);
        ButterKnife.bind(this);
        // Injection has to come before attachView, because mPresenter is null until inject runs.
        DaggerMyStoreComponent.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);

        UserInfo user = UserInfo.getUserInfo();
        int sysId = getIntent().getIntExtra("SYSid", 0);
        // A missing or zero SYSid falls back to the user's shop. For example, SYSid 0 gives
        // user.sysShId, while SYSid 57 gives shop 57, which counts as the user's own shop only if
        // sysShId is also 57.
        shopId = sysId > 0 ? sysId : user.sysShId;
        boolean ownShop = shopId == user.sysShId;
        editable = ownShop && UserInfo.checkTopRole("002");

        // INVISIBLE, not GONE, so the arrows keep their space and the rows line up the same in
        // both modes.
        int arrow = editable ? View.VISIBLE : View.INVISIBLE;
        iv_mystore_phone_arrow.setVisibility(arrow);
        iv_mystore_area_arrow.setVisibility(arrow);
        iv_mystore_address_arrow.setVisibility(arrow);
        iv_mystore_intro_arrow.setVisibility(arrow);
        tv_amend_info.setVisibility(editable ? View.VISIBLE : View.GONE);
        rl_mystore_latilong.setVisibility(editable ? View.VISIBLE : View.GONE);
        // the staff, their cards, the return address and the money belong to the own shop only
        int own = ownShop ? View.VISIBLE : View.GONE;
        rl_mystore_storestaff.setVisibility(own);
        // The staff card row needs editable, which is stricter than the own-shop rows around it.
        ll_mystore_staff_card.setVisibility(editable ? View.VISIBLE : View.GONE);
        ll_mystore_warehouse.setVisibility(own);
        // The finance row is hidden in every case.
        rl_mystore_finance.setVisibility(View.GONE);

        // All of these views share this activity as their listener, and onClick tells them apart
        // by id.
        for (View v : new View[]{tv_mystore_back, tv_mystore_more, civ_mystore_protrait, rl_mystore_storestaff, rl_mystore_phone,
                rl_mystore_area, rl_mystore_address, rl_mystore_intro, ll_mystore_staff_card, ll_mystore_warehouse, rl_mystore_latilong}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume makes the load repeat after every return from an edit screen or the
        // gallery.
        mPresenter.loadShopInfo("" + shopId);
        // Return addresses are fetched only for the user's own shop. For another shop, wareHouses
        // stays empty and its row is hidden anyway.
        if (shopId == UserInfo.getUserInfo().sysShId) {
            mPresenter.loadReturnAddress("" + shopId);
        }
    }

    @Override
    protected void onDestroy() {
        // Detach before super.onDestroy so the presenter stops calling back into a finishing
        // activity.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_mystore_back) {
            finish();
        } else if (id == R.id.tv_mystore_more) {
            startActivity(new Intent(this, NationwideStoreAct.class));
        } else if (id == R.id.rl_mystore_storestaff) {
            startActivity(new Intent(this, DzStoreStaffActivity.class));
        } else if (id == R.id.ll_mystore_warehouse) {
            startActivity(new Intent(this, AddAdressActivity.class).putExtra("wareHouseList", (Serializable) wareHouses));
        } else if (!editable || shop == null) {
            return;
        } else if (id == R.id.civ_mystore_protrait) {
            openGallery();
        } else if (id == R.id.rl_mystore_phone) {
            startActivity(new Intent(this, ChangeStorePhoneActivity.class));
        } else if (id == R.id.rl_mystore_area) {
            new MyStoreServiceImpl().openAreaChoose(this, shopId, tv_mystore_area.getText().toString());
        } else if (id == R.id.rl_mystore_address) {
            startActivity(new Intent(this, StoreAdressActivity.class).putExtra("address", shop.getDtlAddr()));
        } else if (id == R.id.rl_mystore_intro) {
            startActivity(new Intent(this, MyStoreIntroActivity.class).putExtra("intro", shop.getIntro()));
        } else if (id == R.id.ll_mystore_staff_card) {
            startActivity(new Intent(this, StaffCardActivity.class));
        } else if (id == R.id.rl_mystore_latilong) {
            // The latitude and longitude upload is left entirely to the presenter, and no argument
            // is passed.
            mPresenter.uploadLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a Uri goes on. A cancel or an empty result is
        // dropped.
        if (requestCode == IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = pathOf(data.getData());
            // A Uri that resolves to no path is skipped rather than uploaded.
            if (!TextUtils.isEmpty(path)) {
                mPresenter.uploadShopImg(path, shopId);
            }
        }
    }

    /**
     * A file Uri gives its path directly. Any other Uri is looked up in the MediaStore DATA
     * column. With no cursor it falls back to uri.getPath(), and with an empty cursor it returns
     * null, which the caller skips. The finally block closes the cursor even if reading it throws.
     */
    private String pathOf(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, column, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void checkShopInfo(CShopInfoModel model) {
        // A null model keeps the values already on screen.
        if (model == null) {
            return;
        }
        shop = model;
        tv_mystore_name.setText(model.getSysShName());
        // For example, 12 wins and 3 losses show as "12胜3负".
        tv_pkResult.setText(String.format("%d胜%d负", model.getPkWinCnt(), model.getPkFailCnt()));
        tv_pking.setText(String.format("PK %d场", model.getPkAccount()));
        tv_pkValue.setText("PK值 " + model.getPkValue());
        tv_mystore_phone.setText(model.getTelNum());
        // trim() only removes spaces at the ends. An empty county turns "广东 深圳 " into "广东 深圳", but
        // an empty city in the middle leaves a double space.
        tv_mystore_area.setText((model.getProvince() + " " + model.getCity() + " " + model.getCounty()).trim());
        tv_mystore_address.setText(model.getDtlAddr());
        tv_mystore_intro.setText(model.getIntro());
        ImageLoaderHelper.displayImage2(UrlUtils.toHttpUrl(model.getLogo()), civ_mystore_protrait, ImageLoaderHelper.getStoreDefaultOptions());
    }

    @Override
    public void updateShopImg(CShopInfoModel shopInfoModel, String path) {
        // The picked local file is shown at once, then the info is reloaded so shop and the text
        // fields match the server.
        ImageLoaderHelper.displayImage2(UrlUtils.toFileUrl(path), civ_mystore_protrait, ImageLoaderHelper.getStoreDefaultOptions());
        mPresenter.loadShopInfo("" + shopId);
    }

    @Override
    public void onReturnAddress(List<WareHouseInfoModel> wareHouseModelList) {
        // A null list becomes an empty one, so later isEmpty() checks and the warehouse click
        // never see null.
        wareHouses = wareHouseModelList == null ? new ArrayList<WareHouseInfoModel>() : wareHouseModelList;
        if (wareHouses.isEmpty()) {
            tv_mystore_warehouse.setText("未设置");
        } else {
            WareHouseInfoModel house = wareHouses.get(0);
            // Only the first address is shown, as contact name, phone and address separated by
            // spaces.
            tv_mystore_warehouse.setText(house.recLinkman + " " + house.recLinktel + " " + house.recDtlAddr);
        }
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
