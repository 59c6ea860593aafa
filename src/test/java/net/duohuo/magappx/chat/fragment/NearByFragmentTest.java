/*
 * Tests the nearby list. After a login it hosts NearByFragment in a plain FragmentActivity and
 * waits for three people plus two other rows. It checks that lily, at 0.8km, is listed before
 * alice, and that tapping lily starts a screen with her user id, 2.
 */
package net.duohuo.magappx.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearByFragmentTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void thePeopleNearestComeFirstAndATapOpensTheirHome() throws Exception {
        Session.login("demo", "123456");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearByFragment fragment = new NearByFragment();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final ListView list = fragment.getView().findViewById(R.id.listview);
        // 2 + 3 is three people plus two rows that are not people.
        TestServer.await(() -> list.getAdapter().getCount() == 2 + 3);
        View lily = ChatStandIn.row(list, 1);
        assertEquals("lily", ((TextView) lily.findViewById(R.id.near_by_name_tv)).getText().toString());
        assertEquals("0.8km", ((TextView) lily.findViewById(R.id.near_by_distance_time_tv)).getText().toString());
        // alice at row 3 comes after lily at row 1, which checks the order by distance.
        assertEquals("alice", ((TextView) ChatStandIn.row(list, 3).findViewById(R.id.near_by_name_tv)).getText().toString());
        ChatStandIn.click(lily.findViewById(R.id.near_by_user_layout));
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
