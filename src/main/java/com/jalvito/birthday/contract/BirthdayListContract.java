/*
 * Declares the birthday list view's callbacks: a list result tagged with position and mode, and a
 * remind-query result tagged with position.
 */
package com.jalvito.birthday.contract;

import com.jalvito.data.model.ResultModel;
import com.jalvito.mvp2.LceView;

public interface BirthdayListContract {
    interface View<M> extends LceView<M> {
        void onBirthdayListResult(ResultModel result, int position, int mode);

        void onQuerybdRemindResult(ResultModel result, int position);
    }
}
