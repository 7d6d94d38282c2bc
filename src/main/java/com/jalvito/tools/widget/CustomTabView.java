/*
 * Builds a tab from the custom_tab_view layout, made of a text label and a divider view. Defaults
 * for text, colours, size and selection come from field initialisers, and CustomTabView XML
 * attributes can override them in initView. The selected state drives both parts: when selected,
 * the text uses the selected colour and the divider is shown; when not, the text uses the default
 * colour and the divider is gone.
 */
package com.jalvito.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvito.tools.R;

public class CustomTabView extends LinearLayout {
    TextView textItem;
    View viewDivider;
    //    控制默认参数值，可修改
    private String mText;
    /**
     * Field initialisers run after super returns but before initView, so these defaults are ready
     * as fallbacks when attributes are read.
     */
    private int mDefaultColor = getResources().getColor(R.color.text_gray);
    private int mSelectedColor = getResources().getColor(R.color.app_bg_red);
    /**
     * Copies the selected colour at creation, so a selected_color attribute alone leaves the
     * divider colour unchanged; only divider_color changes it.
     */
    private int mDividerColor = mSelectedColor;
    private int mTextSize = 15;
    private boolean mSelected = false;

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.custom_tab_view, this);
        textItem = (TextView) view.findViewById(R.id.text_item);
        viewDivider = view.findViewById(R.id.view_divider);

        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTabView);
//            支持读取layout里自定义属性值
            mText = array.getString(R.styleable.CustomTabView_text);
            mDefaultColor = array.getColor(R.styleable.CustomTabView_default_color, mDefaultColor);
            mSelectedColor = array.getColor(R.styleable.CustomTabView_selected_color, mSelectedColor);
            mDividerColor = array.getColor(R.styleable.CustomTabView_divider_color, mDividerColor);
            // Read as an int and passed to setTextSize, which treats it as scaled pixels.
            mTextSize = array.getInt(R.styleable.CustomTabView_text_Size, mTextSize);
            mSelected = array.getBoolean(R.styleable.CustomTabView_selected, mSelected);
            array.recycle();
        }
        textItem.setText(mText);
        textItem.setTextSize(mTextSize);
        viewDivider.setBackgroundColor(mDividerColor);

        setSelected(mSelected);
    }

    private boolean selected;

    /**
     * The null checks allow this to run before initView has found the child views. The state is
     * kept in the selected field rather than passed to View's own setSelected, and isSelected
     * reads it back.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (textItem != null) {
            textItem.setTextColor(selected ? mSelectedColor : mDefaultColor);
        }
        if (viewDivider != null) {
            // GONE also frees the divider's space in the layout.
            viewDivider.setVisibility(selected ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
