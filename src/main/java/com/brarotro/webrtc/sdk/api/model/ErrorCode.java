package com.brarotro.webrtc.sdk.api.model;

/**
 * Reason of a hangup or of a failed action: an id with a name and a description, either one of
 * the SDK's own codes below or as the signalling server sent it.
 */
public class ErrorCode {
    public static final ErrorCode NORMAL_HANGUP = new ErrorCode(10000, "NORMAL_HANGUP", "The call has ended normally.");
    public static final ErrorCode NETWORK_ERROR = new ErrorCode(5003, "NETWORK_ERROR", "The call has ended due to a network error.");
    public static final ErrorCode MEDIA_ERROR = new ErrorCode(5002, "MEDIA_ERROR", "The call has ended due to a media error.");
    public static final ErrorCode REQUEST_TIMEOUT = new ErrorCode(10408, "REQUEST_TIMEOUT", "The call was not answered in time.");
    public static final ErrorCode SERVICE_UNAVAILABLE = new ErrorCode(10503, "SERVICE_UNAVAILABLE", "The service is unavailable.");

    private final int id;
    private final String name;
    private final String description;

    public ErrorCode(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ErrorCode(id=" + id + ", name=" + name + ", description=" + description + ")";
    }
}
