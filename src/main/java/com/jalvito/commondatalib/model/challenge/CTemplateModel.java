/*
 * Holds one text template: its type, title and content.
 */
package com.jalvito.commondatalib.model.challenge;

import com.jalvito.data.model.BaseModel;

public class CTemplateModel extends BaseModel {

    public String type;
    public String content;
    public String title;

}
