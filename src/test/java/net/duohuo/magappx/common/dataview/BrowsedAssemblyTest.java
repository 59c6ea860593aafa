/*
 * Renders assembly components from JSON arrays into a vertical LinearLayout through
 * DataViewUtil.addView, taps their entries, and checks two results: the URL handed to the next
 * started activity, and the browse records stored in the DhDB obtained from Ioc. setUp builds a
 * fresh activity and container for each test, and the StandIn rule wraps every test. The opened
 * and history helpers read back what a tap left behind: the intent's "url" extra, and the stored
 * records flattened into title=url pairs.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.BrowseRecordsDbBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The assembly components whose entries, when opened, are kept in the browse history.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsedAssemblyTest {
    @Rule
    public StandIn standIn = new StandIn();
    private Activity activity;
    private LinearLayout box;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        activity.setContentView(box);
    }

    /**
     * Joins every BrowseRecordsDbBean in query order as "title=url;", so one string comparison
     * checks both the order and that no record is repeated. An empty table gives "".
     */
    private String history() {
        StringBuilder records = new StringBuilder();
        for (BrowseRecordsDbBean bean : Ioc.get(DhDB.class).queryList(BrowseRecordsDbBean.class, null)) {
            records.append(bean.title).append('=').append(bean.url).append(';');
        }
        return records.toString();
    }

    private String opened() {
        // Runs posted main-looper work first, so a click handled through a posted task has started
        // its activity. getNextStartedActivity also takes the intent off the queue, so each call
        // sees only the next one.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getStringExtra("url");
    }

    @Test
    public void fourCardsShowTheirEntriesAndAnOpenedOneIsKeptOnce() {
        // Item a carries three pictures and b and c carry none. With only three items given, the
        // fourth card slot has no entry.
        DataViewUtil.addView(box, JSON.parseArray("[{_type:'four_palaces',title_show:true,title:'推荐',items:["
                + "{title:'a',link:'http://mobile.app.example/a',pics_arr:[{url:'1'},{url:'2'},{url:'3'}]},"
                + "{title:'b',link:'http://mobile.app.example/b'},{title:'c',link:'http://mobile.app.example/c'}]}]"));
        View cards = box.getChildAt(0);
        assertEquals("推荐", ((TextView) cards.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, cards.findViewById(R.id.item3).getVisibility());
        // The empty slot is expected INVISIBLE rather than GONE, so it still takes its space in
        // the layout.
        assertEquals(View.INVISIBLE, cards.findViewById(R.id.item4).getVisibility());
        // The second child of item1 shows the size of pics_arr, 3 entries, followed by "图".
        assertEquals("3图", ((TextView) ((ViewGroup) cards.findViewById(R.id.item1)).getChildAt(1)).getText().toString());

        cards.findViewById(R.id.item1).performClick();
        assertEquals("http://mobile.app.example/a", opened());
        cards.findViewById(R.id.item2).performClick();
        // a is opened twice, yet the expected history holds it only once, and lists b before a.
        cards.findViewById(R.id.item1).performClick();
        assertEquals("b=http://mobile.app.example/b;a=http://mobile.app.example/a;", history());
    }

    @Test
    public void aRowOfShowsOpensOneAndLikesOneForTheLoggedInUser() {
        // The first item has a .gif thumbnail; the second has a video_url and an empty thumbnail.
        DataViewUtil.addView(box, JSON.parseArray("[{_type:'recommend_hot_bask',title_show:true,title:'热晒',items:["
                + "{id:'7',user:{name:'amy'},link:'http://mobile.app.example/s7',pics_arr:[{tburl:'http://mobile.app.example/7.gif'}]},"
                + "{id:'8',user:{name:'bob'},video_url:'v',link:'http://mobile.app.example/s8',pics_arr:[{tburl:''}]}]}]"));
        RecyclerView list = (RecyclerView) box.findViewById(R.id.recyclerview);
        // RecyclerView creates its rows only once it is measured and laid out. An exact 1000px
        // width and at most 1000px of height leave room for both items, so getChildAt(0) and
        // getChildAt(1) exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 1000);
        View first = list.getChildAt(0);
        assertEquals("amy", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // The tag is expected visible on the first item, whose thumbnail ends in .gif.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tag).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.icon_play).getVisibility());

        list.getChildAt(1).performClick();
        assertEquals("http://mobile.app.example/s8", opened());
        // The second show has no title, and its record is expected under the label "[视频]". That
        // item is the one carrying video_url.
        assertEquals("[视频]=http://mobile.app.example/s8;", history());

        // Sets userId before the like tap, so the tap runs as a logged-in user.
        Ioc.get(UserPreference.class).userId = 1;
        first.findViewById(R.id.zan).performClick();
        // Lays the list out again so the rebind after the like reaches the visible row. The zan
        // view is then looked up afresh instead of reusing the one held in first.
        list.layout(0, 0, 1000, 1000);
        ImageView zan = (ImageView) list.getChildAt(0).findViewById(R.id.zan);
        // getCreatedFromResId tells which drawable resource the like icon was built from.
        assertEquals(R.drawable.recommend_zan_f, shadowOf(zan.getDrawable()).getCreatedFromResId());
    }
}
