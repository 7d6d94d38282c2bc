/*
 * Loads a staff member's ability analysis and sales-theme data through AchievementApi, and
 * configures and fills MPAndroidChart line and radar charts for the view. Each request runs on an
 * IO thread and delivers its result to the view on the main thread; the subscription is added to
 * the presenter's subscriptions. The line chart gets one point for every day from the start of the
 * period (Monday-based week or calendar month) up to today, with zero for days the server omitted,
 * plus a dashed line at the midpoint of the lowest and highest amounts. The radar chart shows five
 * bz-to-arg ratios as 0–100 percentages and sends a hint text to the view. setupLineChart and
 * setupRadarChart each draw an empty chart first by calling their update method with null.
 */
package com.jalvito.achievement.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.AxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.OnPointListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.jalvito.achievement.R;
import com.jalvito.achievement.contract.GuideAchiveContract;
import com.jalvito.achievement.data.model.EmaBilityModel;
import com.jalvito.achievement.data.model.GuideAchiveModel;
import com.jalvito.achievement.data.model.SellTrendModel;
import com.jalvito.achievement.data.repository.AchievementApi;
import com.jalvito.achievement.widget.MyMarkView;
import com.jalvito.data.model.ResultModel;
import com.jalvito.data.subscriber.ResultSubscriber;
import com.jalvito.mvp2.RxMvpPresenter;
import com.jalvito.tools.helpers.TimeHelper;
import com.jalvito.tools.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 类描述： 达标详情P层
 */
public class GuideAchivePresenter extends RxMvpPresenter<GuideAchiveContract.View<ResultModel>>
{
	/**
	 * Used only to inflate the marker view in setupLineChart.
	 */
	private Context context;
	private AchievementApi repository;

	public GuideAchivePresenter(AchievementApi repository, Context context)
	{
		this.repository = repository;
		this.context = context;
	}

