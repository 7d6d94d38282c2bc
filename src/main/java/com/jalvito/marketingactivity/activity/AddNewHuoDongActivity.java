/*
 * Builds a new seckill activity and saves it through ActivityApi.editSeckill. onCreate fills the
 * time fields with now and a week later and wires three buttons. The rules text goes out to
 * HuodongRegulationActivity and comes back through onActivityResult. Each picked product comes
 * back the same way and joins the goods list. generate turns the form and the goods into one JSON
 * body. The goods list is shared by the adapter, generate, onActivityResult and the EventBus
 * handler onEvent, which swaps in a good edited in another screen; the subscription is registered
 * in onCreate and dropped in onDestroy.
 */
package com.jalvito.marketingactivity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseActivity;
import com.jalvito.commondatalib.model.huodong.HuoDongChaKanTop;
import com.jalvito.commondatalib.model.huodong.ShoppingModel;
import com.jalvito.commondatalib.network.api.ActivityApi;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.marketingactivity.R;
import com.jalvito.marketingactivity.adapter.AddNewHuoDongAdapter;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A new seckill activity: name, rules, time (from now for a week) and its goods (添加商品 picks each in
 * AddNewGoodsActivity, at its sale price; 编辑 sets its seckill price and quantity in BianJiShopActivity, which posts
 * it back); "生成" saves it with the goods as "listProd".
 */
public class AddNewHuoDongActivity extends BaseActivity {
    /**
     * Request codes that let onActivityResult tell the rules editor's result apart from a picked
     * product's.
     */
    private static final int EDIT_INTRO = 0x301;
    private static final int ADD_GOODS = 0x302;

    Button include_back_button;
    TextView include_title_textView;
    TextView tv_huodong_generate;
    ImageView activity_new_huodong_imageview;
    ImageView activity_new_huodong_picture;
    EditText et_huodong_name;
    TextView et_huodong_name_num;
    EditText et_huodong_intro;
    TextView text_huodong_intro;
    TextView et_huodong_begin;
    TextView et_huodong_over;
    EditText et_huodong_restriction;
    ImageView img_restriction_massage;
    ListView activity_new_huodong_listview;
    Button btn_add_new_goods;

    /**
     * The goods of the activity, in the order they were added. The adapter shows this same list,
     * so every change to it is followed by notifyDataSetChanged.
     */
    private final List<HuoDongChaKanTop> goods = new ArrayList<>();
    private AddNewHuoDongAdapter adapter;

    /** Lets a list inside the scrolling form show all its rows. */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return;
        int height = 0;
        // rows as wide as the list once it is laid out, so that a name that wraps counts its lines
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), listView.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        // Sums the measured height of every row and then adds one divider between each pair of
        // rows: 3 rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // A height spec of 0 is UNSPECIFIED, so each row takes the height its content needs.
            item.measure(width, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Math.max keeps an empty list at height 0 instead of subtracting one divider.
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_huodong);
        ButterKnife.bind(this);
        // Registration is needed for onEvent to receive goods edited in another screen; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        include_title_textView.setText("新建闪购");
        // By default the activity runs from the moment the form opens until the same time seven
        // days later. Both times are yyyy-MM-dd HH:mm:ss text, and generate sends that text
        // unchanged.
        Calendar c = Calendar.getInstance();
        et_huodong_begin.setText(TimeHelper.getDateFormatter(c.getTime(), "yyyy-MM-dd HH:mm:ss"));
        c.add(Calendar.DATE, 7);
        et_huodong_over.setText(TimeHelper.getDateFormatter(c.getTime(), "yyyy-MM-dd HH:mm:ss"));
        adapter = new AddNewHuoDongAdapter(this, goods);
        adapter.setListView(activity_new_huodong_listview);
        activity_new_huodong_listview.setAdapter(adapter);
        // With no goods yet the list is sized to 0 height; onActivityResult sizes it again each
        // time a good is added.
        setListViewHeightBasedOnChildren(activity_new_huodong_listview);
        text_huodong_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current rules text goes to the editor so it opens with it, and it comes back
                // under the same intro key.
                startActivityForResult(new Intent(AddNewHuoDongActivity.this, HuodongRegulationActivity.class)
                        .putExtra("intro", et_huodong_intro.getText().toString()), EDIT_INTRO);
            }
        });
        btn_add_new_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(AddNewHuoDongActivity.this, AddNewGoodsActivity.class), ADD_GOODS);
            }
        });
        tv_huodong_generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generate();
            }
        });
    }

    private void generate() {
        String name = et_huodong_name.getText().toString().trim();
        // The name is the only field checked. A blank or spaces-only name stops here, before any
        // request is made.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入活动名称");
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("seckillName", name);
            body.put("seckillDsp", et_huodong_intro.getText().toString());
            body.put("beginTime", et_huodong_begin.getText().toString());
            body.put("endTime", et_huodong_over.getText().toString());
            // SK marks the activity as a seckill, the same type HuoDongActivity keeps when it
            // filters its list.
            body.put("gameType", "SK");
            JSONArray products = new JSONArray();
            for (HuoDongChaKanTop top : goods) {
                ShoppingModel product = top.shoppingModel;
                products.put(new JSONObject().put("productId", product.productId).put("prodName", product.productName)
                        .put("stdPrice", product.getStdPrice()).put("salePrice", product.getSalePrice())
                        .put("price", TextUtils.isEmpty(top.shangoujia) ? product.getSalePrice() : Float.parseFloat(top.shangoujia))
                        .put("ttlQty", TextUtils.isEmpty(top.shangoujian) ? 0 : Integer.parseInt(top.shangoujian))
                        .put("imageLarge", product.imageLarge));
            }
            body.put("listProd", products);
        } catch (JSONException e) {
            // If building the body fails, nothing is sent and no dialog is shown.
            return;
        }
        // The loading dialog is closed in both callbacks, whatever the outcome.
        showDialog();
        ActivityApi.editSeckill(null, body, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                closeDialog();
                if (model.isSuccess()) {
                    ToastUtils.showToast("活动已生成");
                    // On success the screen closes. If the save is rejected, the screen stays open
                    // with the server message, so the form can be changed and sent again.
                    finish();
                } else {
                    ToastUtils.showToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(APIError error) {
                closeDialog();
                ToastUtils.showToast(error.errorMessage);
            }
        });
    }

    /** A good edited in BianJiShopActivity takes the place of the good of its product. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HuoDongChaKanTop edited) {
        for (int i = 0; i < goods.size(); i++) {
            // Goods are matched by productId. Only the first match is replaced, and an event for a
            // product not in the list is ignored.
            if (goods.get(i).shoppingModel.productId == edited.shoppingModel.productId) {
                goods.set(i, edited);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from holding and calling this finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_INTRO && resultCode == RESULT_OK && data != null) {
            et_huodong_intro.setText(data.getStringExtra("intro"));
        } else if (requestCode == ADD_GOODS && resultCode == RESULT_OK && data != null) {
            // a picked product joins the goods at its sale price
            HuoDongChaKanTop top = new HuoDongChaKanTop();
            top.shoppingModel = (ShoppingModel) data.getSerializableExtra("shoppingModel");
            // A new good starts with its sale price as its seckill price and no quantity.
            top.shangoujia = top.shoppingModel.salePrice;
            goods.add(top);
            adapter.notifyDataSetChanged();
            // The list sits inside a scrolling form, so its height is measured again for the new
            // row to show.
            setListViewHeightBasedOnChildren(activity_new_huodong_listview);
        }
    }
}
