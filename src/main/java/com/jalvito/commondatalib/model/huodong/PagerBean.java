/*
 * Serializable row of product name, state, nickname and phone number.
 */
package com.jalvito.commondatalib.model.huodong;

import java.io.Serializable;

public class PagerBean implements Serializable {

    public String prodName;
    public String state;
    public String nickName;
    public String phone;


}
