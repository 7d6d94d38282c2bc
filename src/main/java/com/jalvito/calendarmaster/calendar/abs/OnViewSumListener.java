package com.jalvito.calendarmaster.calendar.abs;

/**
 * 获取日历统计总数的 监听器
 */
public interface OnViewSumListener {

	/**
	 *
	 * @param sum 总数
	 */
	public void viewSum(int sum);

}
