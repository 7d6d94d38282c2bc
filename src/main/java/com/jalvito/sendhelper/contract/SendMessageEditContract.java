/*
 * View callbacks for the message-editing screen: results of creating a mass-texting entry and of a
 * batch send, plus two notifications that carry no data.
 */
package com.jalvito.sendhelper.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface SendMessageEditContract {


    interface View<Params> extends LceView<Params> {


        void onCreateMassTextingResult(ResultModel result);

        void onSendWxBatchResult(ResultModel result);

        void sendMsgWXResult();

        void sendPictureWxResult();


    }

}
