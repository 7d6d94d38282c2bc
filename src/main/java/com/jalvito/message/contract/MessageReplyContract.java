/*
 * View callbacks through which a presenter delivers a page of reply messages, confirms a deletion
 * identified by a key together with its message, and passes message groups.
 */
package com.jalvito.message.contract;

import com.jalvito.commondatalib.model.message.GensmsGropBean;
import com.jalvito.commondatalib.model.message.MessageBean;
import com.jalvito.mvp2.LceView;

import java.util.List;

public interface MessageReplyContract {

    interface View<M> extends LceView<M> {
        void onSuccess(List<MessageBean> pageModels);

        void onDeletedSuccess(String key, MessageBean oAMessageBeen);

        void onGroups(List<GensmsGropBean> oAMessageBeen);
    }
}
