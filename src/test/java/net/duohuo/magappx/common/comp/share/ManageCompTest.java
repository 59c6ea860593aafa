package net.duohuo.magappx.common.comp.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.magappx.common.web.BaseWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManageCompTest {

    @Test
    public void managingOpensTheSitesManagePageOfTheContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ManageComp.managePunchCard(activity, "42");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://api.site.example/mag/circle/v1/adminCircle/wapManage?type=punch_card&id=42", next.getStringExtra("url"));
    }
}
