/*
 * Checks the short search screen's cancel button in two states. When the field holds text, it
 * loads the url with the keyword appended. When the field has been emptied with the clear button,
 * it closes the screen. The tip view is hidden while text is present and shown again once the
 * field is cleared.
 */
package net.duohuo.magappx.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import net.duohuo.magappx.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortSearchActivityTest {
    @Rule
    public AppStart start = new AppStart(false);

    @Test
    public void aKeywordShowsTheSitesPageAndNoneCloses() {
        ShortSearchActivity activity = Robolectric.buildActivity(ShortSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShortSearchActivity.class)
                .putExtra("url", "http://mobile.app.example/search")).setup().get();
        activity.shortSearchEdit.setText("徒步");
        assertEquals(View.GONE, activity.tipV.getVisibility());
        AppStart.click(activity.shortSearchCancel);
        // With no fid extra, only the percent-encoded keyword is appended.
        assertEquals("http://mobile.app.example/search?keyword=%E5%BE%92%E6%AD%A5", shadowOf(activity.webView).getLastLoadedUrl());
        AppStart.click(activity.searchClearV);
        assertEquals(View.VISIBLE, activity.tipV.getVisibility());
        AppStart.click(activity.shortSearchCancel);
        assertTrue(activity.isFinishing());
    }
}
