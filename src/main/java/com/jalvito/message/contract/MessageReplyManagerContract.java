/*
 * View callback that reports a saved reply message back to the screen.
 */
package com.jalvito.message.contract;

import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.mvp2.LceView;

public interface MessageReplyManagerContract {

    interface View<M> extends LceView<M> {
        void onSaveSuccess(MessageBean oAMessageBeen);
    }
}
