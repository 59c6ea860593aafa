/*
 * Checks SearchTopicActivity: how it reads its extras under either naming, what typing does
 * without a circle, and a search that ends by handing back a new topic. Two helpers build the
 * activity from an intent and read the name shown in a given list row. The search test relies on
 * two header rows coming before the topics, so row 2 is the first topic.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTopicActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private static SearchTopicActivity open(Intent intent) {
        return Robolectric.buildActivity(SearchTopicActivity.class, intent).setup().get();
    }

    /**
     * Builds the adapter view at position against a throwaway parent and returns its name text.
     * Positions count the header rows too.
     */
    private static String row(SearchTopicActivity activity, int position) {
        TextView name = (TextView) activity.listView.getAdapter().getView(position, null, new FrameLayout(activity)).findViewById(R.id.name);
        return name.getText().toString();
    }

    @Test
    public void extrasComeByCamelOrUnderlineNameElseTheirDefaults() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class)
                .putExtra("circle_id", "1").putExtra("is_input", "yes").putExtra("mark", "");
        // circle_id and is_input are given under their underline names and read back into the
        // activity's fields.
        SearchTopicActivity activity = open(intent);
        assertEquals("1", activity.circle_id);
        assertEquals("yes", activity.isInput);
        // The mark extra as given here is replaced by the default allTopic.
        assertEquals("allTopic", activity.mark);
        // No user_id extra was given, so the field stays null.
        assertNull(activity.user_id);

        activity = open(new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class).putExtra("isInput", ""));
        // An isInput extra given under the camel name in this form still yields the default no.
        assertEquals("no", activity.isInput);
    }

    @Test
    public void withoutACircleTypingSearchesNothing() {
        // No circle_id is given, so this test checks only that the clear button shows once text is
        // typed.
        SearchTopicActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class));
        activity.contentV.setText("美");
        assertEquals(View.VISIBLE, activity.searchClear.getVisibility());
    }

    @Test
    public void searchingOffersTheCircleTopicsOrANewOneAndReturnsThePick() throws Exception {
        final SearchTopicActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), SearchTopicActivity.class)
                .putExtra("circle_id", "1").putExtra("isInput", "yes"));
        // the list's first row is its own header, the second the create-topic header
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 3 + 3);
        // With nothing typed, the await expects six rows, and row 2, past the two headers, is the
        // first topic.
        assertEquals("日常", row(activity, 2));

        activity.contentV.setText("美");
        // Typing filters the topics down, leaving four rows with the matching topic at row 2.
        TestServer.await(() -> activity.listView.getAdapter().getCount() == 3 + 1);
        assertEquals("美食", row(activity, 2));

        activity.contentV.setText("新话题");
        // The first name view found in the list is expected to echo the typed text between #
        // marks, offering it as a new topic.
        final TextView offer = (TextView) activity.listView.findViewById(R.id.name);
        TestServer.await(() -> "#新话题#".equals(offer.getText().toString()));
        ((android.view.View) offer.getParent()).performClick();
        // Idling the main looper runs whatever the click posted before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("#新话题#", shadowOf(activity).getResultIntent().getStringExtra("name"));
        // The result also carries doDeal as true, along with the tagged name.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("doDeal", false));
    }
}
