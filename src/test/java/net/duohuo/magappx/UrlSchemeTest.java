/*
 * Tests UrlScheme.toUrl from a bare Robolectric activity. It reads what the call starts through
 * the shadow's queue of started activities, and what it shows through ShadowToast. A web address
 * must reach BaseWebActivity with the whole address in "url". App-scheme keys that no screen
 * takes, and other schemes, must start nothing. A key's query must arrive as the opened screen's
 * extras.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    @Test
    public void webAddressOpensTheWebScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(activity, "http://mobile.app.example/mag/user/v1/user/about?x=1");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://mobile.app.example/mag/user/v1/user/about?x=1", intent.getStringExtra("url"));
    }

    @Test
    public void keyThatNoScreenTakesIsToldAndOpensNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://noSuchScreen?id=1");
        // A scheme other than UrlScheme.appcode is not taken, even when its key looks like a
        // screen name.
        UrlScheme.toUrl(activity, "other://setting");
        UrlScheme.toUrl(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Three inputs open nothing but only two toasts are expected, so one of the three fails
        // silently while the other two show the notice.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("暂不支持打开此链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKeysQueryReachesTheScreensExtraFields() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Uri.encode keeps the "&", "=" and space of "a&b=c d" inside the content value instead of
        // splitting it into more parameters; the last assertion checks they come back decoded.
        UrlScheme.toUrl(activity, UrlScheme.appcode + "://simple_edit?title=" + Uri.encode("修改签名") + "&content=" + Uri.encode("a&b=c d"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent is replayed into a real SimpleEditActivity, so the check covers the
        // screen reading its extras, not just the intent's contents.
        SimpleEditActivity screen = Robolectric.buildActivity(SimpleEditActivity.class, intent).setup().get();
        assertNotNull(AppStart.withText(screen.getWindow().getDecorView(), "修改签名"));
        assertEquals("a&b=c d", ((EditText) screen.findViewById(R.id.content)).getText().toString());
    }
}
