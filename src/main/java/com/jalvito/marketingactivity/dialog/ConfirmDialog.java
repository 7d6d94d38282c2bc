/*
 * Builds a themed confirmation dialog from an inflated layout. Builder collects a title, a message
 * and up to two labelled buttons with listeners. create() fills the layout, hides any message or
 * button left unset, and wires clicks to the listeners with the dialog as argument.
 */
package com.jalvito.marketingactivity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.marketingactivity.R;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each setter overwrites the previous value and returns the builder for chaining; nothing is
     * inflated until create() runs, so the context must still be usable then.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String title;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        private String positiveText;
        private String negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Returns a new dialog on each call without showing it; the caller must call show().
         */
        public ConfirmDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.Dialog_zyd);
            View layout = inflater.inflate(R.layout.dialog_zyd_good, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ((TextView) layout.findViewById(R.id.dialog_zyd_title)).setText(title);
            TextView messageTV = ((TextView) layout.findViewById(R.id.dialog_zyd_message));
            TextView positiveTV = ((TextView) layout.findViewById(R.id.dialog_zyd_queding));
            TextView negativeTV = ((TextView) layout.findViewById(R.id.dialog_zyd_quxiao));

            // A button appears only when its text was set, while the title is set unconditionally;
            // a null message hides the message view the same way.
            if (positiveText != null) {
                positiveTV.setText(positiveText);
                // A button with text but no listener is shown yet does nothing; clicks never
                // dismiss the dialog on their own, so the listener must do so if wanted.
                if (positiveListener != null) {
                    positiveTV.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The tracing engine's enter and exit calls bracket the listener call
                            // for click tracing.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            } else {
                positiveTV.setVisibility(View.GONE);
            }
            if (negativeText != null) {
                negativeTV.setText(negativeText);
                if (negativeListener != null) {
                    negativeTV.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // Negative clicks report BUTTON_NEGATIVE so one listener can serve
                            // both buttons by checking the which argument.
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            } else {
                negativeTV.setVisibility(View.GONE);
            }

            if (message != null) {
                messageTV.setText(message);
            } else {
                messageTV.setVisibility(View.GONE);
            }

            // Puts layout in as the dialog's content before returning.
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
