/*
 * Callback contract of nine void methods carrying mute state, resolution, stream updates, a back
 * action, timeline entries, loading start and stop, a time value and a visibility value.
 */
package com.jalvito.qihoo360.listener;

import com.qihoo.jiasdk.TimeLineView;

import java.util.List;

public interface QihooLiveListener {
    //是否静音
    void getIsMuted(boolean hasMuted);

    //获取当前分辨率
    void getCurrentReso(int currentReso);

    void updateStreamFlow();

    //全屏返回
    void onClickBack();

    void setTimeAreaList(List<TimeLineView.a_2> list);

    void startLoading();

    void stopLoading();

    void updateTime(long time);

    void setVisibility(int visibility);
}
