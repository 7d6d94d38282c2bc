/*
 * Callback a view uses to ask its host to pop up a time dialog for the given view.
 */
package com.jalvito.commonreslib.sendtomember.presenter;

import android.view.View;

public interface TimeDialogListener {
	public void popupTimeDialog(View view);
}
