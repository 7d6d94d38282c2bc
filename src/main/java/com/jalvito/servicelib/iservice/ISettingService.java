/*
 * Settings module contract with a single navigation method that takes a Context.
 */
package com.jalvito.servicelib.iservice;

import android.content.Context;

public interface ISettingService {
    /**
     * 忘記掉支付密碼
     *
     * @param context context
     */
    public void toForgetPayPwdAct(Context context);
}
