package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import java.util.List;

/**
 * The room call joined its room: the room's id, name and the participants already in it.
 */
public class RoomJoinedEvent {
    private final String id;
    private final String name;
    private final List<Participant> participants;

    public RoomJoinedEvent(String id, String name, List<Participant> participants) {
        this.id = id;
        this.name = name;
        this.participants = participants;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Participant> getParticipants() {
        return participants;
    }
}
