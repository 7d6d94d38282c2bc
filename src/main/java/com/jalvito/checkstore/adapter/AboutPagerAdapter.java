/*
 * Shows camera devices as pages of a ViewPager, with up to four device slots on each page, and
 * reports a tapped slot as an EventBus event. setDeviceMap stores a map from page position to that
 * page's device list and refreshes the pager. instantiateItem inflates a fresh page layout each
 * time and binds it through a DeviceItemHolder, which fills the name, state text and background
 * image for each slot. The holder tags each slot with its model, and its click handler later reads
 * that tag back, sets an error text on the model and posts the device's serId.
 */
package com.jalvito.checkstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.widget.roundimageview.RoundedImageView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AboutPagerAdapter extends PagerAdapter {

    private Context mContext;
    private static final String TAG = "AboutStoreActivity";
    /**
     * Keyed by page position starting at 0; each list fills the four slots of that page in order,
     * and any entries past index 3 are not shown.
     */
    public Map<Integer, List<ShipinDeviceModel>> deviceMap;

    public AboutPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's map by reference; because getItemPosition returns POSITION_NONE, the
     * refresh rebuilds every page already shown.
     */
    public void setDeviceMap(Map<Integer, List<ShipinDeviceModel>> map) {
        deviceMap = map;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (deviceMap != null) {
            return deviceMap.size();
        }
        return 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new layout and holder are made for every page and the holder is not stored; the click
        // listeners set on its slots keep it reachable.
        View view = View.inflate(container.getContext(), R.layout.item_aboutdevice, null);
        DeviceItemHolder holder = new DeviceItemHolder(view);
        holder.bindDevices(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The int addition runs before the string concatenation, so position 0 gives the title
        // "1".
        return position + 1 + "";
    }

    @Override
    public int getItemPosition(Object object) {

        // Marks every page as changed, so the pager destroys and re-instantiates all pages after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    /**
     * Holds the four slots of one page, numbered 0 to 3; the fields with the same digit belong to
     * the same slot.
     */
    @NBSInstrumented
    class DeviceItemHolder implements View.OnClickListener {
        RoundedImageView bgImage0;
        ImageView iconImage0;
        TextView stateText0;
        TextView nameText0;
        LinearLayout container0;
        LinearLayout nameContainer0;
        RelativeLayout  itemLayout0;

        RoundedImageView bgImage1;
        ImageView iconImage1;
        TextView stateText1;
        TextView nameText1;
        LinearLayout container1;
        LinearLayout nameContainer1;
        RelativeLayout  itemLayout1;

        RoundedImageView bgImage2;
        ImageView iconImage2;
        TextView stateText2;
        TextView nameText2;
        LinearLayout container2;
        LinearLayout nameContainer2;
        RelativeLayout  itemLayout2;

        RoundedImageView bgImage3;
        ImageView iconImage3;
        TextView stateText3;
        TextView nameText3;
        LinearLayout container3;
        LinearLayout nameContainer3;
        RelativeLayout  itemLayout3;

        DeviceItemHolder(View view) {

            bgImage0 = (RoundedImageView) view.findViewById(R.id.riv_shipin_bg_0);
            iconImage0 = (ImageView) view.findViewById(R.id.iv_shipin_icon_0);
            stateText0 = (TextView) view.findViewById(R.id.tv_shipin_state_0);
            nameText0 = (TextView) view.findViewById(R.id.tv_shipin_name_0);
            container0 = (LinearLayout) view.findViewById(R.id.ll_shipin_container_0);
            nameContainer0 =(LinearLayout)view.findViewById(R.id.ll_shipinname_container_0);
            itemLayout0 =(RelativeLayout)view.findViewById(R.id.rl_shipin_container_0);


            bgImage1 = (RoundedImageView) view.findViewById(R.id.riv_shipin_bg_1);
            iconImage1 = (ImageView) view.findViewById(R.id.iv_shipin_icon_1);
            stateText1= (TextView) view.findViewById(R.id.tv_shipin_state_1);
            nameText1 = (TextView) view.findViewById(R.id.tv_shipin_name_1);
            container1 = (LinearLayout) view.findViewById(R.id.ll_shipin_container_1);
            nameContainer1 =(LinearLayout)view.findViewById(R.id.ll_shipinname_container_1);
            itemLayout1 =(RelativeLayout)view.findViewById(R.id.rl_shipin_container_1);

            bgImage2 = (RoundedImageView) view.findViewById(R.id.riv_shipin_bg_2);
            iconImage2 = (ImageView) view.findViewById(R.id.iv_shipin_icon_2);
            stateText2 = (TextView) view.findViewById(R.id.tv_shipin_state_2);
            nameText2 = (TextView) view.findViewById(R.id.tv_shipin_name_2);
            container2 = (LinearLayout) view.findViewById(R.id.ll_shipin_container_2);
            nameContainer2 =(LinearLayout)view.findViewById(R.id.ll_shipinname_container_2);
            itemLayout2 =(RelativeLayout)view.findViewById(R.id.rl_shipin_container_2);

            bgImage3 = (RoundedImageView) view.findViewById(R.id.riv_shipin_bg_3);
            iconImage3 = (ImageView) view.findViewById(R.id.iv_shipin_icon_3);
            stateText3 = (TextView) view.findViewById(R.id.tv_shipin_state_3);
            nameText3 = (TextView) view.findViewById(R.id.tv_shipin_name_3);
            container3 = (LinearLayout) view.findViewById(R.id.ll_shipin_container_3);
            nameContainer3 =(LinearLayout)view.findViewById(R.id.ll_shipinname_container_3);
            itemLayout3 =(RelativeLayout)view.findViewById(R.id.rl_shipin_container_3);


            // The holder is the single click listener for the four slots, and onClick tells them
            // apart by view id.
            itemLayout0.setOnClickListener(this);
            itemLayout1.setOnClickListener(this);
            itemLayout2.setOnClickListener(this);
            itemLayout3.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The enter and exit calls bracket the handler for event tracing; the exit call must
            // stay at the end so that it runs after every branch.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (v.getId() == itemLayout0.getId()) {
                ShipinDeviceModel model = (ShipinDeviceModel) itemLayout0.getTag();
                // A slot that bindDevices never filled has no tag, so a blank model is used and
                // the click is still reported.
                if (model == null) {
                    model = new ShipinDeviceModel();
                }
                reportClick(0, model);
            } else if (v.getId() == itemLayout1.getId()) {
                ShipinDeviceModel model = (ShipinDeviceModel) itemLayout1.getTag();
                if (model == null) {
                    model = new ShipinDeviceModel();
                }
                reportClick(1, model);
            } else if (v.getId() == itemLayout2.getId()) {
                ShipinDeviceModel model = (ShipinDeviceModel) itemLayout2.getTag();
                if (model == null) {
                    model = new ShipinDeviceModel();
                }
                reportClick(2, model);
            } else if (v.getId() == itemLayout3.getId()) {
                ShipinDeviceModel model = (ShipinDeviceModel) itemLayout3.getTag();
                if (model == null) {
                    model = new ShipinDeviceModel();
                }
                reportClick(3, model);
            }
            NBSEventTraceEngine.onClickEventExit();
        }

        /**
         * Leaves the page untouched when there is no data for this position, so the slots keep
         * their layout defaults and get no tag.
         */
        private void bindDevices(int pos) {
            if (deviceMap == null || deviceMap.size() == 0) {
                return;
            }
            List<ShipinDeviceModel> list = deviceMap.get(pos);

            if (list == null || list.size()==0) {
                return;
            }
            // Each index is matched to a slot by hand, so a list longer than four fills only the
            // first four slots.
            for (int i = 0; i < list.size(); i++) {
                ShipinDeviceModel model = list.get(i);
                if (i == 0) {
                    showName(nameText0, nameContainer0, model);
                    showState(stateText0, model);
                    loadImage(bgImage0, model,iconImage0,stateText0);
                    itemLayout0.setTag(model);
                } else if (i == 1) {
                    showName(nameText1, nameContainer1 , model);
                    showState(stateText1, model);
                    loadImage(bgImage1, model,iconImage1,stateText1);
                    itemLayout1.setTag(model);
                } else if (i == 2) {
                    showName(nameText2, nameContainer2, model);
                    showState(stateText2, model);
                    loadImage(bgImage2, model,iconImage2,stateText2);
                    itemLayout2.setTag(model);
                } else if (i == 3) {
                    showName(nameText3, nameContainer3, model);
                    showState(stateText3, model);
                    loadImage(bgImage3, model,iconImage3,stateText3);
                    itemLayout3.setTag(model);
                }
            }
        }

        private void showName(TextView nameText, LinearLayout nameContainer, ShipinDeviceModel model) {
            // If the name is empty, the container keeps whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(model.getCameraName())) {
                nameText.setText(model.getCameraName());
                nameContainer.setVisibility(View.VISIBLE);
            }
        }

        private void showState(TextView textView, ShipinDeviceModel model) {
            // State text is set only for a model with a serId: status 1 gives "在线" and any other
            // status gives "不在线". Without a serId, the layout's text stays.
            if (!TextUtils.isEmpty(model.serId)) {
                textView.setText(model.status == 1 ? "在线" : "不在线");
            }
        }

        private void loadImage(ImageView imageView, ShipinDeviceModel model, final ImageView iconImage, final TextView tv) {
            // With no url, nothing is loaded and the icon and state text stay visible.
            if (!TextUtils.isEmpty(model.url)) {

                ImageLoaderHelper.displayImageWithListener(model.url,imageView,ImageLoaderHelper.getVideoNormalOptions(),new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String s, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String s, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // Once the background image is loaded, the icon and state text are hidden.
                    // INVISIBLE keeps their space, so the layout does not shift. A failed or
                    // cancelled load leaves both visible.
                    iconImage.setVisibility(View.INVISIBLE);
                        tv.setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onLoadingCancelled(String s, View view) {

                    }
                });

            }
        }

        /**
         * The slot index i selects which state text to read. An index outside 0 to 3 leaves the
         * message empty, so the result depends only on the model's status.
         */
        private void reportClick(int i, ShipinDeviceModel model) {

            String message = "";
            switch (i) {
                case 0:
                    message = stateText0.getText().toString();
                    break;
                case 1:
                    message = stateText1.getText().toString();
                    break;
                case 2:
                    message = stateText2.getText().toString();
                    break;
                case 3:
                    message = stateText3.getText().toString();
                    break;
                default:
                    break;
            }

            // The slot's current text decides the error. For example, a slot with a serId and
            // status 0 shows "不在线", which does not match "未安装", so the status branch sets
            // "摄像机不在线".
            if (TextUtils.equals(message, "未安装")) {
                model.setErrorText("未安装摄像机");
            } else {
                // Status 1 leaves any earlier error text on the model unchanged.
                if (model.status != 1) {
                    model.setErrorText("摄像机不在线");
                }
            }
            // The model is the same object stored in the slot's tag, so the error text stays on
            // it. The event itself carries only the serId.
            EventBus.getDefault().post(new BaseEvents.TextEvent(model.getSerId()));
            LogUtils.i(TAG, model.getCameraName() + "被点击");
        }
    }

}
