/*
 * Turns each member-service request into an Android screen launch, keeping no state between calls.
 * Each non-empty method either builds an explicit Intent for one activity, with the arguments
 * attached as extras, or hands off to a static launcher on MemberDetailActivity. Because the
 * methods are independent, they can be called in any order. The one binding rule is that the extra
 * key strings used here must match the keys each target activity reads.
 */
package com.jalvito.member.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.jalvito.commondatalib.model.member.MemberModel;
import com.jalvito.contact.activity.ContactListActivity;
import com.jalvito.member.activity.AddMemberActivity;
import com.jalvito.member.activity.AddMemberTabActivity;
import com.jalvito.member.activity.MemberDetailActivity;
import com.jalvito.member.activity.MemberFundsActivity;
import com.jalvito.member.activity.SendSmsActivity;
import com.jalvito.member.sendtomember.activity.SendToMembersActivity;
import com.jalvito.sendhelper.activitiy.SendMessageActivity;
import com.jalvito.sendhelper.activitiy.SendMessageEditActivity;
import com.jalvito.servicelib.service.ShareService;
import com.jalvito.servicelib.iservice.IMemberService;

import java.io.Serializable;

public class MemberServiceImpl implements IMemberService {
    @Override
    public void selectMember(Activity activity, ShareService service) {
    }

    /**
     * Only data and dataType are forwarded, under DATA_KEY and DATA_TYPE_KEY; the other parameters
     * do not reach SendToMembersActivity. An enum is Serializable, so dataType goes through the
     * same putExtra overload as data.
     */
    @Override
    public void selectMember(Activity activity, Serializable data, Enum dataType, boolean canMutilSelect, int selectStyle, ShareService service) {
        Intent intent = new Intent(activity, SendToMembersActivity.class);
        intent.putExtra("DATA_KEY", data);
        intent.putExtra("DATA_TYPE_KEY", dataType);
        activity.startActivity(intent);
    }

    @Override
    public void openContact(Activity activity) {
        activity.startActivity(new Intent(activity, ContactListActivity.class));
    }

    @Override
    public void openSendHelper(Activity activity) {
        activity.startActivity(new Intent(activity, SendMessageActivity.class));
    }

    @Override
    public void openMemberDetail(Activity activity) {
        activity.startActivity(new Intent(activity, MemberDetailActivity.class));
    }

    /**
     * The Serializable is cast to MemberModel before delegating, so any other type fails here with
     * ClassCastException, before the detail screen is reached.
     */
    @Override
    public void openMemberDetail(Context context, Serializable data) {
        MemberDetailActivity.skipActivity(context, (MemberModel) data);
    }

    /**
     * These overloads differ only in argument type, and Java picks the matching skipActivity
     * overload. An int id and a String code therefore reach different launchers.
     */
    @Override
    public void openMemberDetail(Context context, int memberId) {
        MemberDetailActivity.skipActivity(context, memberId);
    }

    @Override
    public void openMemberDetail(Context context, String code) {
        MemberDetailActivity.skipActivity(context, code);
    }

    /**
     * Takes an Application rather than a Context-typed caller, so the launch can be started
     * without an Activity reference.
     */
    @Override
    public void openMemberDetail(Application application, String code) {
        MemberDetailActivity.skipActivity(application, code);
    }

    /**
     * Sends a String code to the phone-specific launcher, not to the plain code overload above.
     */
    @Override
    public void openMemberDetailForPhone(Context context, String code) {
        MemberDetailActivity.skipActivityForPhone(context, code);
    }

    /**
     * Casts to MemberModel the same way as openMemberDetail(Context, Serializable), but uses the
     * ERP launcher.
     */
    @Override
    public void openMemberDetailForErp(Context context, Serializable data) {
        MemberDetailActivity.skipActivityForErp(context, (MemberModel) data);
    }

    /**
     * The three strings travel under keys spelled exactly like the parameters, so SendSmsActivity
     * must read mobileNum, userName and birthday.
     */
    @Override
    public void openSendSmsActivity(Activity activity, String mobileNum, String userName, String birthday) {
        activity.startActivity(new Intent(activity, SendSmsActivity.class)
                .putExtra("mobileNum", mobileNum).putExtra("userName", userName).putExtra("birthday", birthday));
    }

    /**
     * Parameter and extra names differ: type is stored under csNum and userCode under number.
     * Those are the keys MemberFundsActivity has to look up.
     */
    @Override
    public void openMemberFunds(Context context, String type, String userCode) {

        context.startActivity(new Intent(context, MemberFundsActivity.class)
                .putExtra("csNum", type).putExtra("number", userCode));
    }

    @Override
    public void openAddMember(Context context) {
        context.startActivity(new Intent(context, AddMemberActivity.class));
    }

    /**
     * shareId is stored under the key shareUrl, so the edit screen receives the identifier under
     * that name.
     */
    @Override
    public void openSendMessageEdit(Context context, String shareId) {
        Intent intent = new Intent(context, SendMessageEditActivity.class);
        intent.putExtra("shareUrl", shareId);
        context.startActivity(intent);
    }

    /**
     * mobileNo travels under MEMBER_ID_KEY. isSwipeBack is put as a String extra, so the receiver
     * must read it as a string, not as a boolean.
     */
    @Override
    public void openAddMemberTabActivity(Context context, String mobileNo, boolean isChatting, String isSwipeBack) {
        Intent intent = new Intent(context, AddMemberTabActivity.class);
        intent.putExtra("MEMBER_ID_KEY",mobileNo);
        intent.putExtra("IS_CHATTING_KEY",isChatting);
        intent.putExtra("isSwipeBack",isSwipeBack);
        context.startActivity(intent);
    }


}
