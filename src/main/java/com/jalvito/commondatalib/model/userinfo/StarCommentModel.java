/*
 * Represents a star-rated comment: its text, a float star value, an id and a list of tag objects.
 */
package com.jalvito.commondatalib.model.userinfo;

import com.jalvito.data.model.BaseModel;

import java.util.List;

public class StarCommentModel extends BaseModel{

    /**
     * apprContent :
     * tag : [{"tag":"唠叨"},{"tag":"太冷"}]
     * starVal : 2
     * apprId : 1
     */

    public String apprContent;
    public float starVal;
    public int apprId;
    public List<TagBean> tag;

    /**
     * Holds one tag string, matching each object in the tag array of the sample.
     */
    public static class TagBean {
        /**
         * tag : 唠叨
         */

        public String tag;
    }
}
