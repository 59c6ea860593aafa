package net.duohuo.magappx.circle.clockin.model;

/**
 * The clock-in reminder of one circle, kept in DhDB: on or off, and its time of day.
 */
public class ClockRemindBean {
    public int id;
    public String circleId;
    public int remind;
    public int hour;
    public int minute;

    public boolean isRemind() {
        return remind == 1;
    }

    public void setRemind(int remind) {
        this.remind = remind;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
