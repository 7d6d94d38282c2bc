/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which no registry serves: told when
 * a picker is dismissed, with the picker itself.
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
