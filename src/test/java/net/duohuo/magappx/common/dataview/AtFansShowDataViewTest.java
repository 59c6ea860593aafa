/*
 * Tests two row views used in user pickers. pick builds one AtFansData row with a BeanAdapter and
 * AtFansShowDataView, puts it into a fresh activity, checks its name, taps it and idles the
 * looper. The tap finishes that activity with the user's name and id, and records the user in a
 * recent list kept by CacheUtils under addAtUsers. recent reads that list back as one string of
 * ids. The other test gives UserNameDataView a JSON object and then an AtFansData bean, showing it
 * reads the same fields from either.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A row of the @-mention picker, in the picker's list.
 */
@RunWith(RobolectricTestRunner.class)
public class AtFansShowDataViewTest {

    /**
     * Ids stay single digits in these tests, so each user shows as one digit in recent's joined
     * string.
     */
    private static AtFansData fan(int id) {
        AtFansData fan = new AtFansData();
        fan.setUserId(id);
        fan.setName("fan" + id);
        return fan;
    }

    /**
     * Taps the row of the fan in a picker opened anew.
     */
    private static Activity pick(AtFansData fan) {
        // Each pick uses a new activity, but the recent list lives in the cache, so it carries
        // over from pick to pick within one test.
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout list = new FrameLayout(picker);
        picker.setContentView(list);
        BeanAdapter<AtFansData> adapter = new BeanAdapter<>(picker, AtFansShowDataView.class);
        adapter.addAll(java.util.Collections.singletonList(fan));
        View row = adapter.getView(0, null, list);
        list.addView(row);
        assertEquals(fan.getName(), ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.findViewById(R.id.fans_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static String recent(Activity activity) {
        StringBuilder ids = new StringBuilder();
        // The cached value is a JSON array of AtFansData, and ids are appended in its stored
        // order, newest first.
        for (AtFansData fan : JSON.parseArray(CacheUtils.getString(activity, CacheUtils.addAtUsers), AtFansData.class)) {
            ids.append(fan.getUserId());
        }
        return ids.toString();
    }

    @Test
    public void aTapHandsTheUserBackAndKeepsTheFiveLatestPicks() {
        Activity picker = pick(fan(1));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("fan1", shadowOf(picker).getResultIntent().getStringExtra("atName"));
        // The result extra key is spelled atUerId, and the id comes back as a string.
        assertEquals("1", shadowOf(picker).getResultIntent().getStringExtra("atUerId"));
        assertEquals("1", recent(picker));

        for (int id = 2; id <= 6; id++) {
            pick(fan(id));
        }
        // After picks 1 to 6 the list reads 65432: the newest goes in front, and the oldest, 1,
        // drops out once there would be more than five.
        assertEquals("65432", recent(picker));
        // a user already among them is not added again
        pick(fan(4));
        // Picking 4 again leaves the list unchanged, so a repeat is neither added nor moved to the
        // front.
        assertEquals("65432", recent(picker));
    }

    @Test
    public void theNameBoxReadsAnyBeanWithTheUsersFields() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View box = LayoutInflater.from(activity).inflate(R.layout.dataview_fans_show, null);
        // With isVip and sex set in the JSON, the name takes the vip colour and the sex view
        // shows.
        new UserNameDataView(activity, box).setData(JSON.parseObject("{name:'vip',isVip:'1',sex:'2'}"));
        TextView name = (TextView) box.findViewById(R.id.name);
        assertEquals("vip", name.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.name_vip), name.getCurrentTextColor());
        assertEquals(View.VISIBLE, box.findViewById(R.id.sex).getVisibility());

        // The same box is reused for a bean with only an id and a name. The name falls back to the
        // grey_dark colour and the sex view is hidden.
        new UserNameDataView(activity, box).setData(fan(3));
        assertEquals(ContextCompat.getColor(activity, R.color.grey_dark), name.getCurrentTextColor());
        assertEquals(View.GONE, box.findViewById(R.id.sex).getVisibility());
    }
}
