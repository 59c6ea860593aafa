/*
 * Walks ChatApplyActivity through the logged-in demo user's list of chat requests, with
 * ChatStandIn as the rule around each test. It waits for the two requests, taps bob's row, agrees
 * to tom's request and deletes bob's. Each change is awaited through the adapter count, because
 * the list only shrinks once the server has answered.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
public class ChatApplyActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void theRequestsToChatAreListedOpenedAgreedToAndDeleted() throws Exception {
        Session.login("demo", "123456");
        final ChatApplyActivity activity = Robolectric.buildActivity(ChatApplyActivity.class).setup().get();
        TestServer.await(() -> activity.adapter.getCount() == 2);
        // Rows are found by the text in their name view, not by position, so the order the server
        // returns does not matter.
        View bob = Session.row(activity.listSlideView, R.id.name, "bob");
        activity.listSlideView.performItemClick(bob, activity.listSlideView.getPositionForView(bob), 0);
        // Tapping a row opens a screen for that user; bob's request carries user id "5".
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));

        ChatStandIn.click(Session.row(activity.listSlideView, R.id.name, "tom").findViewById(R.id.agree));
        TestServer.await(() -> activity.adapter.getCount() == 1);
        ChatStandIn.click(Session.row(activity.listSlideView, R.id.name, "bob").findViewById(R.id.delete));
        TestServer.await(() -> activity.adapter.getCount() == 0);
        // Once the adapter is empty, the list's empty text must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_text).getVisibility());
    }
}
