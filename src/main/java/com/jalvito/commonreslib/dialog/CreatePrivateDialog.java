/*
 * Shows a bottom dialog with one row per string in a given array plus a cancel row, and reports
 * the index of the tapped row to a listener. createListDialog builds the window through
 * createBottomDialog, then inflates a row for each item and appends it to the btn_layout
 * container. Cancel only dismisses and never calls the listener.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R;

public class CreatePrivateDialog {


    public static Dialog createListDialog(Context context, String[] items, final DialogOnItemClickListener listener) {

        final Dialog dialog = createBottomDialog(context, R.layout.dialog_layout);
        dialog.findViewById(R.id.tv_cancel_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.btn_layout);
        // A null array leaves only the cancel row, and an empty one does the same. Duplicate
        // strings still get separate rows and separate indexes.
        if (items != null) {
            int i = 0;
            for (String item : items) {
                View itemView = View.inflate(context, R.layout.dialog_layout_item, null);
                TextView itemTxtView = (TextView) itemView.findViewById(R.id.tv_takephoto);
                itemTxtView.setText(item);
                linearLayout.addView(itemView);
                // The index travels in the view's tag because the loop variable i is not
                // effectively final. For items {"A","B"} the rows carry tags 0 and 1 and report
                // positions 0 and 1.
                itemView.setTag(i);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        int position = (int) view.getTag();
                        // Dismisses before notifying, so a listener that opens another dialog does
                        // so while this one is already closing.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onItemClickListener(view, position);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                i++;
            }
        }
        return dialog;
    }

    /**
     * Same window setup as in the other dialog classes: full-width request, BOTTOM gravity, and an
     * outside tap cancels.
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
