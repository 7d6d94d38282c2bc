/*
 * Shows a bottom dialog with an optional message row, an action row and a cancel row.
 * createExitDialog fills the two rows from its arguments and makes both dismiss and then report
 * position 0. A listener therefore tells them apart by the view's id, tv_takephoto or
 * tv_image_pic. Cancel dismisses without calling the listener.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R;

public class CreatePrivateDialogExitDialog {


    /**
     * listener may be null, in which case every row only dismisses.
     */
    public static Dialog createExitDialog(Context context, String msgText, String exitText, final DialogOnItemClickListener listener) {

        final Dialog dialog = createBottomDialog(context, R.layout.dialog_addimage);
        dialog.findViewById(R.id.tv_cancel_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        TextView msgTextView = (TextView) dialog.findViewById(R.id.tv_takephoto);
        msgTextView.setText(msgText);
        // A null or empty message hides the row with GONE, so it takes no space. The text is still
        // set and the click handler is still attached.
        msgTextView.setVisibility(TextUtils.isEmpty(msgText) ? View.GONE : View.VISIBLE);
        msgTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClickListener(view, 0);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // exitText is shown as given with no emptiness check, so a null or empty value leaves a
        // blank row that can still be tapped.
        TextView exitTextView = (TextView) dialog.findViewById(R.id.tv_image_pic);

        exitTextView.setText(exitText);
        exitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClickListener(view, 0);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return dialog;
    }

    /**
     * Inflates the layout and asks for a width of 10000 px so it spans as wide as the window
     * allows. It then anchors the window at the bottom and lets an outside tap cancel.
     */
    public static Dialog createBottomDialog(Context context, int layoutID) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomSheetLayout = layoutInflater.inflate(layoutID, null);
        bottomSheetLayout.setMinimumWidth(10000);

        final Dialog bottomDialog = new Dialog(context, R.style.MMTheme_DataSheet);
        WindowManager.LayoutParams layoutParams = bottomDialog.getWindow().getAttributes();
        layoutParams.x = 0;
        layoutParams.y = -1000;
        layoutParams.gravity = Gravity.BOTTOM;
        bottomDialog.onWindowAttributesChanged(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.setContentView(bottomSheetLayout);
        return bottomDialog;
    }

    public interface DialogOnItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
