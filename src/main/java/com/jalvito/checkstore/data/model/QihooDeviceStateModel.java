package com.jalvito.checkstore.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * Online state of one 360 camera (get360sninfo): its serial, its state (1 = online) and a
 * thumbnail of its last picture.
 */
public class QihooDeviceStateModel extends BaseModel {
    private String sn;
    private int state;
    private String thumbnail;

    public String getSn() {
        return sn;
    }

    public int getState() {
        return state;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
