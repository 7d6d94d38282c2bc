/*
 * Plain data holder with public group code and name fields.
 */
package com.jalvito.checkstore.data.model;

import com.jalvito.data.model.BaseModel;

public class ProblemTabsModel extends BaseModel {
    public String groupCode;
    public String name;
}
