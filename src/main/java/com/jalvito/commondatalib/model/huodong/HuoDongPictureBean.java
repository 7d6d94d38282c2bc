/*
 * Serializable image group with an id, a name and its mimgList entries.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;
import java.util.ArrayList;

public class HuoDongPictureBean implements Serializable{

    public int groupId;
    public String groupName;
    public ArrayList<mimgList> imgList;

}
