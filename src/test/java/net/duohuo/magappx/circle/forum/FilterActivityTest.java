/*
 * Checks FilterActivity's two-step choice: a first list built from a JSON extra, then a second
 * step when a second list is given. Picking a first choice while second choices exist must keep
 * the screen open and show the second list. Picking from that list must finish with RESULT_OK and
 * return fid, the first choice's id as sortid and the second choice's id as secondid. With no
 * second list, the first pick must finish the screen at once.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    /**
     * Taps the item_view of the row at position, the view a user's tap on that row would hit.
     */
    private static void pick(FilterActivity activity, int position) {
        CircleTests.click(CircleTests.row(activity, position).findViewById(R.id.item_view));
    }

    @Test
    public void picksAFirstThenASecondChoice() {
        // This test passes first_json_str and the next passes firstJsonStr; each key fills the
        // first list, as the row count here and the returned sortid there show.
        FilterActivity activity = CircleTests.open(FilterActivity.class, "fid", "11", "first_json_str", "[{\"id\":\"1\",\"name\":\"价格\"},{\"id\":\"2\",\"name\":\"距离\"}]",
                "second_json_str", "[{\"id\":\"9\",\"name\":\"最近\"}]");
        assertEquals(2, CircleTests.rows(activity).getCount());
        // Row 1 is id 2, '距离'; that id comes back as sortid, and the list then shows the single
        // second choice.
        pick(activity, 1);
        assertFalse(activity.isFinishing());
        assertEquals("最近", CircleTests.text(CircleTests.row(activity, 0), R.id.name));
        // The second list has one entry, id 9 '最近', so row 0 picks it and that id comes back as
        // secondid.
        pick(activity, 0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("11", result.getStringExtra("fid"));
        assertEquals("2", result.getStringExtra("sortid"));
        assertEquals("9", result.getStringExtra("secondid"));
    }

    @Test
    public void withoutSecondChoicesTheFirstPickEnds() {
        // With no second list and no fid extra, picking the only row finishes at once with sortid
        // '1'.
        FilterActivity activity = CircleTests.open(FilterActivity.class, "firstJsonStr", "[{\"id\":\"1\",\"name\":\"价格\"}]");
        pick(activity, 0);
        assertTrue(activity.isFinishing());
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("sortid"));
    }
}
