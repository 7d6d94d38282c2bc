/*
 * Declares six view callbacks for the contact option screen. They cover principals found by
 * employee, paired with a ContactGroupModel, the group list, employee contacts and a single
 * set-contact result. Two more deliver ResultModel outcomes for adding and deleting link details.
 */
package com.jalvito.contact.contract;

import com.jalvito.commondatalib.model.contract.ContactGroupModel;
import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ContactOptionContract {

    interface View<M> extends LceView<M> {

        void selectLinkByEmResult(List<ContactPrincipalModel> contactPrincipalModels,ContactGroupModel groupModel);

        void onLinkByGroupResult(List<ContactGroupModel> groupModels);

        void onAddLinkDtlResult(ResultModel resultModel);

        void onGetContactEmResult(List<ContactPrincipalModel> msg);

        void isSetContactResult(ContactPrincipalModel contactPrincipalModel);

        void onDeleteLinkResult(ResultModel resultModel);

    }

}
