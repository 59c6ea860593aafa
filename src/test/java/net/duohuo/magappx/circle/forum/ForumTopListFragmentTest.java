/*
 * Checks ForumTopListFragment's single sticky thread for forum 11: its title and author, the
 * single-picture layout, and the pager opened from it. It also checks the share menu and the
 * thread page opened from the row. No login is done. The share popup is read back from
 * Robolectric's record of the latest popup window.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ForumTopListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheStickyThreadAndOpensItsPicturesItsShareAndItself() throws Exception {
        FragmentActivity activity = CircleTests.tab(new ForumTopListFragment(), "fid", "11", "circle_id", "1");
        CircleTests.awaitRows(activity, 1);
        View row = CircleTests.row(activity, 0);
        assertEquals("清晨的湖面", CircleTests.text(row, R.id.title));
        assertEquals("lin", CircleTests.text(row, R.id.name));
        // The multi-picture box is gone for this thread. So the tap goes to the single-picture
        // view, which still hands two pictures to the pager.
        assertEquals(View.GONE, row.findViewById(R.id.pic_layout_picboxs).getVisibility());

        CircleTests.click(row.findViewById(R.id.pic_layout_single_pic));
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoPagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, pager.getStringArrayExtra("pics").length);

        CircleTests.click(row.findViewById(R.id.share));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.collect).getVisibility());
        // In the share menu opened without a login, collect is shown and delete stays hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.delete).getVisibility());

        // Tapping the row's layout starts a page whose url extra is the thread's mobile link for
        // id 100.
        CircleTests.click(row.findViewById(R.id.layout));
        assertEquals("http://mobile.forum.example/thread/100", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
