/*
 * Exercises the search screen with and without a site search URL. In both cases a search enters
 * the history flow layout. With a url and fid, the search also shows the web view, loaded with the
 * keyword and fid as query parameters. The history carries over to a newly opened screen until the
 * clear button's confirmation empties it. The tool entries are checked by the activities they
 * start.
 */
package net.duohuo.magappx.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.common.view.SimpleFlowLayout;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class IndexSearchActivityTest {
    @Rule
    public AppStart start = new AppStart(false);

    /**
     * url is the base of the page loaded for a search, and fid is appended to it as a query
     * parameter.
     */
    private IndexSearchActivity open() {
        return Robolectric.buildActivity(IndexSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), IndexSearchActivity.class)
                .putExtra("url", "http://mobile.app.example/search").putExtra("fid", "3")).setup().get();
    }

    @Test
    public void withoutAUrlASearchIsKeptInTheHistory() {
        IndexSearchActivity activity = Robolectric.buildActivity(IndexSearchActivity.class).setup().get();
        // Once text is entered, shortSearchCancel acts as the search button; with no url extra,
        // the search only lands in the history.
        activity.shortSearchEdit.setText("徒步");
        AppStart.click(activity.shortSearchCancel);
        SimpleFlowLayout history = activity.findViewById(R.id.topic_flow_layout);
        assertEquals("徒步", ((TextView) history.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void theToolsOpenAndASearchShowsTheSitesPageAndIsKeptInTheHistoryThatClears() throws Exception {
        IndexSearchActivity activity = open();
        // The tool names load asynchronously, so the second tool's name must appear before its box
        // is tapped.
        TestServer.await(() -> "附近的人".equals(((TextView) activity.findViewById(R.id.name2)).getText().toString()));
        AppStart.click(activity.findViewById(R.id.pic_box2));
        assertEquals(NearByActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.shortSearchEdit.setText("徒步");
        AppStart.click(activity.shortSearchCancel);
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        // The keyword is percent-encoded as UTF-8 and followed by fid=3 from the intent.
        assertEquals("http://mobile.app.example/search?keyword=%E5%BE%92%E6%AD%A5&fid=3", shadowOf(activity.webView).getLastLoadedUrl());
        // The second screen shows the history from the first, so that history is stored beyond the
        // activity.
        IndexSearchActivity again = open();
        SimpleFlowLayout history = again.findViewById(R.id.topic_flow_layout);
        assertEquals("徒步", ((TextView) history.getChildAt(0).findViewById(R.id.name)).getText().toString());
        AppStart.click(again.findViewById(R.id.close_box));
        AppStart.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // history is the same view object as before, so its emptiness shows the list cleared in
        // place.
        assertEquals(0, history.getChildCount());
        AppStart.click(again.findViewById(R.id.browse_record_box));
        assertEquals(BrowseRecordsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
