/*
 * Marks a view that uses only LceView's callbacks and adds none of its own.
 */
package com.jalvito.contact.contract;

import com.jalvito.mvp2.LceView;

public interface ContactMIContract {

    interface View<M> extends LceView<M>{

    }

}
