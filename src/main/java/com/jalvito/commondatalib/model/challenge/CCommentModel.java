/*
 * Plain data holder for one comment entry: its author, text, type, creation time, praise count and
 * whether it was praised.
 */
package com.jalvito.commondatalib.model.challenge;

import com.jalvito.data.model.BaseModel;

public class CCommentModel extends BaseModel {

    public int opr_ID;
    public int praise_CNT;
    public int line_ID;
    public String is_PRAISE;
    public String type;
    public String content;
    public String create_TIME;
    public String head_URL;
    public String prsnl_NAME;


}
