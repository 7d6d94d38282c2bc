/*
 * Empty interface; it declares no UI operations for implementers.
 */
package com.jalvito.servicelib.iui;

public interface IRechargeUI {
}
