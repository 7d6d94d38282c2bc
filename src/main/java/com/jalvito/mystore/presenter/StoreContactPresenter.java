/*
 * Loads the members linked to a shop and shows them grouped by how recently they logged in.
 * loadMembers fetches the list through memberApi on the IO scheduler and, on success, passes the
 * data to groupMembers on the main thread. groupMembers sorts the members into three groups and
 * sends the view one flat list in which a header string comes before each non-empty group.
 * parseLoginTime turns each loginTime string into a Calendar for that comparison.
 */
package com.jalvito.mystore.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jalvito.commondatalib.api2.MemberApi;
import com.jalvito.commondatalib.model.userinfo.MemberOfGuideModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.mystore.contract.StoreContactContract;
import com.jalvito.tools.helpers.TimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class StoreContactPresenter extends RxMvpPresenter<StoreContactContract.View<ResultModel>> {
    MemberApi memberApi;

    @Inject
    public StoreContactPresenter(Application application) {
        memberApi = new MemberApi(application);
    }

    /**
     * On success the view is not called directly: groupMembers decides what to show and sends
     * nothing when the list is null or empty.
     */
    public void loadMembers(String shopId) {
        subscriptions.add(memberApi.listGuideMembers(shopId, 1, 10000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                })
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<MemberOfGuideModel>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberOfGuideModel> resultModel) {
                        if (resultModel.isSuccess()) {
                            groupMembers(resultModel.getData());
                        } else {
                            getView().showError(new Throwable("" + resultModel.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // Transport errors pass through the inherited simplifyError before
                        // reaching the view.
                        getView().showError(simplifyError(e));
                    }
                }));
    }

    /**
     * A member whose parsed login time is later than the time 48 hours ago is available; a time
     * equal to or earlier than that is unavailable; a null Calendar from parseLoginTime puts the
     * member in the unbound group. For example, a login 46 hours ago is available, one 49 hours
     * ago is unavailable, and an empty loginTime is unbound.
     */
    private void groupMembers(List<MemberOfGuideModel> members) {
        if (null != members && members.size() > 0) {
            List<MemberOfGuideModel> availableMembers = new ArrayList<>();
            List<MemberOfGuideModel> unavailableMembers = new ArrayList<>();
            List<MemberOfGuideModel> unbindMembers = new ArrayList<>();
            for (MemberOfGuideModel memberOfGuideModel : members) {
                Calendar calendar = parseLoginTime(memberOfGuideModel.loginTime);
                if (null != calendar) {
                    // The cutoff is recomputed for each member from the current time.
                    Calendar compareCar = Calendar.getInstance();
                    compareCar.add(Calendar.HOUR, -48);
                    if (calendar.compareTo(compareCar) > 0) {
                        availableMembers.add(memberOfGuideModel);
                    } else {
                        unavailableMembers.add(memberOfGuideModel);
                    }
                } else {
                    unbindMembers.add(memberOfGuideModel);
                }
            }

            // 分组标题（字符串）与会员混合排列
            List orderModels = new ArrayList<>();
            if (availableMembers.size() > 0) {
                orderModels.add("有效顾客");
                orderModels.addAll(availableMembers);
            }
            if (unavailableMembers.size() > 0) {
                orderModels.add("失联顾客");
                orderModels.addAll(unavailableMembers);
            }
            if (unbindMembers.size() > 0) {
                orderModels.add("未联系顾客");
                orderModels.addAll(unbindMembers);
            }

            getView().listMembersOfGuide(orderModels);
        }
    }

    private Calendar parseLoginTime(String time) {
        // A null or empty time skips parsing and returns null; any other text is parsed with
        // TimeHelper's format_yyyy_MM_dd_HH_mm_ss pattern.
        return TextUtils.isEmpty(time) ? null : TimeHelper.getCalendar(time, TimeHelper.format_yyyy_MM_dd_HH_mm_ss);
    }
}
