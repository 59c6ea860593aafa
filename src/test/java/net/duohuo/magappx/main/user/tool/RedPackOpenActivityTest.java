/*
 * Drives the red-packet opening screen through a full round. A packet for one receiver is created
 * and paid on the backend through Session. The screen is then built from that packet's JSON twice:
 * once for the sender and once after logging in as another user. The first opening finishes with
 * RESULT_OK and starts the packet's detail page. The second shows the sold-out text, hides the
 * open button and still leads to the same detail page.
 */
package net.duohuo.magappx.main.user.tool;

import static net.duohuo.magappx.AppStart.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RedPackOpenActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    /**
     * Puts the packet JSON under the "infos" extra, and setup() runs create, start and resume, so
     * views such as desV are bound when this returns.
     */
    private static RedPackOpenActivity open(JSONObject packet) {
        return Robolectric.buildActivity(RedPackOpenActivity.class, new Intent(RuntimeEnvironment.getApplication(), RedPackOpenActivity.class)
                .putExtra("infos", packet.toJSONString())).setup().get();
    }

    @Test
    public void aPaidPacketGivesOneToEachUserWhileItLastsThenTellsItIsGone() throws Exception {
        JSONObject pack = Session.post(API.Common.readPackSend, "money", "5", "num", "1", "to_group_id", "1", "des", "恭喜发财").getData().getJSONObject("readPack");
        // Marks order rp1 as paid before the pay check is polled, so the poll on the next line can
        // succeed; the packet has num 1, so only one user can take it.
        app.backend.orders.put("rp1", true);
        // Session.until repeats the request until success() holds, and that answer's im_data is
        // the packet the screen receives.
        JSONObject packet = Session.until(API.Common.checkPaySuccess + "?id=1&key=" + pack.getString("key"), r -> r.success()).getData().getJSONObject("im_data");

        final RedPackOpenActivity first = open(packet);
        assertEquals("恭喜发财", first.desV.getText().toString());
        click(first.openV);
        TestServer.await(first::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals("http://app.example/mag/operative/v1/redPacket/redpacket?id=1", shadowOf(first).getNextStartedActivity().getStringExtra("url"));

        // Switching user before the second open makes this a different receiver, and with num 1
        // the single share is already taken.
        Session.login("alice", "alice1");
        final RedPackOpenActivity late = open(packet);
        click(late.openV);
        TestServer.await(() -> "手慢了，红包派完了".equals(late.desV.getText().toString()));
        assertEquals(View.GONE, late.openV.getVisibility());
        click(late.detailV);
        assertEquals("http://app.example/mag/operative/v1/redPacket/redpacket?id=1", shadowOf(late).getNextStartedActivity().getStringExtra("url"));
    }
}
