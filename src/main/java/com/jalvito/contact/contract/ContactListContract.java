/*
 * Declares the two list results the contact list view receives: one after adding a link and one
 * after fetching the links.
 */
package com.jalvito.contact.contract;

import com.jalvito.commondatalib.model.contract.ContactModel;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface ContactListContract {

    interface View<M> extends LceView<M>{

        void addLinkResult(List<ContactModel> contactTypeModels);

        void getLinkListResult(List<ContactModel> contactTypeModels);

    }

}
