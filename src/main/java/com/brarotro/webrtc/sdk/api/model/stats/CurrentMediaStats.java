/*
 * Pairs one AudioStats with a Double score, both replaceable through setters.
 */
package com.brarotro.webrtc.sdk.api.model.stats;

/**
 * CurrentMediaStats object
 */
public class CurrentMediaStats {

    /**
     * Starts as an empty AudioStats, so the getter returns non-null until the setter is given
     * null; mos stays null until setMos is called.
     */
    private AudioStats currentAudioStats = new AudioStats();
    private Double mos;

    /**
     * @return {@link AudioStats}
     */
    public AudioStats getCurrentAudioStats() {
        return currentAudioStats;
    }

    /**
     * @return Mean Opinion Score
     */
    public Double getMos() {
        return mos;
    }

    public void setCurrentAudioStats(AudioStats currentAudioStats) {
        this.currentAudioStats = currentAudioStats;
    }

    public void setMos(Double mos) {
        this.mos = mos;
    }
}
