/*
 * Binds a HeadDataView to an inflated show_item_view twice, checking that the certification badge
 * follows each bound user and that the avatar opens the most recently bound user's home.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeadDataViewTest {

    @Test
    public void theBadgeShowsOnlyForACertifiedUserAndTheAvatarOpensTheirHome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View item = LayoutInflater.from(activity).inflate(R.layout.show_item_view, null);
        HeadDataView head = new HeadDataView(activity, item);
        head.setData(JSON.parseObject("{id:5,head:'http://mobile.app.example/5.png',certPicUrl:'http://mobile.app.example/v.png'}", User.class));
        assertEquals(View.VISIBLE, item.findViewById(R.id.head_tag).getVisibility());
        // Rebinding the same view with a user that has no certPicUrl must hide the badge the
        // previous bind showed.
        head.setData(JSON.parseObject("{id:6}", User.class));
        assertEquals(View.GONE, item.findViewById(R.id.head_tag).getVisibility());

        // The avatar tap uses the latest bound user, id 6, passed as the string extra userId.
        item.findViewById(R.id.head).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals("6", home.getStringExtra("userId"));
    }
}
