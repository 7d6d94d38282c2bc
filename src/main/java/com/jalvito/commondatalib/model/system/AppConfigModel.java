/*
 * Two public integer fields, plus a static slot for one shared instance that stays null until
 * setAppConfigModel is called.
 */
package com.jalvito.commondatalib.model.system;

import com.jalvito.data.model.BaseModel;

public class AppConfigModel extends BaseModel {
    public int pk_last_chg_date;
    public int pk_last_crt_date;

    private static AppConfigModel appConfigModel;

    public static AppConfigModel getAppConfigModel() {
        return appConfigModel;
    }

    public static void setAppConfigModel(AppConfigModel appConfigModel) {
        AppConfigModel.appConfigModel = appConfigModel;
    }

}
