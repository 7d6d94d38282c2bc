/*
 * Declares the view side of the Me screen contract: on top of what LceView already handles, a
 * presenter reports menu items, scan lookups for members, orders, gifts, activities and
 * commodities, task and sign-in data, and scan failures through these callbacks.
 */
package com.jalvito.challenge.contract;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.model.birthday.HexiaoDataBean;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.commondatalib.model.order.OrderDetailModel;
import com.jalvito.commonreslib.dialog.model.MenuItem;
import com.jalvito.mvp2.LceView;
import com.jalvito.tasklib.model.TaskContinueModel;
import com.jalvito.tasklib.model.TaskModel;
import com.jalvito.tasklib.model.TaskSingleModel;

import java.util.List;

public interface MeContract {
    /**
     * M is the model type handed on to LceView.
     */
    public interface View<M> extends LceView<M> {
        void onHandleAppMenu(List<MenuItem> items);

        void  onScanMemberInfo(MemberModel member);

        void onVerificationOrder(OrderDetailModel order);

        void onVerificationGift(HexiaoDataBean bean);

        void onVerificationActivity(HexiaoDataBean bean);

        void onSignInTaskInfo(TaskSingleModel sinlge);

        void onSignInTask(TaskModel model);

        void onTaskTotalInfo(TaskModel model);

        /**
         * Unlike the other task callbacks, the continuous sign-in result arrives as a list of
         * TaskContinueModel items.
         */
        void onSignInContinueTaskInfo(List<TaskContinueModel> items);

        void onScanCommodityInfo(String code, Commoditybean commoditybean);

        void onHandleScanError(int errorCode, String message, BarcodeFormat format, String msg);
    }
}
