/*
 * Checks that the login hint view follows its boolean data: false hides the root and true shows
 * it. Once the user is logged in, a tap on more runs the listener that was set.
 */
package net.duohuo.magappx.main.user.dataview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.StandIn;
import net.duohuo.magappx.main.Session;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserHintLoginDataViewTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsWhenAskedAndOnceLoggedInMoreRunsItsListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserHintLoginDataView view = new UserHintLoginDataView(activity);
        activity.setContentView(view.getRootView());
        view.setData(false);
        assertEquals(View.GONE, view.getRootView().getVisibility());
        view.setData(true);
        assertEquals(View.VISIBLE, view.getRootView().getVisibility());
        // A one-element array lets the lambda count runs, since a local int could not be changed
        // inside it.
        final int[] runs = new int[1];
        view.setMoreClickListener(() -> runs[0]++);
        // The login comes before the tap, and the listener must run exactly once.
        Session.login("demo", "123456");
        activity.findViewById(R.id.more).performClick();
        assertEquals(1, runs[0]);
    }
}
