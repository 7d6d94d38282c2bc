/*
 * Plain data holder carrying a single public token string.
 */
package com.jalvito.checkstore.data.model;

import com.jalvito.data.model.BaseModel;

public class YingshiModel extends BaseModel {

    public String token;
}
