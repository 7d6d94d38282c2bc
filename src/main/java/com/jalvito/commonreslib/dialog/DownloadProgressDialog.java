/*
 * A modal dialog that shows a title, a message, two buttons and a download progress bar. The
 * constructor inflates dialog_download and lets ButterKnife fill the annotated fields, so they are
 * usable once construction returns. The setters return this so calls can be chained.
 * updateProgress reveals the progress section, which starts hidden, and taps outside do not close
 * the dialog.
 */
package com.jalvito.commonreslib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvito.commonreslib.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class DownloadProgressDialog extends Dialog {

    @BindView(R.id.cancel_button)
    Button cancelButton;
    @BindView(R.id.ok_button)
    Button okButton;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.content_text)
    TextView contentText;

    @BindView(R.id.bg_line)
    View bgLine;

    @BindView(R.id.progress_layout)
    LinearLayout progressLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_value_text)
    TextView progressValueText;
    @BindView(R.id.file_size_text)
    TextView fileSizeText;

    public DownloadProgressDialog(Context context, int theme) {
        super(context, theme);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_download);
        setCanceledOnTouchOutside(false);
        // Must run after setContentView, because the binding looks the views up in the content
        // that was just set.
        ButterKnife.bind(this);
        progressLayout.setVisibility(View.GONE);
    }

    public DownloadProgressDialog setTitleText(CharSequence text) {
        if (titleText != null) {
            titleText.setText(text);
        }
        return this;
    }

    public DownloadProgressDialog setContentText(String text) {
        if (contentText != null) {
            contentText.setText(text);
        }
        return this;
    }

    public static DownloadProgressDialog create(Context context) {
        return new DownloadProgressDialog(context, R.style.IsDelDialog);
    }



    /**
     * Sets the percent from the ratio and the size label from totalSize divided by 1000 twice,
     * with two decimals. For example, currentSize 2500000 and totalSize 10000000 give 25% and
     * "10.00M". A totalSize of 0 makes the float division infinite, or NaN when currentSize is
     * also 0, and the int cast turns these into Integer.MAX_VALUE or 0.
     */
    public void updateProgress(float currentSize, float totalSize) {
        progressLayout.setVisibility(View.VISIBLE);
        int progressValue = (int) ((currentSize * 100) / totalSize);
        progressValueText.setText(String.format("%d", progressValue) + "%");

        float MbLength = totalSize / 1000;
        float totalMbLength = MbLength / 1000;
        fileSizeText.setText(String.format("%.02fM", totalMbLength));

        progressBar.setProgress(progressValue);
    }

    /**
     * A null listener is passed through and clears any earlier one. The field check matters only
     * if the bindings have been cleared.
     */
    public DownloadProgressDialog setCancelListener(View.OnClickListener listener) {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
        return this;
    }

    public DownloadProgressDialog setOkListener(View.OnClickListener listener) {
        if (okButton != null) {
            okButton.setOnClickListener(listener);
        }
        return this;
    }
}
