/*
 * Opens the user list for one tag and checks that the label line quotes the tag. It then filters
 * by sex through the screen's dialog: picking female cuts the two users to one, and tapping alice
 * starts her home with user id 4.
 */
package net.duohuo.magappx.main.user;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LabelSearchUserActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void listsTheUsersOfATagOfOneSexWhenAskedAndAUserOpensItsHome() throws Exception {
        // The tag name goes in as tag_id, URI-encoded; the label view shows that same name wrapped
        // in quotes and spaces.
        final LabelSearchUserActivity activity = Session.open("finduserlist?type=1&tag_id=" + Uri.encode("摄影"));
        TestServer.await(() -> Session.items(activity.listview) == 2);
        assertEquals(" “ 摄影 ” 标签", activity.labelV.getText().toString());
        click(activity.findViewById(R.id.screen));
        // The filter dialog is the latest one shown after the screen tap, so its female option is
        // looked up there.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sex_female));
        TestServer.await(() -> Session.items(activity.listview) == 1);
        click(Session.row(activity.listview, R.id.name, "alice").findViewById(R.id.item));
        assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
}
