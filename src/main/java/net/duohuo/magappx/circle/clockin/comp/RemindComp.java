package net.duohuo.magappx.circle.clockin.comp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.duohuo.magappx.circle.clockin.ClockinActivity;

import java.util.Calendar;

/**
 * Clock-in reminders: one daily alarm per id, which opens the clock-in list of the circle that
 * the alarm's extras name.
 */
public class RemindComp {

    /**
     * Sets the alarm id to go off every day at the calendar's time (from tomorrow when that time
     * has passed today), with extras.
     */
    public static void addAlarm(Activity activity, Calendar calendar, int id, Bundle extras) {
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(activity, ClockinActivity.class).putExtras(extras);
        alarmManager(activity).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                PendingIntent.getActivity(activity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public static void cancelAlarm(Activity activity, int id) {
        Intent intent = new Intent(activity, ClockinActivity.class);
        alarmManager(activity).cancel(PendingIntent.getActivity(activity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    private static AlarmManager alarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}
