/*
 * Carries a single float value named big, shown as 5 in the sample.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class StartGradeModel extends  BaseModel{

    /**
     * big : 5
     */

    public float big;

}
