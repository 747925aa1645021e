package rtcconfig;

import java.util.ArrayList;
import java.util.List;
import org.webrtc.PeerConnection;

/**
 * The ICE servers of the current registration, which new peer connections use.
 */
public final class IceServerHolder {
    public List<PeerConnection.IceServer> servers = new ArrayList<>();
}
