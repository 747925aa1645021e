package ki;

import webrtc.Converter;

/**
 * Retry delay that doubles with each attempt: base, 2 x base, 4 x base ... (attempt 0 waits the
 * base delay times the start factor).
 */
public final class ExponentialBackoff implements Converter<Long, Long> {
    public final long baseDelay;
    public final long factor;

    public ExponentialBackoff(long baseDelay, long factor) {
        this.baseDelay = baseDelay;
        this.factor = factor;
    }

    @Override
    public Long apply(Long attempt) {
        long shift = Math.min(attempt, 30L);
        return baseDelay * factor * (1L << shift);
    }
}
