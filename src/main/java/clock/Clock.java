package clock;

/** One value of a call's media flags (the microphone's muted flag); kind names its use. */
public final class Clock {
    public final Object value;
    public final int kind;

    public Clock(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