	/**
	 * 加载能力分析
	 *
	 * @param shcode 员工code
	 * @param flag   标识(为Y时取前一天的日期)
	 */
	public void loadEmaBility(String shcode, String flag)
	{
		// flag must be non-null because equals is called on it; "Y" moves the date back one day,
		// any other value keeps today.
		Calendar calendar = Calendar.getInstance();
		if (flag.equals("Y"))
		{
			calendar.add(Calendar.DAY_OF_YEAR, -1);
		}
		// Formatted in the device's default time zone, so "today" is the device's local date.
		String bdate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
		subscriptions.add(repository.getEmaBility(shcode, bdate)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResultSubscriber<ResultModel<EmaBilityModel>>()
				{
					@Override
					public void onSuccess(ResultModel<EmaBilityModel> model)
					{
						// On a failed result the view receives an error and then a null result,
						// the same pair onError sends.
						if (model.isSuccess())
							getMvpView().onEmaBilityResult(model.getObj());
						else
						{
							getMvpView().showError(new Throwable("" + model.getMsg()));
							getMvpView().onEmaBilityResult(null);
						}
					}

					@Override
					public void onError(Throwable e1)
					{
						LogUtils.i("", "---------------->onError e=" + e1);
						ThrowableExtension.printStackTrace(e1);
						getMvpView().showError(e1);
						getMvpView().onEmaBilityResult(null);
					}
				}));
	}

	/**
	 * 加载销售主题数据
	 */
	public void loadSaleMain(String shcode, final String type, String bdate)
	{
		// Nothing here shows a loading indicator, but dismissLoading runs on termination whether
		// the request succeeds or fails.
		subscriptions.add(repository.getEmSaleMain(shcode, type, bdate)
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
				.subscribe(new ResultSubscriber<ResultModel<GuideAchiveModel>>()
				{
					@Override
					public void onSuccess(ResultModel<GuideAchiveModel> model)
					{
						// Unlike loadEmaBility, a failed result only reports an error and never
						// calls onSaleMainResult.
						if (model.isSuccess())
							getMvpView().onSaleMainResult(model.getObj());
						else
							getMvpView().showError(new Throwable("" + model.getMsg()));
					}

					@Override
					public void onError(Throwable e1)
					{
						LogUtils.i("", "---------------->onError e=" + e1);
						ThrowableExtension.printStackTrace(e1);
						getMvpView().showError(e1);
					}
				}));
	}

	/**
	 * 创建线性图表所有X轴数据，用于补全虚线数据
	 */
	private List<SellTrendModel> buildSellTrendList(LineChart chart, List<SellTrendModel> serverSellTrendModels)
	{
		// The week branch gives the count of days since Monday including today, e.g. Wednesday
		// (DAY_OF_WEEK 4) gives 3 and Sunday gives 7; the month branch gives the day of month,
		// e.g. the 15th gives 15 entries. Either way the list has at least one entry.
		List<SellTrendModel> list = new ArrayList<>();
		Calendar calendar = Calendar.getInstance();
		int day;
		if (chart.getId() == R.id.week_linechart)
		{
			day = calendar.get(Calendar.DAY_OF_WEEK);
			if (day == Calendar.SUNDAY)
			{
				day = 7;
			} else
			{
				day--;
			}
			// Making Monday the first day of the week must come before setting DAY_OF_WEEK, so
			// that on a Sunday the calendar moves back six days to this week's Monday rather than
			// forward to the next day.
			calendar.setFirstDayOfWeek(Calendar.MONDAY);
			calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // 设置为本周一
		} else
		{
			day = calendar.get(Calendar.DAY_OF_MONTH);
			calendar.set(Calendar.DAY_OF_MONTH, 1);
		}
		// Each pass advances one day; dates use yyyy-MM-dd so they can be matched as text against
		// the server's date strings.
		for (int i = 0; i < day; i++)
		{
			String format = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
			SellTrendModel trendModel = new SellTrendModel();
			trendModel.date = format;
			trendModel.amount = getAmountByDate(serverSellTrendModels, format);
			list.add(trendModel);
			calendar.add(Calendar.DAY_OF_YEAR, 1);
		}
		return list;
	}

	/**
	 * 根据指定日期查询销售额
	 */
	private float getAmountByDate(List<SellTrendModel> serverSellTrendModels, String format)
	{
		// A null or empty list and an unmatched date both give 0; with duplicate dates the first
		// match wins.
		if (serverSellTrendModels == null || serverSellTrendModels.size() == 0) return 0;
		for (SellTrendModel sellTrendModel : serverSellTrendModels)
		{
			if (TextUtils.equals(sellTrendModel.date, format))
			{
				return sellTrendModel.amount;
			}
		}
		return 0f;
	}

	/**
	 * 设置折线图的数据
	 */
	public void updateSellTrendChart(LineChart chart, List<SellTrendModel> serverSellTrendModels)
	{
		ArrayList<Entry> values = new ArrayList<>();
		// Float.MAX_VALUE is a sentinel for "no minimum yet". If no amount lowers it, min is
		// reset to 0 below.
		float minDataY = Float.MAX_VALUE;
		// Starting at 0 means negative amounts never raise the maximum.
		float maxDataY = 0f;

		List<SellTrendModel> serverSellTrendModels2 = buildSellTrendList(chart, serverSellTrendModels);
		for (int i = 0; i < serverSellTrendModels2.size(); i++)
		{
			// The x value is the day's index, so x 0 is Monday or the 1st, the same origin the
			// X-axis formatter in setupLineChart uses.
			Entry entry = new Entry(i, serverSellTrendModels2.get(i).amount);
			values.add(entry);
			if (maxDataY < serverSellTrendModels2.get(i).amount)
			{ //计算最大值
				maxDataY = serverSellTrendModels2.get(i).amount;
			}
			if (minDataY > serverSellTrendModels2.get(i).amount)
			{ //计算最小值
				minDataY = serverSellTrendModels2.get(i).amount;
			}
		}
		if (minDataY == Float.MAX_VALUE)
		{
			minDataY = 0f;
		}
		// All-zero data, as from setupLineChart's null call, gets a 3000 ceiling: min 0, midpoint
		// 1500 labelled "1500元", axis -300 to 3450.
		if (maxDataY == 0f)
		{
			maxDataY = 3000f;
		}
		// This is the midpoint of min and max, not the mean of all days. Example: amounts 200,
		// 800, 500 give 500 and the label "500元"; the axis then spans 200 − 80 = 120 to 800 × 1.15
		// = 920.
		float sub = (maxDataY + minDataY) / 2f;

		// 平均线
		String name = String.format("%d元", (int) sub);
		LimitLine DefaultLimitLine = new LimitLine(sub, name);
		DefaultLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
		DefaultLimitLine.setLineColor(Color.BLACK);
		DefaultLimitLine.enableDashedLine(4f, 4f, 0);
		DefaultLimitLine.setTextSize(10f);

		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.setAxisMaxValue(maxDataY + maxDataY * 0.15f);
		leftAxis.setAxisMinValue(minDataY - maxDataY * 0.1f);
		// Clearing first keeps repeated updates from stacking one limit line per call.
		leftAxis.removeAllLimitLines();
		leftAxis.addLimitLine(DefaultLimitLine);

		// Once a data set exists, only its values are swapped so its styling is kept;
		// notifyDataChanged recomputes data bounds before the chart recomputes its axes.
		if (chart.getData() != null && chart.getData().getDataSetCount() > 0)
		{
			LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
			set1.setValues(values);
			chart.getData().notifyDataChanged();
			chart.notifyDataSetChanged();
			chart.invalidate();
		} else
		{
			// The first call, normally setupLineChart's, creates and styles the single data set
			// that later calls reuse.
			LineDataSet set1 = new LineDataSet(values, "DataSet 1");
			set1.setColor(Color.parseColor("#db5153"));
			set1.setCircleColor(Color.parseColor("#db5153"));
			set1.setLineWidth(2f);
			set1.setCircleRadius(4f);
			set1.setDrawCircleHole(false);
			set1.setValueTextSize(9f);

			set1.setDrawFilled(false);
			set1.setDrawValues(false);
			set1.setHighlightLineWidth(1f);
			set1.setDrawHighlightIndicators(true);
			set1.setDrawHorizontalHighlightIndicator(false);
			set1.setHighlightEnabled(true);
			set1.setHighLightColor(Color.parseColor("#999999"));

			ArrayList<ILineDataSet> dataSets = new ArrayList<>();
			dataSets.add(set1); // add the datasets

			//构建线性数据
			LineData data = new LineData(dataSets);
			//绑定载图表
			chart.setData(data);
			chart.notifyDataSetChanged();
			chart.invalidate();
		}
	}

	/**
	 * 初始化折线图表
	 *
	 * @param chart
	 */
	public void setupLineChart(final LineChart chart)
	{
		// Sets up touch, marker, axes and legend, then draws an empty series; only pinch-free
		// scaling on Y remains, since dragging and X scaling are off.
		chart.setDrawGridBackground(false);
		chart.setTouchEnabled(true);
		chart.setDragEnabled(false);//禁止拖动
		chart.setScaleEnabled(true);
		chart.setPinchZoom(false);
		chart.setDoubleTapToZoomEnabled(false);

		// The marker view is bound to this chart so it can read the chart when a point is
		// highlighted.
		MyMarkView markView = new MyMarkView(context, R.layout.item_mymarkview);
		markView.setmChart(chart);
		markView.isAchive = true;
		chart.setMarkerView(markView);
		/**
		 * 提高highlight点中情况
		 */
		chart.setHighlightPerDragEnabled(true);
		chart.setFilterTouchesWhenObscured(true);
		chart.setDrawBorders(true);
		chart.setBorderColor(Color.TRANSPARENT);
		//取消默认展开动画
		chart.setAnimation(null);
		chart.getAxisRight().setEnabled(true);
		chart.setScaleXEnabled(false);
		chart.setDescription("");
		chart.setNoDataText("暂无数据");

		XAxis xAxis = chart.getXAxis();
		xAxis.enableGridDashedLine(10f, 10f, 0f);
		xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
		xAxis.setDrawGridLines(false);
		xAxis.setGridLineWidth(10f);//一个单位的线的宽度
		xAxis.setAxisLineWidth(0.5f);
		xAxis.setGranularity(1f);
		xAxis.setLabelCount(34);

		// The week axis spans indexes 0–6 for seven days and the month axis 0–30 for up to 31
		// days, matching the x indexes built in updateSellTrendChart.
		if (chart.getId() == R.id.week_linechart)
		{//当前选中是周/折线图
			xAxis.setAxisMaxValue(6f);
			xAxis.setAxisMinValue(0f);
			chart.setBackgroundBorders(6);
		} else
		{ //当前选中是月/折线图
			xAxis.setAxisMaxValue(30f);
			xAxis.setAxisMinValue(0f);
			chart.setBackgroundBorders(30);
		}

		xAxis.setValueFormatter(new AxisValueFormatter()
		{
			@Override
			public String getFormattedValue(float value, AxisBase axis)
			{
				String string = "";
				// Negative axis values get empty labels.
				if (value < 0)
				{
					string = "";
				} else
				{
					//周
					if (chart.getId() == R.id.week_linechart)
					{//当前选中是周/折线图
						// Recomputed on every call. On Sunday it first steps back to Saturday, so
						// setting MONDAY lands on the Monday before whether the locale's week
						// starts on Sunday or Monday.
						Calendar calendar = Calendar.getInstance();
						int day = calendar.get(Calendar.DAY_OF_WEEK);
						if (day == Calendar.SUNDAY)
						{
							calendar.add(Calendar.DAY_OF_YEAR, -1);
						}
						calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // 设置为本周一
						calendar.add(Calendar.DAY_OF_YEAR, (int) value);

						// Only the first label shows the month, e.g. "MM/dd" at index 0 and "dd"
						// for the rest.
						if (value == 0.0f)
						{
							string = TimeHelper.getDateFormatter(calendar.getTime(), "MM/dd");
						} else
						{
							string = TimeHelper.getDateFormatter(calendar.getTime(), "dd");
						}
					} else
					{ //当前选中是月/折线图
						string = "";
						Calendar calendar = Calendar.getInstance();
						calendar.set(Calendar.DAY_OF_MONTH, 1);
						calendar.add(Calendar.DAY_OF_MONTH, (int) value);
						// Index 0 shows "MM/dd"; other labels appear only where index + 1 is a
						// multiple of 5, e.g. index 4 is the 5th and shows "05", so days 5, 10,
						// 15, 20, 25 and 30 are labelled.
						if (value == 0.0f)
						{
							string = TimeHelper.getDateFormatter(calendar.getTime(), "MM/dd");
						} else if (((int) value + 1) % 5 == 0)
						{
							string = TimeHelper.getDateFormatter(calendar.getTime(), "dd");
						}
					}
				}
				return string;
			}

			@Override
			public int getDecimalDigits()
			{
				return 0;
			}

		});

		YAxis leftAxis = chart.getAxisLeft();
		leftAxis.setAxisLineWidth(0.5f);
		leftAxis.setGridColor(Color.TRANSPARENT);
		// Labels are hidden on both Y axes, so these settings only shape the lines and the value
		// range.
		leftAxis.setGranularity(100f);
		leftAxis.setDrawLabels(false);

		YAxis rightAxis = chart.getAxisRight();
		rightAxis.setGridColor(Color.TRANSPARENT);
		rightAxis.setDrawLabels(false);
		rightAxis.setAxisLineWidth(0.5f);

		//显示隐藏图例LegendForm
		Legend l = chart.getLegend();
		l.setIsShowShape(false);
		l.setTextColor(Color.TRANSPARENT);
		l.setForm(Legend.LegendForm.CIRCLE);
		//有数据之前图表数据初始化
		updateSellTrendChart(chart, null);
	}

	/**
	 * 设置雷达数据显示细节
	 *
	 * @param chart
	 */
	public void setupRadarChart(RadarChart chart, OnPointListener onPointListener)
	{
		// Touch is disabled, and a non-null OnPointListener is attached for callbacks instead.
		chart.setBackgroundColor(Color.parseColor("#ffffff"));
		chart.setTouchEnabled(false);
		chart.setDescription("");
		Legend l = chart.getLegendRenderer().getmLegend();
		l.setIsShowShape(false);
		l.setDrawInside(false);
		l.setTextColor(Color.WHITE);

		chart.setWebLineWidth(1f);
		chart.setWebColor(Color.WHITE);
		chart.setWebLineWidthInner(1f);
		chart.setWebColorInner(Color.WHITE);
		chart.setNoDataText("导购能力值数据为空哦!");

		// Draws a zero-valued pentagon before any data arrives; with null no notice text is sent.
		updateRadarChart(chart, (EmaBilityModel) null);
		if (onPointListener != null)
			chart.setListener(onPointListener);

		XAxis xAxis = chart.getXAxis();
		xAxis.setTextSize(16f);
		xAxis.setTextColor(Color.RED);
		// All X-axis (category) labels on the radar are blank.
		xAxis.setValueFormatter(new AxisValueFormatter()
		{
			@Override
			public int getDecimalDigits()
			{
				return 0;
			}

			@Override
			public String getFormattedValue(float value, AxisBase axis)
			{
				return "";
			}
		});


		YAxis yAxis = chart.getYAxis();
		// With six forced labels over the fixed 0–80 range, the axis entries are 0, 16, 32, 48, 64
		// and 80, so calculatePositions can read index 5 as the outer ring.
		yAxis.setLabelCount(6, true);
		yAxis.setTextSize(9f);
		yAxis.setAxisMaxValue(80f);
		yAxis.setAxisMinValue(0f);
		yAxis.setDrawLabels(false);
	}

	/**
	 * 更新雷达数据
	 *
	 * @param chart         雷达图表View
	 * @param emaBilityVale 能力值数据
	 */
	public void updateRadarChart(RadarChart chart, EmaBilityModel emaBilityVale)
	{
		// The order l, o, g, t, q must match showAbilityNotice, whose labels map to the same five
		// metrics.
		int l = 0, o = 0, g = 0, t = 0, q = 0;
		if (emaBilityVale != null)
		{
			// When the model is non-null, both bz and arg must be non-null. bz is passed as the
			// divisor, so each value is arg / bz as a clamped percentage, e.g. bz.qty 4 and
			// arg.qty 3 give 75.
			EmaBilityModel.EmaBilityItem detail = emaBilityVale.bz;
			EmaBilityModel.EmaBilityItem arg = emaBilityVale.arg;
			l = calcPercent(detail.lRant, arg.lRant);
			o = calcPercent(detail.ordCnt, arg.ordCnt);
			g = calcPercent(detail.gRant, arg.gRant);
			t = calcPercent(detail.tRant, arg.tRant);
			q = calcPercent(detail.qty, arg.qty);

			showAbilityNotice(emaBilityVale);
		}


		ArrayList<RadarEntry> entries = new ArrayList<>();

		entries.add(new RadarEntry(l));
		entries.add(new RadarEntry(o));
		entries.add(new RadarEntry(g));
		entries.add(new RadarEntry(t));
		entries.add(new RadarEntry(q));

		// Each call builds a new data set and replaces the chart's data entirely instead of
		// reusing it.
		RadarDataSet set1 = new RadarDataSet(entries, "本图标名称");
		set1.setColor(Color.WHITE);
		set1.setFillColor(Color.parseColor("#d663ef"));
		set1.setDrawFilled(true);
		set1.setFillAlpha(100);
		set1.setLineWidth(1f);
		set1.setDrawHighlightCircleEnabled(false);
		set1.setDrawHighlightIndicators(false);

		ArrayList<IRadarDataSet> sets = new ArrayList<>();
		sets.add(set1);

		RadarData data = new RadarData(sets);
		data.setValueTextSize(13f);
		data.setDrawValues(false);
		data.setValueTextColor(Color.WHITE);
		chart.setData(data);

		chart.invalidate();
	}

	/**
	 * 生成指标提示
	 */
	private void showAbilityNotice(EmaBilityModel emaBilityVale)
	{
		// The same five ratios as updateRadarChart, but unclamped, so values above 1 take part in
		// the comparisons.
		EmaBilityModel.EmaBilityItem detail = emaBilityVale.bz;
		EmaBilityModel.EmaBilityItem arg = emaBilityVale.arg;
		double l = calcRatio(detail.lRant, arg.lRant);
		double o = calcRatio(detail.ordCnt, arg.ordCnt);
		double g = calcRatio(detail.gRant, arg.gRant);
		double t = calcRatio(detail.tRant, arg.tRant);
		double q = calcRatio(detail.qty, arg.qty);

		// The sorted copy gives ds[0] as the smallest and ds[4] as the largest ratio; l to q keep
		// their own values for the per-metric checks.
		double[] ds = {l, o, g, t, q};
		Arrays.sort(ds);

		String text = "";
		if (l == 1.0 && o == 1.0 && g == 1.0 && t == 1.0 && q == 1.0)
		{//店铺业绩主力军
			text = "店铺业绩主力军,向前冲击吧!";

		} else if (0.9f * ds[4] <= ds[0])
		{ //能力均匀
			text = "能力均匀,再接再厉!";
		} else
		{
			// Otherwise every metric within 10% above the minimum is named. Example: ratios 0.5,
			// 0.9, 0.52, 1.0, 0.8 give a threshold of 0.55, so 连带率 and 客单价 are listed.
			if (1.10f * ds[0] >= l)
			{ //接近最小值
				text = text + "连带率、";
			}
			if (1.10f * ds[0] >= o)
			{ //接近最小值
				text = text + "平均单数、";
			}
			if (1.10f * ds[0] >= g)
			{ //接近最小值
				text = text + "客单价、";
			}
			if (1.10f * ds[0] >= t)
			{ //接近最小值
				text = text + "完成率、";
			}
			if (1.10f * ds[0] >= q)
			{ //接近最小值
				text = text + "平均件数、";
			}
			// Drops the trailing separator left by the last appended name.
			if (text.endsWith("、"))
				text = text.substring(0, text.length() - 1);
		}
		getMvpView().onNoticeText(text);
	}

	/**
	 * 计算百分比 保留整数部分
	 *
	 * @param max    最大值
	 * @param counts 计数值
	 * @return 百分比 整数
	 */
	private int calcPercent(double max, double counts)
	{
		// A zero divisor gives 0. Otherwise the result is truncated and clamped to 0–100, e.g. 3/4
		// gives 75 and 9/6 (150) gives 100.
		int percentOfCount = 0;
		if (max != 0) //最大计数不为0
		{
			percentOfCount = (int) (counts / max * 100);
			if (percentOfCount > 100)
				percentOfCount = 100;
			else if (percentOfCount < 0)
				percentOfCount = 0;
		}
		return percentOfCount;
	}

	/**
	 * 计算比率(连带率、单数、客单价、完成率、件数)
	 *
	 * @param max    最大值
	 * @param counts 计数值
	 * @return 比率
	 */
	private double calcRatio(double max, double counts)
	{
		// A zero divisor gives 0.0 instead of Infinity or NaN.
		return max != 0 ? counts / max : 0.00d;
	}

	/**
	 * Computes the screen point of each radar axis tip on the outer ring (YAxis entry 5 minus the
	 * chart minimum, scaled by factor) at angle i × slice + rotation, and sends the list to the
	 * view. The chart must already have data and a laid-out Y axis with at least six entries. Each
	 * point is built with its index i as the third argument.
	 */
	public void calculatePositions(RadarChart radar)
	{
		float angle = radar.getSliceAngle();
		float factor = radar.getFactor();
		float rotation = radar.getRotationAngle();

		MPPointF center = radar.getCenterOffsets();

		List<MPPointF> list = new ArrayList<>();
		// One point per entry counted by the chart data; the single set from updateRadarChart has
		// five.
		float num = radar.getData().getEntryCount();
		for (int i = 0; i < num; i++)
		{
			MPPointF p = Utils.getPosition(center, (radar.getYAxis().mEntries[5] - radar.getYChartMin()) * factor,
					angle * i + rotation);
			list.add(new MPPointF(p.x, p.y, i));
		}
		getMvpView().onPositionResult(list);
	}
}
