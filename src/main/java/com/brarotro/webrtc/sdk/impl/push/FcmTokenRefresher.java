/*
 * Forwards each new Firebase device token, with the application context, to
 * PushRegistrationService.updatePushRegistration, which logs it and queues the update through
 * Threads.execute.
 */
package com.brarotro.webrtc.sdk.impl.push;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FcmTokenRefresher extends FirebaseMessagingService {

    @Override
    public void onNewToken(String newDeviceToken) {
        PushRegistrationService.updatePushRegistration(getApplicationContext(), newDeviceToken);
    }
}
