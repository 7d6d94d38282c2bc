/*
 * Serializable holder pairing a group code with its display name.
 */
package com.jalvito.commondatalib.model.message;

import java.io.Serializable;

public class GensmsGropBean implements Serializable {
    public String groupCode;
    public String name;
}
