// Stand-in for the esafirm image picker's locale holder (com.esafirm.imagepicker.helper
// .LocaleManager), which is not on Maven Central.
package com.esafirm.imagepicker.helper;

/** The picker's language; null keeps the device's. */
public final class LocaleManager {
    public static String language;

    private LocaleManager() {
    }
}
