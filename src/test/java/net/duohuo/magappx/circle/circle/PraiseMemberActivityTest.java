/*
 * Opens PraiseMemberActivity for circle 1, passing the list URL and the page title as extras. The
 * screen therefore fetches its rows from the url extra and takes its title from des. After two
 * rows load, it checks the second member: the user name 'zhao', a visible sex icon and a hidden
 * head tag.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PraiseMemberActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheMembersThatTheUrlGivesUnderDes() throws Exception {
        // The url extra decides which list is fetched, so the same screen can list other member
        // lists when given another url and des.
        PraiseMemberActivity activity = CircleTests.open(PraiseMemberActivity.class, "circle_id", "1",
                "url", "http://mobile.app.example/mag/circle/v1/circle/fansPage", "des", "圈子成员");
        CircleTests.awaitRows(activity, 2);
        assertEquals("圈子成员", CircleTests.text(activity.getWindow().getDecorView(), R.id.navi_title));
        View row = CircleTests.row(activity, 1);
        assertEquals("zhao", CircleTests.text(row, R.id.user_name));
        // These two visibility checks pin the row binding: for this member the sex view must show
        // and the head tag must stay gone.
        assertEquals(View.VISIBLE, row.findViewById(R.id.sex).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.head_tag).getVisibility());
    }
}
