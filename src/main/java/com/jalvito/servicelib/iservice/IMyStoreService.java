/*
 * Store module operations that open store, store-contact and area-choice screens from a Context.
 */
package com.jalvito.servicelib.iservice;

import android.content.Context;

public interface IMyStoreService {
    /**
     * openMyStore overloads take nothing, a store id with a follow flag, or a store id with a user
     * state.
     */
    public void openMyStore(Context context, int storeId, boolean isFocuson);

    public void openMyStore(Context context);

    public void openMyStore(Context context, int storeId, int userState);

    /**
     * 联系店铺
     *
     * @param context context
     */
    public void startStoreContactActivity(Context context);

    public void openAreaChoose(Context context, int requestTitle, String courseOfStudy);
}
