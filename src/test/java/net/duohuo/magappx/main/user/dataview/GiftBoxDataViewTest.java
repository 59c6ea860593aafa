/*
 * Checks the gift box data view's links. The view is bound to a GiftBean parsed from JSON with one
 * gift and an empty rank list. The fans area is then hidden, a tap on the top area starts nothing,
 * and the more tap opens the gift link. After a rank entry is added and notifyChange is called,
 * the fans area shows and the top tap opens the rank link.
 */
package net.duohuo.magappx.main.user.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.GiftBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftBoxDataViewTest {
    @Test
    public void moreOpensTheGiftPageTheTopTheRankOnlyWhenThereIsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GiftBoxDataView view = new GiftBoxDataView(activity);
        activity.setContentView(view.getRootView());
        // rankList is an empty array here, which is the case where the top tap must start nothing.
        view.setData(JSON.parseObject("{\"giftList\":[{\"pic_url\":\"g.png\",\"count_gift_user\":120}],\"rankList\":[],"
                + "\"rank_link\":\"http://mobile.app.example/rank\",\"gift_link\":\"http://mobile.app.example/gift\"}", GiftBean.class));
        assertEquals(View.GONE, activity.findViewById(R.id.fans).getVisibility());
        activity.findViewById(R.id.top).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The main looper is idled before the more tap, and again before the later top tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.more).performClick();
        assertEquals("http://mobile.app.example/gift", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Only the data's rankList is replaced and notifyChange is called, so the view updates
        // without a new setData.
        view.getData().rankList = JSON.parseArray("[{\"user_id\":2}]");
        view.notifyChange();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fans).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.top).performClick();
        assertEquals("http://mobile.app.example/rank", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
