package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magapp.chat.message.model.MagappMessage;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareToChatPopWindowTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void theNoteAndTheShareGoIntoTheChat() throws Exception {
        standIn.loginChat("user1", "demo");
        final MagappChatConversation conversation = MagappChatCore.getInstance().getConversationService().createConversatinIfNotExist("user2", 1);
        Share share = new Share();
        share.shareType = 1;
        share.title = "周末去哪儿";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareToChatPopWindow window = new ShareToChatPopWindow(activity, share, conversation);
        window.show(activity);
        ShadowLooper.idleMainLooper();
        View view = window.getContentView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.view2).getVisibility());
        ((EditText) view.findViewById(R.id.des)).setText("看看");
        ChatStandIn.click(view.findViewById(R.id.confirm));
        TestServer.await(() -> {
            List<MagappMessage> sent = conversation.getMessages();
            return sent.size() == 2 && sent.get(1).status == MagappMessage.STATUS_SENT;
        });
        assertEquals("看看", conversation.getMessages().get(0).summary());
        assertEquals("[share]周末去哪儿", conversation.getMessages().get(1).summary());
        assertFalse(window.isShowing());
    }
}
