/*
 * Shows the soft keyboard for the huodong_intro_ed field of a HuodongRegulationActivity, then
 * moves the selection to the end of its text.
 */
package com.jalvito.marketingactivity.activity;

import android.text.Editable;
import android.text.Selection;

class ShowSoftInputRunnable implements Runnable {
    final HuodongRegulationActivity activity;


    ShowSoftInputRunnable(HuodongRegulationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showSoftInput(activity.huodong_intro_ed);

        //将光标置于文本的末尾
        Editable editable = activity.huodong_intro_ed.getText();
        // For empty text, length is 0 and the cursor lands at position 0.
        Selection.setSelection(editable, editable.length());
    }

}
