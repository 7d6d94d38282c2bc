/*
 * Renders an order chat message as a list row: the JSON payload is parsed into an order model and
 * shown as shop name, a return badge, a time label and one row per product line.
 * getCustomOrderView reuses a recycled row through the ViewHolder kept in its tag, and
 * createCustomOrderView then refills the fields. Rows after the first two products start hidden. A
 * fold checkbox appears only when there are more than two products and toggles those hidden rows.
 */
package com.jalvito.message.manager;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.mobileim.conversation.YWMessage;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.message.R;
import com.jalvito.message.data.model.MessageOrderModel;
import com.jalvito.message.data.model.MessageProductModel;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.JsonUtils;
import com.jalvito.tools.util.LogUtils;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单消息管理者
 */

@NBSInstrumented
public class P2PCustomOrderManager {

    /**
     * When given, convertView must be a row produced here earlier, since its tag is cast to this
     * class's ViewHolder.
     */
    public static View getCustomOrderView(final Fragment fragment, YWMessage ywMessage, JSONObject messageInfo, View convertView) throws JSONException {

        P2PCustomOrderManager.ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.custom_order_msg_layout, null);
            viewHolder = new P2PCustomOrderManager.ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (P2PCustomOrderManager.ViewHolder) convertView.getTag();
        }
        createCustomOrderView(fragment, messageInfo, convertView, viewHolder, ywMessage);

        return convertView;
    }

    public static void createCustomOrderView(final Fragment fragment, JSONObject messageInfo, View child, ViewHolder viewHolder, YWMessage ywMessage) throws JSONException {
        TextView time_text = viewHolder.time_text;
        // Message time is in seconds and is scaled to milliseconds for Date, e.g. 1500000000
        // becomes 1500000000000.
        long time = ywMessage.getTime() * 1000;
        LogUtils.i("", "---------------------->getCustomMessageView  time1=" + time);
        // When parsing yields null, the shop name, return badge and product rows of a recycled row
        // are cleared, and the time below is refreshed.
        MessageOrderModel model = JsonUtils.parserGsonToObject(NBSJSONObjectInstrumentation.toString(messageInfo), MessageOrderModel.class);
        if (model != null) {
            LogUtils.i("", "---------------------->getCustomMessageView  time3=" + time);
            TextView shop_name_text = viewHolder.shop_name_text;
            LogUtils.i("", "---------------------->getCustomMessageView  shop_name_text=" + shop_name_text);
            LogUtils.i("", "---------------------->getCustomMessageView  model.shopName=" + model.getShopName());
            shop_name_text.setText(model.getShopName());

            // The badge shows only when isReturn equals exactly "T"; null or any other value hides
            // it.
            viewHolder.order_reback_image.setVisibility(TextUtils.equals(model.getIsReturn(), "T") ? View.VISIBLE : View.GONE);

            final LinearLayout products_layout = (LinearLayout) child.findViewById(R.id.products_layout);
            // Clearing first matters because the row may be recycled; otherwise products from the
            // previous message would stay above the new ones.
            products_layout.removeAllViews();
            // Hidden by default, so an order with no product lines shows no fold control.
            viewHolder.folder_button.setVisibility(View.GONE);

            if (model.dtls != null && model.dtls.size() > 0) {
                CheckBox folder_button = viewHolder.folder_button;
                folder_button.setVisibility(model.dtls.size() > 2 ? View.VISIBLE : View.GONE);
                // The listener reads its container from this tag, so the tag must stay the
                // products layout.
                folder_button.setTag(products_layout);
                folder_button.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        LinearLayout root = (LinearLayout) buttonView.getTag();
                        buttonView.setText(isChecked ? "收起" : "展开");
                        int count = root.getChildCount();
                        // Starts at 2 to match the rule below that only the first two rows are
                        // visible when collapsed; with 5 products, checking shows rows 2 to 4 and
                        // unchecking hides them again.
                        for (int i = 2; i < count; i++) {
                            root.getChildAt(i).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                        }
                    }
                });
                // Resets the fold state for a recycled row. Because the listener is attached
                // first, a box that was checked fires it and its label returns to 展开. The layout
                // is empty at this point, so the loop hides nothing.
                folder_button.setChecked(false);

                int index = 0;
                for (MessageProductModel modelChid : model.dtls) {
                    try {
                        View childView = View.inflate(fragment.getContext(), R.layout.message_product_layout, null);
                        // index counts only rows actually added, so a product that throws below
                        // does not use up one of the two visible slots.
                        childView.setVisibility(index < 2 ? View.VISIBLE : View.GONE);

                        ImageView picImage = (ImageView) childView.findViewById(R.id.product_pic_image);
                        String picUrl = UrlUtils.toHttpUrl(modelChid.img);
                        ImageLoaderHelper.displayImage2(picUrl, picImage, ImageLoaderHelper.buildDisplayOptions(R.drawable.icon_default_shangpin));
                        TextView nameText = (TextView) childView.findViewById(R.id.product_name_text);
                        String prodName = modelChid.prodName;

                        if (TextUtils.isEmpty(prodName)) {
                            // Empty or null names fall back to the style number, e.g. prodNum A100
                            // shows as A100(款号).
                            prodName = String.format("%s(款号)", modelChid.prodNum);
                        }
                        nameText.setText(prodName);

                        ((TextView) childView.findViewById(R.id.product_acount_text)).setText(String.format("%d件", modelChid.sellQty));
                        ((TextView) childView.findViewById(R.id.product_value_text)).setText(String.format("%.2f元", modelChid.sellVal));

                        products_layout.addView(childView);
                        index++;
                    } catch (Exception ex) {
                        // A failure on one product is printed and that product is skipped; the
                        // remaining products are still shown.
                        ThrowableExtension.printStackTrace(ex);
                    }
                }
            }
        } else {
            viewHolder.shop_name_text.setText("");
            viewHolder.order_reback_image.setVisibility(View.GONE);
            ((LinearLayout) child.findViewById(R.id.products_layout)).removeAllViews();
            viewHolder.folder_button.setVisibility(View.GONE);
        }
        time_text.setText(TimeHelper.compareCurrentTime_A(new Date(time)));
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class, which throws if
     * custom_order_msg_layout lacks any of the ids.
     */
    public static class ViewHolder {
        @BindView(R.id.time_text)
        public TextView time_text;
        @BindView(R.id.shop_name_text)
        public TextView shop_name_text;
        @BindView(R.id.order_reback_image)
        public View order_reback_image;
        @BindView(R.id.folder_button)
        public CheckBox folder_button;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
