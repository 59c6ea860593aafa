/*
 * Opens CommunityAssistantActivity for assistant "1" with its menu turned on, as demo. It waits
 * until both the messages and the custom menu entries have loaded. It then taps a menu entry,
 * switches the bottom bar to text input and sends a message that the list must take as its third.
 * Finally it taps the grid menu, which passes the assistant's id on.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommunityAssistantActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void showsTheAssistantsMessagesAndMenuAndTakesAMessage() throws Exception {
        Session.login("demo", "123456");
        final CommunityAssistantActivity activity = Robolectric.buildActivity(CommunityAssistantActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityAssistantActivity.class)
                        .putExtra("id", "1").putExtra("name", "社区小助手").putExtra("menu", "1")).setup().get();
        // Both the two messages and the two custom menu entries come from the server, so the wait
        // covers both before anything is tapped.
        TestServer.await(() -> activity.adapter.getItemCount() == 2 && activity.customlayoutV.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.bottomMenuLayoutV.getVisibility());
        ChatStandIn.click(activity.customlayoutV.getChildAt(0));
        assertEquals(CommunityInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Tapping the bottom menu layout switches the bar to the text input, which must then be
        // visible.
        ChatStandIn.click(activity.bottomMenuLayoutV);
        assertEquals(View.VISIBLE, activity.chatLLBottomV.getVisibility());
        activity.mailChatEt.setText("怎么报名？");
        ChatStandIn.click(activity.chatBottomSend);
        TestServer.await(() -> activity.adapter.getItemCount() == 3);
        // The sent message is appended after the two loaded ones, so it sits at index 2 of the
        // activity's messages array.
        assertEquals("怎么报名？", activity.messages.getJSONObject(2).getString("content"));
        // The first grid entry is clicked by position with no view; the started screen must carry
        // "1", the id given in the intent's "id" extra.
        activity.menuGv.performItemClick(null, 0, 0);
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("assistantId"));
    }
}
