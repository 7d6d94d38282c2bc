/*
 * Empty serializable base type with a public no-argument constructor.
 */
package com.jalvito.data.network.common;

import java.io.Serializable;

public class APIObject implements Serializable {
    public APIObject() {
    }
}
