/*
 * Stand-in for the picker library com.bigkoo.pickerview (Android-PickerView), which no registry serves: the
 * callback that receives the caller's own picker layout once it is inflated, to wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
