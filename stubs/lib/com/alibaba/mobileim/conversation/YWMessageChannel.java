/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. Makes the messages that a conversation sends.
 */
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.YWEnum;
import com.alibaba.mobileim.lib.model.message.Message;

public class YWMessageChannel {
    public static YWMessage createTextMessage(String text) {
        YWMessageBody body = new YWMessageBody();
        body.setContent(text);
        body.setSummary(text);
        return new Message(0, body);
    }

    public static YWMessage createCustomMessage(YWMessageBody body) {
        return new Message(66, body);
    }

    public static YWMessage createImageMessage(String path, String sha1, int width, int height, int size, String msgId,
                                               YWEnum.SendImageResolutionType type) {
        YWMessageBody body = new YWMessageBody();
        body.setContent(path);
        body.setSummary("[图片]");
        Message message = new Message(1, body);
        message.setWidth(width);
        message.setHeight(height);
        message.setFileSize(size);
        message.setMimeType("image");
        return message;
    }
}
