/*
 * Opens the certification list and checks that tapping a certification moves the "当前显示" marker to
 * it. The marker is read from each row's info text through a helper, and the change is awaited
 * because it follows a server reply.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAuthenticationActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void aTapShowsThatCertification() throws Exception {
        UserAuthenticationActivity activity = Session.open("userAuthentication");
        // OpenLink.listed is given the activity and the value 2, and its returned ListView is used
        // for every later row lookup.
        ListView list = OpenLink.listed(activity, 2);
        assertEquals("当前显示", info(list, "实名认证"));
        AppStart.click(Session.row(list, R.id.name, "美食达人").findViewById(R.id.item_view));
        // After the tap, the tapped row gains the marker and the former row's info text becomes
        // empty.
        TestServer.await(() -> info(list, "美食达人").equals("当前显示"));
        assertEquals("", info(list, "实名认证"));
    }

    /**
     * Finds the row whose name view shows the given text, then returns that row's info text.
     */
    private static String info(ListView list, String name) {
        return ((TextView) Session.row(list, R.id.name, name).findViewById(R.id.info)).getText().toString();
    }
}
