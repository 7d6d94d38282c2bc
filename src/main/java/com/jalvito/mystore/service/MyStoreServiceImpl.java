/*
 * Opens this module's screens from a caller's Context by building explicit intents with extras for
 * the target activities. Each method starts its activity at once. startStoreContactActivity picks
 * its target from the user's top role.
 */
package com.jalvito.mystore.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.userinfo.UserInfo;
import com.jalvito.mystore.activity.ColleagueActivity;
import com.jalvito.mystore.activity.MyStoreActivity;
import com.jalvito.mystore.activity.ProvinceAdressActivity;
import com.jalvito.mystore.activity.StoreContactActivity;
import com.jalvito.servicelib.iservice.IMyStoreService;

public class MyStoreServiceImpl implements IMyStoreService
{
    @Override
    public void openAreaChoose(Context context, int tag, String area)
    {
        Intent intent = new Intent(context, ProvinceAdressActivity.class);
        // The tag travels under the key "listSearSYSid", not "tag".
        intent.putExtra("listSearSYSid", tag);
        // A null or empty area adds no extra, so the receiver finds it absent rather than empty.
        if (!TextUtils.isEmpty(area))
        {
            intent.putExtra("area", area);
        }
        // Callers should pass an Activity context, since these intents carry no task flags.
        context.startActivity(intent);
    }

    @Override
    public void openMyStore(Context mContext)
    {
        mContext.startActivity(new Intent(mContext, MyStoreActivity.class));
    }

    @Override
    public void openMyStore(Context context, int tag, int SYSid)
    {
        Intent intent = new Intent(context, MyStoreActivity.class);
        intent.putExtra("SYSid", SYSid);
        // This overload and the next both put the tag under "tag"; one adds "SYSid", the other the
        // boolean "isShowDialog".
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    public void openMyStore(Context mContext, int tag, boolean isShowDialog)
    {
        Intent intent = new Intent(mContext, MyStoreActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("isShowDialog", isShowDialog);
        mContext.startActivity(intent);
    }

    @Override
    public void startStoreContactActivity(Context mContext)
    {
        // Top role "001" or "000" opens ColleagueActivity; every other case opens
        // StoreContactActivity.
        if (UserInfo.checkTopRole("001") || UserInfo.checkTopRole("000"))
        {
            mContext.startActivity(new Intent(mContext, ColleagueActivity.class));
        }
        else
        {
            mContext.startActivity(new Intent(mContext, StoreContactActivity.class));
        }
    }
}
