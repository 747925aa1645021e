/*
 * Adds to the remote media stats the received video's frame size, received, decoded, dropped and
 * key frames, NACK, FIR and PLI counters and QP values, and makes isVideo answer true.
 */
package video;

import webrtc.stats.RemoteMediaStats;

/**
 * Statistics of the received video stream.
 */
public final class RemoteVideoStats extends RemoteMediaStats {
    public long frameWidth;
    public long frameHeight;
    public long framesReceived;
    public long framesDecoded;
    public long framesDropped;
    public long keyFramesDecoded;
    public long nackCount;
    public long firCount;
    public long pliCount;
    public long qpSum;
    public long averageQp;

    public RemoteVideoStats(String id) {
        super(id);
    }

    @Override
    public boolean isVideo() {
        return true;
    }
}
