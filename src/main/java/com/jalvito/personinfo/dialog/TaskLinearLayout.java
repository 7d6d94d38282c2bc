/*
 * Compound view for one sign-in milestone: it inflates its layout into itself and shows a day
 * count, a "+" reward and an enabled or disabled marker. The three-argument constructor fills it,
 * chaining to the inflating constructor before setting the texts.
 */
package com.jalvito.personinfo.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.personinfo.R;

public class TaskLinearLayout extends LinearLayout{


    TextView tvTianshu;
    TextView tvYanse;
    TextView tvJingyan;

    private int tianshu=3;
    private int jingyan=80;
    private boolean beijing=true;

    /**
     * Skips inflation, so the three TextView fields stay null with this constructor.
     */
    public TaskLinearLayout(Context context) {
        super(context);
    }

    public TaskLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view= LayoutInflater.from(context).inflate(R.layout.tasklinearlayout,this,true);
        tvTianshu=(TextView)view.findViewById(R.id.tv_tianshu);
        tvYanse=(TextView)view.findViewById(R.id.tv_yanse);
        tvJingyan=(TextView)view.findViewById(R.id.tv_jingyan);
    }

    /**
     * Passes null attrs to reuse the inflating constructor. For example, (ctx, 3, 80, false) shows
     * "3天" and "+80" and disables the marker view.
     */
    public TaskLinearLayout(Context context,int tianshu,int jingyan,boolean beijing){
        this(context,null);
        this.tianshu=tianshu;
        this.jingyan=jingyan;
        this.beijing=beijing;
        tvTianshu.setText(tianshu+"天");
        tvJingyan.setText("+"+jingyan);
        tvYanse.setEnabled(beijing);
    }
}
