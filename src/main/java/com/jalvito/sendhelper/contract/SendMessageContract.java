/*
 * Declares the view callbacks for the send-message screen: a note-list result paired with
 * author_id and id, and a token string through onWxtokenResult.
 */
package com.jalvito.sendhelper.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface SendMessageContract {


    interface View<Params> extends LceView<Params> {


        void onNoteListResult(ResultModel result, int author_id, int id);

        void onWxtokenResult(String token);



    }

}
