/*
 * Pairs a wall-clock reading in microseconds with a System.nanoTime() reading. Elapsed times are
 * measured on the monotonic clock, so they stay correct if the wall clock changes. refresh resets
 * both readings to now, and the pair can be written to and read from a Parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * A wall-clock time in microseconds together with the matching System.nanoTime() reading.
 */

public final class Timestamp implements Parcelable
{
    /**
     * Creates a new timestamp for the current time.
     */
    public Timestamp()
    {
        micros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        nanos = System.nanoTime();
    }

    public final void refresh()
    {
        micros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        nanos = System.nanoTime();
    }

    /**
     * Creates a timestamp for the given wall-clock time in microseconds; nanos is the
     * System.nanoTime() reading that matches it.
     */
    public Timestamp(long micros)
    {
        this.micros = micros;
        // Offsets the current nanoTime by how far micros lies in the past. If the wall clock now
        // reads 1,000,000 microseconds and micros is 990,000, nanos is nanoTime minus 10,000,000
        // nanoseconds.
        nanos = System.nanoTime() - TimeUnit.MICROSECONDS.toNanos(TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - micros);
    }

    public final long elapsedMicros()
    {
        long now = System.nanoTime();
        return TimeUnit.NANOSECONDS.toMicros(now - nanos);
    }

    public final long microsSince(Timestamp previous)
    {
        // Positive when previous was taken earlier; only the nanos readings are compared, never
        // micros.
        return TimeUnit.NANOSECONDS.toMicros(nanos - previous.nanos);
    }

    public long micros;
    public long nanos;

    public Timestamp(Parcel in)
    {
        // Reads in the same order writeToParcel writes: micros, then nanos.
        micros = in.readLong();
        nanos = in.readLong();
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        out.writeLong(micros);
        out.writeLong(nanos);
    }

    public static final Parcelable.Creator<Timestamp> CREATOR
      = new Parcelable.Creator<Timestamp>()
    {
        @Override
        public Timestamp createFromParcel(final Parcel in)
        {
            return new Timestamp(in);
        }

        @Override
        public Timestamp[] newArray(final int size)
        {
            return new Timestamp[size];
        }
    };
}
