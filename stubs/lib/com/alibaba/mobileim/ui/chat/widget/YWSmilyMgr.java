/*
 * Stand-in for the Alibaba OpenIM (Baichuan) IM SDK, which no registry serves (see README, stand-ins):
 * only the members that the app calls. The smileys of the reply bar: the SDK's default group, and the groups the app
 * adds once the default one is loaded (setSmilyInitNotify).
 */
package com.alibaba.mobileim.ui.chat.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YWSmilyMgr {
    private static final List<String> smileys = new ArrayList<>(Arrays.asList("/:^_^", "/:^$^", "/:Q", "/:815", "/:809"));
    private static final List<SmilyGroup> groups = new ArrayList<>();

    /** The default group is loaded at once, so the notify runs now. */
    public static void setSmilyInitNotify(SmilyInitNotify notify) {
        if (notify != null) {
            notify.onDefaultSmilyInitOk();
        }
    }

    public static synchronized SmilyGroup addNewSmilyGroup(List<String> shortCuts) {
        SmilyGroup group = new SmilyGroup(shortCuts);
        groups.add(group);
        return group;
    }

    /** Every smiley of every group, the default group first. */
    public static synchronized List<String> getSmileys() {
        List<String> all = new ArrayList<>(smileys);
        for (SmilyGroup group : groups) {
            for (String s : group.shortCuts) {
                if (!all.contains(s)) {
                    all.add(s);
                }
            }
        }
        return all;
    }

    public interface SmilyInitNotify {
        void onDefaultSmilyInitOk();
    }

    public static class SmilyGroup {
        final List<String> shortCuts;
        int indicatorIconResId;

        SmilyGroup(List<String> shortCuts) {
            this.shortCuts = new ArrayList<>(shortCuts);
        }

        public void setIndicatorIconResId(int resId) {
            indicatorIconResId = resId;
        }
    }
}
