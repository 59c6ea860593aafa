/*
 * Opens TaskDetailsActivity with a title and a link extra. It checks that the title lands in the
 * navigation bar and that the WebView's last loaded URL is exactly the link. Both checks run with
 * no wait, so both values must be set by the time the activity is created.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskDetailsActivityTest {

    @Test
    public void showsTheTaskPageUnderItsTitle() {
        TaskDetailsActivity activity = CircleTests.open(TaskDetailsActivity.class, "title", "早起", "link", "http://mobile.app.example/task/1");
        assertEquals("早起", CircleTests.text(activity.getWindow().getDecorView(), R.id.navi_title));
        assertEquals("http://mobile.app.example/task/1", shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
