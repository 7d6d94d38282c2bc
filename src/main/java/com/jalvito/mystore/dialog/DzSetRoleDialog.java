/*
 * Shows a full-height help panel anchored to the right edge, with an icon and description chosen
 * from a view tag and a DzSetRoleModel. onCreate sets up the window, inflates the layout, binds
 * views through ButterKnife, and then fills and wires them. The close icon and the LinearLayout
 * container dismiss the panel; taps on the RelativeLayout are swallowed. Only the three-argument
 * constructor sets the tag and model; the others keep VIEW_TAG_SETROLE and a null model.
 */
package com.jalvito.mystore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commondatalib.model.userinfo.DzSetRoleModel;
import com.jalvito.mystore.R;
import com.jalvito.tools.helpers.ScreenHelper;

public class DzSetRoleDialog extends Dialog implements View.OnClickListener
{
    @BindView(R.id.iv_dialog_wenhao_closedialog)
    ImageView iv_dialog_wenhao_closedialog;
    @BindView(R.id.iv_dialog_wenhao_titleicon)
    public ImageView iv_dialog_wenhao_titleicon;
    @BindView(R.id.tv_dialog_wenhao_desc)
    public TextView tv_dialog_wenhao_desc;

    @BindView(R.id.rl_dialog_wenhao_container)
    RelativeLayout rl_dialog_wenhao_container;
    @BindView(R.id.ll_dialog_wenhao_container)
    LinearLayout ll_dialog_wenhao_container;

    public Context mContext;

    private View mView;

    private DzSetRoleModel dzSetRoleModel;

    /**
     * In initView, VIEW_TAG_SHUJU picks one of two fixed icon and text pairs by the model's role,
     * and VIEW_TAG_SETROLE shows the model's roleDesc; any other tag leaves the layout's defaults.
     */
    private static final int VIEW_TAG_SETROLE = 0x0;
    private static final int VIEW_TAG_GANGWEI = 0x01;
    private static final int VIEW_TAG_SHUJU = 0x02;
    private int viewTag = VIEW_TAG_SETROLE;


    public DzSetRoleDialog(Context mContext, int mThemeResId)
    {
        super(mContext, mThemeResId);
        this.mContext = mContext;
    }

    public DzSetRoleDialog(Context mContext)
    {
        this(mContext, R.style.MMTheme_DataSheet);
        this.mContext = mContext;
    }

    /**
     * The tag should be one of the VIEW_TAG_ constants; the model is read later, in initView.
     */
    public DzSetRoleDialog(Context mContext, int tag, DzSetRoleModel model)
    {
        this(mContext, R.style.MMTheme_DataSheet);
        this.mContext = mContext;
        this.viewTag = tag;
        this.dzSetRoleModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // setStyle has to run before setContentView, because requestWindowFeature fails once
        // content is set.
        setStyle();
        mView = View.inflate(mContext, R.layout.dialog_dzsetrole_wenhao, null);
        setContentView(mView);

        // Binding has to follow setContentView: each required view is looked up in the dialog's
        // window, and a missing one throws IllegalStateException.
        ButterKnife.bind(this);

        initView();
        initData();
        initEvent();
    }

    public void initView()
    {
        if (viewTag == VIEW_TAG_SHUJU)
        {
            // Role "003" selects the first icon and text pair; every other role gets the second
            // pair.
            if (dzSetRoleModel.role.equals("003"))
            {
                iv_dialog_wenhao_titleicon.setImageResource(R.drawable.icon_gerenshuju);
                tv_dialog_wenhao_desc.setText(mContext.getString(R.string.dz_gerenshuju));
            }
            else
            {
                iv_dialog_wenhao_titleicon.setImageResource(R.drawable.icon_quandianshuju);
                tv_dialog_wenhao_desc.setText(mContext.getString(R.string.dz_quandianshuju));
            }

        }
        else if (viewTag == VIEW_TAG_SETROLE && dzSetRoleModel != null)
        {
            // Without a model this branch is skipped, and the layout's default icon and text stay.
            iv_dialog_wenhao_titleicon.setImageResource(R.drawable.icon_juesequanxian);
            tv_dialog_wenhao_desc.setText(dzSetRoleModel.roleDesc);
        }
    }

    private void initData(){}

    private void initEvent()
    {
        iv_dialog_wenhao_closedialog.setOnClickListener(this);
        rl_dialog_wenhao_container.setOnClickListener(this);
        ll_dialog_wenhao_container.setOnClickListener(this);
    }

    private void setStyle()
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        View viewme_main = window.getDecorView();
        viewme_main.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The panel takes the full width from ScreenHelper and the parent's height, with RIGHT
        // gravity.
        lp.width = ScreenHelper.screenWidth;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.RIGHT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.popup_animation_leftright);
    }

    @Override
    public void onClick(View view)
    {
        // A listener on the RelativeLayout makes it consume its taps, so they cause nothing.
        int id = view.getId();
        if (id == R.id.iv_dialog_wenhao_closedialog)
        {
            this.dismiss();
        }
        else if (id == R.id.ll_dialog_wenhao_container)
        {
            this.dismiss();
        }
        else if (id == R.id.rl_dialog_wenhao_container)
        {
        }
    }
}
