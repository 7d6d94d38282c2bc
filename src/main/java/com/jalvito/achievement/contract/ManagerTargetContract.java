/*
 * View callbacks for shop targets: getShopTarget receives the target list, and setShopTarget
 * receives the target type with the target value as a string.
 */
package com.jalvito.achievement.contract;

import com.jalvito.achievement.data.model.ManagerShopTargetModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ManagerTargetContract {
    interface View<M> extends LceView<M> {
        void getShopTarget(List<ManagerShopTargetModel> list);
        void setShopTarget(int targetType,String target);
    }
}
