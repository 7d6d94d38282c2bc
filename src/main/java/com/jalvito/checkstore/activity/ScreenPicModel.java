/*
 * Holds a list of ShopPicModel entries and a createTime string, on top of BaseModel.
 */
package com.jalvito.checkstore.activity;

import com.jalvito.checkstore.data.model.ShopPicModel;
import com.jalvito.data.model.BaseModel;

import java.util.List;

public class ScreenPicModel extends BaseModel{
    public List<ShopPicModel> shopPicModels;
    public String createTime;
}
