/*
 * Handles staff target data. It checks whether a day, week or month target has expired and tells
 * the user with a dialog. It also loads target achievement and the staff target ranking from the
 * repository, and builds a display title for a target. Period codes 301, 302 and 303 select day,
 * week and month, and both load methods turn the target date into a start and end string for that
 * period before calling the repository. Requests follow the shared pattern: io scheduler,
 * main-thread delivery, loading shown on subscribe and hidden on termination, and showError for
 * both failure kinds.
 */
package com.jalvito.achievement.presenter;

import android.content.Context;
import android.view.View;

import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.StaffsAchiveContract;
import com.jalvito.achievement.data.model.StaffsTargetModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.commonreslib.dialog.CreateCancelEnsureDialog;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;
import com.jalvito.tools.util.TimeUtils;

import java.util.Date;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class StaffsAchivePresenter extends RxMvpPresenter<StaffsAchiveContract.View<ResultModel>> {

    AchievementApi repository;

    @Inject
    public StaffsAchivePresenter(AchievementApi repository) {
        this.repository = repository;
    }

    /**
     * 检查目标是否过期，如果过期，弹窗提示用户
     *
     * @param targetDate 目标日期
     */
    public boolean checkTargetExpired(int periodType, String targetDate, Context context) {

        // For any periodType other than 301, 302 or 303 no case matches, so targetType stays null
        // and targetDate is checked as given.
        String targetType = null;
        switch (periodType) {
            case 301: // 日
                targetType = context.getString(R.string.sa_notice_d);
                break;
            case 302: // 周
                targetType = context.getString(R.string.sa_notice_w);
                // Week and month targets are tested against the date returned by getWeekEnd or
                // getMonthEnd instead of the raw date; a day target uses targetDate itself.
                targetDate = TimeUtils.getWeekEnd(targetDate);
                break;
            case 303: // 月
                targetType = context.getString(R.string.sa_notice_m);
                targetDate = TimeUtils.getMonthEnd(targetDate);
                break;
        }

        boolean isTimeOut = TimeUtils.isTimeOut(targetDate);
        if (isTimeOut) {
            // The dialog shows the notice text with "我知道了" as its button label and a listener that
            // does nothing; the method returns the expiry result whether or not the dialog
            // appears.
            CreateCancelEnsureDialog.createCancelEnsureDialog(context, targetType, null, null, "我知道了", new CreateCancelEnsureDialog.DialogOnItemClickListener() {
                @Override
                public void onItemClickListener(View view, int p) {
                }
            }).show();
        }
        return isTimeOut;
    }

    /**
     * 查询目标达成
     */
    public void loadStaffTargetValue(String emid, String code, String targetDate, final int periodType) {
        String st;
        String et;
        // Starts as "D", so an unknown periodType queries a one-day range with the day code.
        String periodCode = "D";
        switch (periodType) {
            case 301: // 日
                st = targetDate;
                et = targetDate;
                periodCode = "D";
                break;
            // Example: periodType 302 sends periodCode "W" with st from getWeekBegin and et from
            // getWeekEnd, both derived from the same targetDate.
            case 302: // 周
                st = TimeUtils.getWeekBegin(targetDate);
                et = TimeUtils.getWeekEnd(targetDate);
                periodCode = "W";
                break;
            case 303: // 月
                st = TimeUtils.getMonthBegin(targetDate);
                et = TimeUtils.getMonthEnd(targetDate);
                periodCode = "M";
                break;
            default:
                st = targetDate;
                et = targetDate;
                break;
        }
        Subscription subscribe = repository.setEmTargetVal(periodCode, emid, code, st, et)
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
                .subscribe(new ResultSubscriber<ResultModel>() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        if (result.isSuccess()) {
                            // The whole ResultModel goes to the view along with the periodType
                            // captured at request time, so the view can tell which period the
                            // result belongs to.
                            getView().onEmTargetValResult(result, periodType);
                        } else {
                            getView().showError(new Throwable(result.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        StaffsAchivePresenter.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscribe);

    }

    /**
     * 查询员工目标排行
     */
    public void loadStaffTargetRank(String emid, String targetDate, final int periodType) {
        // Same date-range mapping as loadStaffTargetValue but without a period code; getTargetRank
        // receives only emid, st and et.
        String st;
        String et;
        switch (periodType) {
            case 301: // 日
                st = targetDate;
                et = targetDate;
                break;
            case 302: // 周
                st = TimeUtils.getWeekBegin(targetDate);
                et = TimeUtils.getWeekEnd(targetDate);
                break;
            case 303: // 月
                st = TimeUtils.getMonthBegin(targetDate);
                et = TimeUtils.getMonthEnd(targetDate);
                break;
            default:
                st = targetDate;
                et = targetDate;
                break;
        }
        Subscription subscribe = repository.getTargetRank(emid, st, et)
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
                .subscribe(new ResultSubscriber<ResultModel<StaffsTargetModel>>() {
                    @Override
                    public void onSuccess(ResultModel<StaffsTargetModel> result) {
                        if (result.isSuccess()) {
                            // Unlike the achievement call, only getData reaches the view, and
                            // periodType is not passed back.
                            getView().onTargeTrankResult(result.getData());
                        } else {
                            getView().showError(new Throwable(result.getMsg() + ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        StaffsAchivePresenter.this.getView().showError(e);
                    }
                });
        subscriptions.add(subscribe);

    }

    /**
     * 格式化目标标题
     */
    public String formatTargetTitle(String targetDate, String targetType) {
        String title = null;
        String st = "";
        String et = "";
        // Switching on a String throws NullPointerException for a null targetType; any text other
        // than the three literals leaves title null.
        switch (targetType) {
            case "月目标":
                // Takes the second field after splitting on "-", which for a yyyy-MM-dd string is
                // the month, used as is with any leading zero; a string with no "-" throws
                // ArrayIndexOutOfBoundsException.
                st = targetDate.split("-")[1];
                title = String.format("%s月", st);
                break;
            case "周目标":
                st = TimeUtils.getWeekBegin(targetDate);
                et = TimeUtils.getWeekEnd(targetDate);
                String[] split = st.split("-");
                String[] split1 = et.split("-");
                // Builds a range from the month and day fields of the week's begin and end strings
                // in the 月/日 form, so both strings must split into at least three "-" fields.
                title = String.format("%s月%s日" + "-" + "%s月%s日", split[1], split[2], split1[1], split1[2]);
                break;
            case "日目标":
                // The day title goes through a Calendar parse and a re-format, so targetDate must
                // match format_yyyy_MM_dd.
                Date d = TimeUtils.getCalendar(targetDate, TimeUtils.format_yyyy_MM_dd).getTime();
                title = TimeUtils.getDateFormatter(d, TimeUtils.text_yyyy_MM_dd1);
                break;
        }

        return title;
    }
}
