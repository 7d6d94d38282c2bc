/*
 * A centered, long-duration toast that shows a custom layout with an icon and a message, set
 * through chained setters. The constructor stores the context first because initView needs it to
 * inflate the layout. initView then binds the icon, text and container fields to that inflated
 * view before attaching it as the toast's view.
 */
package com.jalvito.commonreslib.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commonreslib.R2;
import com.jalvito.commonreslib.R;

public class CostomToast extends Toast {
    private final Context context;

    public static CostomToast create(Context context) {
        return new CostomToast(context);
    }

    public CostomToast(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        View v = View.inflate(context, R.layout.userdefinedtoast, null);
        ButterKnife.bind(this, v);
        this.setGravity(Gravity.CENTER, 0, 0);
        this.setDuration(Toast.LENGTH_LONG);
        this.setView(v);
    }


    @BindView(R2.id.image_toast)
    ImageView imageToast;
    @BindView(R2.id.txt_context)
    TextView txtContext;
    @BindView(R2.id.toast_layout)
    LinearLayout toastLayout;

    /**
     * Resource ids of 0 or below are ignored and the current icon stays. setMessage(int) follows
     * the same rule.
     */
    public CostomToast setIcon(int resId) {
        if (resId > 0) imageToast.setImageResource(resId);
        return this;
    }

    public CostomToast setMessage(int resId) {
        if (resId > 0) txtContext.setText(resId);
        return this;
    }

    /**
     * Null or empty text leaves the current message in place.
     */
    public CostomToast setMessage(String text) {
        if (!TextUtils.isEmpty(text)) txtContext.setText(text);
        return this;
    }
}
