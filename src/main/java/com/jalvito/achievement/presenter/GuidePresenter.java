/*
 * Requests a staff member's personal sales, personal targets, shop totals and shop ranking through
 * AchievementApi, and saves a personal target. Each request subscribes on an IO thread, observes
 * on the main thread and is added to the presenter's subscriptions, with results passed to
 * GuideContract.View. Only saveTarget shows a loading indicator; loadSaleShop and saveTarget
 * dismiss it when the request terminates.
 */
package com.jalvito.achievement.presenter;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.contract.GuideContract;
import com.jalvito.achievement.data.model.SalePrsnlTarget;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.commondatalib.model.achievement.AchievementModel;
import com.jalvito.commondatalib.model.achievement.AchievementTargetModel;
import com.jalvito.commondatalib.model.challenge.ShopStaffModel;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.util.LogUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 类描述： 达成相关P层
 */
public class GuidePresenter extends RxMvpPresenter<GuideContract.View<ResultModel>>
{
	AchievementApi repository;

	/**
	 * Marking the constructor lets Dagger build the presenter through GuidePresenterFactory.
	 */
	@Inject //注意这里需要标记@Inject
	public GuidePresenter(AchievementApi repository)
	{
		this.repository = repository;
	}

	//加载某个导购的销售数据
	public void loadSaleData(String shcode)
	{
		//加载今天
		loadSalePrsnlData(shcode, "D");
		// The "D" and "Y" requests are independent and may complete in either order; the view
		// tells them apart by the boolean passed to onSalePrsnlData.
		loadSalePrsnlData(shcode, "Y");
	}

	//加载个人销售数据
	public void loadSalePrsnlData(final String shcode, final String dataBounds)
	{
		// This is the only loader that checks subscriptions for null, and it then makes no
		// request.
		if (subscriptions != null)
			subscriptions.add(repository.getSalePrsnl(shcode, dataBounds)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe(new Action0()
					{
						@Override
						public void call()
						{
						}
					})
					.doOnTerminate(new Action0()
					{
						@Override
						public void call()
						{
						}
					})
					.subscribe(new ResultSubscriber<ResultModel<AchievementModel>>()
					{
						@Override
						public void onSuccess(ResultModel<AchievementModel> model)
						{
							// true only for "D". An error is shown only for a failed "D" result,
							// and onSalePrsnlData is called even on failure with whatever getObj
							// returns.
							boolean bl = "D".equals(dataBounds);
							if (!model.isSuccess() && bl)
								getMvpView().showError(new Throwable("暂无今日销售数据"));
							getMvpView().onSalePrsnlData(bl, model.getObj());
						}

						@Override
						public void onError(Throwable e)
						{
							ThrowableExtension.printStackTrace(e);
							getMvpView().showError(e);
						}
					}));
	}

	//加载个人指标
	public void loadSalePrsnlTarget(String shcode, final String dataBounds)
	{
		subscriptions.add(repository.getSalePrsnlTarget(shcode, dataBounds)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0()
				{
					@Override
					public void call()
					{
					}
				})
				.doOnTerminate(new Action0()
				{
					@Override
					public void call()
					{
					}
				})
				.subscribe(new ResultSubscriber<ResultModel<AchievementTargetModel>>()
				{
					@Override
					public void onSuccess(ResultModel<AchievementTargetModel> model)
					{
						// A failed result is dropped without notifying the view.
						if (model.isSuccess())
							getMvpView().onSalePrsnlTarget(dataBounds, model.getObj());
					}

					@Override
					public void onError(Throwable e)
					{
						LogUtils.i("", "---------------->onError e=" + e);
						ThrowableExtension.printStackTrace(e);
						getMvpView().showError(e);
					}
				}));
	}

	//加载门店/分区销售数据
	public void loadSaleShop(String shcode, String dataBounds)
	{
		subscriptions.add(repository.getSaleShop(shcode, dataBounds)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0()
				{
					@Override
					public void call()
					{
					}
				})
				.doOnTerminate(new Action0()
				{
					@Override
					public void call()
					{
						getMvpView().dismissLoading();
					}
				})
				.subscribe(new ResultSubscriber<ResultModel>()
				{
					@Override
					public void onSuccess(ResultModel model)
					{
						if (model.isSuccess())
						{
							// A null payload becomes 0; a non-null one must be a Double for the
							// cast to succeed.
							double d = 0;
							if (model.getObj() != null)
								d = (double) model.getObj();
							getMvpView().onSaleShop(d);
						}
					}

					@Override
					public void onError(Throwable e)
					{

						LogUtils.i("", "---------------->onError e=" + e);
						ThrowableExtension.printStackTrace(e);
						getMvpView().showError(e);
					}
				})

		);
	}

	/* 根据店编号加载门店导购排行 */
	public void loadShopRank(String instanceId, String shcode, String dataBounds)
	{

		// The two trailing integers are passed to the repository unchanged.
		subscriptions.add(repository.getShopRankOfShcode(instanceId, shcode, dataBounds, 1, 100)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0()
				{
					@Override
					public void call()
					{
					}
				})
				.doOnTerminate(new Action0()
				{
					@Override
					public void call()
					{
					}
				})
				.subscribe(new ResultSubscriber<ResultModel<ShopStaffModel>>()
				{
					@Override
					public void onSuccess(ResultModel<ShopStaffModel> model)
					{
						if (model.isSuccess())
							((GuideContract.View) getMvpView()).onShopRankOfShcode(model.getData());
					}

					@Override
					public void onError(Throwable e)
					{
						LogUtils.i("", "---------------->onError e=" + e);
						ThrowableExtension.printStackTrace(e);
						getMvpView().showError(e);
					}
				})

		);
	}

	public void saveTarget(final SalePrsnlTarget target)
	{
		subscriptions.add(repository.setSalePrsnlTarget(target)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0()
				{
					@Override
					public void call()
					{
						// Runs on subscription, and its matching dismissLoading runs on success or
						// error.
						getMvpView().showLoading("正在设置...");
					}
				})
				.doOnTerminate(new Action0()
				{
					@Override
					public void call()
					{
						getMvpView().dismissLoading();
					}
				})
				.subscribe(new ResultSubscriber<ResultModel>()
				{
					@Override
					public void onSuccess(ResultModel model)
					{
						if (model.isSuccess())
						{
							// The view receives the same target object that was sent, not one
							// returned by the server.
							getMvpView().onSuccessTargetSetting(target);
						} else
						{
							getMvpView().showError(new Throwable("" + model.getMsg()));
						}
					}

					@Override
					public void onError(Throwable e)
					{
						LogUtils.i("", "---------------->onError e=" + e);
						ThrowableExtension.printStackTrace(e);
						getMvpView().showError(e);
					}
				})

		);
	}

}
