/*
 * Stand-in for MPAndroidChart (a changed 3.0.0-beta, which no registry serves): the legend, one
 * label a data set; the changed library can leave out the shape before each label.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class Legend {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private boolean showShape = true;
    private boolean drawInside;
    private int textColor = Color.BLACK;
    private LegendForm form = LegendForm.SQUARE;
    private boolean enabled = true;

    public void setIsShowShape(boolean show) {
        this.showShape = show;
    }

    public boolean isShowShape() {
        return showShape;
    }

    public void setDrawInside(boolean inside) {
        this.drawInside = inside;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
