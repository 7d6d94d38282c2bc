/*
 * Filters an in-memory shop list by a search string, with no network or database access. The only
 * injected state is the Application field, which CmsSearchPresenterMembersInjector fills after
 * construction.
 */
package com.jalvito.checkstore.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.checkstore.contract.CmsSearchContract;
import com.jalvito.commondatalib.model.member.ShipinShopModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.RxMvpPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CmsSearchPresenter extends RxMvpPresenter<CmsSearchContract.View<ResultModel>> {
    @Inject
    Application application;

    @Inject
    public CmsSearchPresenter() {
    }

    /**
     * 搜索店铺列表
     */
    public List<ShipinShopModel> filterShops(String searchStr, List<ShipinShopModel> listShops) {
        List<ShipinShopModel> filterList = new ArrayList<>();
        // A null or empty search string returns the input list itself, not a copy.
        if (!TextUtils.isEmpty(searchStr)) {
            // Every lowercase s becomes S before matching, and the match is a case-sensitive
            // contains check. For example, "s01" becomes "S01", which matches a shop whose code
            // contains "S01" but not one whose code contains "s01".
            if (searchStr.contains("s")) {
                searchStr = searchStr.replace("s", "S");
            }

            for (ShipinShopModel shipinShopModel : listShops) {
                // The name is checked first and the code only in the else-if, so a shop that
                // matches on both is added just once.
                if (shipinShopModel.getShopName().contains(searchStr)) {
                    filterList.add(shipinShopModel);
                } else if (shipinShopModel.getShopCode().contains(searchStr)) {
                    filterList.add(shipinShopModel);
                }
            }

            // The result is a new list in input order, holding only the matches; it is empty if
            // nothing matched.
            listShops = filterList;
        }

        return listShops;
    }
}
