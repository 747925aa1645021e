/*
 * Holds a count over a period of some time unit and converts it to a rate per second.
 */
package app.util;

import java.util.concurrent.TimeUnit;

public final class TimeSpan
{
    public long amount;
    public long period;
    public TimeUnit unit;

    public TimeSpan(long amount, long period, TimeUnit unit)
    {
        this.amount = amount;
        this.period = period;
        this.unit = unit;
    }

    public final double toSeconds()
    {
        double result;
        switch (unit)
        {
            case NANOSECONDS:
            {
                // For example, amount 5 over period 1000 nanoseconds gives 5 / 1000 *
                // 1,000,000,000 = 5,000,000 per second.
                result = (double) amount / period * TimeUnit.SECONDS
                  .toNanos(1);
                break;
            }
            case MICROSECONDS:
            {
                result = (double) amount / period * TimeUnit.SECONDS
                  .toMicros(1);
                break;
            }
            case MILLISECONDS:
            {
                result = (double) amount / period * TimeUnit.SECONDS
                  .toMillis(1);
                break;
            }
            default:
            {
                // Seconds and coarser units convert the period to seconds first: 120 over period 2
                // with MINUTES gives 120 / 120 = 1.0.
                result = (double) amount / unit.toSeconds(period);
            }
        }
        return result;
    }
}
