/*
 * View callbacks that each pair a summary model with a list of BillMemberModel rows. There is one
 * each for new members, old members and HuiXiao data. All three use the same row type, so their
 * lists share one shape.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.BillMemberModel;
import com.jalvito.achievement.data.model.HuiXiaoModel;
import com.jalvito.achievement.data.model.NewMemberModel;
import com.jalvito.achievement.data.model.OldMemberModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface SellingRatioContract {
    interface View<M> extends LceView<M> {
        void onNewMember(NewMemberModel newMemberModel, List<BillMemberModel> list);
        void onOldMember(OldMemberModel oldMemberModel, List<BillMemberModel> list);
        void onHuiXiaoData(HuiXiaoModel huiXiaoModel, List<BillMemberModel> list);


    }

}
