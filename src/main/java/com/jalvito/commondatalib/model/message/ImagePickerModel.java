/*
 * Holds one picked image by its id, network image URL and local file path.
 */
package com.jalvito.commondatalib.model.message;

import com.jalvito.data.model.BaseModel;

/**
 * 图片选择
 */
public class ImagePickerModel extends BaseModel {

    public Long id;   //id

    public String imageUrl; //网络图片路径

    public String imagePath; //本地图片路径


}
