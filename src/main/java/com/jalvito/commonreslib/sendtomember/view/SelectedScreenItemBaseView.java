/*
 * Base class for the filter item views. Every constructor calls init, which creates the inflater
 * and then calls the subclass's initView. Subclasses therefore inflate and bind during the super
 * constructor, before their own field initializers run, so a subclass field initializer would
 * overwrite what initView set. getTime supplies date strings relative to today for building
 * ranges.
 */
package com.jalvito.commonreslib.sendtomember.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.jalvito.tools.helpers.TimeHelper;

import java.util.Calendar;

/**
 * desc：自定义view基类
 */
public abstract class SelectedScreenItemBaseView extends LinearLayout {

    protected LayoutInflater layoutInflater;

    public SelectedScreenItemBaseView(Context context) {
        super(context);
        init();
    }

    public SelectedScreenItemBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectedScreenItemBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        layoutInflater = LayoutInflater.from(getContext());
        initView();
    }

    /**
     * desc:布局初始化
     *
     */
    protected abstract void initView();

    public abstract void resetView();

	/**
	 * The argument counts days, except for four values: 30 and -30 move by one calendar month, and
	 * 365 and -365 move by one year. Any other value shifts by that many days. The result is
	 * formatted as yyyy-MM-dd, so -1 gives yesterday's date and 0 gives today's.
	 */
	public String getTime(int hour) {
		String time = null;
		Calendar calendar = Calendar.getInstance();
		if(hour == 30){
			calendar.add(Calendar.MONTH, +1);
			time = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
		}else if(hour == -365){
			calendar.add(Calendar.YEAR, -1);
			time = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
		}else if(hour == 365){
			calendar.add(Calendar.YEAR, +1);
			time = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
		}else if(hour == -30){
			calendar.add(Calendar.MONTH, -1);
			time = TimeHelper.getDateFormatter(calendar.getTime(), "yyyy-MM-dd");
		}else{
			calendar.add(Calendar.DAY_OF_YEAR, hour);
			time = TimeHelper.getDateFormatter(calendar.getTime(),"yyyy-MM-dd");
		}
		return time;
	}
}
