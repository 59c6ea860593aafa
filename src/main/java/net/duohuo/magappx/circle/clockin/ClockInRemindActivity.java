/*
 * Lets the user switch a daily punch-card reminder on or off for one circle and pick its time. The
 * setting is kept in a local database row keyed by circleId, and each change saves that row and
 * reschedules or cancels an alarm through RemindComp. On close, a "clockInRemind" event is fired.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.TimeZone;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.comp.RemindComp;
import net.duohuo.magappx.circle.clockin.model.ClockRemindBean;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity{

    @BindView(R.id.clockIn_re_tb)
    ToggleButton clockInReTb;
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    @Inject
    DhDB db;
    @Extra
    String circleId;
    /**
     * The remindtime extra is in minutes since midnight and defaults to "0". For example, "510"
     * gives hour 8 and minute 30; a non-numeric value throws in initView.
     */
    @Extra(def = "0")
    String remindtime;

    int hour = 0;
    int minute = 0;
    ClockRemindBean clockRemindBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockinremind_activity);
        initView();
    }

    private void initView() {
        getNavigator().setTitle("设置提醒");
        //设置默认时间
        clockRemindBean = db.queryFrist(ClockRemindBean.class, "circleId = ?", circleId);
        hour = Integer.parseInt(remindtime) / 60;
        minute = Integer.parseInt(remindtime) % 60;
        if (clockRemindBean != null) {
            clockInReTb.setChecked(clockRemindBean.isRemind());
            tvRemind.setText(String.format("%02d:%02d", clockRemindBean.hour, clockRemindBean.minute));
            hour = clockRemindBean.hour;
            minute = clockRemindBean.minute;
        } else {
            // On the first visit, a row is created and saved from the toggle's current state and
            // the time from the extra; in this branch tvRemind is not updated.
            clockRemindBean = new ClockRemindBean();
            clockRemindBean.setCircleId(circleId);
            clockRemindBean.setRemind(clockInReTb.isChecked() ? 1 : 0);
            clockRemindBean.setHour(hour);
            clockRemindBean.setMinute(minute);
            db.save(clockRemindBean);
        }
    }

    @OnClick(R.id.remindlayout)
    public void showTimerPicer() {
        // The time picker opens only while the reminder is switched on.
        if (!clockInReTb.isChecked()) {
            return;
        }
        TimePickerDialog dialog = new TimePickerDialog(getActivity(),
                AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                tvRemind.setText(String.format("%02d:%02d", hourOfDay, minuteOfHour));
                hour = hourOfDay;
                minute = minuteOfHour;
                clockRemindBean.setMinute(minute);
                clockRemindBean.setHour(hour);
                // Picking a time saves the row and schedules the alarm again at the new time,
                // using a 24-hour picker.
                db.save(clockRemindBean);
                addRemind();
            }
        }, hour, minute, true);
        dialog.show();
    }

    @OnClick(R.id.clockIn_re_tb)
    public void onCheck(){
        // The click handler runs after the toggle has already flipped, so isChecked reflects the
        // new state.
        clockRemindBean.setRemind(clockInReTb.isChecked() ? 1 : 0);
        db.save(clockRemindBean);
        if (clockInReTb.isChecked()) {
            addRemind();
        } else {
            removeRemind();
        }
    }

    private void addRemind() {
        // add alarm
        Calendar calendar = Calendar.getInstance();
        // The alarm time is set to today's date at hour:minute with zero seconds and milliseconds,
        // in the default time zone.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Bundle bundle = new Bundle();
        bundle.putString("circleId",circleId);
        // The numeric circleId serves as the alarm id, and removeRemind cancels with the same
        // value, so circleId must parse as an int.
        RemindComp.addAlarm(getActivity(), calendar, Integer.parseInt(circleId), bundle);
    }

    private void removeRemind() {
        RemindComp.cancelAlarm(getActivity(), Integer.parseInt(circleId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "clockInRemind" event is fired whenever the screen closes, whether or not anything
        // changed.
        Ioc.get(EventBus.class).fireEvent("clockInRemind");
    }
}
