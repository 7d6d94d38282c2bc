/*
 * Shows a bottom dialog for picking options from two rows of labels and confirming the choice.
 * createShareDialog builds the window through createBottomDialog, fills two wrapping layouts with
 * fixed colour and size options through addTabs, and wires the cancel and confirm controls. Every
 * callback reports position 0, so a listener tells a tab tap from confirm by the view and reads
 * the chosen option from the tab's tag. Tab taps leave the dialog open, confirm dismisses and then
 * notifies, and cancel only dismisses.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.dialog.model.TextOptionItem;
import com.jalvito.tools.widget.NewLineLayoutView;

public class CreateShareDialogExitDialog {


    public static Dialog createShareDialog(Context context, final DialogOnItemClickListener listener) {

        final Dialog dialog = createBottomDialog(context, R.layout.dialog_share);

        TextView shareCancelText = (TextView) dialog.findViewById(R.id.text_share_cancel);
        ImageView shareImgPic = (ImageView) dialog.findViewById(R.id.img_share_pic);

        TextView shareGuiGeText = (TextView) dialog.findViewById(R.id.text_share_guige);
        TextView shareColorSizeText = (TextView) dialog.findViewById(R.id.text_share_colorsize);
        TextView shareInventoryText = (TextView) dialog.findViewById(R.id.text_share_inventory);

        NewLineLayoutView tabLayout1 = (NewLineLayoutView) dialog.findViewById(R.id.common_share_layout1);
        NewLineLayoutView tabLayout2 = (NewLineLayoutView) dialog.findViewById(R.id.common_share_layout2);
        Button shareConfirm = (Button) dialog.findViewById(R.id.btn_share_confirm);

        // The option lists are built here with fixed titles rather than passed in: three colours
        // and five sizes. addTabs decides each item's initial selection from its rowCount.
        TextOptionItem[] countOptions = new TextOptionItem[3];

        TextOptionItem[] sizeCountOptions = new TextOptionItem[5];
        countOptions[0] = new TextOptionItem(0, "蓝色", 0, 0);
        countOptions[1] = new TextOptionItem(0, "红色", 1, 0);
        countOptions[2] = new TextOptionItem(0, "黑色", 0, 0);

        sizeCountOptions[0] = new TextOptionItem(0, "XXXL", 1, 0);
        sizeCountOptions[1] = new TextOptionItem(0, "XXL", 0, 0);
        sizeCountOptions[2] = new TextOptionItem(0, "XL", 1, 0);
        sizeCountOptions[3] = new TextOptionItem(0, "L", 0, 0);
        sizeCountOptions[4] = new TextOptionItem(0, "M", 1, 0);

        // Both rows share the one listener, so position cannot tell which row a tab came from; the
        // tag object or the parent view can.
        addTabs(context, tabLayout1, countOptions, listener);
        addTabs(context, tabLayout2, sizeCountOptions, listener);


        shareCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        shareConfirm.setOnClickListener(new View.OnClickListener() {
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
     * Same bottom-anchored window setup as in the sibling dialog classes.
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

    /**
     * Rebuilds a layout from an option array. Existing children are cleared first, so calling it
     * again on the same layout replaces the labels instead of adding to them. Each label is
     * inflated from item_add_share_tab_text, given the option's title, marked selected when
     * rowCount is 0, and tagged with its option so a handler can recover it with view.getTag().
     */
    private static void addTabs(final Context context, NewLineLayoutView tabLayout, TextOptionItem[] optionList, final DialogOnItemClickListener listener) {

        TextView textView;

        tabLayout.removeAllViews();
        for (TextOptionItem optionItem : optionList) {
            textView = (TextView) View.inflate(context, R.layout.item_add_share_tab_text, null);
            final TextOptionItem option = optionItem;
            textView.setText(option.title);
            // Nothing here keeps selection exclusive. Each label's state comes only from its own
            // item, and no click handler changes it.
            if (option.rowCount == 0) {
                textView.setSelected(true);
            } else {
                textView.setSelected(false);
            }
            textView.setTag(option);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // Does not dismiss or toggle the selection. The listener receives the tapped
                    // label and must update its state itself if needed.
                    if (listener != null) {
                        listener.onItemClickListener(view, 0);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            tabLayout.addView(textView);
        }

    }

    public interface DialogOnItemClickListener {
        void onItemClickListener(View view, int position);
    }
}
