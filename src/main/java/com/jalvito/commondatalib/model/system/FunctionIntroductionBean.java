/*
 * A serializable plain holder of three public string fields describing a version, with no
 * behavior.
 */
package com.jalvito.commondatalib.model.system;

import java.io.Serializable;

public class FunctionIntroductionBean implements Serializable{
    public String versionId;
    public String versionName;
    public String createTime;
}
