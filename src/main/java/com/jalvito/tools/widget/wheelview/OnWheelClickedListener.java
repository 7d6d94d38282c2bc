/*
 * Callback a wheel calls with the index of a clicked item.
 */
package com.jalvito.tools.widget.wheelview;

public interface OnWheelClickedListener {

    void onItemClicked(WheelView wheel, int itemIndex);

}
