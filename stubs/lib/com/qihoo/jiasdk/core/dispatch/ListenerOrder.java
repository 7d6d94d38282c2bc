/*
 * Stand-in for the 360 camera SDK's listener order (no registry serves the SDK): the dispatcher
 * asks listeners interested in particular actions before those that hear every action.
 */
package com.qihoo.jiasdk.core.dispatch;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;

final class ListenerOrder implements Comparator<Map.Entry<ActionListener, HashSet<Integer>>> {
    ListenerOrder(EventDispatcher dispatcher) {
    }

    @Override
    public int compare(Map.Entry<ActionListener, HashSet<Integer>> a, Map.Entry<ActionListener, HashSet<Integer>> b) {
        return (a.getValue() == null ? 1 : 0) - (b.getValue() == null ? 1 : 0);
    }
}
