package format;

/** Which of a call's peer connections a stats session watches, by the code the call gives. */
public enum AppendFormatter {
    PUBLISHER(1),
    SUBSCRIBER(2),
    CALL(3);

    public final int code;

    AppendFormatter(int code) {
        this.code = code;
    }

    /** 1 publisher, 2 subscriber, anything else the main call connection. */
    public static AppendFormatter fromCode(int code) {
        return code == 1 ? PUBLISHER : code == 2 ? SUBSCRIBER : CALL;
    }
}
