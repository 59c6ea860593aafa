package net.duohuo.magappx.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndexTabActivityTest {

    @Test
    public void opensItsToUrlExtraOnce() {
        // the proxy reads the extra under its camel name or, as here, its underline form
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexTabActivity.class)
                .putExtra("to_url", "https://mobile.app.example/ad/page");
        ActivityController<IndexTabActivity> controller = Robolectric.buildActivity(IndexTabActivity.class, intent).setup();
        Intent opened = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://mobile.app.example/ad/page", opened.getStringExtra("url"));

        controller.recreate();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
