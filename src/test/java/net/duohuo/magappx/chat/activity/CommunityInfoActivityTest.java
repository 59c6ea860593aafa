/*
 * Opens CommunityInfoActivity for assistant "1" and waits for the server's details to fill the
 * title. It checks that the history button starts CommunityHistoryActivity with the same
 * assistantId. It replays that intent to see the two past items, then checks that go finishes the
 * info screen.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunityInfoActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void showsTheAssistantOpensItsHistoryAndGoesBack() throws Exception {
        final CommunityInfoActivity activity = Robolectric.buildActivity(CommunityInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityInfoActivity.class).putExtra("assistantId", "1")).setup().get();
        // The title stays empty until the assistant's details load, so a non-empty title marks the
        // end of loading.
        TestServer.await(() -> activity.titleV.getText().length() > 0);
        assertEquals("社区小助手", activity.titleV.getText().toString());
        // The go button's label is built from the assistant's name.
        assertEquals("进入社区小助手", activity.goV.getText().toString());

        ChatStandIn.click(activity, R.id.history);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunityHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("1", history.getStringExtra("assistantId"));
        // The history intent is replayed into a real CommunityHistoryActivity, so the id it
        // carries is what that screen loads.
        final ListView past = Robolectric.buildActivity(CommunityHistoryActivity.class, history).setup().get().findViewById(R.id.listview);
        TestServer.await(() -> Session.items(past) == 2);
        // The returned row is not used; the call only looks up the 社区公告 row among the history's
        // two items.
        Session.row(past, R.id.name, "社区公告");
        ChatStandIn.click(activity, R.id.go);
        // Tapping go closes the info screen instead of starting another.
        assertTrue(activity.isFinishing());
    }
}
