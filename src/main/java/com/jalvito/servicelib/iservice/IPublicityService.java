/*
 * Publicity operations that send a custom P2P message and start the publicity-making or
 * notice-news screens.
 */
package com.jalvito.servicelib.iservice;

import android.content.Context;

public interface IPublicityService {
    public void sendP2PCustomMessageForPublicity(String userId, String content);
    public void startPublicityMakeActivity(Context activity);
    public void startNoticeNewsDataActivity(Context activity, String noticeType);

}
