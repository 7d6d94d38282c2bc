package com.jalvito.member;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jalvito.stub.device.Device;
import com.jalvito.stub.server.BackendStub;
import com.jalvito.stub.server.Store;

import org.junit.Before;
import org.junit.BeforeClass;

import java.time.Duration;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** What the member part's tests begin with: a device signed in through the program's start, and its lists. */
abstract class MemberTestBase {
    protected Device device;
    protected BackendStub server;

    @BeforeClass
    public static void startServer() {
        Device.prepare();
    }

    @Before
    public void setUp() {
        server = BackendStub.start();
        server.reset();
        device = new Device() {
            /** Also waits for the answers of requests still on their way (a slow machine's server). */
            @Override
            public Device settle() {
                for (int round = 0; round < 40; round++) {
                    int seen = server.paths().size();
                    super.settle();
                    if (seen == server.paths().size() && !(dialog() instanceof ProgressDialog)) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        super.settle();
                        if (seen == server.paths().size()) break;
                    }
                }
                return this;
            }
        };
    }

    /** Signs in and opens the member tab (its loads are posted 50 and 100 ms later). */
    protected void openTab(String user) {
        device.signIn(user).click("rb_main_member");
        pause(200);
    }

    /** Lets the main looper's clock run, then settles. */
    protected Device pause(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return device.settle();
    }

    /** The list inside a pull-to-refresh list, laid out tall enough to hold all its rows. */
    protected ListView list(String id) {
        ListView list = device.find(id, PullToRefreshListView.class).getRefreshableView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** The rows of a pull-to-refresh list's data, without the list's header and footer rows. */
    protected int rows(String id) {
        ListView list = list(id);
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps a row of a pull-to-refresh list as a finger would: the row's own listener, else the list's. */
    protected Device row(String id, int position) {
        ListView list = list(id);
        position += list.getHeaderViewsCount();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (!row.performClick()) {
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        }
        return device.settle();
    }

    /** Taps the text as a finger would: the nearest view around it that listens for clicks. */
    protected Device tap(String text) {
        View view = device.find(text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return device.settle();
    }

    protected Map<String, Object> member(Object csId) {
        return server.store().find("members", "csId", csId);
    }

    protected Store store() {
        return server.store();
    }
}
