/*
 * Declares the view callbacks for creating a report: the check types to offer, a message to show,
 * and a signal that saving succeeded.
 */
package com.jalvito.checkstore.contract;

import com.jalvito.commondatalib.model.checkstore.CheckTypeModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface NewReportContract {
    interface View<M> extends LceView<M> {
        void onCheckType(List<CheckTypeModel> checkTypeModels);

        void showMessage(String message);

        void onSaveSuccess();
    }
}
