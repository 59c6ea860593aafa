/*
 * Checks the tag browser for interest groups, where tags are laid out three to a row and the group
 * name shows on a group's first row. With four tags in one group and two in another, that is 2
 * rows plus 1 row, so 3 tag rows plus a header and a footer. A group id with no tags gives only
 * the header and footer once the adapter reports no more pages.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterestSearchUserActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsEachGroupsTagsThreeARowTheGroupNameOnItsFirstRow() throws Exception {
        Session.login("demo", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestSearchUserActivity.class).putExtra("type", "1");
        final InterestSearchUserActivity activity = Robolectric.buildActivity(InterestSearchUserActivity.class, intent).setup().get();
        // its own header and footer, two rows of the four tags of "兴趣", one of the two of "职业"
        TestServer.await(() -> activity.listview.getAdapter().getCount() == 2 + 3);
        assertEquals("全部标签", activity.getTitle().toString());
        // The group's first row carries the name and tags one to three; 美食 in label_3 is the third
        // of the four.
        View first = Session.row(activity.listview, R.id.text, "兴趣");
        assertEquals("美食", ((TextView) first.findViewById(R.id.label_3)).getText().toString());
        // The second row of 兴趣 holds only the fourth tag, 跑步, in label_1: its name view is gone,
        // and the unused label_2 is INVISIBLE rather than GONE, so it still takes its space in the
        // row.
        View second = Session.row(activity.listview, R.id.label_1, "跑步");
        assertEquals(View.GONE, second.findViewById(R.id.text).getVisibility());
        assertEquals(View.INVISIBLE, second.findViewById(R.id.label_2).getVisibility());
    }

    @Test
    public void aGroupWithNoTagsListsNothing() throws Exception {
        Session.login("demo", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestSearchUserActivity.class)
                .putExtra("type", "1").putExtra("tag_group_id", "99");
        final InterestSearchUserActivity activity = Robolectric.buildActivity(InterestSearchUserActivity.class, intent).setup().get();
        // the empty page is the last
        TestServer.await(() -> !activity.adapter.hasMore());
        // With no tags, the header and footer are all that is left, so the count is 2.
        assertEquals(2, activity.listview.getAdapter().getCount());
    }
}
