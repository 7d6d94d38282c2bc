/*
 * Callbacks for a selected-member count and a check-all label text.
 */
package com.jalvito.member.sendtomember;

public interface STMAdapterListener {
    public void onSelectedMemberCount(int memberCount);
    public void setCheckedText(String text);
}
