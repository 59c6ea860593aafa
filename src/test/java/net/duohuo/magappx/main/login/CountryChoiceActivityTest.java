/*
 * Feeds a two-entry country list into SiteConfig, taps the row shown as name plus code, and checks
 * that the activity returns the name and the code as country and region extras.
 */
package net.duohuo.magappx.main.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.main.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountryChoiceActivityTest {
    @Test
    public void returnsThePickedCountryAndItsCode() {
        // The list is set before the build, so the activity has it when it creates its rows.
        Ioc.get(SiteConfig.class).countryCode = "[{\"country\":\"中国\",\"code\":\"86\"},{\"country\":\"新加坡\",\"code\":\"65\"}]";
        CountryChoiceActivity activity = Robolectric.buildActivity(CountryChoiceActivity.class).setup().get();
        android.view.View row = Session.row(activity.listView, android.R.id.text1, "新加坡 +65");
        // performItemClick needs the row's position, which is taken from the row view itself.
        activity.listView.performItemClick(row, activity.listView.getPositionForView(row), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("新加坡", result.getStringExtra("country"));
        // The plus sign appears only in the row text; the region extra is the bare code 65.
        assertEquals("65", result.getStringExtra("region"));
    }
}
