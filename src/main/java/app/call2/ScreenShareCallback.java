/*
 * Stops the call's screen share when the system ends the media projection, such as when the user
 * revokes capture permission.
 */
package app.call2;

import android.media.projection.MediaProjection;

import com.brarotro.webrtc.sdk.api.exception.ActionFailedException;

public final class ScreenShareCallback extends MediaProjection.Callback {
    public final BaseApplicationCall call;

    public ScreenShareCallback(BaseApplicationCall call) {
        super();
        this.call = call;
    }

    @Override
    public void onStop() {
        BaseApplicationCall.LOG.info("[APPLICATION CALL] User revoked permission to capture the screen.");
        try {
            call.stopScreenShare();
        } catch (ActionFailedException e) {
            // ActionFailedException is treated as media already being updated, so it is only
            // logged.
            BaseApplicationCall.LOG.error("[APPLICATION CALL] User media already updating.");
        }
    }
}
