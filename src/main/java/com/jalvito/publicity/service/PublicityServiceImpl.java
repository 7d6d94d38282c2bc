/*
 * Implements IPublicityService by opening this module's screens. One method starts the publicity
 * make activity directly, and another turns a JSON string into a NoticeNewsModel for the notice
 * detail screen.
 */
package com.jalvito.publicity.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvito.commondatalib.model.message.NoticeNewsModel;
import com.jalvito.publicity.activity.NoticeNewsDataActivity;
import com.jalvito.publicity.activity.PublicityMakeActivity;
import com.jalvito.servicelib.iservice.IPublicityService;
import com.jalvito.tools.util.JsonUtils;

public class PublicityServiceImpl implements IPublicityService {
    @Override
    public void sendP2PCustomMessageForPublicity(String key, String sender) {
    }

    @Override
    public void startPublicityMakeActivity(Context context) {
        context.startActivity(new Intent(context, PublicityMakeActivity.class));
    }

    //查看公告详情
    @Override
    public void startNoticeNewsDataActivity(Context context, String model) {
        // A null or empty string opens nothing. Otherwise the parsed model travels under the
        // "NoticeNewsModel" extra key, which the detail activity must read back, and passing it
        // through putExtra requires the model to be Parcelable or Serializable.
        if (!TextUtils.isEmpty(model)) {
            NoticeNewsModel newsModel = JsonUtils.parserGsonToObject(model, NoticeNewsModel.class);
            Intent intent = new Intent(context, NoticeNewsDataActivity.class);
            intent.putExtra("NoticeNewsModel", newsModel);
            context.startActivity(intent);
        }
    }
}
