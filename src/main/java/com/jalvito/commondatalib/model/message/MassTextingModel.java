/*
 * Holds one mass-texting record as returned by the server, with distributor, counts, balance,
 * batch and message text. getImgUrl turns a null or empty image URL into an empty string.
 * getContent turns the stored content into displayable text: type SM returns it raw, and other
 * types pull a media_id or text content out of a nested JSON string through
 * JsonUtils.getGsonValueByKey.
 */
package com.jalvito.commondatalib.model.message;

import android.text.TextUtils;

import com.jalvito.data.model.BaseModel;
import com.jalvito.tools.util.JsonUtils;

/**
 * Description : 通知列表
 */
public class MassTextingModel extends BaseModel {
    public int lineId;
    public int distributorId;
    public String distributorCode;
    public String distributorName;
    public int ttlMobileCnt;
    public int ttlSendCnt;
    public String isSchedule;
    public String mobile;
    public String nickName;
    public String headUrl;
    public int smsCnt;
    public double ttlAmount;//余额
    public String progress;
    public int batchId;//批次Id
    public int accountId;//账户id
    public int sendAccountId;
    public String type;
    public String title;
    public String content;
    public String expectTime;
    public String createTime;//创建时间
    private String imgUrl;

    public String getImgUrl() {
        if (imgUrl == null || TextUtils.isEmpty(imgUrl)) return "";
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Both type and content must be non-null here, since type.equals and content.contains are
     * called on them directly. For example, content {"text":{"content":"hi"}} with type other than
     * SM goes to the text branch and returns hi.
     */
    public String getContent() {
        //短信类型直接返回原内容
        if (type.equals("SM")) {
            return content;
        }

        //默认值为""不能返回null
        String contentStr = "";
        // Plain substring tests on the raw text, and "image" is tested first, so content holding
        // both words takes the image branch only when it carries an image key.
        if (content.contains("image") && !TextUtils.isEmpty(JsonUtils.getGsonValueByKey(content, "image"))) {
            //{"image":{"media_id":"..."}}从image对应的value中再次获取media_id
            String temp = JsonUtils.getGsonValueByKey(content, "image");
            // The image value is itself a JSON string, so a second lookup on it is needed to reach
            // media_id.
            contentStr = JsonUtils.getGsonValueByKey(temp, "media_id");

            if (TextUtils.isEmpty(contentStr)) {
                contentStr = "";
            }

        } else if (content.contains("text")) {
            //{"text":{"content":"..."}} 从text对应的value中再次获取content
            String temp = JsonUtils.getGsonValueByKey(content, "text");
            contentStr = JsonUtils.getGsonValueByKey(temp, "content");

            if (TextUtils.isEmpty(contentStr)) {
                contentStr = "";
            }
        } else {
            // Content containing neither word, such as plain non-JSON text, is returned unchanged.
            contentStr = content;
        }

        return contentStr;

    }

}
