/*
 * Holds four text fields describing a colleague; implementing Serializable lets instances be
 * serialized whole.
 */
package com.jalvito.challengepk.model;

import java.io.Serializable;

/**
 * 类描述：同事
 */
public class Colleague implements Serializable {

    public String names;
    public String dianpu;
    public String pic;
    public String pinying;
}
