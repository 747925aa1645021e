package com.brarotro.webrtc.sdk.api.model.push;

/**
 * Outcome of enabling push notifications: a status and the server's message.
 */
public class EnablePushNotificationResult {
    private final Status status;
    private final String message;

    public EnablePushNotificationResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
