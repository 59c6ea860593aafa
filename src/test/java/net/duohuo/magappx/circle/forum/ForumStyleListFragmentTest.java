/*
 * Opens ForumStyleListFragment in weibo style for forum 11 after logging in. It checks the second
 * row's title and picture box, then applauds that row. The count label shows a word at zero and a
 * number once the server answers. Hence the final check waits rather than asserting at once.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumStyleListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void weiboStyleShowsTheThreadsAndTakesAnApplaud() throws Exception {
        CircleTests.login();
        FragmentActivity activity = CircleTests.tab(new ForumStyleListFragment(), "fid", "11", "circle_id", "1", "style_type", "weibo");
        CircleTests.awaitRows(activity, 3);
        View row = CircleTests.row(activity, 1);
        assertEquals("夜景怎么拍", CircleTests.text(row, R.id.title));
        // This thread has several pictures, so the multi-picture box is shown.
        assertEquals(View.VISIBLE, row.findViewById(R.id.pic_layout_picboxs).getVisibility());
        final TextView countV = (TextView) row.findViewById(R.id.pic_zan);
        assertEquals("赞", countV.getText().toString());
        CircleTests.click(row.findViewById(R.id.thumbs_up));
        TestServer.await(() -> "1".equals(countV.getText().toString()));
    }
}
