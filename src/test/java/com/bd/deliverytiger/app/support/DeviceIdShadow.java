package com.bd.deliverytiger.app.support;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

import java.util.UUID;

/**
 * The host device's ANDROID_ID: a device always has one, Robolectric's settings start without it,
 * and MainApplication reads it at start. Registered in robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class DeviceIdShadow extends ShadowSettings.ShadowSecure {

    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? DEVICE_ID : value;
    }
}
