/*
 * Tests reading and publishing the announcement of group 100001. The open helper builds the
 * announcement screen and returns once its text is non-empty. A manager publishes through the edit
 * screen, and the announcementSend event carries the new text. A fresh announcement screen then
 * shows that text with the edit control visible. For a plain member that control stays hidden.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupAnnouncementActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    private static GroupAnnouncementActivity open() throws Exception {
        final GroupAnnouncementActivity activity = Robolectric.buildActivity(GroupAnnouncementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupAnnouncementActivity.class).putExtra("group_id", "100001")).setup().get();
        // Waiting for any text works even without an announcement, because the first test expects
        // a placeholder text then.
        TestServer.await(() -> activity.announcementV.getText().length() > 0);
        return activity;
    }

    @Test
    public void aManagerPublishesAnAnnouncementThatTheGroupThenShows() throws Exception {
        standIn.loginApp("lily");
        assertEquals("暂无公告", open().announcementV.getText().toString());
        // The one-slot array lets the anonymous listener hand the event's first parameter back to
        // the test.
        final String[] told = {null};
        // The listener is registered before the publish tap so that the event cannot pass unseen.
        Ioc.get(EventBus.class).registerListener("announcementSend", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                told[0] = event.getParams()[0].toString();
                return false;
            }
        });
        final GroupAnnouncementEditActivity edit = Robolectric.buildActivity(GroupAnnouncementEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupAnnouncementEditActivity.class).putExtra("group_id", "100001")).setup().get();
        edit.contentV.setText("周六聚会");
        ChatStandIn.click(edit, R.id.publish);
        TestServer.await(edit::isFinishing);
        assertEquals("周六聚会", told[0]);
        // A new screen is opened so the text is loaded again rather than read from the first
        // screen.
        GroupAnnouncementActivity activity = open();
        assertEquals("周六聚会", activity.announcementV.getText().toString());
        assertEquals(View.VISIBLE, activity.editV.getVisibility());
    }

    @Test
    public void aMemberMayNotEditIt() throws Exception {
        standIn.loginApp("tom");
        assertEquals(View.GONE, open().editV.getVisibility());
    }
}
