/*
 * A footer view that inflates the integral footer layout into itself and binds its add-spec image
 * and container, whichever constructor creates it.
 */
package com.jalvito.commoditymanage.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvito.commoditymanage.R2;
import com.jalvito.commoditymanage.R;

public class MeCommodityFooter extends LinearLayout {
    @BindView(R2.id.iv_addspec)
    ImageView ivAddspec;
    @BindView(R2.id.ll_addspec)
    LinearLayout llAddspec;

    /**
     * Shorthand for code that builds the footer without XML attributes.
     */
    public static MeCommodityFooter create(Context context) {
        return new MeCommodityFooter(context);
    }

    public MeCommodityFooter(Context context) {
        super(context);
        initView();
    }

    public MeCommodityFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MeCommodityFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come before binding, because ButterKnife.bind looks up the fields among the
     * children that inflate has just attached to this view.
     */
    private void initView() {
        inflate(getContext(), R.layout.me_commodity_detail_integral_footer, this);
        ButterKnife.bind(this);
    }

}
