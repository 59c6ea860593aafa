/*
 * Checks the ranking of members by likes. The logged-in user first likes member 5 on that member's
 * home page. Member 5 should then head the ranking, and its first cell shows a distance and opens
 * member 5's home page when tapped.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeetRankListActivityTest {
    @Rule
    public AppStart standIn = new AppStart(true);

    @Test
    public void theMostLikedComeFirstAndACellOpensTheirPage() throws Exception {
        // the demo user likes 木子 on 木子's page
        final FriendIndexActivity page = OpenLink.open("magappx://meetHome?userId=5");
        // The like button is clicked only after the home page data has loaded. The heart switching
        // to meet_love_f confirms the like was accepted before the ranking is opened.
        TestServer.await(() -> page.homepage != null);
        click(page.likeV);
        TestServer.await(() -> shadowOf(page.likeV.getDrawable()).getCreatedFromResId() == R.drawable.meet_love_f);

        final MeetRankListActivity rank = OpenLink.open("magappx://meetRank");
        TestServer.await(() -> rank.recyclerView.getChildCount() == 4);
        TextView distance = rank.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview);
        assertEquals("4.2km", distance.getText().toString());
        click(rank.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemm_box));
        Intent home = shadowOf(rank).getNextStartedActivity();
        assertEquals(FriendIndexActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("5", home.getStringExtra("userId"));
    }
}
