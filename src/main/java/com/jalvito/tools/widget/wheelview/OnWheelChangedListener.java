/*
 * Callback a wheel calls with its old and new values.
 */
package com.jalvito.tools.widget.wheelview;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);

}
