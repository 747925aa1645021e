package timing;

import java.util.Date;

/** When a call started, was established and ended. */
public final class CallTimes {
    public Object startTime = new Date();
    public Object establishTime;
    public Object endTime;

    /** Whole seconds from establishment to end, 0 if never established. */
    public final int durationSeconds(Date end) {
        Date established = (Date) establishTime;
        if (established == null) {
            return 0;
        }
        return (int) ((end.getTime() - established.getTime()) / 1000L);
    }
}
