/*
 * Shows a picture captcha window on a bare activity, enters a wrong code and then the right one,
 * and listens on the EventBus for the "pic_captcha_success" event. A wrong code leaves the window
 * open with its error view visible. The right code hides the error and causes the event to be
 * heard.
 */
package net.duohuo.magappx.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.ChatStandIn;
import net.duohuo.magappx.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PicCaptchaWindowTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aWrongCodeShowsTheErrorAndTheRightOneIsHeard() throws Exception {
        // A one-element array lets the anonymous listener set a flag that the await lambda below
        // can read.
        final boolean[] heard = {false};
        Ioc.get(EventBus.class).registerListener("pic_captcha_success", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                heard[0] = true;
                return super.doInUI(event);
            }
        });
        PicCaptchaWindow window = new PicCaptchaWindow(Robolectric.buildActivity(Activity.class).setup().get());
        window.show();
        // Runs the pending main-looper work from show before the content view is read.
        ShadowLooper.idleMainLooper();
        final View view = window.getContentView();
        TextView edit = (TextView) view.findViewById(R.id.edit);
        edit.setText("1111");
        ChatStandIn.click(view.findViewById(R.id.next));
        // Each code is checked asynchronously, so the test waits for the error view to appear
        // instead of asserting at once.
        TestServer.await(() -> view.findViewById(R.id.error).getVisibility() == View.VISIBLE);
        assertTrue(window.isShowing());

        edit.setText("7364");
        ChatStandIn.click(view.findViewById(R.id.next));
        TestServer.await(() -> heard[0]);
        assertEquals(View.GONE, view.findViewById(R.id.error).getVisibility());
    }
}
