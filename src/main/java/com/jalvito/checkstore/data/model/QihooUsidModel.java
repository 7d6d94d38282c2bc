package com.jalvito.checkstore.data.model;

import com.jalvito.data.model.BaseModel;

/**
 * The 360 camera account of the signed-in staff member (get360usid), and with it the token of
 * one camera (get360sntoken): the fields the camera screen's QihooRegisterBean carries.
 */
public class QihooUsidModel extends BaseModel {
    public String uid;
    public String usid;
    public String pushKey;
    public String sn;
    public String snToken;
}
