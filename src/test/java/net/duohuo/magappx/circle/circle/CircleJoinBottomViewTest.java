/*
 * Joins and then leaves circle 3 through a CircleJoinBottomView hosted in a bare activity, as a
 * logged-in user. A listener on 'circle_join_change' counts events, so each click must flip the
 * label and raise exactly one event. The count must be 1 after joining and 2 after leaving. After
 * each step, a fresh ShowAllCircleActivity for user 1 checks the server's list of that user's
 * circles. That list has one row '旅行' after joining and none after leaving.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.JoinInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CircleJoinBottomViewTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void joiningAndLeavingChangeTheCirclesOfTheUser() throws Exception {
        CircleTests.login();
        final AtomicInteger changes = new AtomicInteger();
        // The listener is registered before any click so that the first join event is counted; it
        // increments in the UI callback and then defers to the default handling.
        Ioc.get(EventBus.class).registerListener("circle_join_change", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                changes.incrementAndGet();
                return super.doInUI(event);
            }
        });
        CircleJoinBottomView bar = new CircleJoinBottomView(Robolectric.buildActivity(Activity.class).setup().get());
        // JoinInfo starts as not joined, which is why the label first reads '加入圈子'.
        bar.setData(new JoinInfo(false, "3", 4));
        final TextView joinV = (TextView) bar.getRootView().findViewById(R.id.join);
        assertEquals("加入圈子", joinV.getText().toString());

        joinV.performClick();
        // The wait needs both the new label and the event count, so a label change without an
        // event, or the reverse, fails here.
        TestServer.await(() -> "退出圈子".equals(joinV.getText().toString()) && changes.get() == 1);
        ShowAllCircleActivity mine = CircleTests.open(ShowAllCircleActivity.class, "user_id", "1");
        CircleTests.awaitRows(mine, 1);
        assertEquals("旅行", CircleTests.text(CircleTests.row(mine, 0), R.id.name));

        joinV.performClick();
        TestServer.await(() -> "加入圈子".equals(joinV.getText().toString()) && changes.get() == 2);
        final ShowAllCircleActivity none = CircleTests.open(ShowAllCircleActivity.class, "user_id", "1");
        // An empty list has no row to wait on, so the wait is on the adapter reporting no more
        // pages before the zero count is asserted.
        TestServer.await(() -> !((DataPageAdapter) CircleTests.rows(none)).hasMore());
        assertEquals(0, CircleTests.rows(none).getCount());
    }
}
