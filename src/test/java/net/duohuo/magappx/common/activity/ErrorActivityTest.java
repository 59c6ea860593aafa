/*
 * Opens ErrorActivity with an error_tips extra, then checks that the tips view shows that text and
 * that the navigator's back button finishes the activity.
 */
package net.duohuo.magappx.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorActivityTest {

    @Test
    public void showsTheTipsItIsGivenAndItsBarsBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErrorActivity.class).putExtra("error_tips", "页面不存在");
        ErrorActivity activity = Robolectric.buildActivity(ErrorActivity.class, intent).setup().get();
        // The tips view shows the extra as given.
        assertEquals("页面不存在", ((TextView) activity.findViewById(R.id.tips)).getText().toString());
        activity.findViewById(R.id.navi_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
