/*
 * Serializable image entry holding an id, a name and a URL.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;

public class mimgList implements Serializable {

    public int imgId;
    public String name;
    public String url;

}
