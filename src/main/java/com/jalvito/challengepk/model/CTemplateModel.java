/*
 * Holds a template's title, content and type text as public fields.
 */
package com.jalvito.challengepk.model;

import com.jalvito.data.model.BaseModel;

public class CTemplateModel extends BaseModel {
    public String content;
    public String title;
    public String type;
}
