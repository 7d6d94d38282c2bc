/*
 * Stand-in for the 360 camera SDK's action listener (no registry serves the SDK).
 */
package com.qihoo.jiasdk.core.dispatch;

import com.qihoo.jiasdk.core.action.ActionResult;

public interface ActionListener {
    ActionResult actionPerformed(int action, Object[] args);
}
