/*
 * Tests the message tab. tom first comments on demo's post through a direct HTTP call, and demo
 * then logs in to the app and the chat. The tab must show the comment entry, alice's chat, a group
 * chat, lily's letter and tom's comment notice. Tapping alice's row starts ChatView for her chat
 * id with type 1.
 */
package net.duohuo.magappx.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.main.Session;
import net.duohuo.magappx.openimui.chat.ChatView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class MessageFromIconFragmentTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    /**
     * The adapter's items are scanned rather than the laid-out rows, so entries off screen count
     * too. Null items are skipped, and every other item is cast to IconName.
     */
    private static boolean shows(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row != null && name.equals(((IconName) row).getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theTabListsTheEntriesChatsLettersAndNoticesAndAChatOpensItsScreen() throws Exception {
        // tom comments on demo's post, on his own phone
        new OkHttpClient().newCall(new Request.Builder().url(standIn.backend.address() + "/mag/circle/v2/show/contentaddcomment")
                .header("Cookie", "session=" + standIn.token("tom"))
                .post(new FormBody.Builder().add("content_id", "5").add("content", "欢迎").build()).build()).execute().close();
        standIn.loginChat("user1", "demo");
        Fragment fragment = Session.tab("message");
        final ListView list = fragment.getView().findViewById(R.id.listview);
        // the chat server kept alice's message and one in the group 摄影爱好者 for demo; lily wrote him a letter
        TestServer.await(() -> shows(list, "评论") && shows(list, "alice") && shows(list, "摄影爱好者") && shows(list, "lily") && shows(list, "tom 评论了你"));
        View alice = Session.row(list, R.id.name, "alice");
        assertEquals("你好，我是alice", ((TextView) alice.findViewById(R.id.info)).getText().toString());
        ChatStandIn.click(alice.findViewById(R.id.item_view));
        Intent chat = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(ChatView.class.getName(), chat.getComponent().getClassName());
        // alice's chat is opened by her chat id, user4, not by her name.
        assertEquals("user4", chat.getStringExtra("chatterid"));
        assertEquals("1", chat.getStringExtra("type"));
    }
}
