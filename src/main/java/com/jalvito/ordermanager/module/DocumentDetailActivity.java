package com.jalvito.ordermanager.module;

import android.content.Intent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.ordermanager.R;
import com.jalvito.ordermanager.module.order.activity.OrderRemarkActivity;
import com.jalvito.ordermanager.module.order.adapter.CommonListItemAdapter;
import com.jalvito.servicelib.iservice.IMyStoreService;
import com.jalvito.servicelib.module.MyStoreModule;
import com.jalvito.tools.widget.NoScrollListView;
import com.jalvito.tools.widget.roundimageview.CircleImageView;

import java.util.List;

/**
 * The detail of a delivery or refund: read by the id that its extra names, with the shop on top
 * (its picture opens the shop), the products, and the remark written on the remark screen; read
 * again when a screen it opened comes back done. The views are public: each screen's ViewBinding
 * sets them.
 */
public abstract class DocumentDetailActivity extends BaseActivity {
    public Button includeBackButton;
    public TextView includeTitleTextView;
    public ImageView includeTitleImageview;
    public NoScrollListView lvDeliveryDetail;
    public TextView tvOrderTotalNum;
    public CircleImageView civOrderPic;
    public TextView tvOrderCustmername;
    public TextView tvOrderStatus;
    public FrameLayout fl;
    public ScrollView sc;

    private final String idKey;
    private CommonListItemAdapter adapter;

    protected DocumentDetailActivity(String idKey) {
        this.idKey = idKey;
    }

    protected abstract void load(String id);

    /** The document's id, from the extra that the list or search put it in. */
    protected String documentId() {
        return getIntent().getStringExtra(idKey);
    }

    protected void initView(String title) {
        includeTitleTextView.setText(title);
        adapter = new CommonListItemAdapter(this);
        lvDeliveryDetail.setAdapter(adapter);
        load(documentId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            load(documentId());
        }
    }

    /** The shop that the document belongs to, its status and its products. */
    protected void showHeader(String distName, String status, List<OrderDetailModel.ProdListBean> prodList) {
        civOrderPic.setImageResource(R.drawable.icon_default_mendian);
        tvOrderCustmername.setText(distName);
        tvOrderStatus.setText(status);
        adapter.setList(prodList);
    }

    /** Opens the remark screen on the document's remark; the detail is read again when it is saved. */
    protected void writeRemark(String remark) {
        startActivityForResult(new Intent(this, OrderRemarkActivity.class)
                .putExtra(idKey, documentId())
                .putExtra("remark", remark)
                .putExtra("position", getIntent().getIntExtra("position", -1))
                .putExtra("fragmentName", getIntent().getStringExtra("fragmentName")), 1);
    }

    /** Opens the shop: the signed-in staff member's own, or another one by its id. */
    protected void openShop(int distId) {
        IMyStoreService service = new MyStoreModule().getServiceInterface();
        if (service != null) {
            if (distId == UserInfo.getUserInfo().sysShId) {
                service.openMyStore(this);
            } else {
                service.openMyStore(this, 21862, distId);
            }
        }
    }
}
