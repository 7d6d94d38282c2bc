/*
 * Splits a device list across ViewPager pages, four devices per page, each page a ShipinFragment
 * built from its slice. The page count comes from the titles list, not the device list. The caller
 * must supply one title per page of four, or pages come out empty or devices go unshown.
 */
package com.jalvito.checkstore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.jalvito.checkstore.data.model.ShipinDeviceModel;
import com.jalvito.checkstore.fragment.ShipinFragment;

import java.util.ArrayList;
import java.util.List;

public class HeadFragmentAdapter extends FragmentPagerAdapter {

    private List<String> tabTitles = new ArrayList<>();
    private List<ShipinDeviceModel> deviceList;

    public HeadFragmentAdapter(FragmentManager fm, List<ShipinDeviceModel> deviceList, List<String> titles) {
        super(fm);
        this.deviceList = deviceList;
        this.tabTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        List<ShipinDeviceModel> devices = new ArrayList<>();
        // Page position covers indices position*4 to position*4+3; with 10 devices, page 2 gets
        // indices 8 and 9, then the loop stops at 10.
        for (int i = 0; i < 4; i++) {// 4个一页
            int index = position * 4 + i;
            if (index >= deviceList.size()) break;
            devices.add(deviceList.get(index));
        }
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // this page yet.
        return ShipinFragment.getInstance(devices);
    }

    @Override
    public int getCount() {
        return tabTitles != null ? tabTitles.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Called only for positions below getCount, which is zero when tabTitles is null.
        return tabTitles.get(position);
    }

    // Pages are kept, never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
