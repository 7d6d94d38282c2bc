/*
 * Fetches an organization list and an extra-group list together and combines them into one
 * TopAgentResult for the view. Observable.zip waits for one response from each request. The
 * combining function checks the organization response first, then the group response, and only
 * when both succeed does buildResult split the organizations into shops and agents. The zipped
 * stream runs on the IO scheduler and reports on the main thread, with no loading indicator. A
 * TopAgentResult holds either three lists with success true or only an error message with success
 * false.
 */
package com.jalvito.achievement.presenter;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.ManagerShopDataFragmentContract;
import com.jalvito.achievement.data.model.ManagerExtraGroupModel;
import com.jalvito.achievement.data.model.ManagerOrginzationModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ManagerTopAgentPresenter extends RxMvpPresenter<ManagerShopDataFragmentContract.View2<ResultModel>> {

         AchievementApi repository;

         @Inject
         public ManagerTopAgentPresenter(AchievementApi repository){
              this.repository=repository;
         }

         /**
          * The group list is requested even when includeGroups is false; in that case the view
          * gets null in its place.
          */
         public void  loadTopAgents(final boolean includeGroups, String organizationName){
             Subscription subscription = Observable.zip(repository.getManageOrganization(organizationName)
                     , repository.getManageExtraGroup(), new Func2<ResultModel, ResultModel, TopAgentResult>() {
                 @Override
                 public TopAgentResult call(ResultModel resultModelAgent, ResultModel resultModelGroup) {
                   // If both responses fail, the organization message is the one reported; the
                   // group message is only used when the organization response succeeded.
                   if(!resultModelAgent.isSuccess()){
                      return new TopAgentResult(resultModelAgent.getMsg());
                   }else  if(!resultModelGroup.isSuccess()){
                       return new TopAgentResult(resultModelGroup.getMsg());
                   }else{
                       return  buildResult(resultModelAgent.getData(),resultModelGroup.getData());
                   }
                 }
             }).subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new ResultSubscriber<TopAgentResult>() {
                          @Override
                          public void onSuccess(TopAgentResult result) {
                              // The first else pairs with includeGroups and the second with
                              // result.success, so a failed result always reaches showError.
                              if(result.success)
                              if(includeGroups)
                              getView().onTopAgent(result.shops,result.agents,result.groups);
                               else
                                getView().onTopAgent(result.shops,result.agents,null);
                              else
                              getView().showError(new Throwable(result.errorMessage+""));
                          }

                          @Override
                          public void onError(Throwable e) {
                               ThrowableExtension.printStackTrace(e);
                              // Also reached when either request errors, which ends the zip, or
                              // when the combining function throws.
                              ManagerTopAgentPresenter.this.getView().showError(e);
                          }
                      });
            subscriptions.add(subscription);
         }

    /**
     * 数据封装类
     */
         class TopAgentResult{
             /**
              * Filled only by the success constructor; all three lists are null when success is
              * false.
              */
             List<ManagerOrginzationModel> shops;
             List<ManagerOrginzationModel> agents;
             List<ManagerExtraGroupModel> groups;
             /**
              * Set only by the failure constructor; null on success.
              */
             String errorMessage;
             boolean success;
             /**
              * Marks the result successful; groups may be the raw list from the group response,
              * including null.
              */
             public TopAgentResult(List<ManagerOrginzationModel> shops, List<ManagerOrginzationModel> agents, List<ManagerExtraGroupModel> groups){
                 success=true;
                this.shops=shops;
                this.agents=agents;
                this.groups=groups;
             }
             /**
              * Marks the result failed; a null message later shows as "null" because the view call
              * appends "".
              */
             public  TopAgentResult(String errorMessage){
                success=false;
                this.errorMessage=errorMessage;
             }
         }

          /**
           * Entries whose isEntity equals "T" go to agents and all others, including a null
           * isEntity, go to shops, with their order kept. For example, entries flagged "T", "F"
           * and null give one agent and two shops. A null organizations list throws in the loop
           * inside the zip function, which sends the error to onError.
           */
          private  TopAgentResult buildResult(List<ManagerOrginzationModel> organizations,List<ManagerExtraGroupModel> extraGroups){
              List<ManagerOrginzationModel> shops=new ArrayList<>();
              List<ManagerOrginzationModel> agents=new ArrayList<>();

             for (ManagerOrginzationModel model :
                     organizations) {
                 if(TextUtils.equals(model.isEntity,"T")){
                     agents.add(model);
                 }else
                 {
                     shops.add(model);
                 }
             }

              return new TopAgentResult(shops,agents,extraGroups);
          }
}
