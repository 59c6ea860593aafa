/*
 * Builds a FroumDataView by hand inside a bare activity and feeds it the first two threads of
 * forum 11 from the thread list. It checks both halves of the row and toggles an applaud on the
 * second. The applaud is checked on screen and again in a fresh thread list, so it must reach the
 * server, not only the view.
 */
package net.duohuo.magappx.circle.forum;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.forum.dataview.FroumDataView;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FroumDataViewTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTwoThreadsAndAppliesAndTakesBackAnApplaud() throws Exception {
        CircleTests.login();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FroumDataView row = new FroumDataView(activity);
        // The list JSON is re-parsed into ForumDataItem and cut to two items, one for each half of
        // the row.
        row.setData(JSON.parseArray(CircleTests.post(API.Forum.thread_list, "fid", "11").getList().toJSONString(), ForumDataItem.class).subList(0, 2));
        View rowV = row.getRootView();
        activity.setContentView(rowV);
        assertEquals("新买的镜头", CircleTests.text(rowV, R.id.des));
        assertEquals("夜景怎么拍", CircleTests.text(rowV, R.id.des2));
        // The first thread's picture count view is gone, while the second half shows its count of
        // three.
        assertEquals(View.GONE, rowV.findViewById(R.id.pic_number).getVisibility());
        assertEquals("3图", CircleTests.text(rowV, R.id.pic_number_two));

        final TextView countV = (TextView) rowV.findViewById(R.id.applauds_count_two);
        CircleTests.click(rowV.findViewById(R.id.applaudbox_two));
        TestServer.await(() -> "1".equals(countV.getText().toString()));
        // Index 1 of a fresh list is the second thread, whose stored applaudCount must now be 1.
        assertEquals(1, CircleTests.post(API.Forum.thread_list, "fid", "11").getList().getJSONObject(1).getIntValue("applaudCount"));
        // A second tap takes the applaud back, and the label returns to the word shown at zero.
        CircleTests.click(rowV.findViewById(R.id.applaudbox_two));
        TestServer.await(() -> "赞".equals(countV.getText().toString()));
    }
}
