/*
 * Opens member 2's profile through Session.open with isRemind 0 and then 1. With 0, the remind
 * button works once: it changes to its reminded text and disables itself. With 1, a fresh screen
 * already shows that text from the start.
 */
package net.duohuo.magappx.membermakefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppStart;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MysticalPersonActivityTest {
    @Rule
    public AppStart app = new AppStart(true);

    @Test
    public void showsThePersonAndRemindsOnce() throws Exception {
        MysticalPersonActivity activity = Session.open("mysticalPerson?userId=2&isRemind=0");
        TestServer.await(() -> "小雨".equals(((TextView) activity.findViewById(R.id.name)).getText().toString()));
        TextView remind = (TextView) activity.findViewById(R.id.remind);
        AppStart.click(remind);
        // After the label changes, the button must also be disabled, so a second reminder cannot
        // be sent from this screen.
        TestServer.await(() -> "已提醒TA完善资料".equals(remind.getText().toString()));
        assertFalse(remind.isEnabled());

        MysticalPersonActivity again = Session.open("mysticalPerson?userId=2&isRemind=1");
        assertEquals("已提醒TA完善资料", ((TextView) again.findViewById(R.id.remind)).getText().toString());
    }
}
