/*
 * View callbacks for bill data. One delivers a bill detail model with its commodity lines. The
 * other delivers the member sale result as a BillDataModel plus its individual records.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.BillDataCommedityModel;
import com.jalvito.achievement.data.model.BillDataDeatilModel;
import com.jalvito.achievement.data.model.BillDataIndividualModel;
import com.jalvito.achievement.data.model.BillDataModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface BillDataDeatilContract {
    interface View<M> extends LceView<M> {
        void onBillDataDeatilResult(BillDataDeatilModel billDataModel, List<BillDataCommedityModel> list);

        void onMemberSaleResult(BillDataModel billDataModel, List<BillDataIndividualModel> list);
    }

}
