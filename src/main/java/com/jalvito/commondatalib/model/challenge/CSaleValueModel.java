/*
 * Holds one sale figure tied to two integer ids, plus a loaded flag.
 */
package com.jalvito.commondatalib.model.challenge;

import com.jalvito.data.model.BaseModel;

public class CSaleValueModel extends BaseModel {

    public double sale;
    public int cId;
    public int id;
    public boolean loaded;

}
