/*
 * Uploads locally stored publicity drafts and submits them to the server in the background.
 * start() queues an intent carrying an optional draft id, and onHandleIntent fetches the cloud
 * store config before running uploadImages. For each matching PublicityEditInfo row, uploadImages
 * uploads the local image in the content field and every local png referenced in the description
 * HTML, then rewrites them to http URLs. Only drafts with no local references left go to
 * submitPublicity, which deletes the row and posts an EventBus event once the server returns a
 * saved model.
 */
package com.jalvito.publicity.compz.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalvito.commondatalib.api2.PublicityApi;
import com.jalvito.commondatalib.database.helper.DatabaseHelper;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfo;
import com.jalvito.commondatalib.database.table_model.PublicityEditInfoDao;
import com.jalvito.commondatalib.model.publicity.PublicityMakeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.imagestorelib.helper.UrlUtils;
import com.jalvito.imagestorelib.helper.YunStoreHelper;
import com.jalvito.tools.util.LogUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class PublicityEditService extends IntentService {

    /**
     * Uses -1 as the sentinel that uploadImages reads as no id filter, so every stored draft is
     * processed.
     */
    public static void start(Context context) {
        start(context, -1l);
    }

    /**
     * The action set here must equal the string onHandleIntent compares; an intent with any other
     * action is ignored.
     */
    public static void start(Context context, Long publicityId) {
        LogUtils.i("PublicityEditService", "---------------->startPublicityEditService");
        Intent intent = new Intent(context, PublicityEditService.class);
        intent.setAction("com.jalvito.challenge.service.action.PublicityEditService");
        intent.putExtra("publicity_id", publicityId);
        context.startService(intent);
    }

    /**
     * The name passed to IntentService names its worker thread.
     */
    public PublicityEditService() {
        super("PublicityEditService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtils.i("PublicityEditService", "---------------->onHandleIntent");
        // The intent can be null when the system restarts the service, so nothing runs in that
        // case.
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.jalvito.challenge.service.action.PublicityEditService".equals(action)) {
                LogUtils.i("", "---------------->onHandleIntent");
                // The upload pass runs inside the config callback and starts whether or not the
                // config fetch reports success.
                YunStoreHelper.getConfig(new YunStoreHelper.ResultCallBack() {
                    @Override
                    public void onResult(boolean success, Object object) {
                        uploadImages(intent);
                    }
                });
            }
        }
    }

    private void uploadImages(Intent intent) {
        LogUtils.i("PublicityEditService", "---------------->uploadImages");
        // For example, id 42 selects only the draft whose key is 42; no matching row gives an
        // empty list and the method does nothing.
        Long publicityId = intent.getLongExtra("publicity_id", -1l);
        PublicityEditInfoDao dao = DatabaseHelper.getInstance(getApplicationContext()).getPublicityEditInfoDao();
        QueryBuilder<PublicityEditInfo> queryBuilder = dao.queryBuilder();
        List<PublicityEditInfo> list = null;
        if (publicityId == -1l) {
            list = queryBuilder.list();
        } else {
            list = queryBuilder.where(PublicityEditInfoDao.Properties.Id.eq(publicityId)).list();
        }
        if (list != null && list.size() > 0) {
            // Per draft, the order is content image, then description images, then submit; any
            // failure moves on to the next draft and leaves its row stored.
            for (PublicityEditInfo publicityEditInfo : list) {
                String json = publicityEditInfo.getContent();
                // Content containing "image-path" is handed whole to uploadFile and replaced by
                // the http form of the returned path; an empty path skips this draft.
                if (!TextUtils.isEmpty(json) && json.contains("image-path")) {
                    String path = YunStoreHelper.uploadFile(json);
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    json = UrlUtils.toHttpUrl(path);
                    publicityEditInfo.setContent(json);
                }

                String html = publicityEditInfo.getDescription();
                // For "<img src="file:/sdcard/a.png">" the match is "file:/sdcard/a.png", and the
                // upload receives "/sdcard/a.png".
                Pattern pattern = Pattern.compile("file:[^>]+png");
                Matcher matcher = pattern.matcher(html);
                while (matcher.find()) {
                    String group = matcher.group();
                    String path = YunStoreHelper.uploadFile(group.replace("file:",""));
                    String http = UrlUtils.toHttpUrl(path);
                    // An empty upload result leaves this draft stored and not submitted; the run
                    // goes on with the next draft.
                    if (TextUtils.isEmpty(path)) {
                        break;
                    }
                    // String.replace swaps every copy of that reference in the HTML, not just the
                    // matched one.
                    html = html.replace(group, http);
                }
                // A leftover "file:" comes from a failed upload or from a reference the pattern
                // never matches, such as one not ending in png before a '>'. Either way the draft
                // is held back.
                if (html.contains("file:")) {
                    continue;
                }
                // The rewritten fields are set only on this entity object; this method writes
                // nothing back through dao.
                publicityEditInfo.setDescription(html);
                submitPublicity(publicityEditInfo, dao);
            }
        }
    }

    private void submitPublicity(final PublicityEditInfo publicityEditInfo, final PublicityEditInfoDao dao) {
        PublicityApi api2 = new PublicityApi(getApplication());
        // A draft missing its description, title or tag is logged and returned without a request,
        // so its row stays for a later run.
        if (TextUtils.isEmpty(publicityEditInfo.getDescription())
                || TextUtils.isEmpty(publicityEditInfo.getTitle())
                || TextUtils.isEmpty(publicityEditInfo.getTag())) {
            LogUtils.i("PublicityEditService", "内容,标题,摘要有一个为空,不能保存到后台");
            return;
        }
        api2.saveSubMsg(publicityEditInfo.getType(), publicityEditInfo.getLevel(), publicityEditInfo.getState(), publicityEditInfo.getTitle(), publicityEditInfo.getExtra(), publicityEditInfo.getContent(), publicityEditInfo.getTag(),
                publicityEditInfo.getUrl(), publicityEditInfo.getLink(), publicityEditInfo.getDescription(), publicityEditInfo.getTimestamp(), false).subscribe(new ResultSubscriber<ResultModel>() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // The row is deleted only when the result reports success and carries a model. The
                // model is then tagged with the draft id and posted, so subscribers can tell which
                // draft was saved.
                if (resultModel.isSuccess()) {
                    PublicityMakeModel model = (PublicityMakeModel) resultModel.getObj();
                    if (model != null) {
                        dao.deleteByKey(publicityEditInfo.getId());
                        model.setCreatTimeId(publicityEditInfo.getId());
                        model.setOperateType("SAVE_DATA_SECCUESS");
                        EventBus.getDefault().post(model);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On error the row is kept, so a later start can retry this draft.
                LogUtils.i("", "---------------->onError e=" + throwable);
                ThrowableExtension.printStackTrace(throwable);
            }
        });

    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Only delegates; IntentService.onStart queues the intent for onHandleIntent.
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
