/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The goods that a URL in a message stands for.
 */
package com.alibaba.mobileim.aop.model;

public class GoodsInfo {
}
