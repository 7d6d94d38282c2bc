/*
 * Builds a toast from the userdefinedtoast layout, which has an icon, a text and a container. The
 * toast is centered and shown for the long duration. The constructor or create inflates the layout
 * and keeps references to those views. setIcon and setMessage return this so calls can be chained
 * before show(). Resource ids of zero or below and empty strings are ignored, which leaves the
 * layout's own content.
 */
package com.jalvito.tools.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvito.tools.R;

/**                    
 * @Description: 自定义Toast
 */
public class CostomToast extends Toast {

	/** 上下文 */
	private final Context context;
	
	/**
	 * These fields are filled by initView during construction, so they are set before any setter
	 * can run.
	 */
	ImageView imageToast;
	TextView txtContext;
	LinearLayout toastLayout;
	
	public static CostomToast create(final Context context) {
        return new CostomToast(context);
    }
	
	/**
	 * 初始化
	 * @param context
	 */
	public CostomToast(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	private void initView() {
		View toastRoot = View.inflate(context, R.layout.userdefinedtoast, null);  
        
        imageToast = ((ImageView) toastRoot.findViewById(R.id.image_toast));  
        txtContext = ((TextView) toastRoot.findViewById(R.id.txt_context));  
        toastLayout=(LinearLayout) toastRoot.findViewById(R.id.toast_layout);
        
        setGravity(Gravity.CENTER, 0, 0);  
        setDuration(Toast.LENGTH_LONG);
        // Replaces the platform's default toast layout with the inflated one.
        setView(toastRoot);  
	}
	
	public CostomToast setIcon(int res) {
        // Android uses 0 to mean no resource, so a 0 id changes nothing.
        if (res > 0)
        	imageToast.setImageResource(res);
        return this;
    }
	
	public CostomToast setMessage(int resId) {
        if (resId > 0)
        	txtContext.setText(resId);
        return this;
    }
	
	public CostomToast setMessage(String message) {
        if (!TextUtils.isEmpty(message))
        	txtContext.setText(message);
        return this;
    }
	
	
	
	
}
