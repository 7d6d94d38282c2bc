/*
 * Presenter for choosing goods to convert: it pages through a commodity list, loads a commodity's
 * colour, size and SKU options, and resolves a scanned code in two steps, first a code check and
 * then a commodity lookup. Each request runs on the IO scheduler, delivers on the Android main
 * thread and is added to the shared subscriptions collection. Results reach the contract view
 * through loading calls, data callbacks or error callbacks. The paging state, currentPage and
 * totalPages, is shared between loadCommodityPage and the success handler of requestCommodityPage,
 * which advances it.
 */
package com.jalvito.onlinepos.presenter;

import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.jalvito.commondatalib.model.commodity.CommodityItemModel;
import com.jalvito.commondatalib.model.commodity.Commoditybean;
import com.jalvito.commondatalib.model.commodity.SkuCustom;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.onlinepos.api.IntegralMallApi;
import com.jalvito.onlinepos.api.SystemCodeApi;
import com.jalvito.onlinepos.api.WareHouseApi;
import com.jalvito.onlinepos.contract.ChooseConvertGoodsContract;
import com.jalvito.onlinepos.model.MemberCodeBean;
import com.jalvito.tools.util.LogUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class ChooseConvertGoodsPresenter extends RxMvpPresenter<ChooseConvertGoodsContract.View<ResultModel>> {
    IntegralMallApi commodityListRepo;
    WareHouseApi commodityRepo;
    SystemCodeApi memberRepo;

    /**
     * Next page number to request. It is set to 1 when a first-page load starts and is incremented
     * after each successful page.
     */
    private int currentPage;
    /**
     * Page count from the last successful response. It is seeded with 100 on reset, so the first
     * request is not blocked before the real total is known.
     */
    private int totalPages;

    @Inject
    public ChooseConvertGoodsPresenter(IntegralMallApi commodityListRepo, WareHouseApi commodityRepo,
                                       SystemCodeApi memberRepo) {
        this.commodityListRepo = commodityListRepo;
        this.commodityRepo = commodityRepo;
        this.memberRepo = memberRepo;
    }

    /**
     * A page of 0 or 1 restarts paging; any other value continues from currentPage. When
     * currentPage has passed totalPages, nothing is requested and the loading indicator is
     * dismissed. Example: after a reset the server reports 3 pages, so pages 1, 2 and 3 load and
     * currentPage reaches 4; the next call then stops because 4 > 3.
     */
    public void loadCommodityPage(int page, boolean isConvert, boolean isAsc) {
        // Requesting the first page resets the paging state
        if (page <= 1) {
            currentPage = 1;
            totalPages = 100;
        }
        if (currentPage > totalPages) {
            getView().dismissLoading();
            return;
        }
        // isAsc chooses between the two orderBy codes passed to getCommodity. Only the isConvert
        // branch issues a request, always with sort "1" and a page size of 20.
        final String orderBy = isAsc ? "n" : "f";
        if (isConvert) {
            requestCommodityPage(page, "1", orderBy, currentPage, 20);
        }

    }


    /**
     * The page argument only decides whether a loading indicator appears. The server request uses
     * the currentPage and pageSize arguments.
     */
    public void requestCommodityPage(final int page,
                                     String sort, String orderBy, final int currentPage, final int pageSize) {

        subscriptions.add(commodityListRepo.getCommodity(sort, orderBy, currentPage, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Only a page-0 load shows the indicator, but dismissLoading runs whenever
                        // any request terminates.
                        if (page == 0) {
                            ChooseConvertGoodsPresenter.this.getView().showLoading();
                        }
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        ChooseConvertGoodsPresenter.this.getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel<CommodityItemModel>>() {
                    @Override
                    public void onSuccess(ResultModel<CommodityItemModel> model) {
                        if (model.isSuccess()) {
                            // totalPages is overwritten with the server's count before the view
                            // sees it. currentPage is advanced only after the view has received
                            // the page, so the view is given the number of the page just loaded.
                            totalPages = model.getSumPage();
                            getView().onCommoditys(model.getData(), model.getObj(), ChooseConvertGoodsPresenter.this.currentPage, totalPages);
                            ChooseConvertGoodsPresenter.this.currentPage++;
                        } else {
                            // An unsuccessful response leaves currentPage unchanged, so the same
                            // page is requested again on the next call.
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        // A transport failure also leaves the paging state untouched; the error is
                        // passed through simplifyError before it is shown.
                        getView().showError(simplifyError(e));
                    }
                })
        );
    }

    /**
     * Fetches one commodity by id, maps the response into a SkuResult on the IO thread, then
     * chooses between the single-item callback and the colour/size selection callback.
     */
    public void loadSkuInfo(String commodityId) {
        subscriptions.add(commodityRepo.getCommodityById(commodityId).subscribeOn(Schedulers.io())
                .map(new Func1() {
                    @Override
                    public Object call(Object raw) {
                        ResultModel<Commoditybean> rs = (ResultModel<Commoditybean>) raw;
                        return toSkuResult(rs);
                    }

                    public SkuResult toSkuResult(ResultModel<Commoditybean> rs) {
                        SkuResult result;
                        if (rs.isSuccess()) {
                            Commoditybean data = rs.getObj();
                            // On success the colour, size and SKU lists are taken from the
                            // commodity itself. On failure only the message is kept and the lists
                            // stay null.
                            result = new SkuResult(data.getColors(), data.getSizes(), data.getSKUs(), data, rs.getMsg());
                        } else {
                            result = new SkuResult(rs.getMsg());
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<SkuResult>() {
                    @Override
                    public void onSuccess(SkuResult result) {
                        if (result.success) {
                            // The commodity is treated as a single item when isNoSku is set or
                            // when it has neither colours nor sizes; for example, 0 colours and 2
                            // sizes still goes to the selection callback. Because of
                            // short-circuiting, colors and sizes are read only when isNoSku is
                            // false.
                            if (result.commodity.isNoSku
                                    || (result.colors.size() < 1 && result.sizes.size() < 1)) {
                                ChooseConvertGoodsPresenter.this.getView().onSkuSigleData(result.commodity);
                            } else {
                                getView().onSkuSelectData(result.colors, result.sizes, result.skus, result.commodity);
                            }
                        } else {
                            // A failure shows the empty state and also reports the server message
                            // as an error.
                            getView().showEmpty();
                            getView().showError(new Throwable(result.message));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                        ChooseConvertGoodsPresenter.this.getView().showError(simplifyError(e));
                    }
                })
        );
    }

    /**
     * A null or empty code returns without any request. Otherwise the code is checked first, and
     * only a successful reply with a non-empty code starts loadScanCommodity. Loading is dismissed
     * when this check ends and again when the commodity lookup ends.
     */
    public void handleScanCode(final BarcodeFormat format, final String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        subscriptions.add(memberRepo.checkMemberCode(code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading("搜索中...");
                    }
                }).doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel<MemberCodeBean>>() {
                    @Override
                    public void onSuccess(ResultModel<MemberCodeBean> result) {
                        MemberCodeBean data = result.getObj();
                        if (result.isSuccess() && data != null && !TextUtils.isEmpty((data.code))) {
                            loadScanCommodity(format, code, data.code);
                        } else {
                            // Error kind 0 tells the view that the code check failed. The original
                            // format and code are passed back unchanged.
                            getView().onHandleScanError(0, result.getMsg(), format, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                })
        );
    }

    /**
     * Second step of a scan: looks up the commodity by the number returned from the code check.
     * Success hands that number and the commodity to the view; failure is reported as error kind 1
     * together with the original scan.
     */
    private void loadScanCommodity(final BarcodeFormat format, final String code, final String commodityNum) {
        subscriptions.add(commodityRepo.getCommodityByNum(commodityNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        getView().dismissLoading();
                    }
                }).subscribe(new ResultSubscriber<ResultModel<Commoditybean>>() {
                    @Override
                    public void onSuccess(ResultModel<Commoditybean> result) {
                        Commoditybean data = result.getObj();
                        if (result.isSuccess() && data != null) {
                            getView().onScanCommodityInfo(commodityNum, data);
                        } else {
                            getView().onHandleScanError(1, result.getMsg(), format, code);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.i("", "---------------->onError e=" + e);
                        ThrowableExtension.printStackTrace(e);
                        getView().showError(e);
                    }
                })
        );
    }


    /**
     * Linear search for the first SKU whose colour and size both equal the given values, where
     * TextUtils.equals treats two nulls as equal. It returns 0 when nothing matches. Example:
     * ("red","M") against [("red","L"),("red","M")] returns the second SKU's id.
     */
    public int findSkuId(String color, String size, List<SkuCustom> skus) {
        for (SkuCustom item : skus) {
            if (TextUtils.equals(color, item.attrColor)
                    && TextUtils.equals(size, item.attrSize)) {
                return item.skuId;
            }
        }
        return 0;
    }


    /**
     * Carries the mapped SKU response from the IO thread to the subscriber; success records which
     * constructor built it.
     */
    class SkuResult {
        boolean success;
        List<String> colors;
        List<String> sizes;
        List<SkuCustom> skus;
        Commoditybean commodity;
        String message;

        public SkuResult(List<String> colors, List<String> sizes, List<SkuCustom> skus, Commoditybean commodity, String message) {
            success = true;
            this.colors = colors;
            this.sizes = sizes;
            this.skus = skus;
            this.commodity = commodity;
            this.message = message;
        }

        /**
         * Failure form: only message is set, so colors, sizes, skus and commodity stay null and
         * success is false.
         */
        public SkuResult(String message) {
            success = false;
            this.message = message;
        }
    }

}
