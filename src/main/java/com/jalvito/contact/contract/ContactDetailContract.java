/*
 * Declares the view callback that receives the contact principals found by an employee lookup, on
 * top of LceView's states.
 */
package com.jalvito.contact.contract;

import com.jalvito.commondatalib.model.contract.ContactPrincipalModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ContactDetailContract {

    interface View<M> extends LceView<M> {

        void selectLinkByEmResult(List<ContactPrincipalModel> contactPrincipalModels);

    }

}
