package banner;

import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.api.model.endpoint.WebrtcEndpoint;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;

import java.util.Map;

import org.webrtc.DataChannel;

import app.call2.DataChannelObserver;
import app.call2.TextRoomChannel;
import webrtc.Converter;
import webrtc.SdpAttribute;

/**
 * One small function object for several uses chosen by kind, with target cast by kind. The call
 * SDK's kinds: 13 finds a text-room username among the call's participants (target their map by
 * identity); 14 takes a data channel the other side opened (target the call's TextRoomChannel);
 * 16 keeps the SSRC attributes of the primary video SSRC (target the primary ssrc line's values).
 */
public final class ArrayFilter implements Converter<Participant, String>, EventListener<DataChannel> {
    public final Object target;
    public final int kind;

    public ArrayFilter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 13: the participant named username, or a bare WebRTC participant if unknown. */
    @Override
    public Participant apply(String username) {
        Participant participant = ((Map<String, Participant>) target).get(username);
        return participant != null ? participant : new Participant(new WebrtcEndpoint(username));
    }

    /** Kind 14: the channel becomes the text room's channel and is watched like its own. */
    @Override
    public void onEvent(DataChannel dataChannel) {
        TextRoomChannel channel = (TextRoomChannel) target;
        channel.dataChannel = dataChannel;
        dataChannel.registerObserver(new DataChannelObserver(channel));
    }

    /** Kind 16: an a=ssrc line of the primary SSRC (the first value of the primary line). */
    public boolean matches(SdpAttribute attribute) {
        String[] values = (String[]) target;
        return "ssrc".equals(attribute.type) && values.length > 0 && values[0].equals(attribute.id);
    }
}
