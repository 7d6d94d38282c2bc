/*
 * Callback interface reporting how many members are currently selected.
 */
package com.jalvito.member.sendtomember.fragment;

public interface STMAdapterListener2 {
    //已选择的会员数
    void onSelectedMemberCount(int count);

}
