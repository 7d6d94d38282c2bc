package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalvito.commonreslib.R;

/**
 * 提示对话框: a title, the tips and up to two buttons, the left one with id fail and the right one with id
 * success; a button with no text is hidden. Either button closes the dialog and goes to the listener.
 */
public class PhoneTipsDialog {

    public static Dialog create(Context context, String tips, String title, String left, String right, final View.OnClickListener listener) {
        final Dialog dialog = MMAlertDialog.createCardDialog(context, R.layout.dialog_phone_tips);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_content_tv)).setText(tips);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        };
        setButton((Button) dialog.findViewById(R.id.fail), left, click);
        setButton((Button) dialog.findViewById(R.id.success), right, click);
        return dialog;
    }

    private static void setButton(Button button, String text, View.OnClickListener click) {
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        button.setOnClickListener(click);
    }
}
