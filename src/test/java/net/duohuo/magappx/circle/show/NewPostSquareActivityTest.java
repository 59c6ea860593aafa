/*
 * Opens the newest-posts square from an app link carrying its title and a URL-encoded link. It
 * checks the title and the first post, then opens and cancels the share sheet.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.show.model.ShowItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewPostSquareActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheNewestPostsAndOffersThePageToShare() throws Exception {
        // linkurl is percent-encoded inside the link, so its own separators do not split the outer
        // query string.
        NewPostSquareActivity activity = ShowTests.go("magappx://latestcontentlist?title=新帖广场&linkurl=http%3A%2F%2Fmobile.app.example%2Fnew");
        assertEquals("新帖广场", activity.getNavigator().getTitle());
        // Five items are awaited, and the first is read from the adapter as a ShowItem.
        assertEquals("第一次来这个圈子，大家好", ((ShowItem) CircleTests.awaitRows(activity, 5).getItem(0)).getContent());

        activity.findViewById(R.id.navi_action).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Tapping cancel must close the sheet that the navigation action opened.
        CircleTests.click(sheet.findViewById(R.id.cancel));
        assertFalse(sheet.isShowing());
    }
}
