/*
 * Personal-info operations that build a task prompt Dialog for the caller and navigate from an
 * Activity.
 */
package com.jalvito.servicelib.iservice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public interface IPersonInfoService {
    /**
     * 创建任务提示对话框
     */
    public Dialog createTaskDialog(Context context, String taskContent, String taskNum, String taskDiamond);

    public void toMyBinaryCode(Activity activity);
}
