/*
 * Supports choosing coupon receivers. loadStaffs fetches a shop's staff through ShopApi and caches
 * them in staffList. getStaffList turns either that cached list or a supplied distributor list
 * into StaffBean rows, and buildReceiverBean packs each person's target quantity into a JSON
 * string with totals. extendCoupon sends a coupon extension through CouponApi. Network calls run
 * on the io scheduler and report on the main thread through the view, and getStaffList for guides
 * depends on loadStaffs having succeeded first.
 */
package com.jalvito.coupon.presenter;

import android.app.Application;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.jalvito.commondatalib.api2.CouponApi;
import com.jalvito.commondatalib.api2.ShopApi;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.commondatalib.model.coupon.SearchDistBean;
import com.jalvito.coupon.contract.SelectReceiverContract;
import com.jalvito.coupon.model.SelectReceiverBean;
import com.jalvito.coupon.model.StaffBean;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

@NBSInstrumented
public class SelectReceiverPresenter extends RxMvpPresenter<SelectReceiverContract.View<ResultModel>>{

    @Inject
    Application application;
    /**
     * Supplies the shop's staff list, while repository handles the coupon calls.
     */
    ShopApi staffRepository;
    CouponApi repository;

    /**
     * Staff from the last successful loadStaffs; null until then, and read by getStaffList for
     * receiver 0.
     */
    private List<ShopStaffModel> staffList;
    /**
     * Rows from the latest getStaffList call, replaced on every call.
     */
    private ArrayList<StaffBean> staffs;

    @Inject
    public SelectReceiverPresenter(ShopApi staffRepository,CouponApi repository){
        this.staffRepository = staffRepository;
        this.repository = repository;
    }

    /**
     * Fetches staff for the shop and person, caches them, and pushes the guide rows built by
     * getStaffList(0, null) to the view.
     */
    public void loadStaffs(String shopId,String prsnlId){
        subscriptions.add(
                staffRepository.getShopStaffs(shopId,prsnlId)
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
                        .subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>() {
                            @Override
                            public void onSuccess(ResultModel<ShopStaffModel> model) {
                                if (model.isSuccess()){
                                    // A new list on each success, so a reload replaces the earlier
                                    // staff instead of appending to them.
                                    staffList = new ArrayList<>();
                                    staffList.addAll(model.getData());
                                    //导购数据
                                    getView().getStaffDatasResult(getStaffList(0, null));
                                }else{
                                    getView().showError(new Throwable(model.getMsg() + ""));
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

    //延长优惠券
    public void extendCoupon(String couponId,String date,String staffIds){
        // Sends couponId, date and staffIds to extendCoupon and passes the whole ResultModel to
        // onExtendCouponResult only when isSuccess is true.
        subscriptions.add(
                repository.extendCoupon(couponId,date,staffIds)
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
                            public void onSuccess(ResultModel model) {
                                if (model.isSuccess()){
                                    getView().onExtendCouponResult(model);
                                }else{
                                    getView().showError(new Throwable(model.getMsg() + ""));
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
     * 给优惠券设定发放目标数量
     */
    public SelectReceiverBean buildReceiverBean(ArrayList<StaffBean> datas, int receiver) {
        // Builds the receiver summary: each StaffBean with a non-zero target becomes one JSON
        // object, and targetSum and objSum total them. For targets 3, 0 and 5 the result has two
        // objects, objSum 2 and targetSum 8.
        SelectReceiverBean bean = new SelectReceiverBean();
        String emIdList = "";
        JSONArray jsonArray = new JSONArray();
        JSONObject temp;
        int targetSum = 0;
        int objSum = 0;
        for (int i = 0;i<datas.size();i++){
            temp = new JSONObject();
            // Entries with target 0 are left out of both the JSON and the totals; a negative
            // target is still included.
            if (datas.get(i).target == 0){
                continue;
            }
            try {
                // receiver 2 (distributors) writes the id under "distributorId", any other value
                // (0, guides) under "emId"; qty is the target either way.
                if (receiver == 2){
                    temp.put("distributorId",datas.get(i).prsnlId);
                    temp.put("qty",datas.get(i).target);
                }else {
                    temp.put("emId",datas.get(i).prsnlId);
                    temp.put("qty",datas.get(i).target);
                }
                // The totals grow only after both puts succeed, so an entry whose put throws
                // JSONException is counted nowhere.
                targetSum += datas.get(i).target;
                objSum++;
                jsonArray.put(temp);
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }

            // The array is serialized again after each entry, so emIdList ends up holding every
            // included entry. If no entry is included, it keeps its initial value.
            if (jsonArray instanceof JSONArray) {
                emIdList = NBSJSONArrayInstrumentation.toString((JSONArray)jsonArray);
            } else {
                emIdList = jsonArray.toString();
            }
        }
        bean.emIdList = emIdList;
        bean.objSum = objSum;
        bean.targetSum = targetSum;
        // type records which receiver kind the JSON keys were written for.
        bean.type = receiver;
        return bean;
    }

    /**
     * 获取导购或分销商数据
     */
    public ArrayList<StaffBean> getStaffList(int receiver, ArrayList<SearchDistBean> datas) {
        // Receiver 2 builds rows from the supplied distributor list, which must then be non-null.
        // Receiver 0 builds them from staffList, which loadStaffs must have filled. Any other
        // value returns an empty list.
        staffs = new ArrayList<>();
        StaffBean bean;
        if(receiver == 2) {//分销商
            for (SearchDistBean req : datas) {
                bean = new StaffBean();
                // Distributor ids and names go into the same prsnlId and prsnlName fields used for
                // staff, so buildReceiverBean reads either kind the same way.
                bean.prsnlId = req.distributorId;
                bean.prsnlName = req.distributorName;
                staffs.add(bean);
            }

        }else if (receiver == 0){//导购
            for (ShopStaffModel req : staffList) {
                bean = new StaffBean();
                bean.prsnlId = req.prsnlId;
                bean.prsnlName = req.prsnlName;
                staffs.add(bean);
            }
        }
        return staffs;
    }

}
