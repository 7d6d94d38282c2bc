/*
 * Member module operations that open member screens, start messaging and contact flows, and run
 * member selection.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.jalvito.servicelib.service.ShareService;

import java.io.Serializable;

public interface IMemberService {
    /**
     * openMemberDetail is overloaded to take an int id, a JSON string, a Serializable bean, an
     * Activity alone, or an Application with a string flag.
     */
    public void openMemberDetail(Context context, int memberId);

    public void openMemberDetail(Context context, String jsonArgs);

    /**
     * Accepts any Serializable; the concrete bean type is left to the implementation.
     */
    public void openMemberDetail(Context context, Serializable memberBean);

    public void openMemberDetailForPhone(Context context, String phoneNo);

    /**
     * 进入客户详情(ERP中)
     */
    public void openMemberDetailForErp(Context context, Serializable baseDetailObj);

    public void openAddMemberTabActivity(Context context, String mTitle, boolean isImport, String phone);

    public void openSendMessageEdit(Context context, String memberIds);

    public void openMemberDetail(Activity context);

    /**
     * isNeedCheck is a String here, unlike the boolean check flags used elsewhere.
     */
    public void openMemberDetail(Application application, String isNeedCheck);

    public void openMemberFunds(Context context, String phone, String title);

    public void openAddMember(Context context);

    public void openContact(Activity context);

    public void openSendHelper(Activity context);

    /**
     * 选择客户
     */
    public void selectMember(Activity activity, ShareService serviceHolder);

    /**
     * Fuller selection overload: an Enum argument, a multi-select flag and an int origin code,
     * with the ShareService as in the short form.
     */
    public void selectMember(Activity activity, Serializable bean, Enum shareBusinessArguments, boolean isMulti, int isFrom, ShareService serviceHolder);

    public void openSendSmsActivity(Activity activity, String phoneNo, String customerName, String memberId);
}
