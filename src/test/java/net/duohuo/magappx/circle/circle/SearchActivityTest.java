/*
 * Types into the search box of SearchActivity and checks the results: typing '旅' must give one row
 * named '旅行'. Clearing the text must then leave the list empty.
 */
package net.duohuo.magappx.circle.circle;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void findsTheCirclesByTheTypedName() throws Exception {
        SearchActivity activity = CircleTests.open(SearchActivity.class);
        EditText contentV = (EditText) activity.findViewById(R.id.content);
        contentV.setText("旅");
        CircleTests.awaitRows(activity, 1);
        assertEquals("旅行", CircleTests.text(CircleTests.row(activity, 0), R.id.name));

        // The count is read right after the clear with no wait, so the list must already be empty
        // when setText returns.
        contentV.setText("");
        assertEquals(0, CircleTests.rows(activity).getCount());
    }
}
