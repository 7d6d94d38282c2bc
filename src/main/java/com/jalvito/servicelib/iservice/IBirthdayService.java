/*
 * Empty interface with no methods for implementers to provide.
 */
package com.jalvito.servicelib.iservice;

public interface IBirthdayService {
}
