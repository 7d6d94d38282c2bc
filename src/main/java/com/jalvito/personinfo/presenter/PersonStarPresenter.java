/*
 * Loads the star screen's data in pages for its view. loadPage(0 or 1) resets paging and first
 * fetches grade info with star tags, then chains into comment page 1 carrying those results.
 * Larger arguments fetch the next comment page with no grade or tags. The fields page and
 * totalPages hold the paging state that each comment success updates. Work runs on the io
 * scheduler and results arrive on the main thread, with every subscription added to subscriptions.
 */
package com.jalvito.personinfo.presenter;

import com.jalvito.commondatalib.model.userinfo.StarCommentModel;
import com.jalvito.commondatalib.model.userinfo.StarTagModel;
import com.jalvito.commondatalib.model.userinfo.StartGradeModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.model.ResultModel2;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.personinfo.contract.PersonStarContract;
import com.jalvito.personinfo.data.source.StarDataSource;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class PersonStarPresenter extends RxMvpPresenter<PersonStarContract.View> {
    StarDataSource repository;

    /**
     * Next comment page to request; starts at 1 after a refresh and rises by one per successful
     * comment load.
     */
    private int page;
    /**
     * Set to 100 on refresh until the first comment reply replaces it with the server's page
     * count.
     */
    private int totalPages;

    @Inject
    public PersonStarPresenter(StarDataSource repository) {
        this.repository = repository;
    }

    /**
     * The argument only chooses refresh (at most 1) or load more; the page number actually
     * requested always comes from the page field.
     */
    public void loadPage(int page) {
        if (page <= 1) {//刷新
            this.page = 1;
            totalPages = 100;
        }

        // Example: with three pages in total, after page 3 loads the field is 4, so the next
        // load-more call stops here and only dismisses loading.
        if (this.page > totalPages) {//请求完所有数据
            getView().dismissLoading();
            return;
        }

        // Refresh goes through loadGradeInfo so grade data and tags are refetched together with
        // comment page 1.
        if (page <= 1) {
            //刷新或是第一次进入
            loadGradeInfo(page);
        } else //加载
            loadComments(this.page, 20, null, null);
    }

    private void loadGradeInfo(final int loadingFlag) {
        subscriptions.add(
                repository.getStarTags()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                // The loading indicator shows only when called with 0; a value of
                                // 1 refreshes without it.
                                if (loadingFlag == 0)
                                    getView().showLoading();
                            }
                        })
                        .subscribe(new ResultSubscriber<ResultModel2<StartGradeModel, StarTagModel>>() {
                            @Override
                            public void onSuccess(ResultModel2<StartGradeModel, StarTagModel> model) {
                                if (model.isSuccess()) {
                                    // Here page is the presenter's field, which a refresh has just
                                    // reset to 1, so comments start at page 1.
                                    loadComments(page, 20, model.getObj(), model.getData());
                                } else
                                    getView().showError(new Throwable(model.getMsg() + ""));
                            }

                            @Override
                            public void onError(Throwable e) {
                                ThrowableExtension.printStackTrace(e);
                                getView().showError(simplifyError(e));
                            }
                        })
        );
    }

    /**
     * gradeInfo and tags are null on load-more and are passed to the view as is.
     */
    private void loadComments(int pageNo, int pageSize, final StartGradeModel gradeInfo, final List<StarTagModel> tags) {
        subscriptions.add(repository.getComments(pageNo + "", pageSize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                })
                .subscribe(new ResultSubscriber<ResultModel<StarCommentModel>>() {
                    @Override
                    public void onSuccess(ResultModel<StarCommentModel> model) {
                        if (model.isSuccess()) {
                            // Updating totalPages from the reply lets the check in loadPage stop
                            // further requests past the last page.
                            totalPages = model.getSumPage();
                            getView().onSartData(gradeInfo, tags, model.getData(), page, totalPages);
                            // Incremented after the view receives the current page number, so the
                            // view sees the page just loaded.
                            page++;
                        } else
                            getView().showError(new Throwable(model.getMsg() + ""));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(simplifyError(e));
                    }
                }));
    }
}
