package com.google.android.material.datepicker;

import android.content.Context;

/**
 * Outline holder: a() is CalendarItemStyle.create, the style of one calendar item read from a
 * style resource (reachable only from this package).
 */
public final class b_2 {

    private b_2() {
    }

    public static Object a(Context context, int styleResId) {
        return CalendarItemStyle.create(context, styleResId);
    }
}
