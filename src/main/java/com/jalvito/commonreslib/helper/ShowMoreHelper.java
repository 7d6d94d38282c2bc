/*
 * Appends menu entries to a list in the order of the given option codes. Codes 0 to 7 each map to
 * a fixed icon and label, and any other code is skipped. Each entry's click handler wraps the
 * listener call in the tracing engine's enter and exit hooks. It then reports the clicked view and
 * that entry's option code, so the listener can tell which action was picked.
 */
package com.jalvito.commonreslib.helper;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.jalvito.commonreslib.R;
import com.jalvito.commonreslib.dialog.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *    desc   : 获取点击了哪个添加项
 * </pre>
 */
public class ShowMoreHelper {

    public static void addMenuItems(List<MenuItem> items,
                                    final ShowMoreListener listener,
                                    final int[] options) {
        // A null list is replaced by a local one that is not returned, so callers must pass a
        // non-null list to receive the entries.
        if (items == null) {
            items = new ArrayList<>();
        }
        // options must be non-null. Duplicate codes add duplicate entries; for example, {2, 4, 2}
        // adds three entries in that order, and both 2 entries report 2.
        for (final int option : options) {
            switch (option) {
                // Option 0 adds the send-to-customer entry.
                case 0:
                    // option is final and captured by each listener, so every click reports the
                    // code of its own entry, not the loop's last value.
                    items.add(new MenuItem(R.drawable.icon_more2_fasong, "发送给顾客", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Enter and exit bracket the listener call with no try/finally, so
                            // exit runs only if the listener returns normally.
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            // With a null listener the entries are still clickable, but a click
                            // only runs the tracing hooks.
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
                // Option 1 adds the share-to-friends-feed entry.
                case 1:
                    items.add(new MenuItem(R.drawable.icon_more2_wxfa, "分享朋友圈", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
                case 2:
                    items.add(new MenuItem(R.drawable.icon_more2_weixin, "分享到微信", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
                case 3:
                    items.add(new MenuItem(R.drawable.icon_more2_qq, "手机QQ", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
                case 4:
                    items.add(new MenuItem(R.drawable.icon_more2_lianjie, "复制链接", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
                // Option 5 adds the view-data entry, which uses a different icon family from the
                // share items.
                case 5:
                    items.add(new MenuItem(R.drawable.icon_more_watch, "查看数据", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
                case 6:
                    items.add(new MenuItem(R.drawable.icon_duanxin, "群发短信", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
                // Option 7 adds the delete entry with a red icon.
                case 7:
                    items.add(new MenuItem(R.drawable.icon_btn_delet_red2, "删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if (listener != null) {
                                listener.onResult(view, option);
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }));
                    break;
            }
        }
    }

    /**
     * type is the option code from the options array, not the entry's position in items.
     */
    public interface ShowMoreListener {

        void onResult(View view, int type);
    }
}
