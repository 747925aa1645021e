package tracking;

import java.util.ArrayList;

import logging.Logger2;
import webrtc.stats.NetworkQualityScore;

/**
 * A call's network quality samples: scores collects up to two samples, currentScore is their
 * average and previousScore the one before.
 */
public final class MediaTracker {
    public static final Logger2 logger = Logger2.getLogger(MediaTracker.class.getName());
    public ArrayList<NetworkQualityScore> scores = new ArrayList<>();
    public NetworkQualityScore currentScore;
    public NetworkQualityScore previousScore;
}
