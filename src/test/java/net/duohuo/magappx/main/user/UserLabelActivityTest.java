/*
 * Opens the tag edit screen and checks the checked states of its four tags before and after two
 * taps. It saves with the navigation action, waits for the screen to finish, then reopens the
 * screen to read the saved states back.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.OpenLink;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserLabelActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void theCheckedTagsAreSavedAndReadBack() throws Exception {
        UserLabelActivity activity = Session.open("tagedit");
        ListView list = OpenLink.listed(activity, 4);
        // The initial states are read through the helper below, as one string for the four tags.
        assertEquals("[true, false, true, false]", checks(list));
        // Two item clicks toggle two tags, so that [true, false, true, false] becomes [false,
        // true, true, false].
        list.performItemClick(Session.row(list, android.R.id.text1, "美食"), 2, 0);
        list.performItemClick(Session.row(list, android.R.id.text1, "运动"), 1, 0);
        AppStart.click(activity.findViewById(R.id.navi_action_text));
        TestServer.await(activity::isFinishing);

        // A freshly opened screen must show the saved states, so they come from the server rather
        // than the finished screen.
        assertEquals("[false, true, true, false]", checks(OpenLink.listed(Session.open("tagedit"), 4)));
    }

    /**
     * ListView check positions include header rows, so each item index is shifted by the header
     * count before isItemChecked is asked. The result is printed with Arrays.toString.
     */
    private static String checks(ListView list) {
        boolean[] checked = new boolean[Session.items(list)];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = list.isItemChecked(i + list.getHeaderViewsCount());
        }
        return Arrays.toString(checked);
    }
}
