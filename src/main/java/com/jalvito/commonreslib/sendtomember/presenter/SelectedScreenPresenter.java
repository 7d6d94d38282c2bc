/*
 * Loads data for the member filter screen and passes results to a listener. Member guides come
 * through an RxJava call that runs on an IO thread and delivers on the main thread. Tag groups
 * come through a callback API. Each loadTabs call shows a loading dialog. Two flags close it only
 * after the "-1" group and some other group have both finished, whether they succeeded or failed.
 * The listener may be null, and every delivery checks it first.
 */
package com.jalvito.commonreslib.sendtomember.presenter;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.commondatalib.api.TagApi;
import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.member.GuideTabModel;
import com.jalvito.commondatalib.model.member.MemberGuideModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.network.callback.APICallback;
import com.jalvito.data.network.common.APIError;
import com.jalvito.data.network.common.ResultModel;
import com.jalvito.tools.util.ToastUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectedScreenPresenter {
    private MemberApi guideApi;
    private OnLoadDataListeter listener;
    /**
     * Nothing in this class resets these flags. Once both kinds of group have finished once, every
     * later tab completion closes the dialog right away.
     */
    private boolean fixedTabDone = false;
    private boolean otherTabDone = false;

    public SelectedScreenPresenter(OnLoadDataListeter listener, MemberApi guideApi){
        this.listener = listener;
        this.guideApi = guideApi;
    }

    public void loadMemberGuide(int groupId, String typeId){
        guideApi.getMemberGuides(groupId, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultModel2<MemberGuideModel,MemberGuideModel>>() {
                    @Override
                    public void onSuccess(ResultModel2<MemberGuideModel, MemberGuideModel> resultModel2) {
                        // A result that is not successful shows its message as a toast, and the
                        // listener is not called.
                        if(resultModel2.isSuccess()){
                            if(listener != null){
                                listener.getMemberGuideResult(resultModel2.getData());
                            }
                        }else{
                            ToastUtils.showToast(resultModel2.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only reach the stack trace output. The listener is not told, so
                        // nothing on screen changes.
                        ThrowableExtension.printStackTrace(e);
                    }
                });
    }

    public void loadTabs(final String groupId){
        if(listener != null) {
            listener.showDialog3("正在加载中");
        }

        TagApi.getTagGroups(groupId, new APICallback() {
            @Override
            public void onSuccess(ResultModel model) {
                // The group is counted before its data is handed over, so closeDialog3 can run
                // before getTabResult for the same call.
                onTabLoaded(groupId);
                if(model.isSuccess() && listener != null){
                    listener.getTabResult(model.getData(),groupId);
                }
            }

            @Override
            public void onFailure(APIError error) {
                // A failure still counts as finished, so one failing group cannot keep the dialog
                // open on its own.
                onTabLoaded(groupId);
            }
        });
    }

    private void onTabLoaded(String groupId) {
        // TextUtils.equals returns false when only one side is null, so a null groupId is counted
        // as an "other" group.
        if (TextUtils.equals("-1",groupId)) {
            fixedTabDone = true;
        } else {
            otherTabDone = true;
        }

        if (listener != null) {
            if (fixedTabDone && otherTabDone) {
                listener.closeDialog3();
            }
        }
    }

    public interface OnLoadDataListeter {
        void getMemberGuideResult(List<MemberGuideModel> list);
        void getTabResult(List<GuideTabModel> tabList,String groupId);

        void showDialog3(String message);

        void closeDialog3();
    }
}
