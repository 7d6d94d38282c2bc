/*
 * A category node with an id, a name and child categories of the same type, which together form a
 * tree.
 */
package com.jalvito.commondatalib.model.commodity;

import com.jalvito.data.model.BaseModel;

import java.util.List;

/**
 * Description: 商城分类
 */

public class MeComTypeModel extends BaseModel {

    public int catId;
    public String catName;
    public List<MeComTypeModel> childs;
}
