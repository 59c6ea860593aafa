/*
 * Opens LetterChatActivity for uid "2" as the logged-in demo user. It checks the title and waits
 * for the existing letters. It then types a letter and sends it, expecting the input to clear and
 * the list to grow by one.
 */
package net.duohuo.magappx.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LetterChatActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    @Test
    public void showsTheLettersWithAUserAndALetterSentIsListed() throws Exception {
        standIn.loginApp("demo");
        ActivityController<LetterChatActivity> controller = Robolectric.buildActivity(LetterChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LetterChatActivity.class).putExtra("uid", "2").putExtra("name", "lily")).setup();
        final LetterChatActivity activity = controller.get();
        assertEquals("lily", activity.getNavigator().getTitle());
        // Two letters plus two other rows that the adapter counts.
        TestServer.await(() -> activity.mailChatLv.getAdapter().getCount() == 2 + 2);

        // The send button stays hidden while the input is empty and shows as soon as text is
        // typed.
        assertEquals(View.GONE, activity.chatBottomSend.getVisibility());
        activity.mailChatEt.setText("周六见");
        assertEquals(View.VISIBLE, activity.chatBottomSend.getVisibility());
        ChatStandIn.click(activity, R.id.chat_bottom_send);
        // The input is cleared right after the tap, before the server answers; the new letter
        // arrives later and raises the count to 2 + 3.
        assertEquals("", activity.mailChatEt.getText().toString());
        TestServer.await(() -> activity.mailChatLv.getAdapter().getCount() == 2 + 3);
        // The screen is destroyed inside the test so that its teardown runs here.
        controller.destroy();
    }
}
