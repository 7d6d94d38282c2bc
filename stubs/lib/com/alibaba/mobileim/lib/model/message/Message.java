/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The message that the SDK keeps: YWMessage with the fields that rendering rewrites.
 */
package com.alibaba.mobileim.lib.model.message;

import com.alibaba.mobileim.conversation.YWAudioMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;

public class Message extends YWMessage implements Cloneable {
    private int subType;
    private YWMessageBody body;
    private String authorUserId;
    private String conversationId;
    private long time = System.currentTimeMillis() / 1000;
    private String pic;
    private String previewUrl;
    private String mimeType;
    private int width;
    private int height;
    private int fileSize;
    private int playTime;
    private double latitude;
    private double longitude;

    public Message(int subType, YWMessageBody body) {
        this.subType = subType;
        this.body = body;
    }

    @Override
    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
        if (subType == 2 && !(body instanceof YWAudioMessageBody)) {
            YWMessageBody audio = new YWAudioMessageBody();
            audio.setContent(body.getContent());
            audio.setSummary("[语音]");
            body = audio;
        }
    }

    /** The text of a text message; the file or URL of an image, voice or video message. */
    @Override
    public String getContent() {
        return body.getContent();
    }

    public void setContent(String content) {
        body.setContent(content);
    }

    @Override
    public YWMessageBody getMessageBody() {
        return body;
    }

    @Override
    public String getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    @Override
    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    @Override
    public long getTime() {
        return time;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** The copy that the other side of a conversation keeps. */
    public Message copyFor(String conversationId) {
        try {
            Message copy = (Message) clone();
            copy.conversationId = conversationId;
            copy.body = body.getClass().newInstance();
            copy.body.setContent(body.getContent());
            copy.body.setSummary(body.getSummary());
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
