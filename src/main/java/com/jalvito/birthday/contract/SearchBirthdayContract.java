/*
 * Declares the same two view callbacks as BirthdayListContract: a list result with position and
 * mode, and a remind-query result with position.
 */
package com.jalvito.birthday.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface SearchBirthdayContract {
    interface View<M> extends LceView<M>{
        void onBirthdayListResult(ResultModel result, int position, int mode);

        void onQuerybdRemindResult(ResultModel result, int position);
    }
}
