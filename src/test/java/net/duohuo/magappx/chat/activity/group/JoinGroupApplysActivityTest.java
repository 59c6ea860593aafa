/*
 * Tests the join-request list of group 1 as lily. bob's request, with its message, is agreed to,
 * and the button label changes once the server answers. A fresh screen shows the same state, and
 * deleting the request empties the list. The open helper returns only after the single request has
 * loaded.
 */
package net.duohuo.magappx.chat.activity.group;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JoinGroupApplysActivityTest {
    @Rule
    public ChatStandIn standIn = new ChatStandIn();

    private static JoinGroupApplysActivity open() throws Exception {
        final JoinGroupApplysActivity activity = Robolectric.buildActivity(JoinGroupApplysActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinGroupApplysActivity.class).putExtra("groupId", "1")).setup().get();
        TestServer.await(() -> activity.adapter.getCount() == 1);
        return activity;
    }

    @Test
    public void aManagerAgreesToARequestAndDeletesIt() throws Exception {
        Session.login("lily", "123456");
        JoinGroupApplysActivity first = open();
        View row = Session.row(first.listV, R.id.name, "bob");
        assertEquals("想加入", ((TextView) row.findViewById(net.duohuo.core.R.id.content)).getText().toString());
        ChatStandIn.click(row.findViewById(R.id.tv_agree));
        // The row is looked up again inside the wait, since the list may rebuild its rows when the
        // answer arrives.
        TestServer.await(() -> "已同意".equals(((TextView) Session.row(first.listV, R.id.name, "bob").findViewById(R.id.tv_agree)).getText().toString()));
        // agreed on the server too
        JoinGroupApplysActivity activity = open();
        row = Session.row(activity.listV, R.id.name, "bob");
        assertEquals("已同意", ((TextView) row.findViewById(R.id.tv_agree)).getText().toString());
        // The delete is tapped on the row read from the fresh screen, after the agreement was
        // confirmed there.
        ChatStandIn.click(row.findViewById(R.id.tvDelete));
        TestServer.await(() -> activity.adapter.getCount() == 0);
    }
}
