/*
 * Linear Converter that multiplies its input by a fixed factor, e.g. input 3 with factor 500 gives
 * 1500.
 */
package webrtc;

public final class LongMultiplier implements Converter<Long, Long> {

    public final long multiplier;

    public LongMultiplier(long multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final Long apply(Long input) {
        return input * multiplier;
    }
}
