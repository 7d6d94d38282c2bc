package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

public class StarTagModel extends BaseModel {

    /**
     * tagType : 003
     * tag : 讲解专业
     * cnt : 22
     */

    public String tagType;  //表示标签类别“B00”：好评；“A00”：中评；“C00”：差评
    public String tag;      //表示标签。如亲切、热情、耐心、帮助
    public int cnt;         //表示点赞的个数;



}
