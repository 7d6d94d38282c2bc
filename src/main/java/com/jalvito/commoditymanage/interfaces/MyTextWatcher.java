/*
 * Single no-argument callback that reports input changed, not what it became.
 */
package com.jalvito.commoditymanage.interfaces;

public interface MyTextWatcher {

    /**
     * 输入内容变化后回调
     */
    void onTextChanged();
}
