/*
 * Holds one piece of text content as a BaseModel subclass.
 */
package com.jalvito.commondatalib.model.checkstore;

import com.jalvito.data.model.BaseModel;

public class ProblemSingleModel extends BaseModel {
    public String content;
}
