/*
 * Logs in and binds to the applaud bar a CommentInfo with add and cancel URLs, the key content_id
 * with value 100, and a count of 4. The first tap sends an applaud, which turns isApplaud on and
 * raises the count to 5; a later tap takes it back to 4.
 */
package net.duohuo.magappx.common.comp.comment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.TestServer;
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
public class CommentApplaudViewTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anApplaudIsSentThenTakenBack() throws Exception {
        standIn.login();
        final CommentInfo info = new CommentInfo();
        info.applaudAddUrl = "http://mobile.app.example/mag/circle/v1/Forum/contentAddApplaud";
        info.applaudCancelUrl = "http://mobile.app.example/mag/circle/v1/Forum/contentCancelApplaud";
        info.applaudKey = "content_id";
        info.applaudValue = "100";
        info.setApplaudCount(4);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommentApplaudView bar = new CommentApplaudView(activity);
        activity.setContentView(bar.getRootView());
        // The main looper is idled after setContentView so that the bar is attached before the
        // data is bound.
        ShadowLooper.idleMainLooper();
        bar.setData(info);
        final TextView count = (TextView) bar.getRootView().findViewById(R.id.zan_number);
        View icon = bar.getRootView().findViewById(R.id.applauds_icon);
        ChatStandIn.click(icon);
        // Waits on both the model flag and the shown count, since the request answers
        // asynchronously.
        TestServer.await(() -> info.isApplaud && "5".equals(count.getText().toString()));

        Thread.sleep(900); // a quick second tap is taken as the same tap
        // With isApplaud now true, the second tap undoes the applaud: the flag clears and the
        // count drops from 5 to 4.
        ChatStandIn.click(icon);
        TestServer.await(() -> !info.isApplaud && "4".equals(count.getText().toString()));
    }
}
