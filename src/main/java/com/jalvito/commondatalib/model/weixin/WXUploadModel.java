/*
 * Holds the type, media id and upload time returned after a media file upload.
 */
package com.jalvito.commondatalib.model.weixin;

import com.jalvito.data.model.BaseModel;

public class WXUploadModel extends BaseModel {
    public String type;//媒体文件类型
    public String media_id;//媒体文件上传后，获取标识
    public String created_at;//媒体文件上传时间
}
