/*
 * Mutable pair of a screen-capture result code and its Intent data, stored as given through the
 * constructor or setters.
 */
package com.brarotro.webrtc.sdk.api.model.video;

import android.content.Intent;

/**
 * Parameters required for screen sharing. They can be received by launching system intent for screen capture.
 */
public class ScreenCapturer {

    /**
     * Plain int with no range check, so any result code is accepted and kept.
     */
    private int screenCaptureIntentResult;
    /**
     * The Intent reference is stored, not copied, so later changes to that Intent show through the
     * getter.
     */
    private Intent screenCaptureIntentData;

    public ScreenCapturer(int screenCaptureIntentResult, Intent screenCaptureIntentData) {
        this.screenCaptureIntentResult = screenCaptureIntentResult;
        this.screenCaptureIntentData = screenCaptureIntentData;
    }

    public Intent getScreenCaptureIntentData() {
        return screenCaptureIntentData;
    }

    public int getScreenCaptureIntentResult() {
        return screenCaptureIntentResult;
    }

    public void setScreenCaptureIntentData(Intent screenCaptureIntentData) {
        this.screenCaptureIntentData = screenCaptureIntentData;
    }

    public void setScreenCaptureIntentResult(int screenCaptureIntentResult) {
        this.screenCaptureIntentResult = screenCaptureIntentResult;
    }
}
