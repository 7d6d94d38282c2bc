package com.jalvito.mvp2;

import android.support.annotation.UiThread;

/**
 * 扩展mVP,以支持显示View状态
 */

public interface LceView<M> extends LoadView{

    /**
     * Populates the content.
     * The view usually assigns the passed model data to the internal widgets.
     */
    @UiThread
    void showContent(M model);

    /**
     * The alternative to showContent when a load finishes with nothing to display.
     */
    @UiThread
    void showEmpty();
}
