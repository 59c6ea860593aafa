/*
 * Drives the screen of members who liked the logged-in user, opened through app links. Tapping a
 * row's layout opens that member's home page with their id. Tapping the row's heart likes them
 * back and brings up the match popup. The list opened with tabType=3 then holds that one mutual
 * like until it is taken back. The helper row waits for the adapter and the laid-out children
 * before asking for a holder, because findViewHolderForAdapterPosition returns null for a position
 * that has not been laid out.
 */
package net.duohuo.magappx.membermakefriends;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.membermakefriends.popuview.MeetMatchingPopwindow;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeetLikeActivityTest {
    @Rule
    public AppStart standIn = new AppStart(false);

    /**
     * Both counts are needed: the adapter can hold items before the RecyclerView has child views
     * for them. For example, count 2 with position 0 waits until two rows exist and then takes the
     * first row's view.
     */
    static View row(final MeetLikeActivity activity, final int count, int position) throws Exception {
        TestServer.await(() -> activity.adapter.getItemCount() >= count && activity.recyclerView.getChildCount() >= count);
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    @Test
    public void aLikeBackIsAMatchAndShowsInTheMatches() throws Exception {
        MeetLikeActivity likeMe = OpenLink.open("magappx://meetLike");
        AppStart.logIn(likeMe);
        assertEquals("喜欢我的", likeMe.getTitle().toString());
        View first = row(likeMe, 2, 0);
        click(first.findViewById(R.id.layout));
        Intent home = shadowOf(likeMe).getNextStartedActivity();
        assertEquals(FriendIndexActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("2", home.getStringExtra("userId"));

        click(first.findViewById(R.id.iv_love_option));
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof MeetMatchingPopwindow);

        MeetLikeActivity matches = OpenLink.open("magappx://meetLike?tabType=3");
        assertEquals("相互喜欢", matches.getTitle().toString());
        row(matches, 1, 0);
        assertEquals(1, matches.adapter.getItemCount());
        // taking the match back empties the list
        final ImageView heart = row(matches, 1, 0).findViewById(R.id.iv_love_option);
        assertEquals(R.drawable.meet_love_f, shadowOf(heart.getDrawable()).getCreatedFromResId());
        click(heart);
        TestServer.await(() -> shadowOf(heart.getDrawable()).getCreatedFromResId() == R.drawable.meet_love_n);
        // A one-element array lets the lambda set a flag the test can poll. The flag marks that
        // the reload started by refresh has finished, so the count of 0 below reflects the list
        // fetched after the match was withdrawn.
        final boolean[] loaded = {false};
        matches.adapter.addOnLoadSuccessCallBack((task, page) -> loaded[0] = true);
        matches.adapter.refresh();
        TestServer.await(() -> loaded[0]);
        assertEquals(0, matches.adapter.getItemCount());
    }
}
