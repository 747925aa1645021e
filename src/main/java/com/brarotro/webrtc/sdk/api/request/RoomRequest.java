/*
 * Immutable holder for joining a room: token, Android Context, room name and room call event
 * listener, each set once in the constructor.
 */
package com.brarotro.webrtc.sdk.api.request;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.event.listener.RoomCallEventListener;

public class RoomRequest {
    private final String token;
    private final Context context;
    private final String roomName;
    private final RoomCallEventListener roomCallEventListener;

    /**
     * The listener comes before roomName in the parameter list, the reverse of the field order;
     * all four values are stored without null checks.
     */
    public RoomRequest(String token, Context context, RoomCallEventListener roomCallEventListener, String roomName) {

        this.token = token;
        this.context = context;
        this.roomName = roomName;
        this.roomCallEventListener = roomCallEventListener;
    }

    public Context getContext() {
        return context;
    }

    public RoomCallEventListener getRoomCallEventListener() {
        return roomCallEventListener;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getToken() {
        return token;
    }
}
