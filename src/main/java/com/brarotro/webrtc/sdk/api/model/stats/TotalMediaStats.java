/*
 * Holds one AudioStats, created empty at construction and replaceable, null included, through the
 * setter.
 */
package com.brarotro.webrtc.sdk.api.model.stats;

public class TotalMediaStats {

    private AudioStats totalAudioStats = new AudioStats();

    public AudioStats getTotalAudioStats() {
        return totalAudioStats;
    }

    public void setTotalAudioStats(AudioStats totalAudioStats) {
        this.totalAudioStats = totalAudioStats;
    }
}
