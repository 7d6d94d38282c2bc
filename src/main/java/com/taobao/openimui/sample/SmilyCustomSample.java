package com.taobao.openimui.sample;

import com.alibaba.mobileim.ui.chat.widget.YWSmilyMgr;

import java.util.Arrays;

/**
 * 自定义表情
 */
public class SmilyCustomSample {

    /**
     * Adds the emoji group to the reply bar's smileys; the caller sets its indicator icon.
     */
    public static YWSmilyMgr.SmilyGroup addNewEmojiSmiley() {
        return YWSmilyMgr.addNewSmilyGroup(Arrays.asList("\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDC4D", "\u2764", "\uD83C\uDF89"));
    }
}
