/*
 * Opens this module's activities for outside callers, packing each call's arguments into Intent
 * extras under fixed keys. Every method starts its activity from the caller's Activity; only the
 * scan screen is started for a result, and only the guide screen sets a transition animation. The
 * key strings must match what each target activity reads.
 */
package com.jalvito.onlinepos.entrance;

import android.app.Activity;
import android.content.Intent;

import com.jalvito.onlinepos.R;
import com.jalvito.onlinepos.activity.ChooseConvertGoodsActivity;
import com.jalvito.onlinepos.activity.ChooseGuideActivity;
import com.jalvito.onlinepos.activity.ConvertGoodsActivity;
import com.jalvito.onlinepos.activity.OnlinePosActivity;
import com.jalvito.onlinepos.activity.ScanOnlinePosActivity;
import com.jalvito.onlinepos.activity.WXPayScanActivity;
import com.jalvito.servicelib.iservice.IOnlineposService;

import java.io.Serializable;

public class OnlineposServiceImpl implements IOnlineposService {
    @Override
    public void openOnlinePosActivity(Activity context, Serializable data2, String data3, String data4, String isFrom, String number) {
        context.startActivity(new Intent(context, OnlinePosActivity.class)
                .putExtra("DATA_KEY2", data2)
                .putExtra("DATA_KEY3", data3)
                .putExtra("DATA_KEY4", data4)
                .putExtra("isFrom", isFrom)
                .putExtra("number",number)
        );
    }

    @Override
    public void openChooseConvertGoodsActivity(Activity activity, int dataType, String mobile) {
        activity.startActivity(new Intent(activity, ChooseConvertGoodsActivity.class)
                .putExtra("dataType", dataType)
                .putExtra("mobile", mobile)
        );
    }

    @Override
    public void openConvertGoodsActivity(Activity activity, String emMainId, String totalPv) {
        activity.startActivity(new Intent(activity, ConvertGoodsActivity.class)
                .putExtra("eoMainId", emMainId)
                .putExtra("totalpv", totalPv));
    }

    @Override
    public void openScanOnlinePosActivity(Activity activity, String isPos, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ScanOnlinePosActivity.class)
                .putExtra("isScan", isPos), requestCode);
    }

    @Override
    public void openWXPayScanActivity(Activity activity, String title, String remark, String remark2) {
        activity.startActivity(new Intent(activity, WXPayScanActivity.class).
                putExtra("eoMainId", title)
                .putExtra("number", remark)
                .putExtra("isFrom", remark2)
        );
    }

    @Override
    public void openChooseGuideAvtivity(Activity activity) {
        activity.startActivity(new Intent(activity, ChooseGuideActivity.class));
        // Called right after startActivity so the animation applies to this transition.
        activity.overridePendingTransition(R.anim.anim_in,R.anim.anim_out);
    }
}
