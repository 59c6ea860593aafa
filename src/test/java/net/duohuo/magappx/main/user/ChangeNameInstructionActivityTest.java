/*
 * Opens the rename instructions and waits until the text served by the site fills the description
 * view. It then taps confirm and checks that the rename screen is what gets started.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import net.duohuo.core.TestServer;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangeNameInstructionActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void showsTheSitesWordsOnRenamingThenGoesOnToTheChange() throws Exception {
        final ChangeNameInstructionActivity activity = Robolectric.buildActivity(ChangeNameInstructionActivity.class).setup().get();
        // The text loads asynchronously; only its opening words are matched.
        TestServer.await(() -> activity.desV.getText().toString().startsWith("用户名每年可修改一次"));
        activity.findViewById(net.duohuo.magapp.R.id.confirm).performClick();
        assertEquals(ChangeNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
