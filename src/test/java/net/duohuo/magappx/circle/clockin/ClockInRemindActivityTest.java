/*
 * Checks how ClockInRemindActivity keeps a daily reminder for each circle in DhDB and schedules it
 * with AlarmManager, reading both back through Robolectric shadows. The first test opens circle 7
 * with remindtime 510 and expects a stored 8:30 record with reminding off. Turning the clockInReTb
 * toggle on must set a daily repeating alarm for the next 8:30, carrying circleId 7; turning it
 * off must cancel it. The second test saves a record first, then expects the screen to come back
 * checked, show the saved time and open its dialog.
 */
package net.duohuo.magappx.circle.clockin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.CircleTests;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ClockInRemindActivityTest {

    /**
     * Reads back the first stored record for circle 7, so each assertion sees what the activity
     * last saved.
     */
    private static ClockRemindBean stored() {
        return Ioc.get(DhDB.class).queryFrist(ClockRemindBean.class, "circleId = ?", "7");
    }

    @Test
    public void theToggleKeepsTheReminderAndSetsOrCancelsTheDailyAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        // remindtime is in minutes after midnight: 510 is 8 × 60 + 30, stored as hour 8 and minute
        // 30.
        ClockInRemindActivity activity = CircleTests.open(ClockInRemindActivity.class, "circleId", "7", "remindtime", "510");
        assertEquals(8, stored().hour);
        assertEquals(30, stored().minute);
        assertFalse(stored().isRemind());
        CircleTests.click(activity.findViewById(R.id.remindlayout));
        // With reminding off, tapping the time row opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        CircleTests.click(activity.clockInReTb);
        assertTrue(stored().isRemind());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Being later than now means that if today's 8:30 has already passed, the alarm must fall
        // on a later day.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals("7", shadowOf(alarm.operation).getSavedIntent().getStringExtra("circleId"));

        CircleTests.click(activity.clockInReTb);
        assertFalse(stored().isRemind());
        // Turning the toggle off must both clear the stored flag and cancel the alarm, leaving
        // none scheduled.
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void aKeptReminderComesBackOnTheNextVisit() {
        // A record saved before the screen opens, with reminding on at 21:05, which the screen
        // must load instead of its defaults.
        ClockRemindBean bean = new ClockRemindBean();
        bean.setCircleId("7");
        bean.setRemind(1);
        bean.setHour(21);
        bean.setMinute(5);
        Ioc.get(DhDB.class).save(bean);
        ClockInRemindActivity activity = CircleTests.open(ClockInRemindActivity.class, "circleId", "7");
        assertTrue(activity.clockInReTb.isChecked());
        // The time is shown zero-padded: minute 5 reads as '05'.
        assertEquals("21:05", ((TextView) activity.findViewById(R.id.tv_remind)).getText().toString());
        CircleTests.click(activity.findViewById(R.id.remindlayout));
        // With reminding on, the same tap that opened nothing in the first test must now show a
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
