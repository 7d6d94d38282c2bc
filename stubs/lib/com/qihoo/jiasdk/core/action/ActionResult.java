/*
 * Stand-in for the 360 camera SDK's action result (no registry serves the SDK): a listener that
 * answers STOP ends the dispatch of that action.
 */
package com.qihoo.jiasdk.core.action;

public enum ActionResult {
    CONTINUE, STOP
}
