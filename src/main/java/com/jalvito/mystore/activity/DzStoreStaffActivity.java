/*
 * Shows the current store's staff through DzStoreStaffPresenter, which Dagger injects and which
 * reports back through the contract's View methods. The list reloads on every onResume, so changes
 * made on screens opened from here show up on return. Users with top role "002" get the manage
 * toggle and the add entry and open StaffInfoDetailActivity; other users see a tip instead and
 * open StaffInfoDetailActivitys. Deletion goes from the adapter's OnDeleteLinstener through a
 * confirm dialog to the presenter, and a row is removed only after a successful result.
 */
package com.jalvito.mystore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.mystore.R;
import com.jalvito.mystore.adapter.DianzStoreStaffAdapter;
import com.jalvito.mystore.contract.DzStoreStaffContract;
import com.jalvito.mystore.di.component.DaggerDzStoreStaffComponent;
import com.jalvito.mystore.presenter.DzStoreStaffPresenter;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 门店店员：本店的店员；店长（002）可以添加店员、进入管理删除店员（自己除外），其他角色只能查看。
 */
public class DzStoreStaffActivity extends BaseActivity implements DzStoreStaffContract.View<ResultModel>, DianzStoreStaffAdapter.OnDeleteLinstener {
    TextView tv_dianzhang_storestaff_manager;
    TextView iv_dianzhang_addstaff;
    ListView lv_dianzhang_storestaff;
    Button includeBackButton;
    LinearLayout ll_addstaff_container;
    TextView manage_tip_text;

    /**
     * Injected in onCreate before attachView, and detached in onDestroy.
     */
    @Inject
    DzStoreStaffPresenter mPresenter;

    private DianzStoreStaffAdapter adapter;
    /**
     * Edit mode, toggled by the manage button and passed to the adapter; while it is true, tapping
     * a row opens nothing.
     */
    private boolean edit;
    /**
     * Set once in onCreate from top role "002"; it decides both which controls are visible and
     * which detail screen opens.
     */
    private boolean manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dz_store_staff);
        ButterKnife.bind(this);
        DaggerDzStoreStaffComponent.builder().setAppModule(new ActivityModule(this))
                .setApplicationComponent(getApplicationComponent()).build().inject(this);
        // Must come after inject, because the presenter field is null until then.
        mPresenter.attachView(this);

        manager = UserInfo.checkTopRole("002");
        tv_dianzhang_storestaff_manager.setVisibility(manager ? View.VISIBLE : View.GONE);
        ll_addstaff_container.setVisibility(manager ? View.VISIBLE : View.GONE);
        manage_tip_text.setVisibility(manager ? View.GONE : View.VISIBLE);

        adapter = new DianzStoreStaffAdapter(this, this);
        lv_dianzhang_storestaff.setAdapter(adapter);
        lv_dianzhang_storestaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem may return null, so the null check is there to guard against it.
                ShopStaffModel staff = (ShopStaffModel) adapter.getItem(position);
                if (staff != null && !edit) {
                    Class<?> detail = manager ? StaffInfoDetailActivity.class : StaffInfoDetailActivitys.class;
                    startActivity(new Intent(DzStoreStaffActivity.this, detail).putExtra(ShopStaffModel.SHOPSTAFFMODEL, staff));
                }
            }
        });
        tv_dianzhang_storestaff_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit = !edit;
                tv_dianzhang_storestaff_manager.setText(edit ? "完成" : "管理");
                adapter.setEdit(edit);
            }
        });
        iv_dianzhang_addstaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DzStoreStaffActivity.this, DzChooseStaffActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list after returning from the add or
        // detail screens; the shop id is sent as a string.
        mPresenter.loadStaffs("" + UserInfo.getUserInfo().sysShId, null);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStaffsResult(List<ShopStaffModel> data) {
        // Clears before adding, because without it each onResume would append the whole list
        // again.
        adapter.cleanDatas();
        adapter.addDatas(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleted(int position, final ShopStaffModel model) {
        // A null model is ignored and no dialog appears.
        if (model == null) {
            return;
        }
        CreateCancelEnsureDialog.createCancelEnsureDialog(this, "删除店员", "确定删除店员" + model.getPrsnlName() + "吗？", "取消", "删除",
                new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                    @Override
                    public void onItemClickListener(View v, int index) {
                        // Deletion is requested only from the dialog; its outcome arrives in
                        // deleteStaff.
                        mPresenter.deleteStaff2(model);
                    }
                }).show();
    }

    @Override
    public void deleteStaff(ResultModel resultModel, ShopStaffModel shopStaffModel) {
        // A null or unsuccessful result leaves the row in place; with a null result the error
        // message after the colon is empty.
        if (resultModel != null && resultModel.isSuccess()) {
            adapter.deleteData(shopStaffModel);
            ToastUtils.showToast("已删除店员" + shopStaffModel.getPrsnlName());
        } else {
            ToastUtils.showToast("删除失败：" + (resultModel == null ? "" : resultModel.getMsg()));
        }
    }

    /**
     * Left empty: list updates arrive only through onStaffsResult.
     */
    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
