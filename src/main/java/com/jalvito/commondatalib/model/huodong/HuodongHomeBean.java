/*
 * Serializable game entry with id, name, icon and H5 addresses, type and creation time string.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;

public class HuodongHomeBean implements Serializable {

    public long gameId;
    public String gameName;
    public String gameIconUrl;
    public String gameH5Url;
    public String gameType;
    public String createTime;
}
