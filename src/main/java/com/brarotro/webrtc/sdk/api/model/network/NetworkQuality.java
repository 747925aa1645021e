/*
 * Five quality levels ordered by a numeric score; getScore exposes the score and fromScore maps a
 * score back to its level.
 */
package com.brarotro.webrtc.sdk.api.model.network;

/**
 * Network Quality object
 */
public enum NetworkQuality {

    /**
     * {@link #BAD} = 1
     */
    BAD(1),
    /**
     * {@link #POOR} = 2
     */
    POOR(2),
    /**
     * {@link #FAIR} = 3
     */
    FAIR(3),
    /**
     * {@link #GOOD} = 4
     */
    GOOD(4),
    /**
     * {@link #EXCELLENT} = 5
     */
    EXCELLENT(5);

    private final int score;

    NetworkQuality(int score) {
        this.score = score;
    }

    /**
     * Scans values() in order; a score outside 1 to 5, such as 0 or 6, matches nothing and yields
     * null.
     */
    public static NetworkQuality fromScore(int score) {
        for (NetworkQuality value : values()) {
            if (value.score == score) {
                return value;
            }
        }
        return null;
    }

    public int getScore() {
        return score;
    }
}
