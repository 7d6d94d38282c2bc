/*
 * Declares view callbacks for a contact-record list and its history; onHistoryResult carries the
 * page and limit alongside the ResultModel.
 */
package com.jalvito.contact.contract;

import com.jalvito.commondatalib.model.contract.ContactMIModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ContactMIFragmentContract {

    interface View<M> extends LceView<M> {
        void selectCsLinkResult(List<ContactMIModel> contactMIModels);

        void onHistoryResult(ResultModel resultModel,int page, int limit);

        void saveHistoryResult(ResultModel resultModel);
    }

}
