/*
 * Handler that drives a TimeLineView's choose timing. Message 0 reports the view's current time to
 * its choose listener and schedules message 1 thirty seconds later, and message 1 hands off to
 * TimeLineView.onChooseTimeout. It reads the view's package-visible fields directly, and the
 * no-argument constructor binds it to the looper of the creating thread.
 */
package com.qihoo.jiasdk;

import android.os.Handler;
import android.os.Message;

import com.qihoo.jiasdk.util.Logger;

final class TimeLineHandler extends Handler {
    final TimeLineView timeLineView;

    TimeLineHandler(TimeLineView timelineview) {
        super();
        timeLineView = timelineview;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
            default:
                break;
                
            case 0:
               // Nothing happens, and no timeout is scheduled, when there is no listener or
               // chooseTime is still 0; the value reported is currentTime, not chooseTime.
               if(timeLineView.chooseListener != null && timeLineView.chooseTime != 0L)
                {
                   timeLineView.chooseListener.onChooseComplete(timeLineView.currentTime);
                   timeLineView.handler.sendEmptyMessageDelayed(1, 30000L);
                   Logger.logDebug((new StringBuilder("mCurrentTime:")).append(TimeLineView.formatTime(timeLineView, timeLineView.currentTime)).toString());
                }
                break;

            case 1:
                TimeLineView.onChooseTimeout(timeLineView);
                break;
        }
    }
}
