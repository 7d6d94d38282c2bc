/*
 * Carries one integer coin count in a public field and has no logic.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class ChaoCoinModel extends BaseModel {
    /**
     * emCoins : 20
     */

    public int emCoins;


}
