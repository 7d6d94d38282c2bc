/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. A member of a tribe.
 */
package com.alibaba.mobileim.gingko.model.tribe;

public class YWTribeMember {
}
