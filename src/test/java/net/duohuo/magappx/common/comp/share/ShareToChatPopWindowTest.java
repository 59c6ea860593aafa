/*
 * Walks a post share into an in-app chat from start to finish. The ChatStandIn rule supplies a
 * logged-in chat user, and TestServer.await polls for each step that the server answers. The test
 * opens a post's detail, then its menu, then the chat-friend entry, which starts the mutual-follow
 * list. Picking a friend there brings up a confirm popup with a note box. After confirming, the
 * test reads the conversation with that friend from the chat core. The note and the share go out
 * as two messages in that order, and tapping the share in the chat opens the post's detail again.
 */
package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareToChatPopWindowTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * Each popup in the flow is read as the application's latest one, so the same helper returns
     * the menu first and the confirm popup later.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aPostSharedToAFriendGoesIntoTheirChatWithTheNote() throws Exception {
        standIn.loginChat("user1", "demo");
        final ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowDetailActivity.class).putExtra("id", "1")).setup().get();
        // the post's share data comes with it
        TestServer.await(() -> "周末去爬山，风景很好".equals(((TextView) detail.findViewById(R.id.content)).getText().toString()));
        ChatStandIn.click(detail.findViewById(R.id.navi_action));
        ChatStandIn.click(popup().getContentView().findViewById(R.id.chat_friend));
        // The friend list is built from the intent the detail screen started, so it carries that
        // intent's extras.
        final MutualConcernActivity pick = Robolectric.buildActivity(MutualConcernActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        final ListView friends = (ListView) pick.findViewById(R.id.listview);
        // Waits until the list has filled with its two rows from the server.
        TestServer.await(() -> Session.items(friends) == 2);
        // The row is found by the text in its name view, then its item view is tapped.
        ChatStandIn.click(Session.row(friends, R.id.name, "lily").findViewById(R.id.item));
        View view = popup().getContentView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.view2).getVisibility());
        ((EditText) view.findViewById(R.id.des)).setText("看看");
        // a second tap on the note keeps what was typed
        ChatStandIn.click(view.findViewById(R.id.des));
        ChatStandIn.click(view.findViewById(R.id.confirm));
        // createConversatinIfNotExist returns the conversation with the chosen friend, making it
        // if the chat core has none yet.
        final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user2", 1);
        TestServer.await(() -> {
            List<MagappMessage> sent = conversation.getMessages();
            // The wait ends only when both messages are there and the second, the share, has
            // reached STATUS_SENT.
            return sent.size() == 2 && sent.get(1).status == MagappMessage.STATUS_SENT;
        });
        assertEquals("看看", conversation.getMessages().get(0).summary());
        assertEquals("[share]周末去爬山，风景很好", conversation.getMessages().get(1).summary());
        assertEquals("magappx://showView?id=1", conversation.getMessages().get(1).contentJson().getString("url"));
        // The confirm popup has closed by the time the messages are sent.
        assertFalse(popup().isShowing());
        // in the chat, the share opens the post
        ChatView chat = Robolectric.buildActivity(ChatView.class, new Intent(RuntimeEnvironment.getApplication(), ChatView.class)
                .putExtra("type", "1").putExtra("chatterid", "user2")).setup().get();
        RecyclerView messages = (RecyclerView) chat.findViewById(R.id.chat_main_recyclerView);
        // Adapter position 1 is the share message, matching its index in the conversation.
        TestServer.await(() -> messages.findViewHolderForAdapterPosition(1) != null);
        ChatStandIn.click(messages.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ShowDetailActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }
}
