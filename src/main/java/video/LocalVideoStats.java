/*
 * Adds to the local media stats the sent video's frame size, frame and key-frame counts, NACK, FIR
 * and PLI counters and QP values, and makes isVideo answer true.
 */
package video;

import webrtc.stats.LocalMediaStats;

/**
 * Statistics of the sent video stream.
 */
public final class LocalVideoStats extends LocalMediaStats {
    public long frameWidth;
    public long frameHeight;
    public long framesSent;
    public long framesEncoded;
    public long keyFramesEncoded;
    public long nackCount;
    public long firCount;
    public long pliCount;
    public long qpSum;
    public long averageQp;
    public String qualityLimitationReason;

    public LocalVideoStats(String id) {
        super(id);
    }

    @Override
    public boolean isVideo() {
        return true;
    }
}
