/*
 * Mutable holder of audio transport counters, codec name, round-trip time, jitter and lost
 * packets, filled in through setters and read through matching getters. No setter checks its
 * value, so any value, negatives included, is stored as given.
 */
package com.brarotro.webrtc.sdk.api.model.stats;

public class AudioStats {

    /**
     * The six byte and packet counters are primitive long, so they start at 0 and can never be
     * null.
     */
    private long bytesReceived;
    private long packetsReceived;
    private long bytesSent;
    private long packetsSent;
    private long retransmittedBytesSent;
    private long retransmittedPacketsSent;
    /**
     * codec stays null until setCodec is called.
     */
    private String codec;
    /**
     * roundTripTime is a boxed Long, so unlike the primitive fields it starts null and may stay
     * null; callers that unbox it must check for null first.
     */
    private Long roundTripTime;
    /**
     * jitter and packetsLost are int rather than long, so their setters take int values, and both
     * default to 0.
     */
    private int jitter;
    private int packetsLost;

    public long getBytesReceived() {
        return bytesReceived;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public String getCodec() {
        return codec;
    }

    public int getJitter() {
        return jitter;
    }

    public int getPacketsLost() {
        return packetsLost;
    }

    public long getPacketsReceived() {
        return packetsReceived;
    }

    public long getPacketsSent() {
        return packetsSent;
    }

    public long getRetransmittedBytesSent() {
        return retransmittedBytesSent;
    }

    public long getRetransmittedPacketsSent() {
        return retransmittedPacketsSent;
    }

    public Long getRoundTripTime() {
        return roundTripTime;
    }

    public void setBytesReceived(long bytesReceived) {
        this.bytesReceived = bytesReceived;
    }

    public void setBytesSent(long bytesSent) {
        this.bytesSent = bytesSent;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setJitter(int jitter) {
        this.jitter = jitter;
    }

    public void setPacketsLost(int packetsLost) {
        this.packetsLost = packetsLost;
    }

    public void setPacketsReceived(long packetsReceived) {
        this.packetsReceived = packetsReceived;
    }

    public void setPacketsSent(long packetsSent) {
        this.packetsSent = packetsSent;
    }

    public void setRetransmittedBytesSent(long retransmittedBytesSent) {
        this.retransmittedBytesSent = retransmittedBytesSent;
    }

    public void setRetransmittedPacketsSent(long retransmittedPacketsSent) {
        this.retransmittedPacketsSent = retransmittedPacketsSent;
    }

    public void setRoundTripTime(Long roundTripTime) {
        this.roundTripTime = roundTripTime;
    }
}
