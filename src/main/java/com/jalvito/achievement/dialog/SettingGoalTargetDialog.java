/*
 * A titleless dialog that collects a whole-number sales target for a day and hands it to a result
 * callback. showWithGoal shows the dialog and pre-fills the input with the current goal. On first
 * display onCreate binds the views and fills the input from whatever goal is stored at that point.
 * Pressing cancel closes the dialog. Pressing ensure parses the input, reports the number, and
 * closes the dialog, but empty or non-numeric input leaves it open.
 */
package com.jalvito.achievement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.jalvito.achievement.R;

@NBSInstrumented
public class SettingGoalTargetDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private EditText targetInput;
    private TextView cancelButton;
    private TextView ensureButton;
    private TextView timeText;
    /**
     * The last goal passed to showWithGoal, truncated to an int. It is 0 until then, which gives
     * an empty input.
     */
    private int goalValue;
    private OnResultListener resultListener;
    private String dayLabel = "";

    public interface OnResultListener {
        void onResult(int value);
    }

    /**
     * The cancelable flag goes to Dialog, and no cancel listener is set. dayLabel is inserted into
     * the heading in onCreate.
     */
    public SettingGoalTargetDialog(Context context, boolean cancelable, OnResultListener resultListener, String dayLabel) {
        super(context, cancelable, (OnCancelListener) null);
        this.resultListener = resultListener;
        this.context = context;
        this.dayLabel = dayLabel;
    }

    /**
     * show() runs first, and on first display Dialog calls onCreate before returning. The goal
     * stored here is written into the input afterwards, once the views exist. Later calls skip
     * onCreate and rely only on this method.
     */
    public void showWithGoal(float goalValue) {
        show();
        this.goalValue = (int) goalValue;
        // Truncation drops the fraction, so 1500.7 pre-fills "1500". A goal of 0 or less leaves
        // the field empty.
        String initialText = this.goalValue > 0 ? "" + this.goalValue : "";
        if (targetInput != null) {
            targetInput.setText(initialText);
            // Moves the cursor to the end of the pre-filled text.
            targetInput.setSelection(targetInput.getText().length());
        }
    }

    /**
     * Runs once per dialog instance, on first show. The views are bound here, so they are null
     * before that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_goal_target_setting);
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_dialog_corner));
        targetInput = (EditText) findViewById(R.id.et_goal_gartet);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        timeText = (TextView) findViewById(R.id.set_time_text);
        ensureButton = (TextView) findViewById(R.id.tv_ensure);
        cancelButton.setOnClickListener(this);
        ensureButton.setOnClickListener(this);
        // Uses whatever goal was stored before this first creation. Through showWithGoal that is
        // still the earlier value, so the later fill in showWithGoal is what shows the new goal.
        String initialText = goalValue > 0 ? "" + goalValue : "";
        if (targetInput != null) {
            targetInput.setText(initialText);
            targetInput.setSelection(targetInput.getText().length());
        }
        timeText.setText("设置今天(" + dayLabel + ")销售目标");
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        int viewId = view.getId();
        // cancel() closes the dialog and sends no result.
        if (viewId == R.id.tv_cancel) {
            cancel();
        } else if (viewId == R.id.tv_ensure) {
            // An exception thrown by the listener is only printed, and the dialog still closes
            // below.
            try {
                if (resultListener != null) {
                    String inputText = targetInput.getText().toString().trim();
                    // Empty input keeps the dialog open
                    if (TextUtils.isEmpty(inputText)) {
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    // Non-numeric input or a value outside the int range throws here and keeps the
                    // dialog open so the entry can be corrected. A leading minus parses, so a
                    // negative target reaches the listener.
                    int value;
                    try {
                        value = Integer.parseInt(inputText);
                    } catch (NumberFormatException e) {
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    resultListener.onResult(value);
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
            // Reached after a value was delivered, when there is no listener, or after a listener
            // exception. In each case the dialog closes.
            cancel();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
