/*
 * Reports the result of sending text: a message id on success, or an ErrorCode on failure.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

public interface SendTextListener {
    void onSendSuccess(String messageId);
    void onSendFailure(ErrorCode errorCode);
}
