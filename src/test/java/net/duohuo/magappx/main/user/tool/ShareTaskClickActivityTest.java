/*
 * Checks that tapping a rule in the readers-rule list returns its click_number, its list position
 * and its task_type (as taskType) in the result intent. The rules come in as a JSON array in the
 * "list" extra, each with text, click_number and task_type.
 */
package net.duohuo.magappx.main.user.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import net.duohuo.magappx.main.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTaskClickActivityTest {
    @Test
    public void returnsThePickedRulesReadersIndexAndTaskType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareTaskClickActivity.class)
                .putExtra("list", "[{\"text\":\"10人阅读\",\"click_number\":10,\"task_type\":\"1\"},{\"text\":\"50人阅读\",\"click_number\":50,\"task_type\":\"2\"}]");
        ShareTaskClickActivity activity = Robolectric.buildActivity(ShareTaskClickActivity.class, intent).setup().get();
        // The row showing 50人阅读 is the second entry, so the expected position is 1 and the task
        // type "2"; the first entry would give 10, 0 and "1".
        View row = Session.row(activity.listView, android.R.id.text1, "50人阅读");
        activity.listView.performItemClick(row, activity.listView.getPositionForView(row), 0);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(50, result.getIntExtra("click_number", 0));
        assertEquals(1, result.getIntExtra("position", 0));
        assertEquals("2", result.getStringExtra("taskType"));
    }
}
