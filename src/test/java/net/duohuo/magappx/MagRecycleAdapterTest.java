/*
 * Checks that MagRecycleAdapter pages the circle topic list and gives each item a view type by its
 * _type. Three topics stored for circle 9, fetched with step 2, give two items after the first
 * next() and three after the second. Items 0 and 2 are both recommend_subject, so they share a
 * view type, while the banner at 1 differs. A holder made for item 2's type and bound at position
 * 2 must show that item's title.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A paged RecyclerView list whose items show in the DataViews of their types.
 */
@RunWith(RobolectricTestRunner.class)
public class MagRecycleAdapterTest {
    /**
     * The rule starts a new backend before each test and stops it after, so the topics put in
     * below last only for this test.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void pagesAndShowsEachItemInTheDataViewOfItsType() throws Exception {
        // the topic list's stand-in pages what is stored for a circle
        standIn.backend.topics.put("9", JSON.parseArray("[{name:'1',_type:'recommend_subject',items:[{title:'one'}]},"
                + "{name:'2',_type:'banner',style:'1',items:[{pic:'p',link:'l'}]},"
                + "{name:'3',_type:'recommend_subject',items:[{title:'three'}]}]"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final MagRecycleAdapter adapter = new MagRecycleAdapter(activity, "http://mobile.forum.example/mag/circle/v1/show/topicPage");
        adapter.param("circle_id", "9").param("step", 2);
        adapter.next();
        TestServer.await(() -> adapter.getItemCount() == 2);
        adapter.next();
        TestServer.await(() -> adapter.getItemCount() == 3);

        assertEquals(adapter.getItemViewType(0), adapter.getItemViewType(2));
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        FrameLayout parent = new FrameLayout(activity);
        DataPageRecycleAdapter.MagViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 2);
        assertEquals("three", ((TextView) holder.itemView.findViewById(R.id.title1)).getText().toString());
    }
}
