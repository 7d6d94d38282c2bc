/*
 * Builds a return request for an order passed in the intent as OrderDetailModel. The adapter lists
 * the order's products and reports each selection change through onselect with a source id. A new
 * positive id clears the chosen warehouse and asks the presenter for that source's warehouses,
 * which come back in onWareHouseList. The submit button stays disabled until a ChooseNotify event
 * carrying TRUE arrives over EventBus. Submitting needs both a non-empty selection and a chosen
 * warehouse; on success the screen posts RefundNotify and HeXiaoNotification and finishes with
 * RESULT_OK.
 */
package com.jalvito.ordermanager.module.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.order.WareHouseInfoModel;
import com.jalvito.commonreslib.dialog.ListDialog;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.data.model.ResultModel;
import com.jalvito.di.module.ActivityModule;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.contract.order.OrderReturnContract;
import com.jalvito.ordermanager.data.model.order.RejectBody;
import com.jalvito.ordermanager.di.component.order.DaggerOrderReturnComponent;
import com.jalvito.ordermanager.module.order.adapter.OrderReturnAdapter;
import com.jalvito.ordermanager.presenter.OrderReturnPresenter;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 退货：勾选同一货源的商品，选该货源的退货仓库，提交退货单
 */
public class OrderReturnActivity extends BaseActivity implements OrderReturnContract.View<ResultModel>, OrderReturnAdapter.OnSelectListener {
    Button includeBackButton;
    TextView includeTitleTextView;
    Button includeSaveButton;
    ListView lvOrderReturn;
    TextView tvContactHint;
    TextView tvContactName;
    LinearLayout activityOrderReturn;
    LinearLayout llContactInfo;

    @Inject
    OrderReturnPresenter mPresenter;

    private OrderDetailModel order;
    private OrderReturnAdapter adapter;
    /**
     * Warehouses for the current source. While it is empty the warehouse picker refuses to open.
     */
    private List<WareHouseInfoModel> wareHouses = new ArrayList<>();
    /**
     * Warehouse chosen for the return. When it is null the row shows the placeholder and submit is
     * refused.
     */
    private WareHouseInfoModel wareHouse;
    /**
     * Source id of the current selection, or -1 when there is none. onselect compares against it,
     * so picking more items from the same source does not reload the warehouses.
     */
    private int distId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return);
        ButterKnife.bind(this);
        DaggerOrderReturnComponent.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().inject(this);
        mPresenter.attachView(this);
        includeTitleTextView.setText("退货");
        includeSaveButton.setText("提交");
        // Disabled at start; only a ChooseNotify event can enable it.
        includeSaveButton.setEnabled(false);
        order = (OrderDetailModel) getIntent().getSerializableExtra("OrderDetailModel");
        // A missing order or product list becomes an empty list, so the adapter is never built
        // over null.
        adapter = new OrderReturnAdapter(this, order == null || order.prodList == null
                ? new ArrayList<OrderDetailModel.ProdListBean>() : order.prodList, this);
        lvOrderReturn.setAdapter(adapter);
        // Shows the placeholder before any warehouse has loaded.
        showWareHouse();
    }

    @Override
    protected void registEventBus() {
        // Registration lets this screen receive the ChooseNotify events handled in onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegistEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvents.CommonEvent event) {
        if (event == BaseEvents.CommonEvent.ChooseNotify) {
            // Any payload other than Boolean.TRUE, null included, disables the button.
            includeSaveButton.setEnabled(Boolean.TRUE.equals(event.getObject()));
        }
    }

    /**
     * For example, with this.distId at -1, a call with 7 stores 7, clears the warehouse and loads
     * the list for 7, while a second call with 7 does nothing. A negative id resets state only
     * once the adapter's selection is empty; if items are still selected, nothing changes. An id
     * of 0 matches neither branch.
     */
    @Override
    public void onselect(View view, int distId) {
        if (distId > 0 && distId != this.distId) {
            this.distId = distId;
            wareHouse = null;
            wareHouses.clear();
            showWareHouse();
            // Local state is cleared before the request, so the row shows the placeholder and the
            // picker stays closed until the new list arrives.
            mPresenter.loadWarehouses(distId);
        } else if (distId < 0 && adapter.getSelectionList().isEmpty()) {
            this.distId = -1;
            wareHouse = null;
            wareHouses.clear();
            showWareHouse();
        }
    }

    private void showWareHouse() {
        tvContactHint.setText("退货仓库");
        // Shows the warehouse name followed by the contact person and phone in full-width
        // parentheses.
        tvContactName.setText(wareHouse == null ? "请选择" : String.format("%s（%s %s）",
                wareHouse.warehouseName, wareHouse.recLinkman, wareHouse.recLinktel));
    }

    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_contact_info) {
            // Empty when no product has been picked yet, or when the source returned no
            // warehouses.
            if (wareHouses.isEmpty()) {
                ToastUtils.showToast(this, "请先选择要退的商品");
                return;
            }
            String[] names = new String[wareHouses.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = wareHouses.get(i).warehouseName;
            }
            ListDialog.create(this, names, new ListDialog.ListDialogListener() {
                @Override
                public void onClick(int position) {
                    // Negative positions from the dialog are ignored and leave the current choice
                    // in place.
                    if (position >= 0) {
                        wareHouse = wareHouses.get(position);
                        showWareHouse();
                    }
                }
            }).show();
        } else if (id == R.id.include_save_button) {
            if (adapter.getSelectionList().isEmpty()) {
                ToastUtils.showToast(this, "请选择要退的商品");
                return;
            }
            if (wareHouse == null) {
                ToastUtils.showToast(this, "请选择退货仓库");
                return;
            }
            RejectBody body = new RejectBody();
            body.eoNumId = order.eoMainNum;
            body.warehouseId = wareHouse.warehouseId;
            body.prodList = new ArrayList<>();
            for (OrderDetailModel.ProdListBean prod : adapter.getSelectionList()) {
                RejectBody.ProdListMDel line = new RejectBody.ProdListMDel();
                line.prodLineId = prod.prodLineId;
                // Each selected line is returned in full: its whole ordered quantity becomes
                // rejectQty.
                line.rejectQty = prod.prodQty;
                body.prodList.add(line);
            }
            // The request body is sent to the presenter as a JSON string.
            mPresenter.commitReturn(new Gson().toJson(body));
        }
    }

    @Override
    public void onWareHouseList(List<WareHouseInfoModel> wareHouseInfoModelList) {
        wareHouses.clear();
        if (wareHouseInfoModelList != null) {
            wareHouses.addAll(wareHouseInfoModelList);
        }
        // A single warehouse is picked automatically. With several, the user must choose; with
        // none, wareHouse keeps its value, which onselect has already set to null.
        if (wareHouses.size() == 1) {
            wareHouse = wareHouses.get(0);
        }
        showWareHouse();
    }

    @Override
    public void onCommitReturn() {
        ToastUtils.showToast(this, "退货单已提交");
        // Both events are posted before the screen finishes.
        EventBus.getDefault().post(BaseEvents.CommonEvent.RefundNotify);
        EventBus.getDefault().post(BaseEvents.CommonEvent.HeXiaoNotification);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showContent(ResultModel model) {
    }

    @Override
    public void showEmpty() {
    }
}
