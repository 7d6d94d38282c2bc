/*
 * Shows up to four cameras of the store on one page and reports which one was tapped. getInstance
 * stores the camera list in the fragment's arguments. onCreateView reads the list back into
 * devices and fills slots 0 to 3 in list order. onClick finds the tapped slot by view id and posts
 * the camera's serial, or an empty string for an empty slot, on the default EventBus. onClick
 * reads the devices list that onCreateView sets, so it can only run after the view has been
 * created.
 */
package com.jalvito.checkstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvito.baseactivity.BaseFragment;
import com.jalvito.checkstore.R;
import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.commonreslib.eventbus.BaseEvents;
import com.jalvito.commonreslib.image.ImageLoaderHelper;
import com.jalvito.tools.widget.roundimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * One page of the about-store header: up to four cameras, each with its picture, name and state.
 * Tapping a camera posts its serial (TextEvent) for AboutStoreActivity, as AboutPagerAdapter does.
 */
public class ShipinFragment extends BaseFragment {
    /**
     * Argument key shared by getInstance, which writes the list, and onCreateView, which reads it
     * back.
     */
    private static final String DEVICES = "DEVICES";

    /**
     * Each group holds one view per slot, numbered 0 to 3; onCreateView and onClick gather them
     * into arrays so that slot i always shows device i.
     */
    RoundedImageView riv_shipin_bg_0, riv_shipin_bg_1, riv_shipin_bg_2, riv_shipin_bg_3;
    ImageView iv_shipin_icon_0, iv_shipin_icon_1, iv_shipin_icon_2, iv_shipin_icon_3;
    TextView tv_shipin_state_0, tv_shipin_state_1, tv_shipin_state_2, tv_shipin_state_3;
    TextView tv_shipin_name_0, tv_shipin_name_1, tv_shipin_name_2, tv_shipin_name_3;
    LinearLayout ll_shipin_container_0, ll_shipin_container_1, ll_shipin_container_2, ll_shipin_container_3;
    RelativeLayout rl_shipin_container_0, rl_shipin_container_1, rl_shipin_container_2, rl_shipin_container_3;
    LinearLayout ll_shipinname_container_0, ll_shipinname_container_1, ll_shipinname_container_2, ll_shipinname_container_3;

    private Unbinder unbinder;
    /**
     * Never null once onCreateView has run; onClick indexes it by slot number.
     */
    private List<ShipinDeviceModel> devices;

    public static ShipinFragment getInstance(List<ShipinDeviceModel> devices) {
        ShipinFragment fragment = new ShipinFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the list passed in is Serializable, such as an
        // ArrayList.
        bundle.putSerializable(DEVICES, (Serializable) devices);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_aboutdevice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A missing list becomes an empty one, so every slot keeps the layout's default look and
        // any tap posts an empty serial.
        devices = (List<ShipinDeviceModel>) getArguments().getSerializable(DEVICES);
        if (devices == null) {
            devices = new ArrayList<>();
        }
        RoundedImageView[] pictures = {riv_shipin_bg_0, riv_shipin_bg_1, riv_shipin_bg_2, riv_shipin_bg_3};
        ImageView[] icons = {iv_shipin_icon_0, iv_shipin_icon_1, iv_shipin_icon_2, iv_shipin_icon_3};
        TextView[] states = {tv_shipin_state_0, tv_shipin_state_1, tv_shipin_state_2, tv_shipin_state_3};
        TextView[] names = {tv_shipin_name_0, tv_shipin_name_1, tv_shipin_name_2, tv_shipin_name_3};
        LinearLayout[] nameRows = {ll_shipinname_container_0, ll_shipinname_container_1, ll_shipinname_container_2, ll_shipinname_container_3};
        // Both bounds apply: with 2 devices only slots 0 and 1 are filled, and with 6 devices only
        // the first four are shown.
        for (int i = 0; i < devices.size() && i < 4; i++) {
            ShipinDeviceModel model = devices.get(i);
            // The name row is only made visible when there is a name; otherwise it keeps the
            // visibility the layout gives it.
            if (!TextUtils.isEmpty(model.getCameraName())) {
                names[i].setText(model.getCameraName());
                nameRows[i].setVisibility(View.VISIBLE);
            }
            // Status 1 means online; any other value shows as offline.
            states[i].setText(model.status == 1 ? "在线" : "不在线");
            // Without a URL the slot keeps its default picture and icon; with one, the icon is
            // hidden but still takes up its space (INVISIBLE, not GONE).
            if (!TextUtils.isEmpty(model.getUrl())) {
                ImageLoaderHelper.displayImage2(model.getUrl(), pictures[i], ImageLoaderHelper.getVideoNormalOptions());
                icons[i].setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }

    /** The camera of the tapped slot, or nothing for an empty slot (未安装). */
    public void onClick(View v) {
        RelativeLayout[] slots = {rl_shipin_container_0, rl_shipin_container_1, rl_shipin_container_2, rl_shipin_container_3};
        for (int i = 0; i < slots.length; i++) {
            if (v.getId() == slots[i].getId()) {
                // Slots past the end of the list have no camera, so an empty serial is posted and
                // the method stops.
                if (i >= devices.size()) {
                    EventBus.getDefault().post(new BaseEvents.TextEvent(""));
                    return;
                }
                ShipinDeviceModel model = devices.get(i);
                // The error text is set on the model object held in devices before the serial is
                // posted, so any code reading that same object sees that the camera is offline.
                if (model.status != 1) {
                    model.setErrorText("摄像机不在线");
                }
                EventBus.getDefault().post(new BaseEvents.TextEvent(model.getSerId()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView when the view goes away.
        unbinder.unbind();
    }
}
