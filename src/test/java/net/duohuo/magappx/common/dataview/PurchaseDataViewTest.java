/*
 * Adds a 'purchase' component through DataViewUtil.addView and checks its parts. With no vip
 * fields the vip parts are hidden, and price_str becomes the purchase button's text. The try link
 * opens without login, while the buy link opens only once userId is set. Each tap is read back
 * from the activity's next started intent.
 */
package net.duohuo.magappx.common.dataview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchase bar, shown by its type key.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDataViewTest {

    @Test
    public void showsTheOffersThatHaveALinkAndBuyingAsksForLoginFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout box = new LinearLayout(activity);
        activity.setContentView(box);
        DataViewUtil.addView(box, JSON.parseArray("[{_type:'purchase',price_str:'¥9.90',"
                + "buy_link:'http://mobile.app.example/buy',try_link:'http://mobile.app.example/try'}]"));
        // The JSON has no vip fields, so vip_box and vip_play are expected GONE.
        assertEquals(View.GONE, box.findViewById(R.id.vip_box).getVisibility());
        assertEquals(View.GONE, box.findViewById(R.id.vip_play).getVisibility());
        assertEquals("¥9.90", ((TextView) box.findViewById(R.id.purchase)).getText().toString());

        box.findViewById(R.id.try_see).performClick();
        assertEquals("http://mobile.app.example/try", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        // Idles the main looper between taps so that the next click is taken.
        shadowOf(Looper.getMainLooper()).idle();
        box.findViewById(R.id.purchase).performClick();
        // Without a userId, the buy tap starts LoginActivity instead of opening buy_link.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        Ioc.get(UserPreference.class).userId = 1;
        // After userId is set, the same tap opens buy_link.
        box.findViewById(R.id.purchase).performClick();
        assertEquals("http://mobile.app.example/buy", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
