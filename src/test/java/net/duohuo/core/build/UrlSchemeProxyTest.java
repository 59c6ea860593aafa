package net.duohuo.core.build;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import net.duohuo.magappx.UrlScheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeProxyTest {

    @Test
    public void everyKeyOfUrlsOpensItsScreenThroughALink() {
        // keys as the router writes them: camel case, underlines, one with a capital first letter
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (Map.Entry<String, Class> entry : UrlSchemeProxy.urls.entrySet()) {
            UrlScheme.toUrl(activity, UrlScheme.appcode + "://" + entry.getKey() + "?id=1");
            assertEquals(entry.getKey(), entry.getValue().getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
