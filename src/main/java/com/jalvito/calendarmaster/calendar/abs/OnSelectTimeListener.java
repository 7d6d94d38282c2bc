package com.jalvito.calendarmaster.calendar.abs;

/**
 * 日历选择的时间
 */
public interface OnSelectTimeListener {

	/**
	 * 选择的时间
	 * @param selectedTime
	 */
	public void selectTime(String selectedTime);

	/**
	 * 选择的月份
	 * @param time
	 */
	public void showMonth(String time);

}
