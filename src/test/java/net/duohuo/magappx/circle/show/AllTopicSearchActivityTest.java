/*
 * Opens the topic search from its app link. It checks that the list of three topics narrows to one
 * as text is typed, and comes back to three when the clear button is tapped.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.FrameLayout;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllTopicSearchActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void listsTheSitesTopicsAndNarrowsThemWhileTyping() throws Exception {
        AllTopicSearchActivity activity = ShowTests.go("magappx://topicsearch");
        CircleTests.awaitRows(activity, 3);
        ((EditText) activity.findViewById(R.id.content)).setText("旅");
        // awaitRows returns the adapter once it holds one row. Row 0 is built against a throwaway
        // parent to read its name.
        assertEquals("旅行", CircleTests.text(CircleTests.awaitRows(activity, 1).getView(0, null, new FrameLayout(activity)), R.id.name));
        CircleTests.click(activity.findViewById(R.id.search_clear));
        CircleTests.awaitRows(activity, 3);
    }
}
