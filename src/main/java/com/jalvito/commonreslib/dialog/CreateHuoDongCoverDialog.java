/*
 * Builds a bottom-anchored dialog with four labelled actions and a cancel row, and wires each one
 * to a single listener callback with a fixed position code. createCoverDialog gets the window from
 * createBottomDialog, fills the four labels from its string arguments, then attaches the click
 * handlers. The caller still has to show the returned dialog. Positions are 0 to 3 for the four
 * labels in argument order and -1 for cancel. The listener interface is nested in this class, so
 * listener types from the sibling dialog classes cannot be passed here.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R;

public class CreateHuoDongCoverDialog {


    /**
     * string1 to string4 go to the four labels in order, and the cancel text comes from the
     * layout. listener may be null; clicks then only dismiss, or do nothing for the first label.
     */
    public static Dialog createCoverDialog(Context context, String string1, String string2, String string3, String string4, final DialogOnItemClickListener listener) {

        final Dialog dialog = createBottomDialog(context, R.layout.dialog_huodong_cover);

        TextView textView = (TextView) dialog.findViewById(R.id.tv_artist_pic);
        TextView textView1 = (TextView) dialog.findViewById(R.id.tv_artist_motion);
        TextView textView2 = (TextView) dialog.findViewById(R.id.tv_image_pic_cover);
        TextView textView3 = (TextView) dialog.findViewById(R.id.tv_takephoto_cover);
        TextView textView4 = (TextView) dialog.findViewById(R.id.tv_cancel_cover);

        textView.setText(string1);
        textView1.setText(string2);
        textView2.setText(string3);
        textView3.setText(string4);

        // Unlike the other rows, this handler does not dismiss, so the dialog stays open after
        // position 0 is reported.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (listener != null) {
                    listener.onItemClickListener(view, 0);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();


                if (listener != null) {
                    listener.onItemClickListener(view, 1);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClickListener(view, 2);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();

                if (listener != null) {
                    listener.onItemClickListener(view, 3);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // An explicit cancel reports -1, while a tap outside or a back press cancels without
        // calling the listener at all.
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClickListener(view, -1);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return dialog;
    }

    /**
     * Inflates the layout with no parent, widens it and pins the dialog window to the bottom of
     * the screen; each sibling dialog class repeats the same steps. A minimum width of 10000 px is
     * larger than any screen, so the content asks for as much width as the window allows. With
     * BOTTOM gravity, y is an offset measured from the bottom edge.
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
