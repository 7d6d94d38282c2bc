/*
 * Subclasses OpenConversationFragment unchanged; all behavior comes from the parent.
 */
package com.jalvito.message.ui.fragment;

import com.alibaba.mobileim.kit.OpenConversationFragment;

public class MyConversationFragment extends OpenConversationFragment {
}
