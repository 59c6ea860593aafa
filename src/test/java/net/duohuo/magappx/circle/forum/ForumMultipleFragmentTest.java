/*
 * Feeds ForumMultipleFragment its circle header through string arguments, each holding a JSON
 * document. It then checks the header's name, the member heads and where a tap on them leads. The
 * config turns basic_information and active_list on with "1" and top_forum off with "0".
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForumMultipleFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheTurnedOnHeadsOverTheThreadsTwoARow() throws Exception {
        // style_type grid and the four circle_* JSON extras are all the header is given. No login
        // is done before opening.
        FragmentActivity activity = CircleTests.tab(new ForumMultipleFragment(), "fid", "11", "circle_id", "1", "style_type", "grid",
                "circle_index_config", "{\"basic_information\":\"1\",\"active_list\":\"1\",\"top_forum\":\"0\"}",
                "circle_basic_information", "{\"name\":\"摄影\",\"des\":\"拍照\"}",
                "circle_active_list", "{\"title\":\"活跃成员\",\"list\":[{\"head\":\"\"},{\"head\":\"\"}]}",
                "circle_top_forum", "{\"title\":\"置顶\"}");
        CircleTests.awaitRows(activity, 2);
        assertEquals("摄影", CircleTests.text(activity.findViewById(R.id.listview), R.id.name));
        // The active list JSON holds two entries, so two child views are expected under heads.
        assertEquals(2, ((android.view.ViewGroup) activity.findViewById(R.id.heads)).getChildCount());

        // The tap goes to the parent of the heads container. The started intent must target
        // ThreadMemberActivity with the circle_id passed in as an argument.
        CircleTests.click((android.view.View) activity.findViewById(R.id.heads).getParent());
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThreadMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("1", members.getStringExtra("circle_id"));
    }
}
