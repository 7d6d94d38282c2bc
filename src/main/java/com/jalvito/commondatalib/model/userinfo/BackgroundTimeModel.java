package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

/**
 * Reply of SystemService.getBackgroundTime; nothing reads its fields.
 */
public class BackgroundTimeModel extends BaseModel {
}
