/*
 * Stand-in for the TBS analytics SDK (com.taobao.statistic), which no registry serves: the kinds
 * of control a click is counted for.
 */
package com.taobao.statistic;

public enum CT {
    Button
}
