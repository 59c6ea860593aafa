/*
 * Logs in over Net, opens a gift popup on a bare activity and drives one window through three
 * outcomes: pressing give with nothing picked, picking a gift the balance cannot pay for, and
 * picking one that succeeds. The popup reports a pick through onGivingGiftListener and a finished
 * gift through onUserGivingGiftListener. The test collects each into its own list and checks the
 * latest toast after each step. The steps build on each other, since the selection left by one
 * step is what the next give acts on.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class GiftPopWindowTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aFreeGiftIsGivenAGiftBeyondTheBalanceIsRefused() throws Exception {
        // Holds the login answer so that the await below can tell when the asynchronous post has
        // come back; the result itself is never inspected.
        final AtomicReference<Result> login = new AtomicReference<>();
        Net.url("https://mobile.site.example/mag/user/v1/user/login").param("account", "demo").param("password", "123456").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                login.set(result);
            }
        });
        TestServer.await(() -> login.get() != null);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GiftPopWindow popup = new GiftPopWindow(activity, "2", "1", 3);
        final List<JSONObject> picked = new ArrayList<>();
        final List<JSONObject> given = new ArrayList<>();
        popup.setOnUserGivingGiftListener(new GiftPopWindow.OnUserGivingGiftListener() {
            @Override
            public void onUserGivingGiftListener(JSONObject jsonObject) {
                given.add(jsonObject);
            }

            @Override
            public void onGivingGiftListener(JSONObject jsonObject) {
                picked.add(jsonObject);
            }
        });
        popup.show(activity);
        final ViewGroup giftsV = (ViewGroup) popup.getContentView().findViewById(R.id.gift_list);
        // Gift rows arrive asynchronously, and the later taps index rows 0 and 1, so both rows
        // must be present before anything is tapped.
        TestServer.await(() -> giftsV.getChildCount() == 2);

        popup.getContentView().findViewById(R.id.give).performClick();
        // With nothing picked, give only raises the "请选择礼物" toast, and neither listener is called.
        assertEquals("请选择礼物", ShadowToast.getTextOfLatestToast());

        giftsV.getChildAt(1).performClick();
        assertEquals("跑车", picked.get(0).getString("name"));
        assertTrue(giftsV.getChildAt(1).isSelected());
        popup.getContentView().findViewById(R.id.give).performClick();
        // The refusal comes back asynchronously, so the toast is awaited rather than asserted;
        // afterwards no gift has been reported and the popup stays open.
        TestServer.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(given.isEmpty());
        assertTrue(popup.isShowing());

        giftsV.getChildAt(0).performClick();
        // Picking row 0 clears the selection on row 1, so only one gift is selected at a time.
        assertFalse(giftsV.getChildAt(1).isSelected());
        popup.getContentView().findViewById(R.id.give).performClick();
        TestServer.await(() -> given.size() == 1);
        // The success answer carries the count given under data.gift_giving_num, and after it the
        // popup closes.
        assertEquals(1, given.get(0).getJSONObject("data").getIntValue("gift_giving_num"));
        assertEquals("赠送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }
}
