/*
 * Maps a MOS value to a five-step grade with strict lower bounds: 4.2 is GOOD, while exactly 4.03
 * is FAIR.
 */
package webrtc.stats;

import com.brarotro.webrtc.sdk.api.model.network.NetworkQuality;

public final class NetworkQualityScore {
    public final Double mos;
    public final NetworkQuality quality;

    /**
     * A null d throws NullPointerException on unboxing at the first comparison.
     */
    public NetworkQualityScore(Double d) {
        mos = d;
        if (d > 4.34) {
            quality = NetworkQuality.EXCELLENT;

        } else if (d > 4.03) {
            quality = NetworkQuality.GOOD;
        } else if (d > 3.6) {
            quality = NetworkQuality.FAIR;
        } else if (d > 3.1) {
            quality = NetworkQuality.POOR;
        } else {
            quality = NetworkQuality.BAD;
        }
    }
}
